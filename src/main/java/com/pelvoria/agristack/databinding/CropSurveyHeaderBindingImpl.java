/*
 * Finds the header's three text views once, hands them to the base class, and otherwise tracks
 * only whether a rebind is pending, since the layout binds no variables or observable fields.
 * Construction maps the view tree, clears the root's layout tag, stores the binding on the root
 * and requests a first rebind. Every later access to the flag is taken under the binding's lock.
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
 * Concrete crop_survey_header binding; with no expressions, rebinding only clears flags.
 */
public class CropSurveyHeaderBindingImpl extends CropSurveyHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSeason, 1);
        sViewsWithIds.put(R.id.tvYear, 2);
        sViewsWithIds.put(R.id.ttTravelBoldTextView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CropSurveyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CropSurveyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order:
        // ttTravelBoldTextView comes first but sits in bindings[3]. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[3]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[1]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is overwritten with
        // 0x1, and the new binding reports pending bindings until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
