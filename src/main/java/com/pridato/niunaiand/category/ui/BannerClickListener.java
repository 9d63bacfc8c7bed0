/*
 * Turns a tap on a home banner slide into navigation. ViewPagerAdapter calls onClick with the
 * slide position, the type chosen in HomeFragment.setupBanner and the slide's url, and the
 * listener reads the slide name from the owning fragment's sliderData. Type 0 opens the detail
 * activity on the banner page. Type 1 first offers the url to UrlRouter and otherwise opens the
 * purchase page, and any other type does nothing.
 */
package com.pridato.niunaiand.category.ui;

import android.content.Intent;
import android.view.View;

import com.pridato.main.adapter.ViewPagerAdapter;
import com.pridato.main.route.UrlRouter;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.IndexSliderBean;

class BannerClickListener implements ViewPagerAdapter.ViewPagerItemOnClick {

    /**
     * Supplies the activity, startActivity and sliderData, which must already hold the banner
     * entries when a slide is tapped.
     */
    final HomeFragment owner;

    BannerClickListener(HomeFragment owner){
        this.owner =owner;
    }
    @Override
    public void onClick(View view, int position, int type, String url) {

        if(type==0) {

            // position indexes sliderData in the same order setupBanner used to build the slides.
            IndexSliderBean.Data sliderData = owner.sliderData.getDatas().get(position);
            android.content.Intent intent = new android.content.Intent();
            intent.putExtra("title", sliderData.getName());
            intent.setClass(owner.getActivity(), DetailActvity.class);
            intent.putExtra("fragment_index", 6);
            intent.putExtra("frame_type", 3);
            intent.putExtra("banner_url",url);
            owner.startActivity(intent);
            // Called after startActivity so the zoom pair applies to this transition.
            owner.getActivity().overridePendingTransition(R.anim.zoomin,R.anim.zoomout);

        }else if(type==1 ){

            // When UrlRouter takes the link, no detail page is opened.
            if(UrlRouter.tryOpen(owner.getActivity(), url)){
                return;
            }
            final Intent intent = new Intent();

            intent.setClass(owner.getActivity(), DetailActvity.class);
            intent.putExtra("title", "在线购买");
            intent.putExtra("fragment_index", 2);
            intent.putExtra("url_id", url);
            owner.startActivity(intent);

            owner.getActivity().overridePendingTransition(R.anim.zoomin,R.anim.zoomout);

        }
    }
}
