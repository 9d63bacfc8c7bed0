/*
 * Lists WeeklyClassFragment's weekly classes, one row per entry of its weeklyBean, with a single
 * view type. bindWeeklyItem sizes the middle and right panels from the screen width and fills in
 * the name. It also shows the loading icon, loads the cover with Picasso when a url exists,
 * attaches a WeeklyClassClickListener and passes the row to ScrollAnimationHelper.
 */
package com.pridato.niunaiand.category.ui;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.WeeklyClassBean;

public class WeeklyClassAdapter extends RecyclerView.Adapter {

    //Weekly class image ratio: height = width / aspectHeight_1 * aspectWidth_1
    private int aspectWidth_1 = 295;
    private int aspectHeight_1 = 646;
    final WeeklyClassFragment owner;

    public WeeklyClassAdapter(WeeklyClassFragment owner) {
        this.owner = owner;
    }

    @Override
    public int getItemViewType(int i) {
        return 1;
    }

    @Override
    public int getItemCount() {
        // Reads the fragment's bean directly, so weeklyBean must be set before the adapter is
        // attached.
        return owner.weeklyBean.getDatas().size();
    }



    public WeeklyClassViewHolder createHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_weekly_class_item, parent, false);
        return new WeeklyClassViewHolder(owner, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            bindWeeklyItem(
                    (WeeklyClassViewHolder) holder, position);

    }

    /**
     * Computed on the first bind and shared by both panels of every row.
     */
    private RelativeLayout.LayoutParams layoutParams;

    public void bindWeeklyItem( final WeeklyClassViewHolder holder,
              final int position) {
        final WeeklyClassBean.Data data =
                owner.weeklyBean.getDatas().get(position);


        //Resize the Image
        if(layoutParams == null){
            // The usable width is the screen width less 16dp. For example, a 1080px screen where
            // 16dp is 48px leaves 1032px, so rate is about 1.597 and the panel height about 471px.
            int setWidth = AppConfig.screenWidth
                    - DensityUtils.dpToPx(owner.getActivity(), 16.0F);
            float rate = (float) (setWidth) / aspectHeight_1;
            int imageHeight = (int) (rate * aspectWidth_1);

            layoutParams = new RelativeLayout.LayoutParams(-1, imageHeight);
        }

        holder.middlePanel.setLayoutParams(layoutParams);
        holder.rightPanel.setLayoutParams(layoutParams);

        holder.subtitleView.setText(data.getName());
        // Every row shows the fixed title "0" and hides the left panel.
        holder.titleView.setText("0");
        holder.leftPanel.setVisibility(View.GONE);

        //Start Animation immediately when do this
        ((AnimationDrawable) holder.loadingIcon.getDrawable()).start();
        // The check only skips a redundant call; the icon is visible afterwards either way.
        if (holder.loadingIcon.getVisibility() != View.VISIBLE) {
            holder.loadingIcon.setVisibility(View.VISIBLE);
        }

        holder.cover.setTag(data.getPic_url());

        // An empty url starts no image request.
        if (!StringUtils2.isEmpty(data.getPic_url())) {


            Picasso
                    .with(owner.getActivity())
                    .load(data.getPic_url())
                    .fit()
                    .tag(owner.getActivity())
                    .into(holder.cover, new ImageLoadCallback(owner, holder,data)
                    );
        }

        // The click listener gets position + 1, a 1-based index.
        SupportDesignRippleUtil.SupportTouchFeedback(
                owner.getActivity(),
                holder.divider,
                false,
                holder.frame,
                R.drawable.selector_general_pressed,
                new WeeklyClassClickListener(owner,position+1));

        // false is passed for the data-loaded flag, together with this row's position and
        // scrollListener10's last position.
        ScrollAnimationHelper.animateView(
                false,
                position,
                owner.scrollListener10.getLastPosition(),
                holder.rootView);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
