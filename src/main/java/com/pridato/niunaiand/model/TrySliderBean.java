/*
 * Maps a response whose "Data" array lists slider entries. Each entry holds image URLs, a target
 * URL, a title, position, sort and show values, and timestamps, all as strings. Gson fills the
 * fields through their @SerializedName keys, and the accessors only read and write them. Data here
 * does not implement Serializable, so passing an entry to an ObjectOutputStream fails with
 * NotSerializableException.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrySliderBean {
    /**
     * Empty by default, so a response without "Data" gives an empty list rather than null.
     */
    @SerializedName("Data")
    private List<Data> datas = new ArrayList<>();

    public List<Data> getDatas() {
        return datas;
    }

    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }



    /**
     * Every field is a String, so numeric values such as Id or Sort arrive as text; Gson turns a
     * JSON 3 into "3".
     */
    public static class Data {
        @SerializedName("AddDate")
        private String AddDate;
        @SerializedName("CarouselType")
        private String CarouselType;
        @SerializedName("Guid")
        private String Guid;
        @SerializedName("Id")
        private String Id;
        @SerializedName("ImageUrl")
        private String ImageUrl;
        /**
         * The annotation value must match the response key exactly. If it does not, Gson skips the
         * key without an error and the field stays null.
         */
        @SerializedName("OrginalImageUrl")
        private String OrginalImageUrl;
        @SerializedName("Position")
        private String Position;
        /**
         * Show is text, not a boolean, so any visibility test must compare the string exactly as
         * the response sends it.
         */
        @SerializedName("Show")
        private String Show;
        /**
         * Ordering entries by this value as text puts "10" before "9"; parse it to an integer to
         * compare numerically.
         */
        @SerializedName("Sort")
        private String Sort;
        @SerializedName("Title")
        private String Title;
        @SerializedName("Url")
        private String Url;

        public String getAddDate() {
            return AddDate;
        }

        public String getCarouselType() {
            return CarouselType;
        }

        public String getGuid() {
            return Guid;
        }

        public String getId() {
            return Id;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getOrginalImageUrl() {
            return OrginalImageUrl;
        }

        public String getPosition() {
            return Position;
        }

        public String getShow() {
            return Show;
        }

        public String getSort() {
            return Sort;
        }

        public String getTitle() {
            return Title;
        }

        public String getUrl() {
            return Url;
        }

        public void setAddDate(String addDate) {
            AddDate = addDate;
        }

        public void setCarouselType(String carouselType) {
            CarouselType = carouselType;
        }

        public void setGuid(String guid) {
            Guid = guid;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public void setOrginalImageUrl(String orginalImageUrl) {
            OrginalImageUrl = orginalImageUrl;
        }

        public void setPosition(String position) {
            Position = position;
        }

        public void setShow(String show) {
            Show = show;
        }

        public void setSort(String sort) {
            Sort = sort;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
