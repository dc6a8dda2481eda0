/*
 * Finds the suggestion page views by tag and id and binds the included toolbar, but it has no
 * variables or observed fields. As a result, each binding pass does nothing except clear its
 * single dirty flag. All view setup happens once in the constructor. hasPendingBindings is true
 * only until the first executeBindings runs, or again after invalidateAll.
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

public class FragmentSuggestPageBindingImpl extends FragmentSuggestPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // view ids mapped to their index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Views with only an id take slots 2 to 4; slot 0 is the root and slot 1 the tagged
    // FrameLayout.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.collect_magic_indicator, 3);
    sViewsWithIds.put(R.id.collect_view_pager, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentSuggestPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, one slot for each of indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSuggestPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so onFieldChange is never asked about any field.
    super(bindingComponent, root, 0
        , (MagicIndicator) bindings[3]
        , (ViewPager2) bindings[4]
        , (FrameLayout) bindings[1]
        , bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null
        );
    // The FrameLayout was found through its binding tag; clearing it leaves a plain view tag once
    // the field holds it.
    this.frameLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Reports every variable id as set, though nothing is stored and no pass reads one.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so clearing the flag is the whole pass and ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
