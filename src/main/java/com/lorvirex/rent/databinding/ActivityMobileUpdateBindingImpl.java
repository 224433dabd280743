/*
 * Concrete binding for the mobile update layout. It holds a root linear layout, an inner linear
 * layout that hosts an included common title binding, and seven id-carrying views passed to the
 * base class. The title binding is registered as contained, so invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to it. With no variables or observed fields,
 * the only local state is a one-bit dirty flag.
 */
package com.lorvirex.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public class ActivityMobileUpdateBindingImpl extends ActivityMobileUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 are the two linear layouts, 2 is the included title binding, and 3 to
        // 9 are the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the view in slot 1, not under the root, and its binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_common_title"},
            new int[] {2},
            new int[] {com.lorvirex.rent.R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.et_sms_code, 4);
        sViewsWithIds.put(R.id.tv_send_sms, 5);
        sViewsWithIds.put(R.id.et_new_mobile, 6);
        sViewsWithIds.put(R.id.et_new_sms_code, 7);
        sViewsWithIds.put(R.id.tv_new_send_sms, 8);
        sViewsWithIds.put(R.id.tv_verify, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.lorvirex.rent.databinding.IncludeCommonTitleBinding mboundView10;

    public ActivityMobileUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 matches the size given to IncludedLayouts above, so every slot index
        // used below falls inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMobileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. etSmsCode from slot 4
        // comes fourth, after etNewMobile from slot 6 and etNewSmsCode from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.lorvirex.rent.cusView.CountdownView) bindings[8]
            , (com.lorvirex.rent.cusView.CountdownView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The title binding comes from slot 2. setContainedBinding links it to this binding so the
        // two act as parent and child.
        this.mboundView10 = (com.lorvirex.rent.databinding.IncludeCommonTitleBinding) bindings[2];
        setContainedBinding(this.mboundView10);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Without this call the included title would keep its old state while only this binding is
        // marked dirty.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass pending only in the title binding still counts as pending here.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so it follows the same lifecycle as this
        // binding.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending pass within this pass rather than leaving it to its own
        // scheduled rebind.
        executeBindingsOn(mboundView10);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
