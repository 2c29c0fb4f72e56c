/*
 * Serves two different adapters from one listener: kind 0 calls SeasonAdapterList.onSeasonClick
 * and every other kind calls UploadPendingAdapter.onHolderClick. The holder and adapter are stored
 * under the generic RecyclerView types. onClick casts them to the classes the kind selects and
 * passes them on with the position fixed at construction.
 */
package com.pelvoria.agristack.ui.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SeasonUploadClickListener implements View.OnClickListener {
    /**
     * Must match the real classes of holder and parent, or the casts in onClick throw
     * ClassCastException.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter parent;
    public final int position;

    public SeasonUploadClickListener(RecyclerView.ViewHolder viewHolder, RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.parent = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter adapter = this.parent;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (kind) {
            case 0:
                SeasonAdapterList.onSeasonClick((SeasonAdapterList.ViewHolder) viewHolder, (SeasonAdapterList) adapter, position, view);
                return;
            default:
                UploadPendingAdapter.onHolderClick((UploadPendingAdapter.ViewHolder) viewHolder, (UploadPendingAdapter) adapter, position, view);
                return;
        }
    }
}
