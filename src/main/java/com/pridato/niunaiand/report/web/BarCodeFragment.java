/*
 * Shows a product's name, barcode and price from JSON passed in the launching intent's "json_data"
 * extra. createContentView inflates the layout and looks up the text views, then passes the extra
 * to parseBarCode and hands the result to bindBarCode. When parsing yields null, the views keep
 * their inflated content.
 */
package com.pridato.niunaiand.report.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.BarCodeBean;

import org.apache.commons.lang.StringUtils;

public class BarCodeFragment extends BaseLoadingFragment {

	private TextView nameView;
	private TextView barcodeView;
	private ImageView imageView;
	private TextView priceView;
	private BarCodeBean barCode;

	public BarCodeFragment() {
		super(true);
	}

	/**
	 * A null bean changes nothing. Otherwise every field comes from the result's summary, and the
	 * 元 character is appended to the interval, so an interval of "3.5" shows as "3.5元".
	 */
	private void bindBarCode(BarCodeBean barCode) {
		if (barCode != null) {
			nameView.setText(barCode.getmResult().getmSummary().getName());
			barcodeView.setText(barCode.getmResult().getmSummary().getBarcode());
			priceView.setText(barCode.getmResult().getmSummary().getInterval() + "元");
		}
	}

	/** Parses the JSON only when it looks like an object or an array. */
	private BarCodeBean parseBarCode(String jsonData) {
		BarCodeBean barCode = null;
		if (!StringUtils.isBlank(jsonData)) {
			// The raw first and last characters are checked without trimming. So "{...}" is
			// parsed, while " {...} " passes the blank test but returns null.
			char first = jsonData.charAt(0);
			char last = jsonData.charAt(jsonData.length() - 1);
			if ((first == '{' || first == '[')
					&& (last == '}' || last == ']')) {
				barCode = new Gson().fromJson(jsonData, BarCodeBean.class);
			}
		}
		return barCode;
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragement_bar_code, null);
		nameView = (TextView) contentView.findViewById(R.id.name);
		barcodeView = (TextView) contentView.findViewById(R.id.barcode);
		imageView = (ImageView) contentView.findViewById(R.id.image);
		priceView = (TextView) contentView.findViewById(R.id.price);
		
		
		String jsonData = getActivity().getIntent().getStringExtra("json_data");
		
		barCode = parseBarCode(jsonData);
		bindBarCode(barCode);
		return contentView;
	}

}
