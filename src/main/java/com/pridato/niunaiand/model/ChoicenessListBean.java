/*
 * Holds a Gson-parsed list of items: "total" fills an int count and "data" fills a list of Data
 * records. Each record copies one JSON object key by key through @SerializedName and nests a
 * WebSite object under "WebSite". Nothing here converts or checks values, and every item field is
 * a String, so callers parse numbers such as Price or LikeCount themselves. Unlike the reply types
 * built on BaseBean, this class carries no status code or message.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 
 * 选品
 */
public class ChoicenessListBean {
	/**
	 * Stays 0 when the reply has no "total" key, because Gson keeps the field initializer when it
	 * builds the object through the implicit no-argument constructor.
	 */
	@SerializedName("total")
	private int total = 0;
	/**
	 * Null, not an empty list, when "data" is missing or JSON null, so callers of getDatas should
	 * check before iterating.
	 */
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
	 * One item record, static so Gson can build it without an outer instance. Every scalar is a
	 * String, and Gson turns a JSON number or boolean into its text, so "Price": 12.5 arrives as
	 * "12.5".
	 */
	public static class Data {
		/**
		 * The JSON key "ID" maps to the lower-case field id, so getId and setId, not getID, reach
		 * it.
		 */
		@SerializedName("ID")
        private String id;
		@SerializedName("UserID")
		private String UserID;
		@SerializedName("UserName")
		private String UserName;
		@SerializedName("WebSiteID")
		private String WebSiteID;
		@SerializedName("CategoryID")
		private String CategoryID;
		@SerializedName("Category")
		private String Category;
		@SerializedName("AgeCategoryID")
		private String AgeCategoryID;
		@SerializedName("AgeCategory")
		private String AgeCategory;
		@SerializedName("Title")
		private String Title;
		@SerializedName("Price")
		private String Price;
		@SerializedName("LogisticsSpeed")
		private String LogisticsSpeed;
		/**
		 * Key and field keep the spelling CommentLever; changing the annotation's string stops
		 * Gson from filling it.
		 */
		@SerializedName("CommentLever")
		private String CommentLever;
		/**
		 * IsUserLike, IsUserGood and IsUserBad are kept as raw strings; no boolean conversion
		 * happens here, so comparisons must use the exact text the server sends.
		 */
		@SerializedName("IsUserLike")
		private String IsUserLike;
		@SerializedName("IsUserGood")
		private String IsUserGood;
		@SerializedName("IsUserBad")
		private String IsUserBad;
		@SerializedName("Info")
		private String Info;
		@SerializedName("ImageUrl")
		private String ImageUrl;
		/**
		 * OrginalImageUrl is spelled as in the JSON key; the annotation, not the field name,
		 * decides which key is read.
		 */
		@SerializedName("OrginalImageUrl")
		private String OrginalImageUrl;
		@SerializedName("Url")
		private String Url;
		@SerializedName("AddDate")
		private String AddDate;
		@SerializedName("Good")
		private String Good;
		@SerializedName("Bad")
		private String Bad;
		@SerializedName("Favorable")
		private String Favorable;
		@SerializedName("LikeCount")
		private String LikeCount;
		@SerializedName("ReviewCount")
		private String ReviewCount;
		@SerializedName("Hits")
		private String Hits;
		@SerializedName("Priority")
		private String Priority;
		@SerializedName("Display")
		private String Display;
		@SerializedName("Tag")
		private String Tag;
		@SerializedName("Tabs")
		private String Tabs;
		@SerializedName("GoBuy")
		private String GoBuy;
		@SerializedName("Name")
		private String Name;
		/**
		 * Filled from a nested "WebSite" object and null when that key is absent, while WebSiteID,
		 * a separate top-level string, may still be set.
		 */
		@SerializedName("WebSite")
		private WebSite webSite;
		
		
		/**
		 * Accessors only read and write fields; nothing is copied or validated, so getters hand
		 * back the stored String or WebSite as is.
		 */
		public String getId() {
            return id;
        }
        
        public void setId(String id) {
            this.id = id;
        }

        public String getAddDate() {
			return AddDate;
		}

		public String getAgeCategory() {
			return AgeCategory;
		}

		public String getAgeCategoryID() {
			return AgeCategoryID;
		}

		public String getBad() {
			return Bad;
		}

		public String getCategory() {
			return Category;
		}

		public String getCategoryID() {
			return CategoryID;
		}

		public String getCommentLever() {
			return CommentLever;
		}

		public String getDisplay() {
			return Display;
		}

		public String getFavorable() {
			return Favorable;
		}

		public String getGoBuy() {
			return GoBuy;
		}

		public String getGood() {
			return Good;
		}

		public String getHits() {
			return Hits;
		}

		public String getImageUrl() {
			return ImageUrl;
		}

		public String getInfo() {
			return Info;
		}

		public String getIsUserBad() {
			return IsUserBad;
		}

		public String getIsUserGood() {
			return IsUserGood;
		}

		public String getIsUserLike() {
			return IsUserLike;
		}

