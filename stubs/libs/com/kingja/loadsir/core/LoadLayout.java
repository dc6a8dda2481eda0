// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir): a FrameLayout that holds the target and shows one page at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps its own copy of each registered page keyed by class, and shows either the target for
 * SuccessCallback or one page view over the hidden target; unlike LoadSir's LoadLayout, switching
 * pages calls no onAttach or onDetach.
 */
public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;
    private View successView;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View target) {
        successView = target;
        addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    /** Each layout keeps its own copy of a page, so registered targets do not share views. */
    void setupCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback.copy());
    }

    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showCallback(callback));
            return;
        }
        if (callback != SuccessCallback.class && !callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(callback.getSimpleName() + " is not added to LoadSir");
        }
        Callback current = callbacks.get(currentCallback);
        if (current != null) {
            removeView(current.getRootView(getContext(), onReloadListener));
        }
        currentCallback = callback;
        Callback next = callbacks.get(callback);
        if (next == null) {
            successView.setVisibility(VISIBLE);
            return;
        }
        successView.setVisibility(INVISIBLE);
        addView(next.getRootView(getContext(), onReloadListener),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setCallBack(Class<? extends Callback> callback, Transport transport) {
        Callback page = callbacks.get(callback);
        if (page == null) {
            throw new IllegalArgumentException(callback.getSimpleName() + " is not added to LoadSir");
        }
        transport.order(getContext(), page.getRootView(getContext(), onReloadListener));
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
