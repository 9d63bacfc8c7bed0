/*
 * Looks up each favorite card's views once, when the holder is built, so
 * FavoriteAdapter.onBindViewHolder only sets text, images and layout params. The item_favorite
 * layout must supply every id used here. itemLayout is a FrameLayout and imageContainer a
 * RelativeLayout because the adapter gives them FrameLayout and RelativeLayout layout params.
 * loadingView's drawable must be an AnimationDrawable, since the adapter casts it to one.
 */
package com.pridato.niunaiand.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class FavoriteViewHolder extends RecyclerView.ViewHolder {
		final FavoriteFragment owner;
    	public FavoriteViewHolder(FavoriteFragment fragment,View itemView) {
            super(itemView);
            owner= fragment;
    		titleView=(TextView)itemView.findViewById(com.pridato.niunaiand.R.id.content);
    		priceView=(TextView)itemView.findViewById(com.pridato.niunaiand.R.id.price);
    		salesView=(TextView)itemView.findViewById(com.pridato.niunaiand.R.id.sales);
    		picView=(ImageView)itemView.findViewById(com.pridato.niunaiand.R.id.img);
			loadingView=(ImageView)itemView.findViewById(com.pridato.niunaiand.R.id.loading_view);
    		itemLayout=(FrameLayout)itemView.findViewById(com.pridato.niunaiand.R.id.item_layout);
    		clickView=itemView.findViewById(com.pridato.niunaiand.R.id.click_layout);
    		imageContainer=(RelativeLayout)itemView.findViewById(com.pridato.niunaiand.R.id.img_container);
			shippingTag=(RelativeLayout)itemView.findViewById(com.pridato.niunaiand.R.id.rl_rebuy);
			shippingText=(TextView)itemView.findViewById(com.pridato.niunaiand.R.id.shipping);
        }
    	 TextView titleView;
         TextView priceView;
 		 TextView salesView,shippingText;
		 ImageView loadingView;
         ImageView picView;
         FrameLayout itemLayout;
         View clickView;
         RelativeLayout imageContainer,shippingTag;
    }
