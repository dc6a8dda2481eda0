/*
 * Concrete binding for fragment_charge_vip_detail, which has no variables or expressions. The
 * static table gives each view with an id a slot from 1 to 16. The constructor has mapBindings
 * fill a 17-slot array and hands the slots to the base constructor in its parameter order. It
 * keeps the root ConstraintLayout from slot 0. Binding state is only a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentChargeVipDetailBindingImpl extends FragmentChargeVipDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots must be unique and below the count passed to mapBindings; the highest here is 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.image_view3, 2);
    sViewsWithIds.put(R.id.nested_scroll_view, 3);
    sViewsWithIds.put(R.id.image_view_20a, 4);
    sViewsWithIds.put(R.id.top_rl2, 5);
    sViewsWithIds.put(R.id.top_image2, 6);
    sViewsWithIds.put(R.id.et_search, 7);
    sViewsWithIds.put(R.id.top_image1, 8);
    sViewsWithIds.put(R.id.content_layout_0f0, 9);
    sViewsWithIds.put(R.id.text_view_3bd, 10);
    sViewsWithIds.put(R.id.footer_text, 11);
    sViewsWithIds.put(R.id.second_recycler_view, 12);
    sViewsWithIds.put(R.id.recycler_view_2f7, 13);
    sViewsWithIds.put(R.id.title_text_1f0, 14);
    sViewsWithIds.put(R.id.image_view2_20d, 15);
    sViewsWithIds.put(R.id.ll, 16);
  }
  /**
   * The layout root from slot 0, a separate view from contentLayout at slot 9.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * All bits set at first; invalidateAll in the constructor then sets it to 1.
   */
  private long mDirtyFlags = -1;

  public FragmentChargeVipDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root at slot 0 plus slots 1 to 16 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentChargeVipDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match sViewsWithIds. For example, imageView is slot 4, the view with id
    // R.id.image_view_20a.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[9]
        , (EditText) bindings[7]
        , (LinearLayout) bindings[16]
        , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[14]
        , (ImageView) bindings[8]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[15]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[5]
        , (NestedScrollView) bindings[3]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    // The cast requires the layout's top-level element to be a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag since there are no variables; requestRebind then schedules
        // executeBindings.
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
