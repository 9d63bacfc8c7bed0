/*
 * Backs HomeFragment's grid. Adapter position 0 is the banner header, and every later position p
 * shows commodity p - 1 from the fragment's commodityData, so the count is the list size plus one.
 * Both view types use HomeGridViewHolder. bindItem leaves the header untouched and fills item rows
 * with text, the postage mark, a sales count, a Picasso thumbnail and a click listener.
 */
package com.pridato.niunaiand.category.ui;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.pridato.main.AppConfig;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.CommodityListBean;

public class HomeGridAdapter extends RecyclerView.Adapter {

    /**
     * Created by HomeFragment and returned for every type-0 holder.
     */
    private final View headerView;
    private RelativeLayout.LayoutParams itemLayoutParams;
    final HomeFragment owner;

    public HomeGridAdapter(HomeFragment owner,View headerView) {
        super();
        this.owner = owner;
        if(headerView == null) {
            // A null header is rejected because position 0 would otherwise have no view to show.
            throw new IllegalArgumentException("header may not be null");
        }
        this.headerView = headerView;
    }

    public boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // For example, 20 commodities give 21 positions: the header at 0 and items at 1 to 20.
        return owner.commodityData.getDatas().size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and 1 is an item; createHolder relies on the same numbers.
        return isHeaderPosition(position) ? 0 :1;
    }


    public HomeGridViewHolder createHolder(ViewGroup parent, int viewType){
        HomeGridViewHolder holder = null;
        if(viewType == 0) {
            holder = new HomeGridViewHolder(owner,headerView);

        }
        else {
            // parent is passed only for layout params; the false flag leaves attaching the view to
            // RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_commodity_list_item, parent, false);
            holder = new HomeGridViewHolder(owner,view);
        }
        return holder;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((HomeGridViewHolder) holder, position);
    }

    public void bindItem( HomeGridViewHolder holder,  int position) {

        if(!isHeaderPosition(position))

        //真实的数据起点
        {
            CommodityListBean.Data data = owner.commodityData.getDatas().get(position - 1);

            // Built once per adapter and shared by all rows: the screen width less 24dp of
            // margins, halved for two columns. For example, 1008px left over gives rows about
            // 504px tall.
            if (itemLayoutParams == null) {
                int setWidth = AppConfig.screenWidth
                        - DensityUtils.dpToPx(owner.getActivity(), 24.0F);
                int columnNum = 2;
                float rowHeight = (float) (setWidth / columnNum) / 800 * 800;
                itemLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) rowHeight);
            }
            holder.itemLayout.setLayoutParams(itemLayoutParams);

            holder.titleTxt.setText(data.getTitle());
            holder.priceTxt.setText("￥" + data.getCoupon_price());

            // An ems value of 1 shows the postage mark and other numbers hide it; a non-numeric
            // value makes parseInt throw.
            if (StringUtils2.isNotEmpty(data.getEms()) && Integer.parseInt(data.getEms()) == 1) {

                holder.postageTxt.setText("包邮");
                holder.postageLayout.setVisibility(View.VISIBLE);

            } else {
                holder.postageTxt.setText("");
                holder.postageLayout.setVisibility(View.GONE);
            }

            // After the sales prefix, 12345 shows "1.2W", 2500 shows "2.5K" and 850 shows "850".
            // An empty volume clears the text.
            if (StringUtils2.isNotEmpty(data.getVolume())) {
                double vol = Integer.parseInt(data.getVolume());
                if (vol >= 10000) {
                    holder.salesTxt.setText("已售 " + owner.salesFormat.format(vol / 10000) + "W");
                } else if (vol >= 1000) {
                    holder.salesTxt.setText("已售 " + owner.salesFormat.format(vol / 1000) + "K");
                } else {
                    holder.salesTxt.setText("已售 " + data.getVolume());
                }
            } else {
                holder.salesTxt.setText("");
            }

            //start loading icon
            ((AnimationDrawable) holder.animImg.getDrawable()).start();

            //set logo image tag;
            holder.logoImg.setTag(data.getPic_url());


            holder.animImg.setVisibility(View.VISIBLE);
            // The request is tagged with the activity, and no load callback is passed.
            Picasso.with(owner.getActivity())
                    .load(data.getPic_url())
                    .fit()
                    .tag(owner.getActivity())
                    .into(holder.logoImg);

            SupportDesignRippleUtil.SupportTouchFeedback(owner.getActivity(), holder.rippleView, false
                    , holder.imageContainer,
                    R.drawable.selector_general_pressed, new OpenLinkListener(owner,position));

            // false is passed for the data-loaded flag, together with this row's position and the
            // tracker's last position.
            ScrollAnimationHelper.animateView(
                    false,
                    position,
                    owner.exposureTracker.getLastPosition(),
                    holder.rootView);
        }
    }
}
