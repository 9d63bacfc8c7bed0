/*
 * Builds and shows the region picker dialog. A freshly inflated layout supplies three wheels,
 * which are stored on the fragment. The province wheel is filled from the fragment's province
 * list, and the fragment's cascade methods fill the city and district wheels. Confirm commits the
 * choice through RegionConfirmListener, and cancel discards it.
 */
package com.pridato.niunaiand.ui.settings;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.pridato.niunaiand.R;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

    class RegionClickListener implements View.OnClickListener {
    final UserInfoFragment owner;

    RegionClickListener(UserInfoFragment owner) {
      this.owner = owner;

    }

    public void onClick(View v) {
      final   AlertDialog.Builder alert   =   new AlertDialog.Builder(owner.getActivity());
      View mview = LayoutInflater.from(owner.getActivity()).inflate(R.layout.fragment_osquery_guide_register, null);
      // Each click inflates a new layout and replaces the fragment's wheel fields, so the cascade
      // methods always work on the wheels of the dialog that is open now.
      owner.provinceWheel = (WheelView) mview.findViewById(R.id.nv_province);
      owner.cityWheel = (WheelView) mview.findViewById(R.id.nv_city);
      owner.districtWheel = (WheelView) mview.findViewById(R.id.nv_district);
      owner.districtWheel.addChangingListener(new PickerListener(owner));
      owner.cityWheel.addChangingListener(new PickerListener(owner));
      owner.provinceWheel.addChangingListener(new PickerListener(owner));
      // The province adapter must be set before onProvinceSelected, which reads provinceWheel's
      // current item and indexes provinces with it; provinces is filled by loadAreaData.
      owner.provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(owner.getActivity(), owner.provinces));
      // 设置可见条目数量
      owner.provinceWheel.setVisibleItems(7);
      owner.cityWheel.setVisibleItems(7);
      owner.districtWheel.setVisibleItems(7);
      // onProvinceSelected already ends by calling onCitySelected, so the next call repeats that
      // step for the same city.
      owner.onProvinceSelected();
      owner.onCitySelected();

      alert.setView(mview);
      alert.setTitle("设置地区");
      alert.setPositiveButton("确 定", new RegionConfirmListener(this));
      alert.setNegativeButton("取 消", new RegionCancelListener(this));
      alert.create().show();
    }

}
