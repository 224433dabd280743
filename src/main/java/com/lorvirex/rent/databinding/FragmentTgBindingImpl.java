/*
 * Concrete binding for fragment_tg. The public constructor has mapBindings walk the root view and
 * fill a six-slot array, with slot 0 as the root LinearLayout and slots 1 to 5 as the views
 * registered in sViewsWithIds. The private constructor then casts those slots into the base
 * fields. The layout declares no variables or observables, so the dirty-flag cycle only resets
 * state: invalidateAll marks one bit and schedules a rebind, and executeBindings clears the flags
 * without touching any view.
 */
package com.lorvirex.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public class FragmentTgBindingImpl extends FragmentTgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and the slot numbers must match the
        // indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_hb, 1);
        sViewsWithIds.put(R.id.img_hb, 2);
        sViewsWithIds.put(R.id.img_qr, 3);
        sViewsWithIds.put(R.id.tv_share_wechat, 4);
        sViewsWithIds.put(R.id.tv_save_to_mobile, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 come in that order because the base constructor takes tvSaveToMobile
        // before tvShareWechat, while the map gives tv_share_wechat slot 4 and tv_save_to_mobile
        // slot 5.
        super(bindingComponent, root, 0
            , (com.freddy.silhouette.widget.layout.SleConstraintLayout) bindings[1]
            , (com.lorvirex.rent.cusView.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[5]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used while mapping is cleared first, and setRootTag then stores this binding on
        // the root so a later lookup on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value makes hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags start as all ones and are reset here. With no variables there is nothing
            // to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
