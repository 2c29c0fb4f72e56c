/*
 * Sends a click on a reassign list row to one of three static ReassignAdapter handlers, passing
 * the adapter and the row position fixed at construction.
 */
package com.pelvoria.agristack.ui.main.adapter;

import android.view.View;

public final class ReassignAdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final ReassignAdapter adapter;
    public final int position;

    public ReassignAdapterClickListener(ReassignAdapter reassignAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = reassignAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReassignAdapter.onItemClick(this.adapter, this.position, view);
                return;
            case 1:
                ReassignAdapter.onReassignClick(this.adapter, this.position, view);
                return;
            // Any kind other than 0 or 1, such as 2 or 7, reaches the detail handler.
            default:
                ReassignAdapter.onDetailClick(this.adapter, this.position, view);
                return;
        }
    }
}
