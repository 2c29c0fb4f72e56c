// Stand-in for play-services-maps (stubs/, see README): what Projection.getVisibleRegion() reports.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    /**
     * Only the bounds; the real region also holds its four corner points.
     */
    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
