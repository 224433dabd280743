/*
 * Concrete binding for activity_dmf that finds its views once and keeps the included common title
 * binding in step with it. In the public constructor, the static tables tell mapBindings how to
 * fill a 17-slot array: slot 0 is the root LinearLayout, slot 1 is the include_common_title
 * binding, and slots 2 to 16 hold the views with ids, which the private constructor casts and
 * hands to ActivityDmfBinding. Nothing is bound from variables or observed fields, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings mainly forward to the
 * included binding, using one dirty flag.
 */
package com.lorvirex.rent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvirex.rent.R;
import com.youth.banner.Banner;

public class ActivityDmfBindingImpl extends ActivityDmfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the array length given to mapBindings; a slot index of 17 or more from
        // either table would not fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the root, slot 0, contains include_common_title, whose binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, for example R.id.banner to
        // 15, which the private constructor reads back with a matching cast.
        sViewsWithIds.put(R.id.et_price, 2);
        sViewsWithIds.put(R.id.rg_pay_type, 3);
        sViewsWithIds.put(R.id.rb_lorvirex, 4);
        sViewsWithIds.put(R.id.rb_third, 5);
        sViewsWithIds.put(R.id.cl_platform, 6);
        sViewsWithIds.put(R.id.tv_platform, 7);
        sViewsWithIds.put(R.id.cl_sfx, 8);
        sViewsWithIds.put(R.id.tv_sfx, 9);
        sViewsWithIds.put(R.id.cl_md_order, 10);
        sViewsWithIds.put(R.id.tv_order, 11);
        sViewsWithIds.put(R.id.cl_name, 12);
        sViewsWithIds.put(R.id.et_name, 13);
        sViewsWithIds.put(R.id.fl_banner, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.tv_verify, 16);
    }
    // views
    @NonNull
    private final IncludeCommonTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityDmfBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDmfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[15]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (EditText) bindings[13]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[14]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            );
        // The included title has no field in the base class, so it is kept privately and
        // registered with setContainedBinding so that its rebind requests are routed through this
        // binding.
        this.mboundView0 = (IncludeCommonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Removes the tag the root carried from inflation; the root's tag is then reused to store
        // this binding, so later bind calls can find it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only one. mDirtyFlags starts as all ones, so on the first call
                // this narrows it to that single bit before rebinding.
                mDirtyFlags = 0x1L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
