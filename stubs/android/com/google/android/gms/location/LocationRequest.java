// Stand-in for play-services-location (stubs/, see README): of the request, Android's LocationManager
// takes the interval; the builder's other settings are accepted as the real builder's are.
package com.google.android.gms.location;

public final class LocationRequest {
    private final long intervalMillis;

    private LocationRequest(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public static final class Builder {
        private final long intervalMillis;

        /**
         * Priority and the setters' values are dropped; the real builder keeps them all in the
         * request.
         */
        public Builder(int priority, long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        public Builder setWaitForAccurateLocation(boolean waitForAccurateLocation) { return this; }
        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) { return this; }
        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) { return this; }

        public LocationRequest build() {
            return new LocationRequest(intervalMillis);
        }
    }
}
