// Stand-in for play-services-maps (stubs/, see README): a marker the code added to the stand-in
// GoogleMap.
package com.google.android.gms.maps.model;

public class Marker {
    private final LatLng position;
    private final String title;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
}
