/*
 * Concrete binding for the return-address layout. A static table maps each view id to a slot in
 * the array that mapBindings fills from the root, and the private constructor hands those slots to
 * the parent's fields. Slot 0 is the root LinearLayout and slot 1 the included title-save binding,
 * which is registered as contained, so invalidation, pending checks, lifecycle owner and execution
 * all pass through to it. There are no layout variables; the only state is mDirtyFlags, guarded by
 * synchronized(this), set by invalidateAll and by whole changes of the included binding, and
 * cleared in executeBindings.
 */
package com.lorvirex.rent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvirex.rent.BR;
import com.lorvirex.rent.R;

public class ActivityUpdateReturnAddressBindingImpl extends ActivityUpdateReturnAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root, the include, and seven id views at indices 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title_save"},
            new int[] {1},
            new int[] {R.layout.include_common_title_save});
        // Each number is a slot in the bindings array; for example tv_price lands in slot 6 and
        // becomes the parent's tvPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_return_address, 2);
        sViewsWithIds.put(R.id.tv_return_car_address, 3);
        sViewsWithIds.put(R.id.tv_return_store_type, 4);
        sViewsWithIds.put(R.id.tv_select_return_car_store, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_price_type, 7);
        sViewsWithIds.put(R.id.tv_verify, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUpdateReturnAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 passed to mapBindings must match the slot count in sIncludes, or later slot
        // lookups would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateReturnAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, the included binding, matched by case
        // 0 in onFieldChange. Arguments follow the parent constructor's order, not slot order:
        // slot 6 is tvPrice and slot 3 is tvReturnCarAddress.
        super(bindingComponent, root, 1
            , (IncludeCommonTitleSaveBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.inTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to recognise the root; setRootTag
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable behind it; it only keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((IncludeCommonTitleSaveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitle(IncludeCommonTitleSaveBinding InTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to one property
        // of the included binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change arriving during that
            // run sets a fresh flag instead of being wiped.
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