		public String getLikeCount() {
			return LikeCount;
		}

		public String getLogisticsSpeed() {
			return LogisticsSpeed;
		}

		public String getName() {
			return Name;
		}

		public String getOrginalImageUrl() {
			return OrginalImageUrl;
		}

		public String getPrice() {
			return Price;
		}

		public String getPriority() {
			return Priority;
		}

		public String getReviewCount() {
			return ReviewCount;
		}

		public String getTabs() {
			return Tabs;
		}

		public String getTag() {
			return Tag;
		}

		public String getTitle() {
			return Title;
		}

		public String getUrl() {
			return Url;
		}

		public String getUserID() {
			return UserID;
		}

		public String getUserName() {
			return UserName;
		}

		public WebSite getWebSite() {
			return webSite;
		}

		public String getWebSiteID() {
			return WebSiteID;
		}

		/**
		 * Setters are plain assignments and accept null, which replaces any parsed value.
		 */
		public void setAddDate(String AddDate) {
			this.AddDate = AddDate;
		}

		public void setAgeCategory(String AgeCategory) {
			this.AgeCategory = AgeCategory;
		}

		public void setAgeCategoryID(String AgeCategoryID) {
			this.AgeCategoryID = AgeCategoryID;
		}

		public void setBad(String Bad) {
			this.Bad = Bad;
		}

		public void setCategory(String Category) {
			this.Category = Category;
		}

		public void setCategoryID(String CategoryID) {
			this.CategoryID = CategoryID;
		}

		public void setCommentLever(String CommentLever) {
			this.CommentLever = CommentLever;
		}

		public void setDisplay(String Display) {
			this.Display = Display;
		}

		public void setFavorable(String Favorable) {
			this.Favorable = Favorable;
		}

		public void setGoBuy(String GoBuy) {
			this.GoBuy = GoBuy;
		}

		public void setGood(String Good) {
			this.Good = Good;
		}

		public void setHits(String Hits) {
			this.Hits = Hits;
		}

		public void setImageUrl(String ImageUrl) {
			this.ImageUrl = ImageUrl;
		}

		public void setInfo(String Info) {
			this.Info = Info;
		}

		public void setIsUserBad(String IsUserBad) {
			this.IsUserBad = IsUserBad;
		}

		public void setIsUserGood(String IsUserGood) {
			this.IsUserGood = IsUserGood;
		}

		public void setIsUserLike(String IsUserLike) {
			this.IsUserLike = IsUserLike;
		}

		public void setLikeCount(String LikeCount) {
			this.LikeCount = LikeCount;
		}

		public void setLogisticsSpeed(String LogisticsSpeed) {
			this.LogisticsSpeed = LogisticsSpeed;
		}

		public void setName(String Name) {
			this.Name = Name;
		}

		public void setOrginalImageUrl(String OrginalImageUrl) {
			this.OrginalImageUrl = OrginalImageUrl;
		}

		public void setPrice(String Price) {
			this.Price = Price;
		}

		public void setPriority(String Priority) {
			this.Priority = Priority;
		}

		public void setReviewCount(String ReviewCount) {
			this.ReviewCount = ReviewCount;
		}

		public void setTabs(String Tabs) {
			this.Tabs = Tabs;
		}

		public void setTag(String Tag) {
			this.Tag = Tag;
		}

		public void setTitle(String Title) {
			this.Title = Title;
		}

		public void setUrl(String Url) {
			this.Url = Url;
		}

		public void setUserID(String UserID) {
			this.UserID = UserID;
		}

		public void setUserName(String UserName) {
			this.UserName = UserName;
		}

		public void setWebSite(WebSite webSite) {
			this.webSite = webSite;
		}

		public void setWebSiteID(String WebSiteID) {
			this.WebSiteID = WebSiteID;
		}
		
		/**
		 * Site data nested in each item, parsed from the "WebSite" object; its own "ID" and the
		 * item's "WebSiteID" are read separately.
		 */
		public static class WebSite {
			@SerializedName("Color")
			private String Color;
			@SerializedName("ID")
			private String ID;
			@SerializedName("Logo")
			private String Logo;
			@SerializedName("Name")
			private String Name;
			/**
			 * SortIndex and Color arrive as strings too, so ordering sites needs a numeric parse
			 * first; in string order "10" comes before "9".
			 */
			@SerializedName("SortIndex")
			private String SortIndex;
			
			public String getColor() {
				return Color;
			}
			
			public String getID() {
				return ID;
			}
			
			public String getLogo() {
				return Logo;
			}
			
			public String getName() {
				return Name;
			}
			
			public String getSortIndex() {
				return SortIndex;
			}
			
			public void setColor(String Color) {
				this.Color = Color;
			}
			
			public void setID(String ID) {
				this.ID = ID;
			}
			
			public void setLogo(String Logo) {
				this.Logo = Logo;
			}
			
			public void setName(String Name) {
				this.Name = Name;
			}
			
			public void setSortIndex(String SortIndex) {
				this.SortIndex = SortIndex;
			}
		}
	}
}
