/*
 * Shows a banner pager as the header row of a list built on TopLayoutAdapter's header-plus-items
 * layout. The header layout is always banner_top_viewpager. Its banner_view_pager view may be
 * either a looping CursorViewPager or a NoLoopCursorViewPager, and the holder keeps whichever one
 * it finds. Each time the header is bound, topData is cast to a String[] of image URLs and handed
 * to a shared ViewPagerAdapter whose pages link to goUrls. Subclasses can tune that adapter in
 * onConfigViewPager and change the scaling size by overriding getOriginalW and getOriginalH.
 */
package org.elnetra.utils.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.pridato.library_main.R;

import java.util.List;

import org.obsalor.library_main.widget.CursorViewPager;
import org.obsalor.library_main.widget.NoLoopCursorViewPager;
import org.obsalor.library_main.widget.NoLoopPageChangeListener;
import org.elnetra.utils.common.CursorPageChangeListener;
import org.elnetra.utils.common.ScaleUtil;

/**
 * 头部Banner的广告条
 */
public abstract class BannerAdapter<T> extends TopLayoutAdapter<T> {
    /**
     * Click targets for the banner pages, passed on to ViewPagerAdapter; when null, the pages get
     * no click handling.
     */
    private ViewPagerAdapter.GotoUri[] goUrls;
    /**
     * Offscreen page limit, applied on every header bind, so a value set through
     * setViewPagerPageLimit takes effect at the next bind.
     */
    private int limit = 3;
    private PaddingTopListener mListener;
    /**
     * Built from the first non-null topData and reused on every later bind, so URLs passed after
     * that are not picked up.
     */
    private ViewPagerAdapter mAdapter;

    public BannerAdapter(Context con, List<T> data, int mcLayoutId, String[] topData) {
        super(con, data, R.layout.banner_top_viewpager, mcLayoutId, topData);
        // Turns off header caching in TopLayoutAdapter, so the header is inflated and set up again
        // on each getView for the header position.
        cache = false;
    }

    public BannerAdapter(Context con, List<T> data, int mcLayoutId, String[] topData, PaddingTopListener listener) {
        super(con, data, R.layout.banner_top_viewpager, mcLayoutId, topData);
        mListener = listener;
        cache = false;
    }

    public BannerAdapter(Context con, List<T> data, int mcLayoutId, String[] topData, ViewPagerAdapter.GotoUri[] cgoUrls) {
        super(con, data, R.layout.banner_top_viewpager, mcLayoutId, topData);
        cache = false;
        goUrls = cgoUrls;
    }

    public BannerAdapter(Context con, List<T> data, int mcLayoutId, String[] topData, ViewPagerAdapter.GotoUri[] cgoUrls, PaddingTopListener listener) {
        super(con, data, R.layout.banner_top_viewpager, mcLayoutId, topData);
        cache = false;
        goUrls = cgoUrls;
        mListener = listener;
    }

    @Override
    protected ViewHolder obtainViewHolder() {
        return new BannerViewHolder();
    }

    @Override
    public void OnInitTopViewHolder(ViewHolder holder, View preInflate) {
        BannerViewHolder mHolder = (BannerViewHolder) holder;
        Object o = preInflate.findViewById(R.id.banner_view_pager);
        // Only one of the two holder fields is set; the binding code picks its branch by which
        // field is non-null.
        if (o instanceof CursorViewPager) {
            mHolder.cursorViewPager = (CursorViewPager) preInflate.findViewById(R.id.banner_view_pager);
        } else if (o instanceof NoLoopCursorViewPager) {
            mHolder.noLoopCursorViewPager = (NoLoopCursorViewPager) preInflate.findViewById(R.id.banner_view_pager);
        }
        // The listener receives only the looping pager, which is null when the layout holds the
        // no-loop variant. The header root must be a LinearLayout for this cast to succeed.
        if (mListener != null) {
            mListener.OnPaddingTop(mHolder.cursorViewPager, (LinearLayout) preInflate);
        }
    }

    @Override
    public void OnPaddingTopItemData(ViewHolder holder, Object topData, int pos) {
        if (topData != null) {
            BannerViewHolder mHolder = (BannerViewHolder) holder;
            String[] urls = (String[]) topData;
            if (mAdapter == null) {
                mAdapter = new ViewPagerAdapter(mContext, urls, goUrls);
            }
            if (mHolder.cursorViewPager != null) {
                // The cursor count follows the URL count, so three URLs give three cursor marks.
                // onConfigViewPager runs after setAdapter, so a subclass sees the adapter already
                // attached.
                mHolder.cursorViewPager.setCursorCount(urls.length);
                mHolder.cursorViewPager.setAdapter(mAdapter);
                onConfigViewPager(mAdapter);
                mHolder.cursorViewPager.setOnPageChangeListener(new CursorPageChangeListener(mHolder.cursorViewPager));
                mHolder.cursorViewPager.setOffscreenPageLimit(limit);
                // The pager is scaled from the original 1024 by 720 size unless a subclass
                // overrides getOriginalW or getOriginalH.
                ScaleUtil.scale(mContext, mHolder.cursorViewPager, getOriginalW(), getOriginalH(), null);
            } else if (mHolder.noLoopCursorViewPager != null) {
                mHolder.noLoopCursorViewPager.setCursorCount(urls.length);
                mHolder.noLoopCursorViewPager.setAdapter(mAdapter);
                onConfigViewPager(mAdapter);
                mHolder.noLoopCursorViewPager.setOnPageChangeListener(new NoLoopPageChangeListener(mHolder.noLoopCursorViewPager));
                ScaleUtil.scale(mContext, mHolder.noLoopCursorViewPager, getOriginalW(), getOriginalH(), null);
                mHolder.noLoopCursorViewPager.setOffscreenPageLimit(limit);
            }
        }
    }

    protected int getOriginalW() {
        return 1024;
    }

    protected int getOriginalH() {
        return 720;
    }

    /**
     * Hook that does nothing by default and is called right after the shared adapter is set on
     * either pager type.
     */
    public void onConfigViewPager(ViewPagerAdapter adapter) {

    }

    public void setViewPagerPageLimit(int num) {
        limit = num;
    }

    public interface PaddingTopListener {
        public void OnPaddingTop(CursorViewPager cursorViewPager, LinearLayout mTopLayout);
    }

    public class BannerViewHolder extends TopLayoutAdapter<T>.ViewHolder {
        CursorViewPager cursorViewPager;
        NoLoopCursorViewPager noLoopCursorViewPager;
    }
}
