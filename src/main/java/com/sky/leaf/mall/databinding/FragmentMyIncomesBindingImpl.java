/*
 * Concrete binding for fragment_my_incomes that locates the layout's views once, keeps the two
 * LinearLayouts found by binding tag privately, and hands the rest to the parent constructor. The
 * layout binds no variables and observes no fields. Its dirty-flag cycle therefore has a single
 * bit, set by invalidateAll and cleared by executeBindings without touching any view.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyIncomesBindingImpl extends FragmentMyIncomesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their slots in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 and 1 are absent because those two LinearLayouts are found by binding tag;
    // mapBindings fills slots 2 to 8 from this table.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.include_top_view, 3);
    sViewsWithIds.put(R.id.top_rl2, 4);
    sViewsWithIds.put(R.id.top_image2, 5);
    sViewsWithIds.put(R.id.et_search, 6);
    sViewsWithIds.put(R.id.iv_toolbar_down, 7);
    sViewsWithIds.put(R.id.collect_view_pager, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentMyIncomesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds a nine-slot array, indices 0 to 8, before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMyIncomesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each included layout gets its own binding only when its view was found; otherwise the field
    // receives null.
    super(bindingComponent, root, 0
      , (androidx.viewpager2.widget.ViewPager2) bindings[8]
      , (android.widget.EditText) bindings[6]
      , bindings[3] != null ? LayoutIncomeTopviewBinding.bind((android.view.View) bindings[3]) : null
      , bindings[2] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.RelativeLayout) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the lookup marker once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Marks the root with this binding so later lookups on the root return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and setting it marks one full pass as pending.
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
    // Accepts any id and ignores the value, since this binding keeps no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the pending bit; no view takes a bound value.
        mDirtyFlags = 0;
    }
  }
}
