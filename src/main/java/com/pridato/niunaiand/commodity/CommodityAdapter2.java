/*
 * Binds the fragment's commodity list to grid cards. Each card shows a title, price, free-shipping
 * tag, sales count and an image loaded with Picasso. The adapter reads fragment.bean on every
 * call, so the fragment can swap or extend that bean and then call notifyDataSetChanged. Each
 * card's click listener is built from the item's position. Cards also share one cached layout size
 * and the fragment's priceFormat and exposureTracker.
 */
package com.pridato.niunaiand.commodity;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.CommodityListBean;

public class CommodityAdapter2 extends RecyclerView.Adapter {
    final CommodityListFragment fragment;

    public CommodityAdapter2(CommodityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount()
    {
        // The count comes straight from the fragment's current bean, so the bean must be set
        // before the RecyclerView asks for items.
        return fragment.bean.getDatas().size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // A single card type is used, which lets onBindViewHolder cast every holder to
        // CommodityViewHolder2.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ViewHolder, int position)
    {
        bindViewHolder((CommodityViewHolder2) ViewHolder, position);
    }

    public CommodityViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodityk_card2, parent, false);
        return new CommodityViewHolder2(fragment, v);
    }
    /**
     * Built once on the first bind and reused by every card, so all cards share the same fixed
     * height.
     */
    private RelativeLayout.LayoutParams itemLayoutParams;
    public void bindViewHolder(CommodityViewHolder2 vh, int position) {
        CommodityListBean.Data data = fragment.bean.getDatas().get(position);
        if (itemLayoutParams == null) {
            // The height is half of the screen width less 24dp. For example, a 1080 px screen
            // where 24dp is 72 px gives (1080-72)/2 = 504 px. The /800*800 works on a float and
            // leaves the value unchanged.
            float height = (float) ((AppConfig.screenWidth - DensityUtils.dpToPx(fragment.getActivity(), 24.0F)) / 2) /800 * 800;
            this.itemLayoutParams = new RelativeLayout.LayoutParams(-1, (int) height);
        }

        vh.contentLayout.setLayoutParams(itemLayoutParams);
        vh.titleView.setText(data.getTitle());
        vh.priceView.setText("￥" + data.getCoupon_price());
        
        // The tag shows only when ems is the number 1. Any other value, or an empty one, hides the
        // tag and collapses its space.
        if(StringUtils2.isNotEmpty(data.getEms()) && Integer.parseInt(data.getEms())==1){
        		vh.mailTagView.setText("包邮");
        		vh.mailTagLayout.setVisibility(View.VISIBLE);
        		}else {
        		vh.mailTagView.setText("");
        		vh.mailTagLayout.setVisibility(View.GONE);
        	    }
        
        // Large counts are shortened with the fragment's "#.#" format. For example, 12345 becomes
        // "1.2W", 1500 becomes "1.5K", and 999 is shown as written.
        if (StringUtils2.isNotEmpty(data.getVolume())) {
            double v = (double) Integer.parseInt(data.getVolume());
            if (v >= 10000) {
            vh.salesView.setText("已售 " + fragment.priceFormat.format((v / 10000)) + "W");
            }else if(v >= 1000){
             vh.salesView.setText("已售 " + fragment.priceFormat.format((v/1000)) + "K");
            }else{
                vh.salesView.setText("已售 " + data.getVolume());
            }
        } else {
            vh.salesView.setText("");
        }
        // The loading icon's drawable must be an AnimationDrawable. Its frames run while the image
        // loads.
        AnimationDrawable frameAnim = (AnimationDrawable) vh.loadingIcon.getDrawable();
        frameAnim.start();
        // Tagging the view with its image URL marks which picture a recycled card is meant to
        // show.
        vh.imageView.setTag(data.getPic_url());
        vh.loadingIcon.setVisibility(View.VISIBLE);
        // Requests are tagged with the activity so the fragment's onDestroy can cancel them all
        // with cancelTag.
        Picasso.with(fragment.getActivity())
                .load(data.getPic_url())
                .fit()
                .tag(fragment.getActivity())
                .into(vh.imageView);
        // The listener is given position+1 because UrlClickListener reads entry position-1, which
        // gets back to this card's zero-based index.
        SupportDesignRippleUtil.SupportTouchFeedback(fragment.getActivity(), vh.rippleView, false, vh.rippleContainer, R.color.ripple, new UrlClickListener(fragment, position + 1));
        // The last position recorded by the fragment's scroll tracker is passed along with this
        // card's position.
        ScrollAnimationHelper.animateView(false, position, fragment.exposureTracker.getLastPosition(), vh.itemView);
    }

}
