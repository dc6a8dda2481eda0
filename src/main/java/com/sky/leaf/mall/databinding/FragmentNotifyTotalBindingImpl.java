/*
 * Concrete binding for fragment_notify_total that places the layout's views into nine slots and
 * keeps the root RelativeLayout, a LinearLayout and a CheckBox privately. It forwards clicks on
 * the CheckBox and on avgPrice to a CartActions handler. invalidateAll sets a full-pass bit, which
 * executeBindings consumes to attach the two ClickListener objects, while setting the handler only
 * sets its own bit. Each click reaches _internalCallbackOnClick with the listener's source id and
 * reads the handler current at that moment.
 */
package com.sky.leaf.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.R;

import com.sky.leaf.mall.generated.callback.ClickListener;
import com.sky.leaf.mall.ui.fragment.cart.CartFragment;

public class FragmentNotifyTotalBindingImpl extends FragmentNotifyTotalBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their slots in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 to 3 come from binding tags, so the ids start at slot 4.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.rl_bottom, 7);
    sViewsWithIds.put(R.id.tv_to_tal, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final CheckBox mboundView2;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public FragmentNotifyTotalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentNotifyTotalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // avgPrice is slot 3, a tagged view, and the toolbar include is bound only when its view is
    // found.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , bindings[4] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[4]) : null
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.RelativeLayout) bindings[7]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
      , (android.widget.TextView) bindings[8]
      );
    this.avgPrice.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.CheckBox) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full pass and 0x1 marks a handler change.
        mDirtyFlags = 0x2L;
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
    // Only BR.click is accepted; any other id returns false.
    if (BR.click == variableId) {
      setClickHandler((com.sky.leaf.mall.ui.fragment.cart.CartFragment.CartActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickHandler(@Nullable CartFragment.CartActions ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        // This bit triggers no view work because the callbacks read mClickHandler on each click.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // After setClickHandler alone the flags are 0x1, so 0x1 & 0x2 is zero and the already attached
    // listeners are not set again.
    if ((dirtyFlags & 0x2L) != 0) {

        this.avgPrice.setOnClickListener(mCallback2);
        this.mboundView2.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // clickHandler
        com.sky.leaf.mall.ui.fragment.cart.CartFragment.CartActions clickHandler = mClickHandler;

        // Without a handler the click is dropped.
        if (clickHandler != null) {

            // Clicks on avgPrice call submitOrder.
            clickHandler.submitOrder();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // clickHandler
        com.sky.leaf.mall.ui.fragment.cart.CartFragment.CartActions clickHandler = mClickHandler;

        if (clickHandler != null) {

            // Clicks on the CheckBox call toggleSelectAll; the box's checked state is not read
            // here.
            clickHandler.toggleSelectAll();
        }
        break;
      }
    }
  }
}
