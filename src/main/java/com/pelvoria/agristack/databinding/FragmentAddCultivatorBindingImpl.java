/*
 * Concrete binding for R.layout.fragment_add_cultivator. It walks the inflated view tree once,
 * places the views it finds into an Object array at fixed indices, then casts each slot and passes
 * it to FragmentAddCultivatorBinding's constructor. The static table maps view ids to slots 11
 * through 41. Slots 0 through 10 are absent from that table, and they are exactly the views whose
 * tags the constructor resets afterwards. The class holds no variables or observable fields, so
 * the rebinding machinery reduces to one dirty flag: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package com.pelvoria.agristack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvoria.agristack.R;

public class FragmentAddCultivatorBindingImpl extends FragmentAddCultivatorBinding {

    /**
     * No include table is passed to mapBindings. The included error and spinner layouts are
     * instead reached by id through sViewsWithIds and wrapped in their own bindings inside the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array; for example, R.id.btnNext goes to
     * slot 40, and the constructor passes that slot as its first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spnOwnerMobileCultivator, 11);
        sViewsWithIds.put(R.id.spnOwnerAadhaarCultivator, 12);
        sViewsWithIds.put(R.id.layoutErrorCropName, 13);
        sViewsWithIds.put(R.id.layoutErrorCropCropCategory, 14);
        sViewsWithIds.put(R.id.layoutErrorCropCropVariety, 15);
        sViewsWithIds.put(R.id.layoutErrorCropCropType, 16);
        sViewsWithIds.put(R.id.layoutErrorSowingDate, 17);
        sViewsWithIds.put(R.id.layoutErrorArea, 18);
        sViewsWithIds.put(R.id.spnOwnernameCultivator, 19);
        sViewsWithIds.put(R.id.layoutErrorCropStatus, 20);
        sViewsWithIds.put(R.id.tvAddCrop, 21);
        sViewsWithIds.put(R.id.imgClose, 22);
        sViewsWithIds.put(R.id.llCropType, 23);
        sViewsWithIds.put(R.id.cultivatorMobileAutoCompleteView, 24);
        sViewsWithIds.put(R.id.txt, 25);
        sViewsWithIds.put(R.id.etCultivatorName, 26);
        sViewsWithIds.put(R.id.txtFname, 27);
        sViewsWithIds.put(R.id.etCultivatorFatherName, 28);
        sViewsWithIds.put(R.id.cropCategoryAutoCompleteView, 29);
        sViewsWithIds.put(R.id.etVillageLgd, 30);
        sViewsWithIds.put(R.id.llArea, 31);
        sViewsWithIds.put(R.id.tvAvailableAreaHint, 32);
        sViewsWithIds.put(R.id.etArea, 33);
        sViewsWithIds.put(R.id.llCultivator, 34);
        sViewsWithIds.put(R.id.radioGroup, 35);
        sViewsWithIds.put(R.id.radioOwner, 36);
        sViewsWithIds.put(R.id.radioNotOwner, 37);
        sViewsWithIds.put(R.id.radioOwnerRelative, 38);
        sViewsWithIds.put(R.id.llCropStatus, 39);
        sViewsWithIds.put(R.id.btnNext, 40);
        sViewsWithIds.put(R.id.txtNext, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddCultivatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 42 is the highest slot used, 41, plus one; a slot whose view is not found
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is filled exactly once by mapBindings in the public constructor, and this
     * private constructor only reads it.
     */
    private FragmentAddCultivatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange never has anything
        // to react to. Plain casts throw ClassCastException if the layout's widget type for a slot
        // changes. Nested bindings are built only when their slot is non-null and are otherwise
        // passed as null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[29]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[24]
            , (com.pelvoria.agristack.utils.TtTravelBoldEditText) bindings[33]
            , (com.pelvoria.agristack.utils.TtTravelBoldEditText) bindings[28]
            , (com.pelvoria.agristack.utils.TtTravelBoldEditText) bindings[26]
            , (com.pelvoria.agristack.utils.TtTravelBoldEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , bindings[18] != null ? com.pelvoria.agristack.databinding.LayoutErrorMessageBinding.bind((android.view.View) bindings[18]) : null
            , bindings[14] != null ? com.pelvoria.agristack.databinding.LayoutErrorMessageBinding.bind((android.view.View) bindings[14]) : null
            , bindings[16] != null ? com.pelvoria.agristack.databinding.LayoutErrorMessageBinding.bind((android.view.View) bindings[16]) : null
            , bindings[15] != null ? com.pelvoria.agristack.databinding.LayoutErrorMessageBinding.bind((android.view.View) bindings[15]) : null
            , bindings[13] != null ? com.pelvoria.agristack.databinding.LayoutErrorMessageBinding.bind((android.view.View) bindings[13]) : null
            , bindings[20] != null ? com.pelvoria.agristack.databinding.LayoutErrorMessageBinding.bind((android.view.View) bindings[20]) : null
            , bindings[17] != null ? com.pelvoria.agristack.databinding.LayoutErrorMessageBinding.bind((android.view.View) bindings[17]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[38]
            , bindings[12] != null ? com.pelvoria.agristack.databinding.SpinnerViewGreenBinding.bind((android.view.View) bindings[12]) : null
            , bindings[11] != null ? com.pelvoria.agristack.databinding.SpinnerViewGreenBinding.bind((android.view.View) bindings[11]) : null
            , bindings[19] != null ? com.pelvoria.agristack.databinding.SpinnerViewGreenBinding.bind((android.view.View) bindings[19]) : null
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[21]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[32]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[25]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[27]
            , (com.pelvoria.agristack.utils.TtTravelBoldTextView) bindings[41]
            );
        // Tags on these views held the markers mapBindings used to find slots 1 through 10, so
        // they are cleared once they have been read.
        this.constrainErrorArea.setTag(null);
        this.constrainErrorCropCategory.setTag(null);
        this.constrainErrorCropName.setTag(null);
        this.constrainErrorCropStatus.setTag(null);
        this.constrainErrorCropType.setTag(null);
        this.constrainErrorCropVariety.setTag(null);
        this.constrainErrorSowingDate.setTag(null);
        this.layoutOwnerAadhaarList.setTag(null);
        this.layoutOwnerList.setTag(null);
        this.layoutOwnerMobileList.setTag(null);
        // Slot 0 is the root RelativeLayout; its tag is cleared for the same reason as the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites the initial all-ones flag value with 1; any non-zero value counts as pending, so
     * only whether it is zero matters here.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, so a rebind scheduled on
        // another thread sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings. There are no child bindings
     * to ask, so the flag alone decides the result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, because this class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields were registered, so there is never a change that needs a rebind, and
     * false tells the base class to skip one.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions to evaluate, a pass only resets the dirty flag, so afterwards
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
