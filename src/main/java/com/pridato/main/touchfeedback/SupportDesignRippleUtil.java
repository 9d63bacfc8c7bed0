/*
 * Gives views touch feedback, choosing the mechanism by platform level. On API 21 and above the
 * background is a drawable read from the theme's selectableItemBackground attribute or its
 * borderless variant. Below 21 a drawable resource is set, or a MaterialTextView overlay is added
 * on top of a layout. The short overloads forward to touchFeedback with listview_item_style_theme
 * as the fallback resource. The SupportTouchFeedback overloads also attach the click listener and
 * use a view tag as a done-marker, so that repeat calls on an already set-up view only replace the
 * listener.
 */
package com.pridato.main.touchfeedback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pridato.main.R;

/**
 * @description 处理触摸效果
 */
public class SupportDesignRippleUtil {

    /**
     * The API 21 path checks this tag on touchView, and the overlay path checks it on the last
     * child. Both only test for a non-null tag, so any existing tag, even one set elsewhere,
     * counts as already set up.
     */
    private static final String MATERIAL_TEXT_VIEW_TAG = "materialView";

    /**
     * The borderless ripple is used on API 21 and above; below 21 the listview_item_style_theme
     * drawable is used instead.
     */
    public static void touchFeedbackBorderless(Context mContext, View touchView) {
        touchFeedback(mContext, touchView, R.drawable.listview_item_style_theme, true);
    }

    /**
     * Array form: every view in the array gets the same borderless treatment.
     */
    public static void touchFeedbackBorderless(Context mContext, View[] touchViews) {
        touchFeedback(mContext, touchViews, R.drawable.listview_item_style_theme, true);
    }

    /**
     * The bounded ripple (selectableItemBackground) is used on API 21 and above.
     */
    public static void touchFeedback(Context mContext, View touchView) {
        touchFeedback(mContext, touchView, R.drawable.listview_item_style_theme, false);
    }

    public static void touchFeedback(Context mContext, View[] touchViews) {
        touchFeedback(mContext, touchViews, R.drawable.listview_item_style_theme, false);
    }

