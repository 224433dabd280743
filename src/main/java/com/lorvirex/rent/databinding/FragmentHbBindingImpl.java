/*
 * Concrete binding for fragment_hb: mapBindings fills an eight-slot array from the inflated tree,
 * and the constructor casts each slot into the parent's typed fields. The layout has no includes,
 * variables or observable fields. Invalidation therefore sets one dirty bit, and executeBindings
 * merely clears it.
 */
package com.lorvirex.rent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.lorvirex.rent.R;

public class FragmentHbBindingImpl extends FragmentHbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 hold the seven id-tagged views; slot 0 is reserved for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.tv_save_to_mobile, 1);
        sViewsWithIds.put(R.id.tv_share_wechat, 2);
        sViewsWithIds.put(R.id.cl_hb, 3);
        sViewsWithIds.put(R.id.img_hb, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.img_header, 6);
        sViewsWithIds.put(R.id.img_qr, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHbBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and parameter order differ: clHb, the first parameter, comes from slot 3, and the
        // two buttons in slots 1 and 2 are the last two parameters.
        super(bindingComponent, root, 0
            , (SleConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (SleTextButton) bindings[1]
            , (SleTextButton) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it stands for a full rebind.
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
        // Accepts any id, since the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind beyond resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
