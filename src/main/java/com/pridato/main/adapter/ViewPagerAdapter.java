/*
 * Supplies pages to a ViewPager, one per image URL. instantiateItem inflates a page, starts its
 * loading animation and has Picasso load the URL into the logo view, passing the holder to both
 * the transformation and the load callback. When a GotoUri array is given, tapping a page's effect
 * view reports that page's position, target type and uri to the ViewPagerItemOnClick. The inflated
 * view itself serves as the page key, so isViewFromObject and destroyItem work on it directly.
 */
package com.pridato.main.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.pridato.main.R;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Target types stored in GotoUri.type; the click listener passes the matching constant as the
     * which argument, and a type outside these three produces no callback at all.
     */
    public static final int VIEW_PAGER_GOTO_DETAILS = 0;
    public static final int VIEW_PAGER_GOTO_URL = 1;
    public static final int VIEW_PAGER_GOTO_IMG = 2;
    private Context mContext;
    private String[] urls;
    /**
     * Parallel to urls: goUrls[position] describes the target of the page at the same position, so
     * once clicks are handled it needs at least as many entries as urls.
     */
    GotoUri[] goUrls;



    /**
     * Read when a tap happens rather than when the page is built, so a listener set later through
     * setViewPagerItemOnClick still reaches pages that already exist.
     */
    ViewPagerAdapter.ViewPagerItemOnClick mClick;

    /**
     * With no target entries no click listener is installed, so pages built by this adapter ignore
     * taps.
     */
    public ViewPagerAdapter(Context Context, String[] urls) {
        this.mContext = Context;
        this.urls = urls;
        this.goUrls = null;
    }

    public ViewPagerAdapter(Context Context, String[] urls, GotoUri[] gotoUrls) {
        this.mContext = Context;
        this.urls = urls;
        this.goUrls = gotoUrls;
    }

    public ViewPagerAdapter(Context Context, String[] urls, GotoUri[] gotoUrls, ViewPagerItemOnClick itemClick) {
        this.mContext = Context;
        this.urls = urls;
        this.goUrls = gotoUrls;
        this.mClick = itemClick;
    }

    //判断当前是否是创建View
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view as its key, so an identity comparison matches a
        // page to its key.
        return arg0 == arg1;
    }

    //删除一个图页, position是该view所对应的位置
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count comes from urls alone; goUrls does not limit it.
        return urls.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.viewpager_item_main, null);
        container.addView(view);
        MyViewHolder holder = new MyViewHolder();
        holder.logo = (ImageView) view.findViewById(R.id.viewpager_item_imageview);
        holder.anim = (ImageView) view.findViewById(R.id.in_anim);
        holder.effect = view.findViewById(R.id.viewpager_item_imageview_effect);
        AnimationDrawable drawable = (AnimationDrawable) holder.anim.getDrawable();
        drawable.start();
        String logoUrl = urls[position];
        holder.logo.setTag(logoUrl);

        // Tagging the request with the context groups all of this adapter's image loads under one
        // Picasso tag, so they can be paused or cancelled together.
        Picasso.with(mContext).
                load(logoUrl).tag(mContext).
                transform(new LogoTransformation(holder)).into(holder.logo, new ImageLoadCallback(holder));
        if (goUrls != null) {

            // The ripple effect view, not the logo, receives the click listener.
            SupportDesignRippleUtil.SupportTouchFeedback(mContext, holder.effect, false, holder.effect, R.color.theme_color, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClick != null) {
                        if (goUrls[position].type == ViewPagerAdapter.VIEW_PAGER_GOTO_URL) {
                            mClick.onClick(v,position,ViewPagerAdapter.VIEW_PAGER_GOTO_URL,goUrls[position].uri);
                        }else if(goUrls[position].type == ViewPagerAdapter.VIEW_PAGER_GOTO_IMG){
                            mClick.onClick(v,position,ViewPagerAdapter.VIEW_PAGER_GOTO_IMG,goUrls[position].uri);
                        }else if(goUrls[position].type == ViewPagerAdapter.VIEW_PAGER_GOTO_DETAILS){
                            mClick.onClick(v,position,ViewPagerAdapter.VIEW_PAGER_GOTO_DETAILS,goUrls[position].uri);
                        }
                    }
                }
            });
        }
        return view;
    }

    public static class GotoUri {
        public int type;
        public String uri;
    }

    public static class MyViewHolder extends BaseListAdapter.ViewHolder {
        View effect;

        protected MyViewHolder() {
        }
    }

    public void setViewPagerItemOnClick(ViewPagerItemOnClick itemClick) {
        this.mClick = itemClick;
    }

    public interface ViewPagerItemOnClick {
        void onClick(View view, int position, int which, String uri);
    }

}