    /**
     * 该方法可保证多次调用无效果
     *
     * @param boundaryView:      touchView是硬币上层的按钮, boundaryView则是硬币本身
     */
    public static void SupportTouchFeedback(Context mContext, View touchView,
                                            boolean needExceptV21, View boundaryView, int color,
                                            View.OnClickListener onClickListener) {
        // On API 21 and above, the ripple goes on touchView itself. Below 21, boundaryView takes
        // both the drawable and the listener.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // A non-null tag means the background was already applied, so only the listener is
            // swapped and the theme attribute is not read again.
            if (touchView.getTag() == null) {
                TypedArray array = null;
                // When needExceptV21 is true, the borderless ripple is chosen; otherwise the
                // bounded one is used.
                if (needExceptV21) {
                    int[] attrs = {android.R.attr.selectableItemBackgroundBorderless};
                    array = mContext.getTheme().obtainStyledAttributes(attrs);
                } else {
                    int[] attrs = {android.R.attr.selectableItemBackground};
                    array = mContext.getTheme().obtainStyledAttributes(attrs);
                }
                // Index 0 because the attribute array holds one entry. The drawable must be read
                // before recycle, because a recycled TypedArray must not be used.
                Drawable backgroundDrawable = array.getDrawable(0);
                touchView.setOnClickListener(onClickListener);
                touchView.setBackgroundDrawable(backgroundDrawable);
                array.recycle(); // need to be called to avoid memory lag
                // After the tag is set, a second call on this view takes the else branch.
                touchView.setTag(MATERIAL_TEXT_VIEW_TAG);
            } else {
                touchView.setOnClickListener(onClickListener);
            }
        } else {
            // This branch has no tag check. Each call sets the same resource and listener again,
            // which leaves the same end state.
            boundaryView.setBackgroundResource(R.drawable.listview_item_style_theme);
            boundaryView.setOnClickListener(onClickListener);
        }
    }

    /**
     * 该方法可保证多次调用无效果
     *
     * @param boundaryView:      touchView是硬币上层的按钮, boundaryView则是硬币本身
     */
    public static void SupportTouchFeedback(Context mContext, View touchView,
                                            boolean needExceptV21, FrameLayout boundaryView, int color,
                                            View.OnClickListener onClickListener) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            if (touchView.getTag() == null) {
                TypedArray array = null;
                if (needExceptV21) {
                    int[] attrs = {android.R.attr.selectableItemBackgroundBorderless};
                    array = mContext.getTheme().obtainStyledAttributes(attrs);
                } else {
                    int[] attrs = {android.R.attr.selectableItemBackground};
                    array = mContext.getTheme().obtainStyledAttributes(attrs);
                }
                Drawable backgroundDrawable = array.getDrawable(0);
                touchView.setOnClickListener(onClickListener);
                touchView.setBackgroundDrawable(backgroundDrawable);
                array.recycle(); // need to be called to avoid memory lag
                touchView.setTag(MATERIAL_TEXT_VIEW_TAG);
            } else {
                touchView.setOnClickListener(onClickListener);
            }
        } else {
            // The last child is examined because addView below appends the overlay at the end. In
            // an empty layout, getChildAt(-1) returns null, so an overlay is created.
            final View materialTextView = boundaryView.getChildAt(
                    boundaryView.getChildCount() - 1);
            // If the last child has no tag, for example a child added after an earlier overlay,
            // another overlay is added.
            if (materialTextView == null || materialTextView.getTag() == null) {
                final MaterialTextView mTextView = new MaterialTextView(mContext);
                mTextView.setTag(MATERIAL_TEXT_VIEW_TAG);
                // MATCH_PARENT on both axes makes the overlay cover the whole boundary view, so
                // touches anywhere on it reach the overlay's listener.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                mTextView.setOnClickListener(onClickListener);
                // Here color is a color resource id; it is resolved to an int before it becomes
                // the overlay's mask color.
                mTextView.setMaterialColor(mContext.getResources().getColor(color));
                boundaryView.addView(mTextView, params);
            } else {
                materialTextView.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * 该方法可保证多次调用无效果
     *
     * @param boundaryView:      touchView是硬币上层的按钮, boundaryView则是硬币本身.
     */
    public static void SupportTouchFeedback(Context mContext, View touchView,
                                            boolean needExceptV21, RelativeLayout boundaryView, int color,
                                            View.OnClickListener onClickListener) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            if (touchView.getTag() == null) {
                TypedArray array = null;
                if (needExceptV21) {
                    int[] attrs = {android.R.attr.selectableItemBackgroundBorderless};
                    array = mContext.getTheme().obtainStyledAttributes(attrs);
                } else {
                    int[] attrs = {android.R.attr.selectableItemBackground};
                    array = mContext.getTheme().obtainStyledAttributes(attrs);
                }
                Drawable backgroundDrawable = array.getDrawable(0);
                touchView.setOnClickListener(onClickListener);
                touchView.setBackgroundDrawable(backgroundDrawable);
                array.recycle(); // need to be called to avoid memory lag
                touchView.setTag(MATERIAL_TEXT_VIEW_TAG);
            } else {
                touchView.setOnClickListener(onClickListener);
            }
        } else {
            // This uses the same last-child lookup as the FrameLayout variant; only the layout
            // params type differs.
            final View materialTextView = boundaryView.getChildAt(
                    boundaryView.getChildCount() - 1);
            if (materialTextView == null || materialTextView.getTag() == null) {
                final MaterialTextView mTextView = new MaterialTextView(mContext);
                mTextView.setTag(MATERIAL_TEXT_VIEW_TAG);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                mTextView.setOnClickListener(onClickListener);
                mTextView.setMaterialColor(mContext.getResources().getColor(color));
                boundaryView.addView(mTextView, params);
            } else {
                materialTextView.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * 为一个view设置点击效果
     *
     * @param needExceptV21:是否使用无边框的点击效果
     * @param color:                     5.0以下使用的背景资源
     */
    public static void touchFeedback(Context mContext, View touchView,
                                     int color, boolean needExceptV21) {
        // In this method, color is a background resource id, and it is used only below API 21. On
        // API 21 and above it is ignored and the theme ripple applies.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            TypedArray array = null;
            if (needExceptV21) {
                int[] attrs = {android.R.attr.selectableItemBackgroundBorderless};
                array = mContext.getTheme().obtainStyledAttributes(attrs);
            } else {
                int[] attrs = {android.R.attr.selectableItemBackground};
                array = mContext.getTheme().obtainStyledAttributes(attrs);
            }
            // The drawable is taken out before the array is recycled on the next line.
            touchView.setBackgroundDrawable(array.getDrawable(0));
            array.recycle();
        } else {
            touchView.setBackgroundResource(color);
        }
    }

    /**
     * 为多个view设置点击效果
     *
     * @param needExceptV21:是否使用无边框的点击效果
     * @param color:                     5.0以下使用的背景资源
     */
    public static void touchFeedback(Context mContext, View[] views,
                                     int color, boolean needExceptV21) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            int[] attrs;
            TypedArray array = null;
            // The attribute is read and recycled once per view, so each view's background comes
            // from its own getDrawable call.
            for (View item : views) {
                if (needExceptV21) {
                    attrs = new int[] {android.R.attr.selectableItemBackgroundBorderless};
                    array = mContext.getTheme().obtainStyledAttributes(attrs);
                } else {
                    attrs = new int[] {android.R.attr.selectableItemBackground};
                    array = mContext.getTheme().obtainStyledAttributes(attrs);
                }
                item.setBackgroundDrawable(array.getDrawable(0));
                // Recycling inside the loop releases each array before the next
                // obtainStyledAttributes call.
                array.recycle();
            }
        } else {
            // Below 21 every view gets the same resource id. An empty array does nothing on either
            // branch.
            for (View item : views) {
                item.setBackgroundResource(color);
            }
        }
    }
}
