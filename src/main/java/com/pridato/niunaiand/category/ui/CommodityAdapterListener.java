/*
 * Fills the rows of CommodityListFragment's two-column commodity list. OnInitViewHolder looks each
 * row's views up once into a CommodityViewHolder, and OnPaddingItemData binds one
 * CommodityListBean.Data into it on every bind. Layout params are built lazily into static fields
 * of CommodityListFragment, so all rows of every such list share one instance of each, sized from
 * the activity present at the first bind. Each bind also starts a Picasso thumbnail load, attaches
 * a CommodityClickListener with a 1-based position and hands the row to ScrollAnimationHelper
 * together with scrollListener9's last position.
 */
package com.pridato.niunaiand.category.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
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
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.CommodityListBean;

/**
 * Binds commodity list data to the item views
 */
class CommodityAdapterListener implements com.pridato.niunaiand.adapter.CommodityAdapter.AdapterListener {

    /**
     * Supplies the activity, the shared static layout params, scrollListener9 and the owner given
     * to each new holder.
     */
    final CommodityListFragment owner;
    public CommodityAdapterListener(CommodityListFragment owner){
        this.owner =owner;
    }

    @Override
    public void OnInitViewHolder(BaseListAdapter.ViewHolder holder, View rootView) {
        // The cast holds because obtainViewHolder returns a CommodityViewHolder.
        CommodityViewHolder newHolder = (CommodityViewHolder) holder;
        newHolder.contentTxt = (TextView) rootView.findViewById(R.id.commodity_title);
        newHolder.priceTxt = (TextView) rootView.findViewById(R.id.commodity_price);
        newHolder.salesTxt = (TextView) rootView.findViewById(R.id.commodity_sales);
        newHolder.logo = (ImageView) rootView.findViewById(R.id.commodity_thumbnail);
        newHolder.anim = (ImageView) rootView.findViewById(R.id.commodity_icon);
        newHolder.imageContainer = (FrameLayout) rootView.findViewById(R.id.commodity_thumbnail_container);
        newHolder.rippleView = (View) rootView.findViewById(R.id.touch_feedback);
        newHolder.itemLayout = (RelativeLayout) rootView.findViewById(R.id.commodity_lower_view);
        newHolder.postageLayout = (RelativeLayout) rootView.findViewById(R.id.commodity_postage_mark);
        newHolder.postageTxt = (TextView) rootView.findViewById(R.id.commodity_postage_mark_text);
    }

