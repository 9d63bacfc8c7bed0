/*
 * Gson fills this from a reply whose list sits under the key "Data". Each Data item keeps only the
 * keys its JSON carries and leaves the others null. Every value, counts and prices included, is
 * kept as a string. Data uses no SerializedName, so the field names must match the JSON keys
 * exactly, including their case and the spelling OrginalImageUrl.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the service API under "Data": recommended items, reviews or posts, each reading the
 * keys of its kind.
 */
public class ListBean extends BaseBean {
    /**
     * When a reply has no "Data" key, this stays an empty list rather than null.
     */
    @SerializedName("Data")
    private List<Data> datas = new ArrayList<Data>();

    public List<Data> getDatas() {
        return datas;
    }

    public static class Data {
        private String ID;
        private String Name;
        private String Price;
        /**
         * Words separated by spaces.
         */
        private String Tag;
        private String Hits;
        private String OrginalImageUrl;
        private String ReviewCount;
        private String Title;
        private String UserName;
        private String UserImageUrl;
        private String CoverImage;
        private String Content;
        private String AddDate;
        private String ItemName;
        private String ShareID;

        /**
         * Reads the upper-case ID key.
         */
        public String getId() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getPrice() {
            return Price;
        }

        public String getTag() {
            return Tag;
        }

        public String getHits() {
            return Hits;
        }

        public String getOrginalImageUrl() {
            return OrginalImageUrl;
        }

        public String getReviewCount() {
            return ReviewCount;
        }

        public String getTitle() {
            return Title;
        }

        public String getUserName() {
            return UserName;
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

        public String getAddDate() {
            return AddDate;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getShareID() {
            return ShareID;
        }
    }
}
