/*
 * Commits the picked area when the dialog is confirmed. The fragment's selected province, city,
 * district and zipcode become its committed values and are shown in the area and zipcode fields;
 * for example province "A", city "B" and district "C" show as "A/B/C". The dialog then closes.
 */
package com.pridato.niunaiand.mytry;

import android.content.DialogInterface;

class ConfirmAreaListener implements DialogInterface.OnClickListener{
	final AreaPickerClickListener owner;
	ConfirmAreaListener(AreaPickerClickListener f){
		this.owner=f;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.owner.areaText.setText(owner.owner.selectedProvince+"/"+owner.owner.selectedCity+"/"+owner.owner.selectedDistrict);
		owner.owner.province=owner.owner.selectedProvince;
		owner.owner.city=owner.owner.selectedCity;
		owner.owner.district=owner.owner.selectedDistrict;
		owner.owner.zipcode=owner.owner.selectedZipcode;
		owner.owner.zipcodeEdit.setText(owner.owner.zipcode);
		dialog.cancel();
	}
}