    @Override
    public void OnPaddingItemData(BaseListAdapter.ViewHolder holder,
                                CommodityListBean.Data itemData, int position, View itemView, boolean isDataLoaded) {

        CommodityViewHolder newHolder = (CommodityViewHolder) holder;

        // Left and top margins of 8dp, used for the left-hand column.
        if (CommodityListFragment.fullLayoutParams == null) {
            CommodityListFragment.fullLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            CommodityListFragment.fullLayoutParams.setMargins(
                    DensityUtils.dpToPx(owner.getActivity(), 8.0F), DensityUtils.dpToPx(owner.getActivity(), 8.0F),
                    0, 0);
        }
        // Top and right margins of 8dp, used for the right-hand column, so the two columns mirror
        // each other.
        if(CommodityListFragment.footerLayoutParams==null){
            CommodityListFragment.footerLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            CommodityListFragment.footerLayoutParams.setMargins(
                    0,DensityUtils.dpToPx(owner.getActivity(), 8.0F),
                    DensityUtils.dpToPx(owner.getActivity(), 8.0F),0);
        }

        // position is 0-based, so positions 0, 2 and 4 (the left column) get fullLayoutParams, and
        // positions 1, 3 and 5 get footerLayoutParams.
        if ((position + 1) % 2 != 0) {
            newHolder.imageContainer.setLayoutParams(CommodityListFragment.fullLayoutParams);
        } else {
            newHolder.imageContainer.setLayoutParams(CommodityListFragment.footerLayoutParams);
        }

        if (CommodityListFragment.rowLayoutParams == null) {
            // This is the width left after 24dp of margins, and the row height is half of it. For
            // example, a 1080px screen where 24dp is 72px leaves 1008px, giving rows about 504px
            // tall, because dividing and then multiplying by 800 leaves the value almost
            // unchanged.
            int setWidth = AppConfig.screenWidth
                    - DensityUtils.dpToPx(owner.getActivity(), 24.0F);
            int columnNum = 2;
            float rowHeight = (float) (setWidth / columnNum) / 800 * 800;
            CommodityListFragment.rowLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) rowHeight);
        }
        newHolder.itemLayout.setLayoutParams(CommodityListFragment.rowLayoutParams);

        newHolder.contentTxt.setText(itemData.getTitle());
        newHolder.priceTxt.setText("￥" + itemData.getCoupon_price());

        // Only an ems value that parses to 1 shows the postage mark, and any other number hides
        // it. A non-numeric string makes parseInt throw NumberFormatException.
        if (StringUtils2.isNotEmpty(itemData.getEms()) && Integer.parseInt(itemData.getEms()) == 1) {

            newHolder.postageTxt.setText("包邮");
            newHolder.postageLayout.setVisibility(View.VISIBLE);

        } else {
            newHolder.postageTxt.setText("");
            newHolder.postageLayout.setVisibility(View.GONE);
        }

        // Volumes of 10000 and up are shown in units of 10000 with a W suffix, and volumes of 1000
        // and up in units of 1000 with a K suffix. For example, 12345 becomes priceFormat applied
        // to 1.2345 followed by "W", and 850 is shown as is. An empty volume clears the text so a
        // recycled row keeps no old count.
        if (StringUtils2.isNotEmpty(itemData.getVolume())) {
            double vol = Integer.parseInt(itemData.getVolume());
            if (vol >= 10000) {
                newHolder.salesTxt.setText("已售 " + CommodityListFragment.priceFormat.format(vol / 10000) + "W");
            } else if (vol >= 1000) {
                newHolder.salesTxt.setText("已售 " + CommodityListFragment.priceFormat.format(vol / 1000) + "K");
            } else {
                newHolder.salesTxt.setText("已售 " + itemData.getVolume());
            }
        } else {
            newHolder.salesTxt.setText("");
        }

        //start loading icon
        ((AnimationDrawable) newHolder.anim.getDrawable()).start();

        //set logo image tag;
        newHolder.logo.setTag(itemData.getPic_url());

        // The loading icon is made visible before each load. The Picasso request is tagged with
        // the activity and receives the holder through both LogoTransformation and
        // ImageLoadCallback.
        newHolder.anim.setVisibility(View.VISIBLE);
        Picasso.with(owner.getActivity())
                .load(itemData.getPic_url())
                .fit()
                .tag(owner.getActivity())
                .transform(new LogoTransformation(newHolder))
                .into(newHolder.logo,
                        new ImageLoadCallback(newHolder));

        // The click listener gets position + 1, which CommodityClickListener turns back into a
        // 0-based index into listBean.
        SupportDesignRippleUtil.SupportTouchFeedback(owner.getActivity(), newHolder.rippleView, false
                , newHolder.imageContainer,
                R.drawable.selector_general_pressed, new CommodityClickListener(owner,position + 1,itemView));

        // isDataLoaded, this row's position and the tracker's last position go to
        // ScrollAnimationHelper, which decides whether the row animates.
        ScrollAnimationHelper.animateView(
                isDataLoaded,
                position,
                owner.scrollListener9.getLastPosition(),
                itemView
        );

    }

    @Override
    public int obtainLayoutID() {
        return R.layout.category_commodity_list_item;
    }

    @Override
    public BaseListAdapter.ViewHolder obtainViewHolder() {
        // Each holder keeps the fragment that created it.
        return new CommodityViewHolder(owner);
    }
}
