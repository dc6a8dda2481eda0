/*
 * Wires click listeners for the goods detail screen. The constructor maps ten views, clears their
 * binding tags, creates five listeners with ids 1 to 5 and schedules a full rebind. That first
 * rebind attaches each listener to its button or text view, and a click comes back into
 * _internalCallbackOnClick, which reads the current handler and calls the matching method.
 * setHandler only swaps the handler field and raises flag 0x1; the listeners stay attached because
 * they read the handler at click time.
 */
package com.sky.leaf.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.R;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.leaf.mall.generated.callback.ClickListener;
import com.sky.leaf.mall.ui.fragment.goodsInfo.GoodsInfoFragment;

public class FragmentGoodsDetailBindingImpl extends FragmentGoodsDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 to 9 hold the toolbar, list and content layout found by id; slots 0 to 6 hold
        // the root, the inner LinearLayout and the five clickable views, found by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        // included toolbar
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.content_layout_0e8, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full invalidation; -1 sets both until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;

    public FragmentGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 through 9, matching the mapping above and the cast order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[9]
                , bindings[7] != null ? IncludeToolbarBinding.bind((View) bindings[7]) : null
                , (RecyclerView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags the mapping step used to find these views, so they no longer carry the
        // layout marker.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.backText.setTag(null);
        this.priceText.setTag(null);
        this.cartText.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on it finds this
        // instance.
        setRootTag(root);
        // Each listener passes its id back to _internalCallbackOnClick; the ids, not the field
        // names, decide which handler method runs.
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        // Must come after the listener creation, since the rebind it schedules attaches these
        // listener fields to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; nothing is lost because
            // executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.click is the handler's variable id; any other id is rejected with false.
        if (BR.click == variableId) {
            setHandler((GoodsInfoFragment.DetailClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable GoodsInfoFragment.DetailClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of BR.click learn of the new handler; the rebind then finds only bit 0x1,
        // which sets no listeners.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation, so after setHandler the existing
        // listeners keep running and pick up the new handler on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback5);
            this.secondaryButton.setOnClickListener(mCallback4);
            this.backText.setOnClickListener(mCallback3);
            this.priceText.setOnClickListener(mCallback2);
            this.cartText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time, and a null handler makes the click do nothing.
        // Mapping: 5 primaryButton to onContactClick, 4 secondaryButton to onRulesClick, 3
        // backText to onBackClick, 2 priceText to onCollectClick, 1 cartText to
        // onCartClick.
        switch (sourceId) {
            case 3: {
                GoodsInfoFragment.DetailClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onBackClick();
                }
                break;
            }
            case 4: {
                GoodsInfoFragment.DetailClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onRulesClick();
                }
                break;
            }
            case 1: {
                GoodsInfoFragment.DetailClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onCartClick();
                }
                break;
            }
            case 2: {
                GoodsInfoFragment.DetailClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onCollectClick();
                }
                break;
            }
            case 5: {
                GoodsInfoFragment.DetailClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onContactClick();
                }
                break;
            }
        }
    }
}
