/*
 * Binds each entry of fragment.weeklyBean into an item_weekly card, filling the title, price,
 * postage badge, sales count and picture, and adding a tap that opens the item's link. Layout
 * params for the card margins and the picture box are created on the first bind and then shared by
 * every card. Picture requests carry the activity as their Picasso tag, which
 * WeeklyFragment.onDestroy cancels.
 */
package com.pridato.niunaiand.e.a.selection;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.WeeklyBean;

public class WeeklyAdapter extends RecyclerView.Adapter<WeeklyViewHolder> {

    final WeeklyFragment fragment;
    /**
     * The picture box size depends only on the screen width, so it is computed once and reused.
     */
    private RelativeLayout.LayoutParams itemParams;
    private FrameLayout.LayoutParams oddLayoutParams;
    private FrameLayout.LayoutParams evenLayoutParams;

    public WeeklyAdapter(WeeklyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // Reads the list live from the fragment, so a replaced or appended weeklyBean shows up on
        // the next notify.
        return fragment.weeklyBean.getDatas().size();
    }

    @Override
    public WeeklyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_weekly, parent, false);
        return new WeeklyViewHolder(fragment, view);
    }

    @Override
    public int getItemViewType(int i) {
        return 1;
    }

    @Override
    public void onBindViewHolder(final WeeklyViewHolder holder, final int position) {
        final WeeklyBean.Data item = fragment.weeklyBean.getDatas().get(position);
        if(oddLayoutParams == null) {
            oddLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            oddLayoutParams.setMargins(DensityUtils.dpToPx(fragment.getActivity(), ((float)8)), DensityUtils.dpToPx(fragment.getActivity(), ((float)8)),DensityUtils.dpToPx(fragment.getActivity(), ((float)4)),0);
        }
        if(evenLayoutParams == null) {
            evenLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            evenLayoutParams.setMargins(DensityUtils.dpToPx(fragment.getActivity(), ((float)4)),DensityUtils.dpToPx(fragment.getActivity(), ((float)8)),DensityUtils.dpToPx(fragment.getActivity(), ((float)8)), 0);
        }
        // Positions 0, 2, 4… take 8dp left and 4dp right margins, and positions 1, 3, 5… take 4dp
        // left and 8dp right. Two neighbours therefore share an 8dp gap and keep 8dp outer edges.
        if((position+1)%2 != 0)
            holder.cardFrame.setLayoutParams(oddLayoutParams);
        else holder.cardFrame.setLayoutParams(evenLayoutParams);
        if(itemParams == null) {
            // The margins of a pair sum to 24dp, and each card gets half of what remains. For
            // example, a 1080px screen at 3px per dp gives (1080 − 72) / 2 = 504px.
            int width = (AppConfig.screenWidth - DensityUtils.dpToPx(fragment.getActivity(), ((float)24))) / 2;
            float imageWidth = 800;
            float imageHeight = 800;

            // With the 800 by 800 ratio the height equals the width, which is 504px in that
            // example.
            int height = (int) (((float) width) / imageWidth * imageHeight);

            itemParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        }
        holder.imageContainer.setLayoutParams(itemParams);

        holder.titleView.setText(item.getTitle());
        holder.priceView.setText("￥"+item.getCoupon_price());
        // ems must parse as an integer, or parseInt throws. Only the value 1 shows the badge.
        if(StringUtils2.isNotEmpty(item.getEms()) && Integer.parseInt(item.getEms()) == 1) {
            holder.postageText.setText("包邮");
            holder.postageContainer.setVisibility(View.VISIBLE);
        }else {
            holder.postageText.setText("");
            holder.postageContainer.setVisibility(View.GONE);
        }

        if(StringUtils2.isNotEmpty(item.getVolume())) {
            // 23456 becomes 2.3456, which "#.#" formats as 2.3 with a W suffix. 2345 gives 2.3
            // with K, 10000 gives 1W, and counts below 1000 show the raw string.
            double volume = Integer.parseInt(item.getVolume());
            if(volume >= 10000)
                holder.salesView.setText("已售 " + fragment.volumeFormat.format(volume/10000) + "W");
            else if(volume >= 1000)
                holder.salesView.setText("已售 " + fragment.volumeFormat.format(volume/1000) + "K");
            else
                holder.salesView.setText("已售 "+item.getVolume());
        } else {
            holder.salesView.setText("");
        }

        ((AnimationDrawable)holder.loadingView.getDrawable()).start();
        holder.picView.setTag(item.getPic_url());
        holder.loadingView.setVisibility(View.VISIBLE);
        // Picasso drops any earlier request into the same recycled ImageView, so a reused card
        // does not receive the previous item's picture.
        Picasso.with(fragment.getActivity())
                .load(item.getPic_url())
                .fit()
                .tag(fragment.getActivity())
                .into(holder.picView);

        // Each bind hands over a new ProductLinkListener with this position, so a recycled card
        // opens the item it now shows.
        SupportDesignRippleUtil.SupportTouchFeedback(fragment.getActivity(), holder.rippleView, false, holder.cardFrame, R.color.f1, new ProductLinkListener(fragment, position));
    }

}
