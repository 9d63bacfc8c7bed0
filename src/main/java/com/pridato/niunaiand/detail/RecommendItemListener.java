/*
 * Binds each recommended-item cell of ProductInfoFragment's grid for ListAdapter. OnInitViewHolder
 * looks up a cell's views once into a RecommendViewHolder. OnPaddingItemData then fills them for
 * each item: side margins by position, an image area sized from the screen width, name, price, a
 * short tag, an abbreviated hit count, the image load and a click handler that opens the item.
 */
package com.pridato.niunaiand.detail;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.ListAdapter;
import com.pridato.niunaiand.model.ListBean;

class RecommendItemListener implements ListAdapter.AdapterListener {
    final ProductInfoFragment main;
    /**
     * Created on the first bind and reused for every later cell, so all cells share these margins
     * and this image height.
     */
    FrameLayout.LayoutParams priceLayoutParamsEven;
    FrameLayout.LayoutParams priceLayoutParamsOdd;
    RelativeLayout.LayoutParams cardParams;
    /**
     * Image area aspect ratio: height is width * 280 / 312.
     */
    int ratioNumerator;
    int ratioDenominator;
    private int margin;

    public RecommendItemListener(ProductInfoFragment main) {
        this.main = main;
        ratioNumerator = 280;
        ratioDenominator = 312;
    }

    @Override
    public void OnInitViewHolder(BaseListAdapter.ViewHolder paramViewHolder, View paramView) {

        // The cast holds for holders made by obtainViewHolder.
        RecommendViewHolder holder = (RecommendViewHolder) paramViewHolder;
        holder.contentTxt = (TextView) paramView.findViewById(R.id.txt01);
        holder.priceTxt = (TextView) paramView.findViewById(R.id.txt_sub);
        holder.hitsTxt = (TextView) paramView.findViewById(R.id.txt_time);
        holder.logo = (ImageView) paramView.findViewById(R.id.recommend_list_buttom);
        holder.anim = (ImageView) paramView.findViewById(R.id.image_loading);
        holder.frameLayout = (FrameLayout) paramView.findViewById(R.id.middle_list_item_buttom);
        holder.touchView = paramView.findViewById(R.id.touch_feedback_image);
        holder.imageLayout = (RelativeLayout) paramView.findViewById(R.id.card_image_layout);
        holder.tagLayout = (RelativeLayout) paramView.findViewById(R.id.tag_layout);
        holder.tagTxt = (TextView) paramView.findViewById(R.id.tag_txt);

    }

    @Override
    public void OnPaddingItemData(BaseListAdapter.ViewHolder paramViewHolder,
                                  ListBean.Data paramitem, int paramInt, View parentView, boolean paramBoolean) {
        RecommendViewHolder holder = (RecommendViewHolder) paramViewHolder;

        // Recomputed on each bind, but used only the first time the cached layout params are
        // built.
        margin = DensityUtils.dpToPx(main.getActivity(), 8.0F);
        if (priceLayoutParamsEven == null) {
            priceLayoutParamsEven = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            priceLayoutParamsEven.setMargins(margin, margin, 0, 0);
        }
        if (priceLayoutParamsOdd == null) {
            priceLayoutParamsOdd = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            priceLayoutParamsOdd.setMargins(0, margin, margin, 0);
        }
        // Positions 0, 2, 4… get left and top margins; positions 1, 3, 5… get top and right
        // margins.
        if ((paramInt + 1) % 2 != 0) {
            holder.frameLayout.setLayoutParams(priceLayoutParamsEven);
        } else {
            holder.frameLayout.setLayoutParams(priceLayoutParamsOdd);
        }

        if (cardParams == null){
            // image height from half the usable screen width, scaled by the fixed aspect ratio
            float lh = (float) ((AppConfig.screenWidth - DensityUtils.dpToPx(main.getActivity(), 24.0F)) / 2) /ratioDenominator * ratioNumerator;
            // Example: if screenWidth minus 24 dp is 1008 px, half is 504, and 504 / 312 * 280 ≈
            // 452.3, which the int cast truncates to 452 px.
            cardParams = new  RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int)lh);
        }
        holder.imageLayout.setLayoutParams(cardParams);

        holder.contentTxt.setText(paramitem.getName());
        holder.priceTxt.setText("￥" + paramitem.getPrice());
        if (!StringUtils2.isEmpty(paramitem.getTag())) {
            // Only the first space-separated word is shown; a tag with no space is used whole.
            String[] tags = paramitem.getTag().split(" ");
            String tag;
            if (tags.length > 1) {
                tag = tags[0];
            } else {
                tag = paramitem.getTag();
            }
            // The badge is hidden when it would crowd the price. Tags of up to 2 chars always
            // show, 3 chars need a price of at most 4 chars, 4 chars need at most 3, and longer
            // tags never show. For example, a 4-char tag with price "1999" is hidden. The tag text
            // is set even when the badge is hidden.
            if (tag.length() <= 4 && (tag.length() <= 3 || paramitem.getPrice().length() <= 3) && (tag.length() <= 2 || paramitem.getPrice().length() <= 4)) {
                holder.tagLayout.setVisibility(View.VISIBLE);
            } else {
                holder.tagLayout.setVisibility(View.GONE);
            }
            holder.tagTxt.setText(tag);
        } else {
            holder.tagLayout.setVisibility(View.GONE);
        }

        // Hit counts of 10000 or more are shown in W, and 1000 or more in K, with one decimal:
        // 15300 becomes 1.5W and 2500 becomes 2.5K. Smaller counts keep the original string, and a
        // non-numeric value makes parseInt throw.
        if (StringUtils2.isNotEmpty(paramitem.getHits())){
            double hits = Integer.parseInt(paramitem.getHits());
            if (hits >= 10000){
                holder.hitsTxt.setText(ProductInfoFragment.decimalFormat.format(hits/10000)+"W");
            }else if(hits >= 1000){
                holder.hitsTxt.setText(ProductInfoFragment.decimalFormat.format(hits/1000)+"K");
            }else holder.hitsTxt.setText(paramitem.getHits());
        }
        // The cast requires holder.anim's drawable to be an AnimationDrawable; the loading
        // animation is started and shown before the image request.
        AnimationDrawable rocketAnimation = (AnimationDrawable) holder.anim
                .getDrawable();
        rocketAnimation.start();
        // The logo view is tagged with its image URL, and the Picasso request is tagged with the
        // activity so it can be cancelled by that tag.
        holder.logo.setTag(paramitem.getOrginalImageUrl());
        holder.anim.setVisibility(View.VISIBLE);
        Picasso.with(main.getActivity()).load(paramitem.getOrginalImageUrl()).fit().
                tag(main.getActivity()).transform(new LogoTransformation(holder)).into(holder.logo, new ImageLoadCallback(holder));

        // paramInt + 1 is passed because ItemClickListener subtracts 1 before indexing items.
        SupportDesignRippleUtil.SupportTouchFeedback(main.getActivity(), holder.touchView, false, holder.frameLayout,
                R.color.theme_color, new ItemClickListener(main, paramInt +1, parentView));
    }

    @Override
    public int obtainLayoutID() {
        return R.layout.fragment_list_item;
    }

    @Override
    public BaseListAdapter.ViewHolder obtainViewHolder() {
        // OnInitViewHolder and OnPaddingItemData cast their holders to this type.
        return new RecommendViewHolder(main);
    }

}
