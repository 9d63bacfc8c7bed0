/*
 * Grid adapter whose subclass binds each row and returns an image URL. The image is then loaded
 * into holder.logo and resized to the column width, keeping the bitmap's aspect ratio. The grid's
 * total width, the per-column margin in dp and the column count come from the constructor.
 */
package org.elnetra.utils.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pridato.library_main.R;

import java.util.List;

import org.elnetra.utils.common.DisplayUtil;
import com.pridato.main.layout.StringUtils2;
import org.elnetra.utils.d.ImageLoadListener;
import org.elnetra.utils.d.ImageLoader;

public abstract class SelfAdaptionGridAdapter<T> extends BaseListAdapter<T> {
    private boolean isHD = true;
    /**
     * Total width that the columns share, in pixels, as used by the width formula below.
     */
    int mOriginalW;
    //用来调节每一列外部的边距
    int mDifferW;
    //列数
    int rowNumber;

    /**
     * heightOfOne is accepted but not stored.
     */
    public SelfAdaptionGridAdapter(Context context, List<T> data, int layId, int heightOfOne, int originalW, int diff, int col) {
        super(context, data, layId);
        mOriginalW = originalW;
        mDifferW = diff;
        rowNumber = col;
    }

    @Override
    public void OnPaddingItemData(ViewHolder holder, T data, int pos, View preInflate, boolean isAddNew) {
        // The subclass fills the holder and returns the image URL; an empty result or a missing
        // logo view skips image loading.
        final String logoUrl = OnSelfPaddingItemData(holder, data, pos);
        // 加载网络图片
        if (holder.logo != null && !StringUtils2.isEmpty(logoUrl)) {
            ImageLoader.with(mContext).display(logoUrl, holder.logo, R.drawable.loading, false, !isImageHD(), new ImageLoadListener() {
                @Override
                public boolean onloaded(ImageView image, Bitmap bitmap) {
                    if (bitmap != null) {
                        // 按列宽等比缩放图片高度
                        float mLayoutW = (mOriginalW / rowNumber) - DisplayUtil.dp2px(mContext, mDifferW);
                        // The height keeps the bitmap's aspect ratio. A 200 by 100 bitmap in a 330
                        // px column gives a height of 165 px.
                        float mLayoutH = (float) bitmap.getHeight() / (float) bitmap.getWidth() * mLayoutW;
                        // Layout params are set only for these three parent types; under any other
                        // parent the image keeps its size.
                        if (image.getParent() instanceof LinearLayout) {
                            image.setLayoutParams(new LinearLayout.LayoutParams((int) mLayoutW, (int) mLayoutH));
                        } else if (image.getParent() instanceof FrameLayout) {
                            image.setLayoutParams(new FrameLayout.LayoutParams((int) mLayoutW, (int) mLayoutH));
                        } else if (image.getParent() instanceof RelativeLayout) {
                            image.setLayoutParams(new RelativeLayout.LayoutParams((int) mLayoutW, (int) mLayoutH));
                        }
                    }
                    return false;
                }
            });
        }
    }

    public abstract String OnSelfPaddingItemData(ViewHolder holder, T data, int pos);

    protected boolean isImageHD() {
        return isHD;
    }
}
