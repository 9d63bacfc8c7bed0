/*
 * Models a detail reply: BaseBean supplies the status, message and timestamp, "Data" fills a
 * DataEntity, "ImageList" fills a list of ImageListEntity, and "LikeList" fills a list of
 * ListBean.Data records. Inside DataEntity and its nested types nothing carries @SerializedName,
 * so with Gson's default naming each JSON key must equal the field name exactly, including case.
 * DataEntity also holds keys of a post. Its Category and AgeCategory are nested objects with int
 * fields, unlike the plain string IDs beside them.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommodityDetailBean extends BaseBean {
    /**
     * Null when "Data" is absent, even though BaseBean's status code may be set, so check both
     * before reading fields.
     */
    @SerializedName("Data")
    private DataEntity Data;

    /**
     * Each entry is one image record; the list is null, not empty, if the key is missing.
     */
    @SerializedName("ImageList")
    private List<ImageListEntity> ImageList;

    /**
     * Elements use ListBean.Data directly, so parsing them depends on that class's fields and
     * annotations rather than on anything declared here.
     */
    @SerializedName("LikeList")
    private List<ListBean.Data> LikeList;

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    /**
     * Returns the stored list, not a copy; null if the reply had no ImageList.
     */
    public List<ImageListEntity> getImageList() {
        return ImageList;
    }

    public void setImageList(List<ImageListEntity> ImageList) {
        this.ImageList = ImageList;
    }

    public List<ListBean.Data> getLikeList() {
        return LikeList;
    }

    public void setLikeList(List<ListBean.Data> LikeList) {
        this.LikeList = LikeList;
    }

    /**
     * Maps "Data" field by field; because no annotation renames anything, renaming a field such as
     * ImageUrl changes the JSON key Gson looks for, and that value then silently stays null.
     */
    public static class DataEntity {
        private String ID;
        private String UserID;
        private String UserName;
        private String WebSiteID;
        /**
         * WebSite is a nested object here, with ID, Name, Color and SortIndex all strings, while
         * WebSiteID beside it is a plain string.
         */
        private WebSiteEntity WebSite;
        private String CategoryID;
        /**
         * Category and AgeCategory are objects, not text; a reply that sends them as plain strings
         * makes Gson fail the whole parse rather than skip the field.
         */
        private CategoryEntity Category;
        private String AgeCategoryID;
        private AgeCategoryEntity AgeCategory;
        private String Title;
        /**
         * Price and the counts below are strings; Gson accepts a JSON number for them and stores
         * its text, so 3 becomes "3".
         */
        private String Price;
        private String LogisticsSpeed;
        /**
         * CommentLever and OrginalImageUrl must keep their spelling, since without an annotation
         * the field name itself is the JSON key.
         */
        private String CommentLever;
        /**
         * IsUserLike, IsUserGood and IsUserBad stay as raw strings; no boolean conversion happens
         * in this class.
         */
        private String IsUserLike;
        private String IsUserGood;
        private String IsUserBad;
        private String Info;
        private String ImageUrl;
        private String OrginalImageUrl;
        private String Url;
        private String AddDate;
        private String Good;
        private String Bad;
        private String Favorable;
        private String LikeCount;
        private String ReviewCount;
        private String Hits;
        private String Priority;
        private String Display;
        private String Tabs;
        private String GoBuy;
        private String Name;
        /**
         * The keys below come with a post (service/GetContribution), which this bean also reads.
         */
        private String Status;
        /**
         * UserImageUrl, CoverImage, Content and Images have getters but no setters, so only
         * deserialization or reflection fills them.
         */
        private String UserImageUrl;
        private String CoverImage;
        private String Content;
        /**
         * A JSON array of strings; null when absent, and an element may be null if the array holds
         * null.
         */
        private List<String> Images;

        public String getID() {
            return ID;
        }

        /**
         * Setters replace the value outright and accept null; nothing here validates IDs or URLs.
         */
        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getWebSiteID() {
            return WebSiteID;
        }

        public void setWebSiteID(String WebSiteID) {
            this.WebSiteID = WebSiteID;
        }

        public WebSiteEntity getWebSite() {
            return WebSite;
        }

        public void setWebSite(WebSiteEntity WebSite) {
            this.WebSite = WebSite;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public CategoryEntity getCategory() {
            return Category;
        }

        public void setCategory(CategoryEntity Category) {
            this.Category = Category;
        }

        public String getAgeCategoryID() {
            return AgeCategoryID;
        }

        public void setAgeCategoryID(String AgeCategoryID) {
            this.AgeCategoryID = AgeCategoryID;
        }

        public AgeCategoryEntity getAgeCategory() {
            return AgeCategory;
        }

        public void setAgeCategory(AgeCategoryEntity AgeCategory) {
            this.AgeCategory = AgeCategory;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getLogisticsSpeed() {
            return LogisticsSpeed;
        }

        public void setLogisticsSpeed(String LogisticsSpeed) {
            this.LogisticsSpeed = LogisticsSpeed;
        }

        public String getCommentLever() {
            return CommentLever;
        }

        public void setCommentLever(String CommentLever) {
            this.CommentLever = CommentLever;
        }

        public String getIsUserLike() {
            return IsUserLike;
        }

        public void setIsUserLike(String IsUserLike) {
            this.IsUserLike = IsUserLike;
        }

        public String getIsUserGood() {
            return IsUserGood;
        }

        public void setIsUserGood(String IsUserGood) {
            this.IsUserGood = IsUserGood;
        }

        public String getIsUserBad() {
            return IsUserBad;
        }

        public void setIsUserBad(String IsUserBad) {
            this.IsUserBad = IsUserBad;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String Info) {
            this.Info = Info;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getOrginalImageUrl() {
            return OrginalImageUrl;
        }

        public void setOrginalImageUrl(String OrginalImageUrl) {
            this.OrginalImageUrl = OrginalImageUrl;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getGood() {
            return Good;
        }

        public void setGood(String Good) {
            this.Good = Good;
        }

        public String getBad() {
            return Bad;
        }

        public void setBad(String Bad) {
            this.Bad = Bad;
        }

        public String getFavorable() {
            return Favorable;
        }

        public void setFavorable(String Favorable) {
            this.Favorable = Favorable;
        }

        public String getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(String LikeCount) {
            this.LikeCount = LikeCount;
        }

        public String getReviewCount() {
            return ReviewCount;
        }

        public void setReviewCount(String ReviewCount) {
            this.ReviewCount = ReviewCount;
        }

        public String getHits() {
            return Hits;
        }

        public void setHits(String Hits) {
            this.Hits = Hits;
        }

        public String getPriority() {
            return Priority;
        }

        public void setPriority(String Priority) {
            this.Priority = Priority;
        }

        public String getDisplay() {
            return Display;
        }

        public void setDisplay(String Display) {
            this.Display = Display;
        }

        public String getTabs() {
            return Tabs;
        }

        public void setTabs(String Tabs) {
            this.Tabs = Tabs;
        }

        public String getGoBuy() {
            return GoBuy;
        }

        public void setGoBuy(String GoBuy) {
            this.GoBuy = GoBuy;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Status stays a raw string; this class does not interpret it.
         */
        public String getStatus() {
            return Status;
        }

        public String getUserImageUrl() {
            return UserImageUrl;
        }

        public String getCoverImage() {
            return CoverImage;
        }

        public String getContent() {
            return Content;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this object.
         */
        public List<String> getImages() {
            return Images;
        }

        /**
         * Mirrors the item's website object; every value, SortIndex included, is a string, so
         * ordering by it needs a numeric parse first.
         */
        public static class WebSiteEntity {
            private String ID;
            private String Name;
            private String Color;
            private String SortIndex;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getColor() {
                return Color;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }

            public String getSortIndex() {
                return SortIndex;
            }

            public void setSortIndex(String SortIndex) {
                this.SortIndex = SortIndex;
            }
        }

        /**
         * Unlike the string IDs elsewhere, ID, Priority, ItemCount and LikeCount are ints: a
         * missing key leaves 0, and a quoted number such as "7" still parses, but non-numeric text
         * makes Gson throw.
         */
        public static class CategoryEntity {
            private int ID;
            private String Name;
            private int Priority;
            private String IconUrl;
            /**
             * A value beyond the int range, such as 3000000000, cannot fit and fails the parse
             * instead of wrapping.
             */
            private int ItemCount;
            private int LikeCount;

            /**
             * Primitive getters never return null; a 0 cannot tell an absent key from a real zero.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getPriority() {
                return Priority;
            }

            public void setPriority(int Priority) {
                this.Priority = Priority;
            }

            public String getIconUrl() {
                return IconUrl;
            }

            public void setIconUrl(String IconUrl) {
                this.IconUrl = IconUrl;
            }

            public int getItemCount() {
                return ItemCount;
            }

            public void setItemCount(int ItemCount) {
                this.ItemCount = ItemCount;
            }

            /**
             * LikeCount here is an int, while DataEntity.LikeCount is a String; the two are parsed
             * differently.
             */
            public int getLikeCount() {
                return LikeCount;
            }

            public void setLikeCount(int LikeCount) {
                this.LikeCount = LikeCount;
            }
        }

        /**
         * AgeCategory's ID is an int while AgeCategoryID on DataEntity is a String, so comparing
         * them needs Integer.parseInt or String.valueOf.
         */
        public static class AgeCategoryEntity {
            private int ID;
            private String Name;
            private String IconUrl;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getIconUrl() {
                return IconUrl;
            }

            public void setIconUrl(String IconUrl) {
                this.IconUrl = IconUrl;
            }
        }
    }

    /**
     * One entry of "ImageList": Url and WebUrl are separate string values, and ItemID is read as
     * given, with no link made here to DataEntity.
     */
    public static class ImageListEntity {
        private String ID;
        private String ItemID;
        private String Url;
        private String WebUrl;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getItemID() {
            return ItemID;
        }

        public void setItemID(String ItemID) {
            this.ItemID = ItemID;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getWebUrl() {
            return WebUrl;
        }

        public void setWebUrl(String WebUrl) {
            this.WebUrl = WebUrl;
        }
    }

    /**
     * Declares no members, so it carries exactly the fields of ListBean.Data; LikeList above is
     * typed with ListBean.Data itself.
     */
    public static class LikeListEntity extends com.pridato.niunaiand.model.ListBean.Data {
    }
}
