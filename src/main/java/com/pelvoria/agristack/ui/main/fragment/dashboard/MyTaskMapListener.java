/*
 * Serves MyTaskFragment as both a polygon click listener for a GoogleMap and a failure listener
 * for a Play services Task. Each event is forwarded, with the fragment it was built with, to a
 * static handler on MyTaskFragment.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.tasks.OnFailureListener;

public final class MyTaskMapListener implements GoogleMap.OnPolygonClickListener, OnFailureListener {
    public final MyTaskFragment fragment;

    public MyTaskMapListener(MyTaskFragment myTaskFragment) {
        this.fragment = myTaskFragment;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnPolygonClickListener
    public final void onPolygonClick(Polygon polygon) {
        MyTaskFragment.onPolygonClicked(this.fragment, polygon);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        MyTaskFragment.onTaskFailure(this.fragment, exc);
    }
}
