/*
 * Concrete binding for activity_forget_pwd, where the included title lives in the public inTitle
 * field rather than a private one. mapBindings fills an 8-slot array: the root LinearLayout at 0,
 * the include at 1, and the remaining views with ids at 2 to 7. Two dirty bits are kept: 0x1 marks
 * a change reported for local field 0, the title, and 0x2 marks a full invalidation.
 * executeBindings clears both bits and rebinds only the title.
 */
package com.lorvirex.rent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvirex.rent.BR;
import com.lorvirex.rent.R;
import com.lorvirex.rent.cusView.CountdownView;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_mobile, 2);
        sViewsWithIds.put(R.id.et_sms_code, 3);
        sViewsWithIds.put(R.id.et_input_pwd, 4);
        sViewsWithIds.put(R.id.et_input_pwd_again, 5);
        sViewsWithIds.put(R.id.tv_send_sms, 6);
        sViewsWithIds.put(R.id.tv_verify, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityForgetPwdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, index 0, which onFieldChange below treats as the
        // title binding.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (IncludeCommonTitleBinding) bindings[1]
            , (CountdownView) bindings[6]
            , (TextView) bindings[7]
            );
        // inTitle is assigned by the superclass constructor, so it is already set when registered
        // here as a contained binding.
        setContainedBinding(this.inTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and leaves bit 0x1 to onChangeInTitle, so the two causes stay
                // distinct in the flag mapping.
                mDirtyFlags = 0x2L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitle(IncludeCommonTitleBinding InTitle, int fieldId) {
        // Reacts only to BR._all, the id for a change to all properties; a change to a single
        // property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that this binding now needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
