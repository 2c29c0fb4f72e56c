/*
 * Forwards a view click to one of two static handlers on AvailableTaskFragments. The kind fixed at
 * construction picks the handler, and the call gets the held fragment and the clicked view.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

public final class AvailableTaskClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final AvailableTaskFragments fragment;

    public AvailableTaskClickListener(AvailableTaskFragments availableTaskFragments, int i) {
        this.kind = i;
        this.fragment = availableTaskFragments;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AvailableTaskFragments availableTaskFragments = this.fragment;
        // Only kind 0 reaches onFirstViewClick; every other value, negative or large, falls to
        // onSecondViewClick.
        switch (i) {
            case 0:
                AvailableTaskFragments.onFirstViewClick(availableTaskFragments, view);
                return;
            default:
                AvailableTaskFragments.onSecondViewClick(availableTaskFragments, view);
                return;
        }
    }
}
