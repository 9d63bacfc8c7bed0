/*
 * Listens to the province, city and district wheels of UserInfoFragment and tells them apart by
 * identity against the owner's fields. It also serves as a click handler that toasts the current
 * selection.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

import com.pridato.main.layout.ToastUtils;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class PickerListener implements android.view.View.OnClickListener, OnWheelChangedListener {

    final UserInfoFragment owner;

    PickerListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == owner.provinceWheel) {
            owner.onProvinceSelected();
        } else if (wheel == owner.cityWheel) {
            owner.onCitySelected();
        } else if (wheel == owner.districtWheel) {
            // newValue indexes the district array stored for the current selectedCity, and the
            // zipcode is then looked up by district name. selectedCity must therefore already be
            // current when the district wheel moves.
            owner.selectedDistrict = owner.districtMap.get(owner.selectedCity)[newValue];
            owner.selectedZipcode = owner.zipcodeMap.get(owner.selectedDistrict);
        }
    }

    @Override
    public void onClick(View v) {
        ToastUtils.show(owner.getActivity(),
                "当前选中:" + owner.selectedProvince + "," + owner.selectedCity + "," + owner.selectedDistrict + ","
                        + owner.selectedZipcode);
    }

}
