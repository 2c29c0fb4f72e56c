// Stand-in for play-services-maps (stubs/, see README): a marker the code added to the stand-in
// GoogleMap; remove() takes it off that map.
package com.google.android.gms.maps.model;

import java.util.List;

public class Marker {
    private final String id;
    private final List<Marker> map;
    private final LatLng position;
    private final String title;

    /** Made by GoogleMap.addMarker, which passes its own list of markers. */
    public Marker(String id, MarkerOptions options, List<Marker> map) {
        this.id = id;
        this.map = map;
        position = options.position;
        title = options.title;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }

    public void remove() {
        map.remove(this);
    }
}
