/*
 * Data-binding implementation for the hp_activity_main layout. It maps the root RelativeLayout and
 * three views, found by id, into fields and declares no binding variables, so a rebind only clears
 * the dirty flag.
 */
package com.bririvik.hpremote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.view.HomeTabGroup;

public class HpActivityMainBindingImpl extends HpActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that the view takes in the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.frame_content, 1);
        sViewsWithIds.put(R.id.tab_group_layout, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public HpActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HpActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the map above: 3 is ad_container, 1 is frame_content, 2 is
        // tab_group_layout.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[1]
                , (HomeTabGroup) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id without storing anything, as no variable is bound.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
