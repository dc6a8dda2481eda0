/*
 * Concrete binding for fragment_charge_vip, a layout with no variables or expressions, so its only
 * state is a dirty flag. The constructor maps the single view, clears its tag, marks itself dirty
 * and asks for a rebind. executeBindings then only clears the flag.
 */
package com.sky.leaf.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentChargeVipBindingImpl extends FragmentChargeVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is registered by id: the RecyclerView is the layout root and mapBindings places it
    // at slot 0.
    sViewsWithIds = null;
  }
  /**
   * Starts with all bits set; the constructor's call to invalidateAll replaces this with 1.
   */
  private long mDirtyFlags = -1;

  public FragmentChargeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 sizes the bindings array to hold only the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentChargeVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag because there are no variables to track separately.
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions the only work is marking the binding clean, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
