/*
 * Maps a paged sale listing from JSON: "total" is a count and "data" a list of Data items, each
 * describing one product offer with name, prices, discount, images, source site, publisher,
 * countdown parts and a product type. Every Data field is a String, so numbers and times arrive as
 * text and any arithmetic or formatting happens in the caller. The two constants hold the type
 * labels this class defines, the Chinese words for regular and for main-promoted items.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleListBean {
    public static final String SECONDARY_TYPE = "常规";
    public static final String MAIN_TYPE = "主推";

    /**
     * total defaults to 0 when the key is absent; it is read independently of the list, so nothing
     * here keeps it equal to datas.size().
     */
    @SerializedName("total")
    private int total = 0;

    /**
     * datas has no initializer, so it stays null when "data" is missing from the JSON; callers
     * iterating it must check for null first, unlike the list fields in the report beans, which
     * start as empty lists.
     */
    @SerializedName("data")
    private List<Data> datas;

    public List<Data> getDatas() {
        return datas;
    }

    public int getTotal() {
        return total;
    }

    public void setDatas(List<Data> data) {
        this.datas = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Data {
        /**
         * Day, Hour, Minute and Second are each kept as text; Gson reads a JSON number for any of
         * them as its digits, so a value of 5 arrives as "5" and must be parsed before any
         * arithmetic.
         */
        @SerializedName("Day")
        private String Day;
        @SerializedName("Hour")
        private String Hour;
        @SerializedName("Second")
        private String Second;
        @SerializedName("Minute")
        private String Minute;
        @SerializedName("Url")
        private String Url;
        @SerializedName("OverTime")
        private String OverTime;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Price")
        private String Price;
        @SerializedName("Discount")
        private String Discount;
        @SerializedName("Sort")
        private String Sort;
        @SerializedName("ImageUrl")
        private String ImageUrl;
        @SerializedName("CountDown")
        private String CountDown;
        @SerializedName("AddDate")
        private String AddDate;
        /**
         * The JSON key "ID" is all capitals while the field is lowercase id; the annotation is
         * what joins them, so it must stay if the field is renamed.
         */
        @SerializedName("ID")
        private String id;

        /**
         * OriginalPrice and Price are both text, so a difference such as 100 and 80 giving 20
         * needs both parsed first; Discount is a separate field taken as sent.
         */
        @SerializedName("OriginalPrice")
        private String OriginalPrice;
        /**
         * The key keeps the spelling "OrginalImageUrl", and the getter and setter carry it too;
         * changing the spelling in the annotation would stop the value from being read.
         */
        @SerializedName("OrginalImageUrl")
        private String OrginalImageUrl;
        @SerializedName("WebSite")
        private String WebSite;
        @SerializedName("WebSiteLogo")
        private String WebSiteLogo;
        @SerializedName("PublishDate")
        private String PublishDate;
        @SerializedName("AttentionCount")
        private String AttentionCount;
        @SerializedName("Publisher")
        private String Publisher;
        /**
         * SpecialProductType is read as sent with no check against MAIN_TYPE or SECONDARY_TYPE, so
         * any other label passes through unchanged.
         */
        @SerializedName("SpecialProductType")
        private String SpecialProductType;

        /**
         * The getters and setters do no conversion or null handling; a field missing from the JSON
         * is returned as null.
         */
        public String getAddDate() {
            return AddDate;
        }

        public String getAttentionCount() {
            return AttentionCount;
        }

        public String getCountDown() {
            return CountDown;
        }

        public String getDay() {
            return Day;
        }

        public String getDiscount() {
            return Discount;
        }

        public String getHour() {
            return Hour;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getMinute() {
            return Minute;
        }

        public String getName() {
            return Name;
        }

        public String getOrginalImageUrl() {
            return OrginalImageUrl;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public String getOverTime() {
            return OverTime;
        }

        public String getPrice() {
            return Price;
        }

        public String getPublishDate() {
            return PublishDate;
        }

        public String getPublisher() {
            return Publisher;
        }

        public String getSecond() {
            return Second;
        }

        public String getSort() {
            return Sort;
        }

        public String getSpecialProductType() {
            return SpecialProductType;
        }

        public String getUrl() {
            return Url;
        }

        public String getWebSite() {
            return WebSite;
        }

        public String getWebSiteLogo() {
            return WebSiteLogo;
        }

        public void setAddDate(String addDate) {
            AddDate = addDate;
        }

        public void setAttentionCount(String attentionCount) {
            AttentionCount = attentionCount;
        }

        public void setCountDown(String countDown) {
            CountDown = countDown;
        }

        public void setDay(String day) {
            Day = day;
        }

        public void setDiscount(String discount) {
            Discount = discount;
        }

        public void setHour(String hour) {
            Hour = hour;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public void setMinute(String minute) {
            Minute = minute;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setOrginalImageUrl(String orginalImageUrl) {
            OrginalImageUrl = orginalImageUrl;
        }

        public void setOriginalPrice(String originalPrice) {
            OriginalPrice = originalPrice;
        }

        public void setOverTime(String overTime) {
            OverTime = overTime;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public void setPublishDate(String publishDate) {
            PublishDate = publishDate;
        }

        public void setPublisher(String publisher) {
            Publisher = publisher;
        }

        public void setSecond(String second) {
            Second = second;
        }

        public void setSort(String sort) {
            Sort = sort;
        }

        public void setSpecialProductType(String specialProductType) {
            SpecialProductType = specialProductType;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public void setWebSite(String webSite) {
            WebSite = webSite;
        }

        public void setWebSiteLogo(String webSiteLogo) {
            WebSiteLogo = webSiteLogo;
        }
    }
}
