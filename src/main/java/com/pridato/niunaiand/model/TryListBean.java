/*
 * Holds a Gson-parsed response whose "Data" array becomes a list of items. Each item carries
 * counts, dates, prices and stock as strings, plus two boolean flags, an image array and a nested
 * MainContent object. Gson fills the fields by reflection through their @SerializedName keys, so
 * the getters and setters matter only to code that builds or reads items by hand. The item and its
 * nested content implement Serializable so a parsed item can go through Java serialization, but
 * the outer wrapper does not.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper around one response body; its only state is the item list.
 */
public class TryListBean {
    /**
     * Starts as an empty list because Gson builds the object through the no-argument constructor,
     * which runs this initializer first, so a response without a "Data" key still gives callers an
     * empty list instead of null.
     */
    @SerializedName("Data")
    private List<Data> datas = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * bean.
     */
    public List<Data> getDatas() {
        return datas;
    }

    /**
     * Stores the reference as given; passing null makes getDatas return null and loses the
     * empty-list default.
     */
    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    /**
     * One entry of the "Data" array. It is static, so it needs no enclosing TryListBean and Gson
     * can construct it on its own.
     */
    public static class Data implements Serializable{
        /**
         * Counts are typed String. Gson's string adapter also accepts JSON numbers, so
         * "ApplicationCount": 12 is stored as "12" and callers must parse it before doing
         * arithmetic.
         */
        @SerializedName("ApplicationCount")
        private String ApplicationCount;
        @SerializedName("ApplicationPassedCount")
        private String ApplicationPassedCount;
        @SerializedName("ApplyDuration")
        private String ApplyDuration;
        /**
         * Start, end and creation times stay as the raw text from the response; nothing here
         * parses or checks the format, so any date comparison needs a parse step in the caller.
         */
        @SerializedName("ApplyEndOn")
        private String ApplyEndOn;
        @SerializedName("ApplyStartedOn")
        private String ApplyStartedOn;
        @SerializedName("BadCount")
        private String BadCount;
        @SerializedName("CommentCount")
        private String CommentCount;
        @SerializedName("CreatedOn")
        private String CreatedOn;
        @SerializedName("FavCount")
        private String FavCount;
        @SerializedName("GoodCount")
        private String GoodCount;
        @SerializedName("Guid")
        private String Guid;
        @SerializedName("HitCount")
        private String HitCount;

        @SerializedName("ShareCount")
        private String ShareCount;
        @SerializedName("Sort")
        private String Sort;
        /**
         * A primitive boolean, so a missing "IsHidden" key leaves it false. It is read through
         * isHidden and written through setIsHidden.
         */
        @SerializedName("IsHidden")
        private boolean IsHidden;

        @SerializedName("Link")
        private String Link;


        @SerializedName("LegacyId")
        private String LegacyId;

        @SerializedName("Integral")
        private String Integral;

        @SerializedName("Stock")
        private String Stock;
        /**
         * Like IsHidden, this defaults to false when the key is absent and is read through
         * isAvailable.
         */
        @SerializedName("IsAvailable")
        private boolean IsAvailable;
        @SerializedName("ViewCount")
        private String ViewCount;
        @SerializedName("StockForTrial")
        private String StockForTrial;
        /**
         * OriginalPrice and Price are both strings, so any comparison or discount calculation must
         * parse them first; as text, "100" sorts before "99.5".
         */
        @SerializedName("OriginalPrice")
        private String OriginalPrice;
        @SerializedName("Price")
        private String Price;

        @SerializedName("PictureUri")
        private String PictureUri;
        @SerializedName("Title")
        private String Title;

        /**
         * Expects a JSON array of strings. A missing key leaves this null, not an empty array, so
         * code that loops over getImages must check for null.
         */
        @SerializedName("Images")
        private String[] Images;

        /**
         * Filled from the nested "MainContent" object using the class below; null when the key is
         * absent.
         */
        @SerializedName("MainContent")
        private MainContent mainContent;

        public String getApplicationCount() {
            return ApplicationCount;
        }

        public String getApplicationPassedCount() {
            return ApplicationPassedCount;
        }

        public String getApplyDuration() {
            return ApplyDuration;
        }

        public String getApplyEndOn() {
            return ApplyEndOn;
        }

