/*
 * Holds the string arguments reason, remarks and title for a navigation destination in a private
 * map, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle rebuild an instance and demand that each key be present and non-null,
 * throwing IllegalArgumentException otherwise. toBundle and toSavedStateHandle write back only the
 * keys the map holds. Builder either copies an existing instance or starts from all three values,
 * lets them be replaced one at a time, and build hands a snapshot to the private map constructor.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class RejectionRemarkFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keys are the literal strings reason, remarks and title, each mapped to a String. Every
     * instance produced by the factories or by build holds all three non-null, and nothing changes
     * the map after the instance is returned.
     */
    private final HashMap arguments;

    public static final class Builder {
        /**
         * The Builder's own map; setters write to it and build copies it, so one Builder can
         * produce several instances that share no entries.
         */
        private final HashMap arguments;

        /**
         * Starts from a copy of the given instance's entries, so editing the Builder leaves that
         * instance as it was.
         */
        public Builder(RejectionRemarkFragmentArgs rejectionRemarkFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(rejectionRemarkFragmentArgs.arguments);
        }

        /**
         * The private constructor copies the map again, so later setter calls on this Builder
         * don't reach the returned instance.
         */
        public RejectionRemarkFragmentArgs build() {
            return new RejectionRemarkFragmentArgs(this.arguments);
        }

        public String getReason() {
            return (String) this.arguments.get("reason");
        }

        public String getRemarks() {
            return (String) this.arguments.get("remarks");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        /**
         * Each setter rejects null with IllegalArgumentException before storing, so a Builder
         * never holds a null value; each returns this for chaining.
         */
        public Builder setReason(String reason) {
            if (reason == null) {
                throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reason", reason);
            return this;
        }

        public Builder setRemarks(String remarks) {
            if (remarks != null) {
                this.arguments.put("remarks", remarks);
                return this;
            }
            throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
        }

        public Builder setTitle(String title) {
            if (title != null) {
                this.arguments.put("title", title);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        /**
         * Checks reason, then remarks, then title, and throws for the first null one. For example,
         * with remarks and title both null, the message names remarks.
         */
        public Builder(String reason, String remarks, String title) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (reason == null) {
                throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
            } else if (remarks == null) {
                throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
            } else if (title != null) {
                hashMap.put("reason", reason);
                hashMap.put("remarks", remarks);
                hashMap.put("title", title);
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        }
    }

    private RejectionRemarkFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Fails on the first problem, checking reason, remarks and title in that order. For each key,
     * a missing entry and a null value throw IllegalArgumentException with different messages, and
     * there are no defaults, so every key must be supplied.
     */
    public static RejectionRemarkFragmentArgs fromBundle(Bundle bundle) {
        RejectionRemarkFragmentArgs rejectionRemarkFragmentArgs = new RejectionRemarkFragmentArgs();
        // Set before any read, because the Bundle uses this class loader when it unparcels stored
        // values.
        bundle.setClassLoader(RejectionRemarkFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reason")) {
            // A key stored with a null value still passes containsKey, so the separate null check
            // is what rejects it.
            String string = bundle.getString("reason");
            if (string != null) {
                rejectionRemarkFragmentArgs.arguments.put("reason", string);
                if (!bundle.containsKey("remarks")) {
                    throw new IllegalArgumentException("Required argument \"remarks\" is missing and does not have an android:defaultValue");
                } else if (bundle.getString("remarks") != null) {
                    rejectionRemarkFragmentArgs.arguments.put("remarks", bundle.getString("remarks"));
                    if (!bundle.containsKey("title")) {
                        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                    } else if (bundle.getString("title") != null) {
                        rejectionRemarkFragmentArgs.arguments.put("title", bundle.getString("title"));
                        return rejectionRemarkFragmentArgs;
                    } else {
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Uses the same checks and order as fromBundle, but reads from a SavedStateHandle. Values are
     * cast to String, so a non-String value under one of the keys throws ClassCastException
     * instead of IllegalArgumentException.
     */
    public static RejectionRemarkFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RejectionRemarkFragmentArgs rejectionRemarkFragmentArgs = new RejectionRemarkFragmentArgs();
        if (savedStateHandle.contains("reason")) {
            String str = (String) savedStateHandle.get("reason");
            if (str != null) {
                rejectionRemarkFragmentArgs.arguments.put("reason", str);
                if (!savedStateHandle.contains("remarks")) {
                    throw new IllegalArgumentException("Required argument \"remarks\" is missing and does not have an android:defaultValue");
                } else if (((String) savedStateHandle.get("remarks")) != null) {
                    rejectionRemarkFragmentArgs.arguments.put("remarks", (String) savedStateHandle.get("remarks"));
                    if (!savedStateHandle.contains("title")) {
                        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                    } else if (((String) savedStateHandle.get("title")) != null) {
                        rejectionRemarkFragmentArgs.arguments.put("title", (String) savedStateHandle.get("title"));
                        return rejectionRemarkFragmentArgs;
                    } else {
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Compares the presence and then the value of each key in turn. Since every instance holds all
     * three keys, this reduces to comparing the three strings; two instances that differ only in
     * title are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RejectionRemarkFragmentArgs rejectionRemarkFragmentArgs = (RejectionRemarkFragmentArgs) obj;
        if (this.arguments.containsKey("reason") != rejectionRemarkFragmentArgs.arguments.containsKey("reason")) {
            return false;
        }
        if (getReason() == null ? rejectionRemarkFragmentArgs.getReason() != null : !getReason().equals(rejectionRemarkFragmentArgs.getReason())) {
            return false;
        }
        if (this.arguments.containsKey("remarks") != rejectionRemarkFragmentArgs.arguments.containsKey("remarks")) {
            return false;
        }
        if (getRemarks() == null ? rejectionRemarkFragmentArgs.getRemarks() != null : !getRemarks().equals(rejectionRemarkFragmentArgs.getRemarks())) {
            return false;
        }
        if (this.arguments.containsKey("title") != rejectionRemarkFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? rejectionRemarkFragmentArgs.getTitle() != null : !getTitle().equals(rejectionRemarkFragmentArgs.getTitle())) {
            return false;
        }
        return true;
    }

    public String getReason() {
        return (String) this.arguments.get("reason");
    }

    public String getRemarks() {
        return (String) this.arguments.get("remarks");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    /**
     * Starts from 1 and folds in each string's hash as 31 * acc + h, using 0 for null. With all
     * three null, the result is ((1 * 31 + 0) * 31 + 0) * 31 + 0 = 29791, and equal instances
     * always get equal values.
     */
    @Override
    public int hashCode() {
        return (((((getReason() != null ? getReason().hashCode() : 0) + 31) * 31) + (getRemarks() != null ? getRemarks().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0);
    }

    /**
     * Writes only the keys present, so a round trip through fromBundle succeeds for every instance
     * this class builds, since each holds all three.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("reason")) {
            bundle.putString("reason", (String) this.arguments.get("reason"));
        }
        if (this.arguments.containsKey("remarks")) {
            bundle.putString("remarks", (String) this.arguments.get("remarks"));
        }
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        return bundle;
    }

    /**
     * Writes only the keys that are present.
     */
    public SavedStateHandle toSavedStateHandle() {
        // A new handle is made on each call, so the result shares no state with this instance's
        // map.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("reason")) {
            savedStateHandle.set("reason", (String) this.arguments.get("reason"));
        }
        if (this.arguments.containsKey("remarks")) {
            savedStateHandle.set("remarks", (String) this.arguments.get("remarks"));
        }
        if (this.arguments.containsKey("title")) {
            savedStateHandle.set("title", (String) this.arguments.get("title"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "RejectionRemarkFragmentArgs{reason=" + getReason() + ", remarks=" + getRemarks() + ", title=" + getTitle() + "}";
    }

    /**
     * Copies the given map so the instance keeps its own entries; Builder.build relies on this to
     * hand out a snapshot.
     */
    private RejectionRemarkFragmentArgs(HashMap hashMap) {
        HashMap copy = new HashMap();
        this.arguments = copy;
        copy.putAll(hashMap);
    }
}
