/*
 * Grid adapter that binds each category entry to a cell. It sets the name, loads the logo from the
 * API base URL plus the entry's picture path, and attaches a ripple click target that launches
 * DetailActvity for that category. View lookup happens once per cell in OnInitViewHolder, and
 * every bind reuses those cached views.
 */
package com.pridato.niunaiand.category;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.main.adapter.BaseListAdapter.ViewHolder;
import com.pridato.main.data.config.ApiConfig;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.CategoryListBean;

import java.util.List;

class CategoryAdapter extends BaseListAdapter {

	final CategoryFragment fragment;

	public CategoryAdapter(CategoryFragment fragment, Context context, List dataList, int id) {
		super(context, dataList, id);
		this.fragment = fragment;
	}

	@Override
	public void OnInitViewHolder(ViewHolder viewHolder, View subView) {
		// The cast relies on obtainViewHolder creating CategoryViewHolder instances for this
		// adapter.
		CategoryViewHolder oItem = (CategoryViewHolder) viewHolder;
		oItem.titleTxt = (TextView) subView.findViewById(R.id.categoryTitle);
		oItem.logo = (ImageView) subView.findViewById(R.id.categoryLogo);
		oItem.anim = (ImageView) subView.findViewById(R.id.anim_view);
		oItem.itemView = subView.findViewById(R.id.clickView);
	}

	@Override
	public void OnPaddingItemData(ViewHolder viewHolder, Object itemData, int nPos, View subView, boolean hasAnimation) {
		bindItem(viewHolder, (CategoryListBean.Data) itemData, nPos, subView, hasAnimation);
	}

	public void bindItem(ViewHolder viewHolder, CategoryListBean.Data oData, int position, View subView, boolean hasAnimation) {

		CategoryViewHolder oHolder = (CategoryViewHolder) viewHolder;
		oHolder.titleTxt.setText(oData.getName());
		if (!StringUtils2.isEmpty(oData.getPic_url())) {
			// The full URL is stored as the view's tag, and the same string is passed to Picasso,
			// which groups the request under the activity tag.
			oHolder.logo.setTag(ApiConfig.getBaseUrl(fragment.getActivity()) + oData.getPic_url());
			Picasso.with(fragment.getActivity())
					.load(ApiConfig.getBaseUrl(fragment.getActivity()) + oData.getPic_url())
					.tag(fragment.getActivity())
					.transform(new LogoTransformation(oHolder))
					.into(oHolder.logo, new ImageLoadCallback(oHolder));
		} else {
			// With no picture path the drawable is cleared, so a recycled cell does not keep the
			// previous entry's logo.
			oHolder.logo.setImageDrawable(null);
		}

		// subView is cast to FrameLayout, so the item layout's root must be one; the listener
		// captures this entry's id and name at bind time.
		SupportDesignRippleUtil.SupportTouchFeedback(fragment.getActivity(),
				oHolder.itemView,
				false,
				(FrameLayout) subView,
				R.color.backgroundLight,
				new CategoryItemClickListener(fragment, position,  oData.getId(), oData.getName()));
	}

	@Override
	public ViewHolder obtainViewHolder() {
		return new CategoryViewHolder(this);
	}
}
