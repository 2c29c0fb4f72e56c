/*
 * Finds the 23 views of the row_map_bottamsheet layout in one pass, passes them to the base class,
 * and keeps a dirty flag plus one bindable variable, a click listener. Construction maps the view
 * tree, clears the root's layout tag, stores the binding on the root and schedules a first rebind.
 * The listener can be set directly or through setVariable. The flag is read and written only under
 * the binding's lock.
 */
package com.pelvoria.agristack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvoria.agristack.R;

/**
 * Concrete row_map_bottamsheet binding; with no expressions, rebinding only clears flags.
 */
public class RowMapBottamsheetBindingImpl extends RowMapBottamsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 follow the layout's views: the close image, the survey and location texts,
        // six images, their six labels, the remarks text and the two buttons. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtSurveyNo, 2);
        sViewsWithIds.put(R.id.txtsubSurveyNo, 3);
        sViewsWithIds.put(R.id.txtFarmerLandID, 4);
        sViewsWithIds.put(R.id.txtVillageName, 5);
        sViewsWithIds.put(R.id.txtTalukaName, 6);
        sViewsWithIds.put(R.id.txtDistrictName, 7);
        sViewsWithIds.put(R.id.txtStateName, 8);
        sViewsWithIds.put(R.id.imgUploadPending, 9);
        sViewsWithIds.put(R.id.imgSurveyPending, 10);
        sViewsWithIds.put(R.id.imgUploaded, 11);
        sViewsWithIds.put(R.id.imgReviewPending, 12);
        sViewsWithIds.put(R.id.imgReassign, 13);
        sViewsWithIds.put(R.id.imgRejected, 14);
        sViewsWithIds.put(R.id.txtUploadPending, 15);
        sViewsWithIds.put(R.id.txtSurveyPending, 16);
        sViewsWithIds.put(R.id.txtUploaded, 17);
        sViewsWithIds.put(R.id.txtReviewPending, 18);
        sViewsWithIds.put(R.id.txtReassign, 19);
        sViewsWithIds.put(R.id.txtRejected, 20);
        sViewsWithIds.put(R.id.txtViewRemarks, 21);
        sViewsWithIds.put(R.id.btnSurveyPendingView, 22);
        sViewsWithIds.put(R.id.btnSurveyPendingEdit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMapBottamsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 24 slots: the root plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RowMapBottamsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. So
        // btnSurveyPendingEdit comes first, from bindings[23], and txtsubSurveyNo comes last, from
        // bindings[3].
        super(bindingComponent, root, 0
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[23]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[7]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[4]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[19]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[20]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[18]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[8]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[2]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[16]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[6]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[15]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[17]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[21]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[5]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by 0x2
        // before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding sets 0x2 rather than 0x1; any non-zero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // Only id 1 is accepted, and it goes to setClickListener. The cast throws
        // ClassCastException if the object is not an OnClickListener, and a null variable just
        // clears the listener.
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
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 passed as the local field count, so
        // field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock means a concurrent invalidateAll either lands first
            // and is cleared, or lands after and leaves the binding pending again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
