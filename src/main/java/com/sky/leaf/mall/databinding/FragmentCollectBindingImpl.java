/*
 * Concrete binding for fragment_collect with no variables, so its only state is a dirty flag. The
 * constructor maps five slots: the root at 0, the content frame at 1 and the three views with ids
 * at 2 to 4. It wraps slot 2 in IncludeToolbarBinding and schedules a first rebind that only
 * clears the flag.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 have no entry here; the three ids take slots 2 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.collect_magic_indicator, 3);
    sViewsWithIds.put(R.id.collect_view_pager, 4);
  }
  private long mDirtyFlags = -1;

  public FragmentCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 5 covers slots 0 to 4, the highest being collect_view_pager at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MagicIndicator) bindings[3]
        , (ViewPager2) bindings[4]
        , (FrameLayout) bindings[1]
        , bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null
        );
    // Both views mapped without an id entry get their tags reset to null after mapping.
    this.rootLayout.setTag(null);
    this.contentFrame.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so executeBindings runs once and clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Clearing the flag is the whole binding step, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
