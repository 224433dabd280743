/*
 * Turns an inflated activity_invoice_detail tree into a 29-slot array and passes the slots to the
 * abstract binding's constructor in its parameter order. Slot 0 is the root LinearLayout, slot 1
 * is the included common title's binding, and slots 2 to 28 are the views found by id. There are
 * no variables and no observed fields, so a binding pass only clears the dirty flag and runs the
 * title binding, and invalidation, pending checks and the lifecycle owner are passed down to that
 * child.
 */
package com.lorvirex.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the root, plus the include, plus the 27 id views; it must equal the size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {R.layout.include_common_title});
        // Each id maps to the slot where mapBindings stores its view, e.g. R.id.et_input_email
        // goes to 17 and R.id.v_line1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_invoice_price, 2);
        sViewsWithIds.put(R.id.tv_order_num, 3);
        sViewsWithIds.put(R.id.v_line1, 4);
        sViewsWithIds.put(R.id.img_car, 5);
        sViewsWithIds.put(R.id.tv_model_name, 6);
        sViewsWithIds.put(R.id.tv_model_info, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_rent_days, 9);
        sViewsWithIds.put(R.id.tv_rent_get_info, 10);
        sViewsWithIds.put(R.id.tv_rent_return_info, 11);
        sViewsWithIds.put(R.id.ll_tt_info, 12);
        sViewsWithIds.put(R.id.tv_fp_type, 13);
        sViewsWithIds.put(R.id.et_input_tt, 14);
        sViewsWithIds.put(R.id.et_input_sh, 15);
        sViewsWithIds.put(R.id.ll_type_1, 16);
        sViewsWithIds.put(R.id.et_input_email, 17);
        sViewsWithIds.put(R.id.ll_type_2, 18);
        sViewsWithIds.put(R.id.ll_zcdz, 19);
        sViewsWithIds.put(R.id.et_input_zcdz, 20);
        sViewsWithIds.put(R.id.ll_zcdh, 21);
        sViewsWithIds.put(R.id.et_input_zcdh, 22);
        sViewsWithIds.put(R.id.ll_yhzh, 23);
        sViewsWithIds.put(R.id.et_input_yhzh, 24);
        sViewsWithIds.put(R.id.ll_khyh, 25);
        sViewsWithIds.put(R.id.et_input_kfyh, 26);
        sViewsWithIds.put(R.id.rv_list, 27);
        // Slot 28 is later cast to SleTextButton, so the tv_download element must be of that type.
        sViewsWithIds.put(R.id.tv_download, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lorvirex.rent.databinding.IncludeCommonTitleBinding mboundView01;

    public ActivityInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an Object[29] with each found view at its slot; slot 1 holds the include's
        // binding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: the first argument, etInputEmail, is bindings[17], and
        // the last, vLine1, is bindings[4]. Adding an id view means changing the map, the array
        // size and this list together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            );
        this.mboundView01 = (com.lorvirex.rent.databinding.IncludeCommonTitleBinding) bindings[1];
        // Registers the title binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind also runs the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title alone is enough to report true.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so both follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so an invalidation during the pass
            // sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
