/*
 * Routes list-item selections to static handlers: the state, district, village and taluka address
 * pickers, plus one profile list. The adapter view, row view, position and row id are forwarded
 * unchanged. The fragment is stored as BaseFragment so one class can serve both
 * PermanentAddressFragment and ProfileFragment, and each case casts it to the class its handler
 * needs.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import android.view.View;
import android.widget.AdapterView;

import com.pelvoria.agristack.ui.base.BaseFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.ProfileFragment;

public final class PermanentAddressItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which fragment handler receives the item click
    public final int type;
    public final BaseFragment fragment;

    public PermanentAddressItemClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Codes 0 to 3 need a PermanentAddressFragment and any other code needs a ProfileFragment.
        // Passing the wrong fragment for the code throws ClassCastException on the first item
        // click.
        switch (this.type) {
            case 0:
                PermanentAddressFragment.onStateItemSelected((PermanentAddressFragment) this.fragment, adapterView, view, position, id);
                return;
            case 1:
                PermanentAddressFragment.onDistrictItemSelected((PermanentAddressFragment) this.fragment, adapterView, view, position, id);
                return;
            case 2:
                PermanentAddressFragment.onVillageItemSelected((PermanentAddressFragment) this.fragment, adapterView, view, position, id);
                return;
            case 3:
                PermanentAddressFragment.onTalukaItemSelected((PermanentAddressFragment) this.fragment, adapterView, view, position, id);
                return;
            default:
                ProfileFragment.onProfileItemSelected((ProfileFragment) this.fragment, adapterView, view, position, id);
                return;
        }
    }
}
