/*
 * Binds the order evaluation layout, whose root LinearLayout includes a common title layout, into
 * the fields of ActivityOrderEvaBinding. The constructor has mapBindings fill a 23-slot array: the
 * root, the included title's own binding, and 21 views found by id. The id'd views go to the
 * parent constructor, and the root and title are kept here. The title binding is linked as a
 * contained child, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on it. Apart from that, this binding has no variables, and its own rebind pass
 * only clears a single dirty flag.
 */
package com.lorvirex.rent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;
import com.lorvirex.rent.cusView.CustomStartBar;

public class ActivityOrderEvaBindingImpl extends ActivityOrderEvaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included title, and slots 2 through 22 the
        // views listed below, which gives 23 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // For the view in slot 0, the include named include_common_title goes to slot 1 and is
        // inflated from R.layout.include_common_title, so mapBindings puts that layout's binding
        // object, not a plain view, in that slot.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {R.layout.include_common_title});
        // Each id maps to its slot, counting up from 2: R.id.tv_order_num is slot 2 and
        // R.id.tv_verify slot 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_num, 2);
        sViewsWithIds.put(R.id.img_car, 3);
        sViewsWithIds.put(R.id.tv_model_name, 4);
        sViewsWithIds.put(R.id.tv_model_info, 5);
        sViewsWithIds.put(R.id.tv_rent_days, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.v_line1, 8);
        sViewsWithIds.put(R.id.rg_eva, 9);
        sViewsWithIds.put(R.id.rb_eva_high, 10);
        sViewsWithIds.put(R.id.rb_eva_middle, 11);
        sViewsWithIds.put(R.id.rb_eva_low, 12);
        sViewsWithIds.put(R.id.sb_qhbj, 13);
        sViewsWithIds.put(R.id.sb_clqj, 14);
        sViewsWithIds.put(R.id.sb_clyj, 15);
        sViewsWithIds.put(R.id.sb_fwsp, 16);
        sViewsWithIds.put(R.id.img_pen, 17);
        sViewsWithIds.put(R.id.et_eva, 18);
        sViewsWithIds.put(R.id.rv_pics, 19);
        sViewsWithIds.put(R.id.ll_add_pic, 20);
        sViewsWithIds.put(R.id.img_add_pic, 21);
        sViewsWithIds.put(R.id.tv_verify, 22);
    }
    // views
    @NonNull
    private final IncludeCommonTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityOrderEvaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must match the size declared for sIncludes and cover the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOrderEvaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // the EditText in slot 18 (et_eva), then the ImageView in slot 21 (img_add_pic), then slot
        // 3 (img_car).
        super(bindingComponent, root, 0
            , (EditText) bindings[18]
            , (ImageView) bindings[21]
            , (ImageView) bindings[3]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[20]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[9]
            , (RecyclerView) bindings[19]
            , (CustomStartBar) bindings[14]
            , (CustomStartBar) bindings[15]
            , (CustomStartBar) bindings[16]
            , (CustomStartBar) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (View) bindings[8]
            );
        // Slot 1 holds the binding of the included layout, hence the cast to
        // IncludeCommonTitleBinding rather than to a view type.
        this.mboundView0 = (IncludeCommonTitleBinding) bindings[1];
        // Registers the title binding as contained in this one, so its rebinds are carried out
        // from this binding's executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, once the view is stored.
        this.mboundView01.setTag(null);
        // Records this binding on the root view so that looking up the root's binding later
        // returns this object.
        setRootTag(root);
        // Must come after mboundView0 is assigned, because invalidateAll forwards to it and would
        // otherwise find the field null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the title, so both layouts are rebound in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported when either this binding's own flag or the included title is
        // dirty.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the title binding so both follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports true for any variable id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings within this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
