/*
 * Models a Gson-parsed reply that adds to BaseBean's status, message and timestamp the "Data"
 * array, each element read into an Age holding an ID, icon URL and name as strings; getDatas and
 * setDatas expose that list, which stays null if "Data" is missing.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 
 * 加载月龄范围的bean
 */
public class AgeListBean extends BaseBean {
	@SerializedName("Data")
	private List<Age> ages;

	public List<Age> getDatas() {
		return ages;
	}

	public void setDatas(List<Age> ages) {
		this.ages = ages;
	}



	public class Age {
		@SerializedName("ID")
		private String ID;

		@SerializedName("IconUrl")
		private String IconUrl;

		@SerializedName("Name")
		private String Name;

		public String getID() {
			return ID;
		}

		public String getIconUrl() {
			return IconUrl;
		}

		public String getName() {
			return Name;
		}

		public void setID(String ID) {
			this.ID = ID;
		}

		public void setIconUrl(String IconUrl) {
			this.IconUrl = IconUrl;
		}

		public void setName(String Name) {
			this.Name = Name;
		}


	}
}
