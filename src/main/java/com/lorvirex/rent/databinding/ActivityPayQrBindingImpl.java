/*
 * Concrete binding for activity_pay_qr that locates its views, links an included title binding and
 * runs rebinds. The public constructor has mapBindings fill an 11-slot array using sIncludes and
 * sViewsWithIds; the private constructor casts those slots into the parent's fields, links the
 * nested binding and calls invalidateAll. Rebinding, pending checks and lifecycle owner changes
 * all reach the nested title binding mboundView0 as well. No variables or observable fields are
 * held, so executeBindings only clears the dirty flag and forwards to the nested binding.
 */
package com.lorvirex.rent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvirex.rent.R;

public class ActivityPayQrBindingImpl extends ActivityPayQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots cover bindings[0] to bindings[10]: slot 0 is the root LinearLayout, slot 1 the
        // included title, and slots 2 to 10 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 0 contains an include_common_title layout whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {R.layout.include_common_title});
        // Each id's slot must match the index the private constructor casts; for example tv_price
        // at 2 becomes tvPrice through bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.ll_hyk, 3);
        sViewsWithIds.put(R.id.tv_vip, 4);
        sViewsWithIds.put(R.id.rg_pay_type, 5);
        sViewsWithIds.put(R.id.rb_wechat, 6);
        sViewsWithIds.put(R.id.rb_alipay, 7);
        sViewsWithIds.put(R.id.rb_jd, 8);
        sViewsWithIds.put(R.id.rb_ysf, 9);
        sViewsWithIds.put(R.id.tv_verify, 10);
    }
    // views
    @NonNull
    private final IncludeCommonTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityPayQrBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built before this(...) runs, so every slot is ready when the
        // fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPayQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (IncludeCommonTitleBinding) bindings[1];
        // Links the nested title binding to this binding as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Removes the layout marker from the root after lookup; setRootTag then stores this
        // binding on the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Leaves flag 0 set so the first executePendingBindings does a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag; any non-zero value marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        // Without this, the nested title binding could report nothing to do and skip its refresh.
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
        // Pending work in the nested title makes this binding report pending too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested title binding on the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; every id is accepted and reported as set.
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
            // Flags are cleared under the lock before the pass so that a concurrent invalidation
            // re-marks work instead of being lost.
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
