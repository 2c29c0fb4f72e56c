/*
 * Binds the map_bottamsheet layout. The layout has a close image, survey and place-name text
 * views, six status icons with their labels, a remarks label and two survey buttons. The
 * constructor collects the views into a 22-slot array with mapBindings and passes them to the base
 * constructor, whose parameter order differs from the slot order. A single dirty-flag word,
 * guarded by synchronized blocks, is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether it is non-zero. The click listener is the only settable
 * variable and is only stored.
 */
package com.pelvoria.agristack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvoria.agristack.R;

public class MapBottamsheetBindingImpl extends MapBottamsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array; slots run from 1 to 21 and
        // slot 0 is the root. Adding a view means adding an entry here, raising the array size,
        // and inserting a cast at the matching base-constructor position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtSurveyNo, 2);
        sViewsWithIds.put(R.id.txtVillageName, 3);
        sViewsWithIds.put(R.id.txtTalukaName, 4);
        sViewsWithIds.put(R.id.txtDistrictName, 5);
        sViewsWithIds.put(R.id.txtStateName, 6);
        sViewsWithIds.put(R.id.imgUploadPending, 7);
        sViewsWithIds.put(R.id.imgSurveyPending, 8);
        sViewsWithIds.put(R.id.imgUploaded, 9);
        sViewsWithIds.put(R.id.imgReviewPending, 10);
        sViewsWithIds.put(R.id.imgReassign, 11);
        sViewsWithIds.put(R.id.imgRejected, 12);
        sViewsWithIds.put(R.id.txtUploadPending, 13);
        sViewsWithIds.put(R.id.txtSurveyPending, 14);
        sViewsWithIds.put(R.id.txtUploaded, 15);
        sViewsWithIds.put(R.id.txtReviewPending, 16);
        sViewsWithIds.put(R.id.txtReassign, 17);
        sViewsWithIds.put(R.id.txtRejected, 18);
        sViewsWithIds.put(R.id.txtViewRemarks, 19);
        sViewsWithIds.put(R.id.btnSurveyPendingView, 20);
        sViewsWithIds.put(R.id.btnSurveyPendingEdit, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MapBottamsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must exceed the highest slot index, 21, so that every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MapBottamsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, the first argument, btnSurveyPendingEdit, comes from slot 21 and the third,
        // imgClose, from slot 1, as the static map assigns them.
        super(bindingComponent, root, 0
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[21]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[5]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[17]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[18]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[16]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[6]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[2]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[14]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[4]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[13]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[15]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[19]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes a non-zero flag so hasPendingBindings returns true until executeBindings
                // resets it. The lock keeps this write consistent with those synchronized reads
                // and resets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is recognised; any other id returns false and changes nothing.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Kept only for getClickListener; no flag is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
