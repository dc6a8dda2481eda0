package com.sky.leaf.base.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sky.leaf.base.TypeArgumentsKt;
import com.sky.leaf.base.viewmodel.BaseViewModel;

/**
 * The common base of both fragment families. Java, because viewModel must be a public field:
 * some screens read the base's view model by that name, others declare a private viewModel of
 * their own, which a Kotlin property here would forbid.
 */
public abstract class BaseVmFragment<VM extends BaseViewModel> extends Fragment {

    /** The view model of the class given as type argument 0, scoped to this fragment. */
    public VM viewModel;


    private boolean firstResume = true;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable deferredLoad = this::runDeferredLoad;

    public VM getViewModel() {
        return viewModel;
    }

    /** The same view model as viewModel. */
    public VM getMViewModel() {
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<VM> vmClass = (Class<VM>) TypeArgumentsKt.typeArgument(this, 0);
        viewModel = new ViewModelProvider(this).get(vmClass);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstResume = true;
        registerRequestViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            handler.postDelayed(deferredLoad, deferredLoadMillis());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(deferredLoad);
    }

    /** How long after the view is first resumed the first load runs, in ms (each family names it its own way). */
    protected long deferredLoadMillis() {
        return 0;
    }

    /** The first load: lazyLoadData, and the family's other deferred hooks after it. */
    protected void runDeferredLoad() {
        lazyLoadData();
    }

    /**
     * Shows and hides the loading dialog on the loading events of the given view models too, for
     * the lifetime of the view.
     */
    public void registerRequestViewModel(BaseViewModel... viewModels) {
        for (BaseViewModel vm : viewModels) {
            vm.getLoadingChange().getShowDialog().observeInFragment(this, this::showLoading);
            vm.getLoadingChange().getDismissDialog().observeInFragment(this, dismiss -> dismissLoading());
        }
    }

    public abstract void showLoading(String message);

    public void showLoading() {
        showLoading("请求网络中...");
    }

    public abstract void dismissLoading();

    /** Registers the observers, once the view exists. */
    public void createObserver() {
    }

    /** Sets up the screen's data, once the view exists. */
    public void initData() {
    }

    /** The first load, run once after the view is first resumed. */
    public void lazyLoadData() {
    }

    public void clearCache() {
    }
}
