package com.pridato.niunaiand.commodity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridato.main.layout.StringUtils2;
import com.pridato.main.route.UrlRouter;
import com.pridato.niunaiand.R;

/**
 * Opens a product link from a 1-based position.
 */
class UrlClickListener implements View.OnClickListener {
    final CommodityListFragment fragment;

    private int position;

    public UrlClickListener(CommodityListFragment fragment, int position) {
        super();
        this.fragment = fragment;
        this.position = position;
    }


    @Override
    public void onClick(View view)
    {
        // Subtracting one turns the 1-based position back into a list index.
        String url=fragment.bean.getDatas().get(position-1).getUrl();
        // fall back to a generic VIEW intent when the link is not handled elsewhere
        if (StringUtils2.isEmpty(url)||UrlRouter.tryOpen(fragment.getActivity(),url))
            return;
        // This implicit VIEW intent lets the system choose the app for the link. Only a non-empty url
        // reaches this point.
        Intent intent=new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse(url));
        fragment.getActivity().startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
