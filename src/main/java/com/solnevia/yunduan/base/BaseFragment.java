/*
 * Gives screen fragments a shared frame of loading, error and content panels. onCreateView nests
 * the setContent layout in the frame's container, links the error panel's click to setRefreshView,
 * builds the view model from the first type argument and shows loading. Subclasses then switch
 * panels with the show methods and pass Rx subscriptions to addSubscription.
 */
package com.solnevia.yunduan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.databinding.FragmentBaseBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment shell: the layout from setContent goes into fragment_base, under the loading and
 * error views. Binding and view model are ready before onActivityCreated, where subclasses start.
 */
public abstract class BaseFragment<VM extends ViewModel, SV extends ViewDataBinding> extends Fragment {
    /**
     * Scoped to this fragment's ViewModelStore, so it outlives a destroyed and rebuilt view.
     */
    protected VM viewModel;
    protected SV bindingView;
    private FragmentBaseBinding mBaseBinding;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * The layout of this fragment.
     */
    public abstract int setContent();

    /**
     * Called when the error view is tapped.
     */
    public abstract void setRefreshView();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // Parented to the container but not attached, so its root gets the container's layout
        // params; the next line attaches it.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), mBaseBinding.container, false);
        mBaseBinding.container.addView(bindingView.getRoot());
        mBaseBinding.llErrorRefresh.setOnClickListener(v -> setRefreshView());
        // The runtime class must extend BaseFragment directly with a concrete VM; otherwise the
        // cast to ParameterizedType fails or index 0 is not VM.
        Class<VM> cls = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(cls);
        showLoading();
        return mBaseBinding.getRoot();
    }

    /**
     * Needs mBaseBinding from onCreateView. The three state methods differ only in the first
     * argument, the panel for that state.
     */
    public void showContentView() {
        BaseActivity.showState(mBaseBinding.container, mBaseBinding.container, mBaseBinding.llProgressBar, mBaseBinding.imgProgress, mBaseBinding.llErrorRefresh);
    }

    public void showLoading() {
        BaseActivity.showState(mBaseBinding.llProgressBar, mBaseBinding.container, mBaseBinding.llProgressBar, mBaseBinding.imgProgress, mBaseBinding.llErrorRefresh);
    }

    public void showError() {
        BaseActivity.showState(mBaseBinding.llErrorRefresh, mBaseBinding.container, mBaseBinding.llProgressBar, mBaseBinding.imgProgress, mBaseBinding.llErrorRefresh);
    }

    /**
     * Kept until the view goes (onDestroyView), where it is cleared; the next view subscribes anew.
     */
    public void addSubscription(Disposable s) {
        mCompositeDisposable.add(s);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling clear rather than dispose keeps the composite usable for the next view; a
        // disposed one would dispose new subscriptions at once.
        mCompositeDisposable.clear();
    }
}
