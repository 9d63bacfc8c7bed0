/*
 * Opens the area picker dialog when its view is clicked. It inflates three wheels, fills the
 * province wheel from owner.provinces and lets the fragment's cascade fill city and district.
 * Confirm goes to ConfirmAreaListener and cancel to CancelAreaListener.
 */
package com.pridato.niunaiand.mytry;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.pridato.niunaiand.R;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

class AreaPickerClickListener implements View.OnClickListener{
	final TryApplyFragment owner;
	AreaPickerClickListener(TryApplyFragment f) {
		this.owner=f;
	}
	@Override
	public void onClick(View v) {
		AlertDialog.Builder alertDialog=new AlertDialog.Builder(owner.getActivity());
		View layout = LayoutInflater.from(owner.getActivity()).inflate(R.layout.wheel_city, null);
		// The wheels are stored on the fragment because onProvinceChanged and onCityChanged read
		// and refill them there.
		owner.provinceWheel =(WheelView) layout.findViewById(R.id.wheel_view_wv1);
		owner.cityWheel =(WheelView) layout.findViewById(R.id.wheel_view_wv2);
		owner.districtWheel =(WheelView) layout.findViewById(R.id.wheel_view_wv3);
		//添加change事件
		owner.districtWheel.addChangingListener(new WheelPickerListener(owner));
		//添加change事件
		owner.cityWheel.addChangingListener(new WheelPickerListener(owner));
		//添加change事件
		owner.provinceWheel.addChangingListener(new WheelPickerListener(owner));
		//设置可见条目数量
		owner.provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(owner.getActivity(), owner.provinces));
		owner.provinceWheel.setVisibleItems(7);
		owner.cityWheel.setVisibleItems(7);
		owner.districtWheel.setVisibleItems(7);
		// onProvinceChanged needs the province adapter set above, since it reads the province
		// wheel's current item to fill the city and district wheels.
		owner.onProvinceChanged();
		owner.onCityChanged();
		alertDialog.setView(layout);
		alertDialog.setTitle("设置地区");
		alertDialog.setPositiveButton("确 定",new ConfirmAreaListener(this));
		alertDialog.setNegativeButton("取 消", new CancelAreaListener(this));
		alertDialog.create().show();
	}
}
