/*
 * Fragment for the product specification tab: it shows supplied HTML in a WebView and a grid of
 * recommended items. The HTML and the item list come through the constructor. createContentView
 * inflates the layout, creates the shared hit-count formatter and finds both views; onLoadData
 * then fills them when showLoading() is true. RecommendItemListener binds the grid cells through
 * ListAdapter, and each cell opens item details through ItemClickListener.
 */
package com.pridato.niunaiand.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.main.widget.MeasureHeightGirdView;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.ListAdapter;
import com.pridato.niunaiand.model.ListBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Suppresses the lint check for fragments with non-default constructors. A fragment recreated by
 * the framework goes through the no-argument constructor, which leaves items and html unset.
 */
@SuppressLint("ValidFragment")
public class ProductInfoFragment extends BaseLoadingFragment {

    public static final String TAG = ProductInfoFragment.class.getSimpleName();

    private View rootView;

    private WebView webView;
    /**
     * Static so that RecommendItemListener can read it; it stays null until createContentView runs
     * initFormatter.
     */
    static  DecimalFormat decimalFormat;
    List<ListBean.Data> items;
    private ListAdapter adapter;
    private String html;
    private MeasureHeightGirdView gridView;

    public ProductInfoFragment() {
        super(false);
    }

    public ProductInfoFragment(boolean isReal, List<ListBean.Data> list, String html) {
        super(isReal);
        items = list;
        this.html = html;
    }

    private void initFormatter(){
        // "#.#" keeps at most one decimal and drops a trailing zero, so 1.5 prints as 1.5 and 2.0
        // as 2.
        decimalFormat = new DecimalFormat("#.#");
    }

    private void findViews() {
        gridView = (MeasureHeightGirdView) rootView.findViewById(R.id.layout_grid);
        webView = (WebView) rootView.findViewById(R.id.specification_webview);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.detail_tab_fragment_detail, null,
                false);
        initFormatter();
        findViews();
        return rootView;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        setupContent();
    }

    private void setupContent(){
       // This uses the views found in createContentView, so it needs that method to have run
       // first.
       if (showLoading()){
           webView.getSettings().setDefaultTextEncodingName("UTF-8");
           webView.getSettings().setJavaScriptEnabled(true);
           webView.getSettings().setLoadWithOverviewMode(true);
           webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            webView.setWebViewClient(new DetailWebViewClient(this));
            adapter = new ListAdapter(getActivity(), items,new RecommendItemListener(this));
            gridView.setAdapter(adapter);
        }

    }
}
