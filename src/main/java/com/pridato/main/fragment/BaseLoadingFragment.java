/*
 * Base fragment that wraps a subclass's content view in a FrameLayout together with a centered
 * 48dp circular progress bar, and switches between loading, content and error states. onCreateView
 * builds the layout, optionally creates the content at once, then calls onLoadData unless a load
 * is pending. Later show calls create the content lazily from the inflater, container and saved
 * state kept from onCreateView. After onDestroyView the destroyed flag makes those calls return
 * false and stops the fade handlers until the view is created again.
 */
package com.pridato.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.pridato.main.R;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.StringUtils2;

@SuppressLint("ParcelCreator")
public abstract class BaseLoadingFragment extends Fragment {
    protected CircleProgressBar progressBar = null;
    protected View contentView = null;
    protected FrameLayout contentLayout = null;
    /**
     * Once set, show* calls and pending fade messages do nothing; it is cleared when the view is
     * created again.
     */
    volatile boolean destroyed = false;
    private boolean contentHidden = false;
    /**
     * Chooses whether onCreateView builds the content view immediately or leaves it to
     * showContent, showLoading or reloadContent.
     */
    private boolean createContentOnStart = true;
    /**
     * When true, onCreateView skips onLoadData; runPendingLoad then runs it once and clears the
     * flag.
     */
    private boolean loadPending = false;
    protected boolean loaded = false;
    /**
     * Delay in milliseconds between a retry tap on the default error view and onRetry.
     */
    int retryDelay = 1200;
    /**
     * Decides what showLoading displays: true shows the progress bar and takes the content out of
     * layout, false keeps the progress bar hidden and lets the content fade in from invisible.
     */
    private boolean progressVisible = false;
    /**
     * Set when the default error view is used; it selects the delayed retry path in
     * RetryClickListener.
     */
    boolean errorShown = false;
    /**
     * Kept from onCreateView so content can be created later; cleared in onDestroyView.
     */
    LayoutInflater inflater;
    ViewGroup container;
    Bundle savedState;
    View errorView;

    public BaseLoadingFragment(boolean createContentOnStart) {
        super();
        this.createContentOnStart = createContentOnStart;
    }

    private void initProgressBar() {
        progressBar = new CircleProgressBar(getActivity(), null);
        progressBar.setShowArrow(false);
        progressBar.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light);
        // Both sides are 48dp converted to pixels for the device density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(getActivity(), 48.0F), DensityUtils.dpToPx(getActivity(), 48.0F));
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container,
                                           Bundle savedInstanceState);

    protected void onRetry(ViewGroup parent,
                                View errorView) {

    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setLoadPending(boolean loadPending) {
        this.loadPending = loadPending;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void runPendingLoad() {
        if (loadPending) {
            onLoadData();
            loadPending = false;
        }
    }

    public void setContentHidden(boolean contentHidden) {
        this.contentHidden = contentHidden;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public boolean isDestroyed() {
        return destroyed;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reset here so a fragment whose view is recreated accepts show calls and fade messages
        // again.
        destroyed = false;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedInstanceState;
        this.contentLayout = new FrameLayout(getActivity());
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initProgressBar();
        if (createContentOnStart) {
            contentView = createContentView(inflater, container, savedInstanceState);
            contentLayout.addView(contentView);
            progressBar.setVisibility(View.GONE);
            // The content starts invisible, and a posted message fades it in on a later pass of
            // the message loop, provided the view has not been destroyed and progressVisible is
            // false.
            if (contentHidden) {
                contentView.setVisibility(View.INVISIBLE);
                new HiddenContentHandler(this).sendMessage(new Message());
            }
        }
        // Inserted at index 0, so it is drawn beneath a content view created above; content
        // created later is also inserted at index 0 and therefore ends up beneath the progress
        // bar.
        contentLayout.addView(progressBar, 0);
        if (!loadPending) {
            onLoadData();
        }
        return contentLayout;
    }

    /**
     * 显示内容并隐藏进度条，内容视图不存在时先创建。
     */
    public boolean showContent() {
        if (!destroyed) {
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            } else {
                contentView = createContentView(inflater, container, savedState);
                contentLayout.addView(contentView, 0);
                contentView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            }
            return true;
        }
        return false;
    }

    /**
     * 显示加载状态，内容视图不存在时先创建。
     */
    public boolean showLoading() {
        if (!destroyed) {
            if (contentView == null) {
                contentView = createContentView(inflater, container, savedState);
                contentLayout.addView(contentView, 0);

                // The fade message is handled after this method has set the visibilities below, so
                // with progressVisible false the new content first goes invisible and then fades
                // from alpha 0 to 1 over 400 ms.
                new ContentFadeHandler(this).sendMessage(new Message());
            }
            if (progressVisible) {
                contentView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    /**
     * 重新加载内容
     */
    public boolean reloadContent() {
        if (!destroyed) {
            if (contentView != null) {
                // The old content view is removed before a new one is created, so the layout holds
                // a single content view.
                contentLayout.removeView(contentView);
            }
            contentView = createContentView(inflater, container, savedState);
            contentLayout.addView(contentView, 0);
            contentView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void fadeInContent() {
        // After onDestroyView contentView is null, so this does nothing then; unlike fadeInView it
        // ignores progressVisible.
        if (contentView != null && progressBar != null) {
            contentView.setVisibility(View.VISIBLE);
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(400);
            contentView.startAnimation(animation);
            progressBar.setVisibility(View.GONE);
        }
    }

    protected void onLoadData() {

    }

    public void showErrorOverContent() {
        // The progress bar added in onCreateView already meets the child count, so in practice
        // this needs only a live contentLayout.
        if (contentLayout != null && contentLayout.getChildCount() >= 1) {
            progressBar.setVisibility(View.GONE);
            showErrorView(contentLayout);
        }
    }

    protected View createCustomErrorView() {
        return null;
    }

    private void showErrorView(final ViewGroup parent) {
        // A custom view from the subclass is used as is and leaves errorShown untouched; only the
        // default view sets it, which makes a retry tap wait retryDelay before onRetry.
        errorView = createCustomErrorView();
        if (errorView == null) {
            errorShown = true;
            errorView = createErrorView("");
        }
        errorView.setOnClickListener(new RetryClickListener(this, parent));
        // Added last, so the error view is drawn over both the content and the progress bar.
        parent.addView(errorView);
    }

    protected View createErrorView(String text) {
        // An empty text, as showErrorView passes, is replaced by the default retry prompt.
        if (StringUtils2.isEmpty(text)) {
            text = "点我重试";
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.loading_error, null);
        TextView errorMsg = (TextView) view.findViewById(R.id.tv_error_txt);
        errorMsg.setText(text);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the views and inflation inputs are dropped; progressBar and errorView keep their
        // references.
        destroyed = true;
        contentView = null;
        inflater = null;
        container = null;
        savedState = null;
        contentLayout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    protected void fadeInView(View view) {
        // With progressVisible true the view's visibility is left unchanged, so both fade handlers
        // do nothing in that mode.
        if (!progressVisible) {
            view.setVisibility(View.VISIBLE);
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(400);
            view.startAnimation(animation);
        }

    }
}
