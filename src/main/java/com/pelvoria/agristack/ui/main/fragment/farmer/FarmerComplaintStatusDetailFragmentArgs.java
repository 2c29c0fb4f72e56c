/*
 * Holds the one required int argument, position, for the complaint status detail screen. It reads
 * the value from a Bundle or a SavedStateHandle and writes it back to either. Every path that
 * creates an instance stores position: the factories check for it first, and the Builder sets it
 * at construction. A missing key throws IllegalArgumentException up front, so getPosition can
 * unbox without a check.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FarmerComplaintStatusDetailFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Values are kept in a map keyed by argument name. The Bundle and SavedStateHandle copies both
     * use that same key, "position".
     */
    private final HashMap arguments = new HashMap();

    private FarmerComplaintStatusDetailFragmentArgs() {
    }

    /**
     * Copies the Builder's map, so later setPosition calls on that Builder do not change args it
     * has already built.
     */
    private FarmerComplaintStatusDetailFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static FarmerComplaintStatusDetailFragmentArgs fromBundle(Bundle bundle) {
        FarmerComplaintStatusDetailFragmentArgs farmerComplaintStatusDetailFragmentArgs = new FarmerComplaintStatusDetailFragmentArgs();
        // The class loader is set before any read, so values in the bundle unpack with this app's
        // loader rather than the system default.
        bundle.setClassLoader(FarmerComplaintStatusDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("position")) {
            farmerComplaintStatusDetailFragmentArgs.arguments.put("position", bundle.getInt("position"));
            return farmerComplaintStatusDetailFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }

    public static FarmerComplaintStatusDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        FarmerComplaintStatusDetailFragmentArgs farmerComplaintStatusDetailFragmentArgs = new FarmerComplaintStatusDetailFragmentArgs();
        if (savedStateHandle.contains("position")) {
            // The stored object is cast to Integer and unboxed, so the handle must hold an Integer
            // under this key.
            int position = (Integer) savedStateHandle.get("position");
            farmerComplaintStatusDetailFragmentArgs.arguments.put("position", position);
            return farmerComplaintStatusDetailFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            FarmerComplaintStatusDetailFragmentArgs farmerComplaintStatusDetailFragmentArgs = (FarmerComplaintStatusDetailFragmentArgs) obj;
            // Presence of the key is compared as well as the value, so two instances are equal
            // only when both hold position and the values match.
            return this.arguments.containsKey("position") == farmerComplaintStatusDetailFragmentArgs.arguments.containsKey("position") && getPosition() == farmerComplaintStatusDetailFragmentArgs.getPosition();
        }
        return false;
    }

    public int getPosition() {
        return (Integer) this.arguments.get("position");
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Matches equals, since the hash depends only on position. For example, position 4 gives
        // 35 and position 0 gives 31.
        return getPosition() + 31;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key check keeps the bundle empty rather than failing if position is ever absent.
        // fromBundle would then reject that bundle.
        if (this.arguments.containsKey("position")) {
            bundle.putInt("position", (Integer) this.arguments.get("position"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("position")) {
            savedStateHandle.set("position", ((Integer) this.arguments.get("position")).intValue());
        }
        return savedStateHandle;
    }

    @Override // java.lang.Object
    public String toString() {
        return "FarmerComplaintStatusDetailFragmentArgs{position=" + getPosition() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of the given args, so editing this Builder leaves the source instance
         * unchanged.
         */
        public Builder(FarmerComplaintStatusDetailFragmentArgs farmerComplaintStatusDetailFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(farmerComplaintStatusDetailFragmentArgs.arguments);
        }

        public Builder(int position) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("position", position);
        }

        public FarmerComplaintStatusDetailFragmentArgs build() {
            return new FarmerComplaintStatusDetailFragmentArgs(this.arguments);
        }

        public int getPosition() {
            return (Integer) this.arguments.get("position");
        }

        /**
         * Returns this Builder so calls can be chained before build.
         */
        public Builder setPosition(int position) {
            this.arguments.put("position", position);
            return this;
        }
    }
}
