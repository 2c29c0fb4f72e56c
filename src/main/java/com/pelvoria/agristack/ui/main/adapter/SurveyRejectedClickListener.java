/*
 * Forwards a click on a rejected-survey row to SurveyRejectedAdapter: kind 0 goes to the remarks
 * handler and any other kind to the row handler.
 */
package com.pelvoria.agristack.ui.main.adapter;

import android.view.View;

public final class SurveyRejectedClickListener implements View.OnClickListener {
    public final int kind;
    public final SurveyRejectedAdapter adapter;
    /**
     * Row index frozen at construction; if the list shifts before the click without a rebind, the
     * handler receives the old index.
     */
    public final int position;

    public SurveyRejectedClickListener(SurveyRejectedAdapter surveyRejectedAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = surveyRejectedAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        SurveyRejectedAdapter surveyRejectedAdapter = this.adapter;
        switch (kind) {
            case 0:
                SurveyRejectedAdapter.onViewRemarksClick(surveyRejectedAdapter, position, view);
                return;
            default:
                SurveyRejectedAdapter.onSurveyRejectedClick(surveyRejectedAdapter, position, view);
                return;
        }
    }
}
