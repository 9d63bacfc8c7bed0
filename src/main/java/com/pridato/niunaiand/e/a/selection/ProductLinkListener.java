/*
 * Opens the link of one weekly item when its card is tapped. The link is offered to UrlRouter
 * first, and otherwise it is started as a plain VIEW intent with zoom transition animations.
 */
package com.pridato.niunaiand.e.a.selection;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridato.main.route.UrlRouter;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;

class ProductLinkListener implements View.OnClickListener {

    /**
     * Index into fragment.weeklyBean.getDatas(), fixed when WeeklyAdapter binds the row.
     */
    private int position;

    final WeeklyFragment fragment;

    public ProductLinkListener(WeeklyFragment fragment, int position){
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The URL is read at tap time, so it comes from whatever list weeklyBean holds then. An
        // empty URL does nothing.
        String url = fragment.weeklyBean.getDatas().get(position).getUrl();
        // fall back to a plain VIEW intent when the link is not opened in an app
        if(!StringUtils2.isEmpty(url) && !UrlRouter.tryOpen(fragment.getActivity(), url)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(url));
            fragment.getActivity().startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }
    }
}
