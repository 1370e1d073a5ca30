package com.solnevia.yunduan.base;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.databinding.ActivityBaseBinding;
import com.solnevia.yunduan.utils.ActivityPageManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;

/**
 * Activity shell: the screen's layout goes into activity_base, under a title bar and beside the
 * loading and error views. The view model is made from the first type argument.
 */
public abstract class BaseActivity<VM extends ViewModel, SV extends ViewDataBinding> extends AppCompatActivity {
    protected VM viewModel;
    protected SV bindingView;
    private ActivityBaseBinding mBaseBinding;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPageManager.getInstance().addActivity(this);
        Class<VM> cls = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The Android factory also builds view models that take the Application.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(cls);
    }

    /**
     * Puts the layout into the shell. The screen starts in the loading state until
     * showContentView is called.
     */
    @Override
    public void setContentView(int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, false);
        mBaseBinding.container.addView(bindingView.getRoot());
        super.setContentView(mBaseBinding.getRoot());
        mBaseBinding.tvBack.setOnClickListener(v -> finish());
        showLoading();
    }

    public void setNoTop() {
        mBaseBinding.rlTitleBar.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        mBaseBinding.tvTitle.setText(title);
    }

    /**
     * 1 and 2: a bar in the title bar's blue with light icons; 3: full screen; 5: a transparent
     * bar drawn over the top of the screen, with dark icons.
     */
    public void setStatusBar(int type) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (type == 1 || type == 2) {
            window.setStatusBarColor(0xFF4168FA);
        } else if (type == 3) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (type == 5) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showContentView() {
        showState(mBaseBinding.container, mBaseBinding.container, mBaseBinding.llProgressBar, mBaseBinding.imgProgress, mBaseBinding.llErrorRefresh);
    }

    public void showLoading() {
        showState(mBaseBinding.llProgressBar, mBaseBinding.container, mBaseBinding.llProgressBar, mBaseBinding.imgProgress, mBaseBinding.llErrorRefresh);
    }

    /**
     * Shows one of a shell's content, loading and error views; the loading animation runs only
     * while it shows.
     */
    static void showState(View shown, View content, View loading, ImageView progress, View error) {
        content.setVisibility(shown == content ? View.VISIBLE : View.GONE);
        loading.setVisibility(shown == loading ? View.VISIBLE : View.GONE);
        error.setVisibility(shown == error ? View.VISIBLE : View.GONE);
        AnimationDrawable animation = (AnimationDrawable) progress.getDrawable();
        if (shown == loading) {
            animation.start();
        } else {
            animation.stop();
        }
    }

    /**
     * Kept until onDestroy, where it is disposed.
     */
    public void addSubscription(Disposable s) {
        mCompositeDisposable.add(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
        ActivityPageManager.getInstance().removeActivity(this);
    }
}
