// Stand-in for play-services-maps (stubs/, see README).
package com.google.android.gms.maps;

/**
 * Only stores the zoom-controls flag, unlike the Maps SDK, which also shows or hides the zoom
 * buttons.
 */
public final class UiSettings {
    private boolean zoomControlsEnabled;

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
}
