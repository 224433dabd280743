/*
 * Binds the order invoice screen's layout to typed fields. A static table gives each view id a
 * slot in a 28-entry array, and the constructor fills that array with one walk of the inflated
 * tree before handing the slots, cast to their types, to the parent. The included title layout
 * keeps its own binding, held privately and registered as a child. Invalidation, pending checks,
 * lifecycle owner and execution are all passed on to that child. The class has no variables or
 * observed fields of its own, so its single dirty bit only drives the child's rebind.
 */
package com.lorvirex.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public class ActivityOrderApplyInvoiceBindingImpl extends ActivityOrderApplyInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout kept as mboundView01, which includes include_common_title;
        // that child's binding lands in slot 1. Slots 2 to 27 come from the 26 ids below, giving
        // 28 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {R.layout.include_common_title});
        // Each id maps to a fixed slot that the constructor reads back by number: tv_fp_price goes
        // to slot 2, and bindings[2] is cast to TextView there. Changing an index here without the
        // matching cast passes the wrong view or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fp_price, 2);
        sViewsWithIds.put(R.id.img_car, 3);
        sViewsWithIds.put(R.id.tv_model_name, 4);
        sViewsWithIds.put(R.id.tv_model_info, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_rent_days, 7);
        sViewsWithIds.put(R.id.tv_rent_get_info, 8);
        sViewsWithIds.put(R.id.tv_rent_return_info, 9);
        sViewsWithIds.put(R.id.cl_select_invoice_tt, 10);
        sViewsWithIds.put(R.id.ll_tt_info, 11);
        sViewsWithIds.put(R.id.tv_fp_type, 12);
        sViewsWithIds.put(R.id.et_input_tt, 13);
        sViewsWithIds.put(R.id.et_input_sh, 14);
        sViewsWithIds.put(R.id.ll_type_1, 15);
        sViewsWithIds.put(R.id.et_input_email, 16);
        sViewsWithIds.put(R.id.ll_type_2, 17);
        sViewsWithIds.put(R.id.ll_zcdz, 18);
        sViewsWithIds.put(R.id.et_input_zcdz, 19);
        sViewsWithIds.put(R.id.ll_zcdh, 20);
        sViewsWithIds.put(R.id.et_input_zcdh, 21);
        sViewsWithIds.put(R.id.ll_yhzh, 22);
        sViewsWithIds.put(R.id.et_input_yhzh, 23);
        sViewsWithIds.put(R.id.ll_khyh, 24);
        sViewsWithIds.put(R.id.et_input_kfyh, 25);
        sViewsWithIds.put(R.id.rv_spend_detail, 26);
        sViewsWithIds.put(R.id.tv_verify, 27);
    }
    // views
    @NonNull
    private final com.lorvirex.rent.databinding.IncludeCommonTitleBinding mboundView0;
    /**
     * The LinearLayout from slot 0; despite its name, mboundView0 above is the included title
     * binding, not a view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityOrderApplyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 28-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOrderApplyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. Views are passed in the parent
        // constructor's parameter order, so swapping two same-typed arguments would still compile
        // but bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            );
        // Must be assigned before invalidateAll at the end of the constructor, because that method
        // calls into it.
        this.mboundView0 = (com.lorvirex.rent.databinding.IncludeCommonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag now that mapping has read it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set; this assignment replaces any bits with the
                // single invalidate-all bit, which is still nonzero, so a rebind is due.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flag is checked under the lock and the child is asked outside it; the result is
            // true if either has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change arriving meanwhile sets the flag again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
