/*
 * Forwards a click on a pending-upload row to UploadPendingAdapter: kind 0 goes to the upload
 * handler and every other kind to the row handler, each given the adapter and the stored position.
 */
package com.pelvoria.agristack.ui.main.adapter;

import android.view.View;

public final class UploadPendingClickListener implements View.OnClickListener {
    public final int kind;
    public final UploadPendingAdapter adapter;
    public final int position;

    public UploadPendingClickListener(UploadPendingAdapter uploadPendingAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = uploadPendingAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        UploadPendingAdapter uploadPendingAdapter = this.adapter;
        // Only 0 is tested explicitly, so kind 1, 2 or any negative value all end in onItemClick.
        switch (kind) {
            case 0:
                UploadPendingAdapter.onUploadClick(uploadPendingAdapter, position, view);
                return;
            default:
                UploadPendingAdapter.onItemClick(uploadPendingAdapter, position, view);
                return;
        }
    }
}
