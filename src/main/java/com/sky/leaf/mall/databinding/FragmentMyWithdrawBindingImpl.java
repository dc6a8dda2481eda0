/*
 * Concrete binding for fragment_my_withdraw that maps the layout's views into fifteen slots. It
 * fills the avatar, nickname, phone and shop number from a UserInfoBean and routes clicks on two
 * row layouts to a WithdrawActions handler. Setters record a bit in mDirtyFlags and schedule a
 * rebind. executeBindings takes and clears the flags under the object's lock, then updates only
 * the views whose bits were set. Clicks pass through two ClickListener instances, which call back
 * into _internalCallbackOnClick with their source id to pick the handler method.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.generated.callback.ClickListener;
import com.sky.leaf.mall.data.bindadapter.CustomBindAdapter;
import com.sky.leaf.mall.data.model.bean.UserInfoBean;
import com.sky.leaf.mall.ui.fragment.shop.MyWithdrawFragment;

public class FragmentMyWithdrawBindingImpl extends FragmentMyWithdrawBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their slots in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 to 6 are absent because those views are found by binding tag; ids fill slots 7 to
    // 14.
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.top_view, 8);
    sViewsWithIds.put(R.id.tv_int, 9);
    sViewsWithIds.put(R.id.tv_withdraw1, 10);
    sViewsWithIds.put(R.id.tv_withdraw3, 11);
    sViewsWithIds.put(R.id.recycler_view_2f7, 12);
    sViewsWithIds.put(R.id.bt_withdraw, 13);
    sViewsWithIds.put(R.id.recycler_view1, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView5;

  @NonNull
  private final android.widget.LinearLayout mboundView6;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public FragmentMyWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates fifteen slots, indices 0 to 14, matching the highest slot number used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentMyWithdrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 9 (tv_int) goes in as tvWithdraw2 and slot 12 as recyclerView2; the toolbar include is
    // bound only when its view exists.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[13]
      , (android.widget.ImageView) bindings[1]
      , bindings[7] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[7]) : null
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      );
    this.icon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.tvShopCode.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTitle2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    // Runs after both callbacks exist, because the pending full pass is what attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means a full pass, 0x1 means info changed and 0x2 means the handler changed.
        mDirtyFlags = 0x4L;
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
    // The bean is registered under BR.user, so callers setting it by id must pass BR.user.
    if (BR.user == variableId) {
      setInfo((com.sky.leaf.mall.data.model.bean.UserInfoBean) variable);
    }
    else if (BR.click == variableId) {
      setClickHandler((com.sky.leaf.mall.ui.fragment.shop.MyWithdrawFragment.WithdrawActions) variable);
    }
    else {
      // Unknown ids return false so the caller knows the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setInfo(@Nullable UserInfoBean Info) {
    this.mInfo = Info;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property listeners hear BR.user, the id this variable is registered under.
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable MyWithdrawFragment.WithdrawActions ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        // No view reads this bit in executeBindings, since the callbacks read the handler directly
        // on each click.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing under the lock lets setters called during this pass set fresh
        // bits for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String infoMinePhone = null;
    java.lang.String infoNickName = null;
    java.lang.String infoMineShopNum = null;
    java.lang.String infoHeaderUrl = null;
    com.sky.leaf.mall.data.model.bean.UserInfoBean info = mInfo;

    // Mask 0x5 covers info changed (0x1) or a full pass (0x4). After setInfo alone the flags are
    // 0x1, so 0x1 & 0x5 is non-zero and the views refresh, while 0x1 & 0x4 is zero and the
    // listeners are left as they were.
    if ((dirtyFlags & 0x5L) != 0) {

        if (info != null) {
            // read info.minePhone
            infoMinePhone = info.getMinePhone();
            // read info.nickName
            infoNickName = info.getNickName();
            // read info.mineShopNum
            infoMineShopNum = info.getMineShopNum();
            // read info.headerUrl
            infoHeaderUrl = info.getHeaderUrl();
        }
    }
    // With null info the four values stay null and are still handed to the adapters below.
    if ((dirtyFlags & 0x5L) != 0) {

        CustomBindAdapter.circleImageUrl(this.icon, infoHeaderUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopCode, infoMineShopNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoNickName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, infoMinePhone);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Listeners are attached only on a full pass because the ClickListener objects never
        // change after construction.
        this.mboundView5.setOnClickListener(mCallback1);
        this.mboundView6.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // clickHandler
        com.sky.leaf.mall.ui.fragment.shop.MyWithdrawFragment.WithdrawActions clickHandler = mClickHandler;

        // With no handler set, the click is ignored.
        if (clickHandler != null) {

            // Clicks on the row in slot 6 call navigateToRecords.
            clickHandler.navigateToRecords();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // clickHandler
        com.sky.leaf.mall.ui.fragment.shop.MyWithdrawFragment.WithdrawActions clickHandler = mClickHandler;

        if (clickHandler != null) {

            // Clicks on the row in slot 5 call placeholder on the handler.
            clickHandler.placeholder();
        }
        break;
      }
    }
  }
}
