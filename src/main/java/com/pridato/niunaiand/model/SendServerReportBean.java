/*
 * Builds the report payload for the server: a title, sort, picture URI, creator id and name, and
 * an ordered list of Data sections, each with head, body, foot, summary, title, picture and sort.
 * Neither class has SerializedName annotations, so when serialised by Gson the JSON keys are the
 * capitalised field names as written, and renaming a field renames its key. Both classes implement
 * Serializable, so the object can also go through Java serialization.
 */
package com.pridato.niunaiand.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendServerReportBean implements Serializable {
    /**
     * Sort is text here with a default of "0", while each section's Sort is an int starting at 0.
     */
    private String Sort = "0";
    private String Title = "";
    /**
     * Guid starts as a fixed non-empty string in both this class and Data rather than null or
     * empty, so a payload built without setGuid still carries a value.
     */
    private String Guid = "00000000-0000-0000-0000-000000000000";
    private String PictureUri = "";
    private List<Data> Contents = new ArrayList<>();
    private String CreatedById;
    private String CreatedByName;

    public List<Data> getContents() {
        return Contents;
    }

    public String getCreatedById() {
        return CreatedById;
    }

    public String getCreatedByName() {
        return CreatedByName;
    }

    public String getGuid() {
        return Guid;
    }

    public String getPictureUri() {
        return PictureUri;
    }

    public String getSort() {
        return Sort;
    }

    public String getTitle() {
        return Title;
    }

    public void setContents(List<Data> contents) {
        Contents = contents;
    }

    public void setCreatedById(String createdById) {
        CreatedById = createdById;
    }

    public void setCreatedByName(String createdByName) {
        CreatedByName = createdByName;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setPictureUri(String pictureUri) {
        PictureUri = pictureUri;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public static class Data implements Serializable {

        /**
         * Head, PictureUri and Sort are public and can be assigned directly as well as through
         * setters; Foot, Summary and Title have no initializer and stay null until set, and Gson's
         * default settings leave null fields out of the output.
         */
        public String Head = "";
        public String PictureUri = "";
        public int Sort = 0;
        private String Body = "";
        private String Foot;
        private String Guid = "00000000-0000-0000-0000-000000000000";
        private String Summary;
        private String Title;

        public String getBody() {
            return Body;
        }

        public String getFoot() {
            return Foot;
        }

        public String getGuid() {
            return Guid;
        }

        public String getHead() {
            return Head;
        }

        public String getPictureUri() {
            return PictureUri;
        }

        public int getSort() {
            return Sort;
        }

        public String getSummary() {
            return Summary;
        }

        public String getTitle() {
            return Title;
        }

        public void setBody(String body) {
            Body = body;
        }

        public void setFoot(String foot) {
            Foot = foot;
        }

        public void setGuid(String guid) {
            Guid = guid;
        }

        public void setHead(String head) {
            Head = head;
        }

        public void setPictureUri(String pictureUri) {
            PictureUri = pictureUri;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
