/*
 * Concrete binding for activity_pre_login that locates its views and keeps the rebind bookkeeping.
 * The public constructor has mapBindings fill a 7-slot array using sViewsWithIds and no include
 * table; the private constructor casts the slots into the parent's fields and calls invalidateAll.
 * No variables, observable fields or nested bindings exist here, so a rebind only clears the dirty
 * flag.
 */
package com.lorvirex.rent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public class ActivityPreLoginBindingImpl extends ActivityPreLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included into this layout; mapBindings then handles plain ids
        // only.
        sIncludes = null;
        // Slots 1 to 6 hold the views mapped here, and slot 0 holds the root LinearLayout; the
        // private constructor must read the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_wechat_login, 1);
        sViewsWithIds.put(R.id.fl_login, 2);
        sViewsWithIds.put(R.id.ll_protocol, 3);
        sViewsWithIds.put(R.id.img_agree_protocol, 4);
        sViewsWithIds.put(R.id.tv_user_protocol, 5);
        sViewsWithIds.put(R.id.tv_un_login, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPreLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover bindings[0] to bindings[6]; the array is filled before this(...) assigns
        // any field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPreLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker from the root after lookup; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0 set so the first executePendingBindings runs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag; any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested binding, pending work is decided by the dirty flag alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; every id is accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, because this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
