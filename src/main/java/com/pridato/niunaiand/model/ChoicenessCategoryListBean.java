/*
 * Holds a Gson-parsed list of categories: "total" goes to an int that stays 0 when absent, and
 * "data" goes to a list of Data entries, each with a category ID, picture and name as strings.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 
 * 选品分类列表
 */
public class ChoicenessCategoryListBean {
	@SerializedName("total")
	private int total = 0;
	@SerializedName("data")
	private List<Data> datas;
	
	public List<Data> getDatas() {
		return datas;
	}
	
	public int getTotal() {
		return total;
	}

	public void setDatas(List<Data> datas) {
		this.datas = datas;
	}

	public void setTotal(int total) {
		this.total = total;
	}
	
	/**
	 * Static, so Gson can create each element without an enclosing list object.
	 */
	public static class Data {
		
		
		@SerializedName("CategoryId")
		private String CategoryId;
		@SerializedName("Pic")
		private String Pic;
		@SerializedName("Name")
		private String Name;
		
		public String getCategoryId() {
			return CategoryId;
		}

		public String getName() {
			return Name;
		}

		public String getPic() {
			return Pic;
		}

		public void setCategoryId(String CategoryId) {
			this.CategoryId = CategoryId;
		}

		public void setName(String Name) {
			this.Name = Name;
		}

		public void setPic(String Pic) {
			this.Pic = Pic;
		}


	}
}
