/*
 * Binds the fragment's favorite list to a two-column grid of cards. Rows are read straight from
 * FavoriteFragment.commodityList, so the fragment's notify calls are what refresh the grid. Each
 * bind sets the column margins and cover height, the price, the shipping tag and the sales label.
 * It then starts the loading animation, loads the picture with Picasso tagged by the activity, and
 * attaches a ripple click that runs FavoriteClickListener. The layout params are created on the
 * first bind and shared by all rows.
 */
package com.pridato.niunaiand.favorite;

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
import com.pridato.niunaiand.model.CommodityListBean;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteViewHolder> {

	FavoriteFragment fragment;
	private FrameLayout.LayoutParams leftItemParams,rightItemParams;
	private RelativeLayout.LayoutParams coverParams;

	FavoriteAdapter(FavoriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getItemCount() {
		// commodityList and its data list must be non-null whenever the RecyclerView asks for the
		// count.
		return this.fragment.commodityList.getDatas().size();
	}

	@Override
	public int getItemViewType(int position) {
		return 1;
	}

	@Override
	public FavoriteViewHolder onCreateViewHolder(
			ViewGroup viewGroup, int itemViewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.pridato.niunaiand.R.layout.item_favorite, viewGroup, false);
		return new FavoriteViewHolder(this.fragment, view);
	}

	@Override
	public void onBindViewHolder(
			FavoriteViewHolder holder, int position) {
		CommodityListBean.Data item = this.fragment.commodityList.getDatas().get(
				position);
		if(leftItemParams==null) {
			leftItemParams=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
			leftItemParams.setMargins(DensityUtils.dpToPx(this.fragment.getActivity(), 8), DensityUtils.dpToPx(this.fragment.getActivity(), 8), DensityUtils.dpToPx(this.fragment.getActivity(), 4), 0);
		}
		if(rightItemParams==null) {
			rightItemParams=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
			rightItemParams.setMargins(DensityUtils.dpToPx(this.fragment.getActivity(), 4), DensityUtils.dpToPx(this.fragment.getActivity(), 8), DensityUtils.dpToPx(this.fragment.getActivity(), 8), 0);
		}
		// Even positions go left and odd ones right: position 0 gives (0+1)%2 = 1, so it goes
		// left; position 1 gives 0, so it goes right. The left and right margins add up to 8+4 and
		// 4+8 dp, which is 24 dp across one row.
		if ((position+1) % 2 != 0) {
			holder.itemLayout.setLayoutParams(leftItemParams);
		} else {
			holder.itemLayout.setLayoutParams(rightItemParams);
		}
		
		if(coverParams==null) {
			// Cover height is half the width left after the 24 dp of margins, with integer halving
			// before the float cast. Example: a 1080 px screen where 24 dp is 72 px gives
			// (1080-72)/2 = 504 px.
			float ratio=(float)((AppConfig.screenWidth-DensityUtils.dpToPx(this.fragment.getActivity(), 24))/2)/800*800;
			coverParams=new  RelativeLayout.LayoutParams(-1, (int)ratio);
		}
	    holder.imageContainer.setLayoutParams(coverParams);
		
		holder.titleView.setText(item.getTitle());
		holder.priceView.setText("￥" + item.getCoupon_price());
			// ems must be empty or an integer string. Only 1 shows the shipping tag, and every
			// other value clears the tag so a recycled holder does not keep it.
			if(StringUtils2.isNotEmpty(item.getEms())&&Integer.parseInt(item.getEms())==1) {
				holder.shippingText.setText("包邮");
				holder.shippingTag.setVisibility(View.VISIBLE);
			}else {
				holder.shippingText.setText("");
				holder.shippingTag.setVisibility(View.GONE);
			}
		if(StringUtils2.isNotEmpty(item.getVolume())) {
			// Example: volume "12345" becomes 1.2345, which the "#.#" format turns into 1.2 with a
			// W suffix; "1500" gives 1.5 with K; values under 1000 show the raw string.
			double s_sales=Integer.parseInt(item.getVolume());
				if(s_sales>=10000) {
					holder.salesView.setText("已售 " + this.fragment.volumeFormat.format(s_sales/10000)+ "W");
				}else if(s_sales>=1000) {
					holder.salesView.setText("已售 " + this.fragment.volumeFormat.format(s_sales/1000)+ "K");
				}else {
					holder.salesView.setText("已售 " + item.getVolume());
				}
			
		}else {
			holder.salesView.setText("");
		}
		AnimationDrawable   animationdrawable=(AnimationDrawable)holder.loadingView.getDrawable();
		animationdrawable.start(); 
		holder.picView.setTag(item.getPic_url());
		holder.loadingView.setVisibility(View.VISIBLE); 
		// Tagging with the activity lets FavoriteFragment.onDestroy cancel all these loads in one
		// cancelTag call.
		Picasso.with(this.fragment.getActivity())
				.load(item.getPic_url()).fit()
				.tag(this.fragment.getActivity())
				.into(holder.picView);
		// The listener keeps the position it had at bind time.
		SupportDesignRippleUtil.SupportTouchFeedback(this.fragment.getActivity(), holder.clickView,
				false, holder.itemLayout, com.pridato.niunaiand.R.color.first_color, new FavoriteClickListener(fragment, position));

	}
}
