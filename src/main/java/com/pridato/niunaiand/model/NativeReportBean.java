/*
 * Holds locally stored report entries as a Gson-mapped list: the JSON key "data" fills a list of
 * Data records, each carrying a title, date text, remark, file URI, content, sort order, two flags
 * and a Status. Both the wrapper and Data implement Serializable, so a report can go through Java
 * serialization as well as JSON. Data has no SerializedName annotations, so its JSON keys are its
 * field names exactly, including the capitalised "Guid", and renaming a field renames its key.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地报告实体类
 */
public class NativeReportBean implements Serializable {

    /**
     * The list starts empty, so getDatas returns a usable list when the key is missing from the
     * JSON or the object is built directly; setDatas can still replace it with null.
     */
    @SerializedName("data")
    private List<Data> datas = new ArrayList<>();

    public List<Data> getDatas() {
        return datas;
    }

    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    public static class Data implements Serializable {

        private int id = 0;
        private String title = "";
        private String dateStr = "";
        private String remark = "";
        private String fileUri = "";
        private String content = "";
        private boolean isIndex = false;
        private int sort = 0;
        private boolean isOriginalImg = false;
        /**
         * commodityId and memberId have no initializer and stay null until set, unlike the other
         * String fields here, which start as empty strings.
         */
        private String commodityId;
        /**
         * Status.NULL is an enum constant, not a Java null, so getStatus returns a non-null value
         * unless setStatus is given null.
         */
        private Status status = Status.NULL;

        private String Guid = "";
        private String memberId;

        public String getCommodityId() {
            return commodityId;
        }

        public String getContent() {
            return content;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getFileUri() {
            return fileUri;
        }

        public String getGuid() {
            return Guid;
        }

        public int getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getRemark() {
            return remark;
        }

        public int getSort() {
            return sort;
        }

        public Status getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public boolean isIndex() {
            return isIndex;
        }

        public boolean isOriginalImg() {
            return isOriginalImg;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setFileUri(String fileUri) {
            this.fileUri = fileUri;
        }

        public void setGuid(String guid) {
            Guid = guid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsIndex(boolean index) {
            isIndex = index;
        }

        public void setIsOriginalImg(boolean originalImg) {
            isOriginalImg = originalImg;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public enum Status {
            LOADING, ERROR, NULL
        }
    }
}
