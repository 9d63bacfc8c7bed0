/*
 * Feeds the report editor's list from fragment.reports. Index 0 is drawn with the cover layout
 * (date, title, avatar, cover image), and every later index uses the content layout (text plus
 * image). For each row, getView binds the views into a ReportViewHolder and wires click and swipe
 * listeners that act back on the fragment. It then sets the upload area from the data's status and
 * loads the image through Picasso with ImageLoadCallback. The upload callbacks and the delete
 * listener change fragment.reports and call notifyDataSetChanged, which runs getView again.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.common.http.HttpHelper;
import com.pridato.main.layout.DateUtils;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.NativeReportBean;

import java.io.File;

class ReportListAdapter extends BaseAdapter {
	/**
	 * The list, inflater, popup, avatar and upload entry points are all reached through this
	 * fragment reference.
	 */
	final ReportEditFragment fragment;

	ReportListAdapter(ReportEditFragment fragment2) {
		this.fragment = fragment2;
	}

	/**
	 * Reads fragment.reports directly, so the list must be non-null whenever the adapter is asked
	 * for its count.
	 */
	public int getCount() {
		return fragment.reports.size();
	}

	public Object getItem(int position) {
		return fragment.reports.get(position);
	}

	/**
	 * The position serves as the id, so ids shift when an earlier row is removed.
	 */
	public long getItemId(int position) {
		return position;
	}


	
	public View getView(int position, View convertView, ViewGroup parent) {

		// Every call makes a new holder and inflates a fresh layout. convertView is overwritten,
		// never reused, so each bind attaches its own listeners.
		final ReportViewHolder holder = new ReportViewHolder(fragment);
		final NativeReportBean.Data data = fragment.reports.get(position);

		// Position 0 is always the cover row; every other position uses the content layout.
		if (0 == position) {
			convertView = fragment.inflater.inflate(R.layout.list_item_journey_report_cover, parent, false);
			holder.logo = (ImageView) convertView.findViewById(R.id.coverImg);
			// The avatar view is also stored in fragment.avatar before onUserLoaded is called at
			// the end of this branch.
			holder.logo1 = fragment.avatar = (ImageView) convertView.findViewById(R.id.avatarImg);
			holder.titleTxt = (TextView) convertView.findViewById(R.id.titleTxt);
			holder.titleEdit = (EditText) convertView.findViewById(R.id.titleEdit);
			holder.editIcon = (ImageView) convertView.findViewById(R.id.editIcon);
			holder.dateTxt = (TextView) convertView.findViewById(R.id.dateTxt);
			holder.anim = (ImageView) convertView.findViewById(R.id.anim);
			holder.imageFrame = (FrameLayout) convertView.findViewById(R.id.imageFrame);
			holder.coverAddLayout = (RelativeLayout) convertView.findViewById(R.id.coverAddLayout);
			holder.coverLayout = (RelativeLayout) convertView.findViewById(R.id.coverLayout);
			holder.cardLayout = (RelativeLayout) convertView.findViewById(R.id.cardLayout);
			holder.coverDeleteLayout = (RelativeLayout) convertView.findViewById(R.id.coverDeleteLayout);
			holder.coverHintTxt = (TextView) convertView.findViewById(R.id.coverHintTxt);
			// contentEditLayout uses the same id as coverLayout, so both fields name one view.
			holder.contentEditLayout = (RelativeLayout) convertView.findViewById(R.id.coverLayout);
			holder.swipeContentLayout = (RelativeLayout) convertView.findViewById(R.id.coverContentLayout);
			holder.uploadLayout = (RelativeLayout) convertView.findViewById(R.id.uploadLayout);
			holder.retryIcon = (ImageView) convertView.findViewById(R.id.retryIcon);
			holder.uploadTxt = (TextView) convertView.findViewById(R.id.uploadTxt);
			holder.uploadProgress = (ProgressBar) convertView.findViewById(R.id.uploadProgress);

			// The cover card is half the screen width tall, for example 540 px on a 1080 px wide
			// screen.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, AppConfig.screenWidth / 2);
			holder.swipeContentLayout.setLayoutParams(params);

			// A report with no reportId and no title is treated as new and gets today's date and
			// placeholder texts. Otherwise the stored date and title are shown, and the hint text
			// changes.
			if (StringUtils2.isEmpty(fragment.reportId) && StringUtils2.isEmpty(data.getTitle())) {
				holder.dateTxt.setText(DateUtils.today());
				holder.titleTxt.setText("报告标题");
				holder.coverHintTxt.setText("添加封面");
			} else {
				holder.dateTxt.setText(DateUtils.formatDate(DateUtils.formatDate(data.getDateStr())));
				holder.titleTxt.setText(data.getTitle());
				holder.titleEdit.setText(data.getTitle());
				// pendingTitle is reset to the stored title each time the cover row is bound.
				fragment.pendingTitle = data.getTitle();
				holder.coverHintTxt.setText("修改封面");
			}

			holder.coverDeleteLayout.setOnClickListener(new CoverClickListener(this, holder, data));

			// Tapping the title switches to the edit box, and TitleTextWatcher follows the edits.
			holder.titleTxt.setOnClickListener(new TitleEditClickListener(this, holder));
			
			holder.titleEdit.addTextChangedListener(new TitleTextWatcher(this));
			

			// Runs on every bind of the cover row, after fragment.avatar points at the new avatar
			// view.
			fragment.onUserLoaded(fragment.user);

		} else {
			convertView = fragment.inflater.inflate(R.layout.list_item_journey_report_item, parent,
					false);
			holder.logo = (ImageView) convertView.findViewById(R.id.logoImg);
			holder.contentTxt = (TextView) convertView.findViewById(R.id.contentTxt);
			holder.anim = (ImageView) convertView.findViewById(R.id.anim);
			holder.imageFrame = (FrameLayout) convertView.findViewById(R.id.imageFrame);
			holder.coverLayout = (RelativeLayout) convertView.findViewById(R.id.coverLayout);
			holder.coverAddLayout = (RelativeLayout) convertView.findViewById(R.id.coverAddLayout);
			// As in the cover branch, this is the same view as coverLayout.
			holder.contentEditLayout = (RelativeLayout) convertView.findViewById(R.id.coverLayout);
			holder.cardLayout = (RelativeLayout) convertView.findViewById(R.id.cardLayout);
			holder.swipeContentLayout = (RelativeLayout) convertView.findViewById(R.id.swipeContentLayout);
			holder.swipeDeleteLayout = (RelativeLayout) convertView.findViewById(R.id.swipeDeleteLayout);
			holder.uploadLayout = (RelativeLayout) convertView.findViewById(R.id.uploadLayout);
			holder.retryIcon = (ImageView) convertView.findViewById(R.id.retryIcon);
			holder.uploadTxt = (TextView) convertView.findViewById(R.id.uploadTxt);
			holder.uploadProgress = (ProgressBar) convertView.findViewById(R.id.uploadProgress);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.deleteIcon);

			// Rows without text show a centered placeholder, hide the delete icon and the image,
			// and get no swipe listener. They therefore cannot be swiped to delete.
			if (StringUtils2.isEmpty(data.getContent())) {
				holder.deleteIcon.setVisibility(View.GONE);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				holder.contentTxt.setText("描述一下你的图片");
				holder.contentTxt.setLayoutParams(params);

				holder.coverLayout.setVisibility(View.GONE);
				holder.coverAddLayout.setVisibility(View.VISIBLE);

				// Tapping the add area opens the popup for this row; tapping the card opens the
				// edit screen.
				holder.coverAddLayout.setOnClickListener(new ContentImageClickListener(this, holder, data));
				
				holder.cardLayout.setOnClickListener(new EditReportClickListener(this, data));
				
				
				
				
			} else {
				holder.deleteIcon.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				holder.contentTxt.setText(data.getContent());
				holder.contentTxt.setLayoutParams(params);

				holder.coverLayout.setVisibility(View.VISIBLE);
				holder.coverAddLayout.setVisibility(View.GONE);
				
				holder.cardLayout.setOnClickListener(new DetailOpenClickListener(this, data));
				
				// Passes position + 1, and DeleteItemClickListener removes index (value - 1). For
				// example, row 3 is given 4, and the removal hits index 3.
				holder.cardLayout.setOnTouchListener(new SwipeDeleteTouchListener(fragment, holder, position + 1));
				
				
				
				
			}
			
			// Set on every content row, with or without text.
			holder.coverLayout.setOnClickListener(new ReplaceCoverClickListener(this, holder, data));

		}

		// The upload state is applied after the layout branch and may override the visibilities
		// set there.
		switch (data.getStatus()) {
		case ERROR:
			if (holder.uploadLayout != null) {
				// Id 0 takes the cover branch, which uses coverHintTxt and coverDeleteLayout; only
				// the cover row binds those views.
				if (data.getId() == 0) {
					holder.coverHintTxt.setText("重新上传");
					holder.uploadLayout.setVisibility(View.GONE);
				} else {
					holder.uploadLayout.setVisibility(View.VISIBLE);
					holder.coverAddLayout.setVisibility(View.GONE);
					holder.uploadTxt.setText("重试");
					holder.retryIcon.setVisibility(View.VISIBLE);
					holder.uploadProgress.setVisibility(View.GONE);
					// A tap on the retry area runs RetryUploadClickListener, which uploads again
					// after a delay.
					holder.uploadLayout.setOnClickListener(new RetryUploadClickListener(fragment, holder, data));

				}
			}
			break;
		case LOADING:
			if (holder.uploadLayout != null) {
				if (data.getId() == 0) {
					holder.coverDeleteLayout.setVisibility(View.GONE);
				}
				holder.uploadLayout.setVisibility(View.VISIBLE);
				holder.coverAddLayout.setVisibility(View.GONE);
				holder.uploadTxt.setText("上传中");
				holder.retryIcon.setVisibility(View.GONE);
				holder.uploadProgress.setVisibility(View.VISIBLE);
				holder.uploadLayout.setOnClickListener(null);
				// The upload starts only when HttpHelper.closeConnections() returns true. Since
				// getView runs on every redraw, a row still marked LOADING can reach uploadImage
				// on each bind.
				if (HttpHelper.closeConnections()) {
					fragment.uploadImage(data, holder);
				}
			}
			break;
		case NULL:
			if (holder.uploadLayout != null) {
				// For the cover entry, the add area shows only when no file is set, and the delete
				// area stays visible.
				if (data.getId() == 0) {
					if (StringUtils2.isEmpty(data.getFileUri())) {
						holder.coverAddLayout.setVisibility(View.VISIBLE);
					} else {
						if (holder.coverHintTxt != null) {
							// A value not starting with "/" is loaded from the server below, for
							// example the guid stored by UploadSuccessCallback. In that case the
							// hint switches.
							if (!data.getFileUri().startsWith("/")) {
								holder.coverHintTxt.setText("修改封面");
							}
						}
						holder.coverAddLayout.setVisibility(View.GONE);
					}
					holder.uploadLayout.setVisibility(View.GONE);
					if (holder.coverDeleteLayout != null) {
						holder.coverDeleteLayout.setVisibility(View.VISIBLE);
					}
				} else {
					// Content rows show the image area when a file is set and the add area
					// otherwise.
					if (!StringUtils2.isEmpty(data.getFileUri())) {
						holder.contentEditLayout.setVisibility(View.VISIBLE);
						holder.coverAddLayout.setVisibility(View.GONE);
						holder.uploadLayout.setVisibility(View.GONE);
					} else {
						holder.contentEditLayout.setVisibility(View.GONE);
						holder.uploadLayout.setVisibility(View.GONE);
						holder.coverAddLayout.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
		}

		// Nothing is loaded when fileUri is empty, so logo keeps what the layout gives it.
		if (!StringUtils2.isEmpty(data.getFileUri())) {

			// Values starting with "/" are read as local file paths. Anything else is appended to
			// the upload endpoint followed by width and height segments.
			if (!data.getFileUri().startsWith("/")) {

				String imageUrl = "http://api.reports.example/upload/" + data.getFileUri() + "/480/320";

				// Cover images request 480x320. Content thumbnails request a square of 96 dp in
				// pixels, for example 288x288 at density 3.
				if (position != 0) {
					int size = DensityUtils.dpToPx(fragment.getActivity(), 96);
					imageUrl = "http://api.reports.example/upload/" + data.getFileUri() + "/" + size + "/" + size;
				}
				System.out.println("--->" + imageUrl);
				// fit() waits for the logo's measured size and scales to it. ImageLoadCallback
				// then fades the logo in, or shows anim on failure.
				Picasso.with(fragment.getActivity()).load(imageUrl).fit().transform(new LogoTransformation(holder))
						.into(holder.logo, new ImageLoadCallback(fragment, holder));
			} else {

				System.out.println("--->" + data.getFileUri());

				Picasso.with(fragment.getActivity()).load(new File(data.getFileUri())).fit()
						.transform(new LogoTransformation(holder)).into(holder.logo, new ImageLoadCallback(fragment, holder));

			}
		}

		// Returns the newly inflated view, never the passed convertView.
		return convertView;
	}
	
}