        public String getApplyStartedOn() {
            return ApplyStartedOn;
        }

        public String getBadCount() {
            return BadCount;
        }

        public String getCommentCount() {
            return CommentCount;
        }

        public String getCreatedOn() {
            return CreatedOn;
        }

        public String getFavCount() {
            return FavCount;
        }

        public String getGoodCount() {
            return GoodCount;
        }

        public String getGuid() {
            return Guid;
        }

        public String getHitCount() {
            return HitCount;
        }

        /**
         * Returns the stored array itself, so writing into it changes this item.
         */
        public String[] getImages() {
            return Images;
        }

        public String getIntegral() {
            return Integral;
        }

        public String getLegacyId() {
            return LegacyId;
        }

        public String getLink() {
            return Link;
        }

        public MainContent getMainContent() {
            return mainContent;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public String getPictureUri() {
            return PictureUri;
        }

        public String getPrice() {
            return Price;
        }

        public String getShareCount() {
            return ShareCount;
        }

        public String getSort() {
            return Sort;
        }

        public String getStock() {
            return Stock;
        }

        public String getStockForTrial() {
            return StockForTrial;
        }

        public String getTitle() {
            return Title;
        }

        public String getViewCount() {
            return ViewCount;
        }

        public boolean isAvailable() {
            return IsAvailable;
        }

        public boolean isHidden() {
            return IsHidden;
        }

        public void setApplicationCount(String applicationCount) {
            ApplicationCount = applicationCount;
        }

        public void setApplicationPassedCount(String applicationPassedCount) {
            ApplicationPassedCount = applicationPassedCount;
        }

        public void setApplyDuration(String applyDuration) {
            ApplyDuration = applyDuration;
        }

        public void setApplyEndOn(String applyEndOn) {
            ApplyEndOn = applyEndOn;
        }

        public void setApplyStartedOn(String applyStartedOn) {
            ApplyStartedOn = applyStartedOn;
        }

        public void setBadCount(String badCount) {
            BadCount = badCount;
        }

        public void setCommentCount(String commentCount) {
            CommentCount = commentCount;
        }

        public void setCreatedOn(String createdOn) {
            CreatedOn = createdOn;
        }

        public void setFavCount(String favCount) {
            FavCount = favCount;
        }

        public void setGoodCount(String goodCount) {
            GoodCount = goodCount;
        }

        public void setGuid(String guid) {
            Guid = guid;
        }

        public void setHitCount(String hitCount) {
            HitCount = hitCount;
        }

        public void setImages(String[] images) {
            Images = images;
        }

        public void setIntegral(String integral) {
            Integral = integral;
        }

        public void setIsAvailable(boolean isAvailable) {
            IsAvailable = isAvailable;
        }

        public void setIsHidden(boolean isHidden) {
            IsHidden = isHidden;
        }

        public void setLegacyId(String legacyId) {
            LegacyId = legacyId;
        }

        public void setLink(String link) {
            Link = link;
        }

        public void setMainContent(MainContent mainContent) {
            this.mainContent = mainContent;
        }

        public void setOriginalPrice(String originalPrice) {
            OriginalPrice = originalPrice;
        }

        public void setPictureUri(String pictureUri) {
            PictureUri = pictureUri;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public void setShareCount(String shareCount) {
            ShareCount = shareCount;
        }

        public void setSort(String sort) {
            Sort = sort;
        }

        public void setStock(String stock) {
            Stock = stock;
        }

        public void setStockForTrial(String stockForTrial) {
            StockForTrial = stockForTrial;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setViewCount(String viewCount) {
            ViewCount = viewCount;
        }

        /**
         * Nested object with its own picture URI and body text. Its "PictureUri" is filled only
         * from inside "MainContent" and is separate from the item-level field with the same key.
         * It is Serializable so a serialized Data can include it.
         */
        public static class MainContent implements Serializable {
            @SerializedName("PictureUri")
            private String PictureUri;
            @SerializedName("Body")
            private String Body;


            public String getBody() {
                return Body;
            }

            public String getPictureUri() {
                return PictureUri;
            }

            public void setBody(String body) {
                Body = body;
            }

            public void setPictureUri(String pictureUri) {
                PictureUri = pictureUri;
            }
        }
    }
}
