// Stand-in for play-services-maps (stubs/, see README): a marker the code added to the stand-in
// GoogleMap.
package com.google.android.gms.maps.model;

public class Marker {
    private final String title;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        title = options.title;
    }

    public String getTitle() { return title; }
}
