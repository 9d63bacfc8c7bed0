/*
 * Page adapter for an image banner with one page per URL. Each page is inflated from
 * viewpager_item_main and added to the container. A loading animation starts and the image is
 * loaded with Picasso into the logo view. When click targets are given, a tap forwards the page's
 * target type and URI to the registered ViewPagerItemOnClick.
 */
package org.elnetra.utils.Adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.squareup.picasso.Picasso;
import com.pridato.library_main.R;

import org.elnetra.utils.common.DefaultIndexChangeListener;
import org.elnetra.utils.common.EffectUtil;
import org.elnetra.utils.common.LogoLoadCallback;
import org.elnetra.utils.common.LogoTransformation;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Click target types for GotoUri.type; the click handler forwards only these three values.
     */
    public static final int VIEW_PAGER_GOTO_URL = 1;
    public static final int VIEW_PAGER_GOTO_IMG = 2;
    public static final int VIEW_PAGER_GOTO_DETAILS = 3;
    private Context mContext;
    private String[] urls;
    private d_2 options;
    /**
     * Indexed by page position, so it must have at least as many entries as urls when it is not
     * null.
     */
    GotoUri[] goUrls;
    /**
     * Read at tap time, so a listener set later through setViewPagerItemOnClick still applies to
     * pages already created.
     */
    ViewPagerItemOnClick mClick;

    public ViewPagerAdapter(Context con, String[] paths) {
        mContext = con;
        urls = paths;
        goUrls = null;
        options = DefaultIndexChangeListener.getInstance().getOptions();
    }

    public ViewPagerAdapter(Context con, String[] paths, GotoUri[] cgoUrls) {
        mContext = con;
        urls = paths;
        goUrls = cgoUrls;
        options = DefaultIndexChangeListener.getInstance().getOptions();
    }

    public ViewPagerAdapter(Context con, String[] paths, GotoUri[] cgoUrls, ViewPagerItemOnClick click) {
        mContext = con;
        urls = paths;
        goUrls = cgoUrls;
        mClick = click;
        options = DefaultIndexChangeListener.getInstance().getOptions();
    }

    public void setViewPagerItemOnClick(ViewPagerItemOnClick click) {
        mClick = click;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count is the URL count; a null array throws.
        return urls.length;
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.viewpager_item_main, null);
        container.addView(view);
        MyViewHolder holder = new MyViewHolder();
        holder.logo = (ImageView) view.findViewById(R.id.viewpager_item_imageview);
        holder.anim = (ImageView) view.findViewById(R.id.in_anim);
        holder.effect = view.findViewById(R.id.viewpager_item_imageview_effect);
        ((AnimationDrawable) holder.anim.getDrawable()).start();
        holder.logo.setTag(urls[position]);
        // Picasso requests are tagged with the context, so they can be paused or cancelled by that
        // tag. The holder is given to both the transformation and the callback.
        Picasso.with(mContext).load(urls[position]).tag(mContext).transform(new LogoTransformation(holder)).into(holder.logo, new LogoLoadCallback(holder));
        // Without click targets, no click effect or listener is attached to the page.
        if (goUrls != null) {
            EffectUtil.setClickEffect(mContext, holder.effect, false, (FrameLayout) view, R.color.theme_color, new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClick != null) {
                        // Types other than 1, 2 or 3 are ignored, and nothing happens when no
                        // listener is registered.
                        int mType = goUrls[position].type;
                        if (mType == 1) {
                            mClick.onClick(v, position, 1, goUrls[position].uri);
                        } else if (mType == 2) {
                            mClick.onClick(v, position, 2, goUrls[position].uri);
                        } else if (mType == 3) {
                            mClick.onClick(v, position, 3, goUrls[position].uri);
                        }
                    }
                }
            });
        }
        return view;
    }

    /**
     * Reuses the logo and anim fields of the list holder and adds the view that shows the click
     * effect.
     */
    public static class MyViewHolder extends BaseListAdapter.ViewHolder {
        View effect;

        protected MyViewHolder() {
        }
    }

    public interface ViewPagerItemOnClick {
        public void onClick(View v, int pos, int type, String uri);
    }

    /**
     * One click target per banner page: type selects one of the VIEW_PAGER_GOTO values, and uri is
     * passed on unchanged.
     */
    public static class GotoUri {
        public int type;
        public String uri;
    }
}
