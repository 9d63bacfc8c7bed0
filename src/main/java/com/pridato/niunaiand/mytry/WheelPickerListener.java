/*
 * Reacts to the fragment's three address wheels and shows the current selection in a toast when a
 * view is clicked. Province and city changes are passed back to the fragment. A district change is
 * resolved here: newValue indexes the selected city's district array, and the district found then
 * keys the zip code map.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;

import com.pridato.main.layout.ToastUtils;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class WheelPickerListener implements OnWheelChangedListener, View.OnClickListener {

	final TryApplyFragment fragment;
	WheelPickerListener(TryApplyFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == fragment.provinceWheel) {
			fragment.onProvinceChanged();
		} else if (wheel == fragment.cityWheel) {
			fragment.onCityChanged();
		} else if (wheel == fragment.districtWheel) {
			// Relies on fragment.selectedCity naming the city whose districts the district wheel
			// is currently showing.
			fragment.selectedDistrict = fragment.districtMap.get(fragment.selectedCity)[newValue];
			fragment.selectedZipcode = fragment.zipcodeMap.get(fragment.selectedDistrict);
		}
	}

	@Override
	public void onClick(View v) {
		// Fields still unset appear as null in the toast text.
		ToastUtils.show(fragment.getActivity(), "当前选中:" + fragment.selectedProvince + "," + fragment.selectedCity + ","
				+ fragment.selectedDistrict + "," + fragment.selectedZipcode);
	}

}
