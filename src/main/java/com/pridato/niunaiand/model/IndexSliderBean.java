/*
 * Models a Gson-parsed reply whose 'item' array becomes a list of Data entries, on top of whatever
 * BaseBean holds. Each entry is Serializable and carries string fields, among them pic_url and
 * url, plus a single int, urltype. There is no logic beyond getters and setters.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndexSliderBean extends BaseBean{

    /**
     * Has no initializer, so unlike CommodityListBean's list this stays null when the reply has no
     * 'item' key. Callers must null-check before iterating.
     */
    @SerializedName("item")
    private List<Data> datas;

    public List<Data> getDatas() {
        return datas;
    }

    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    /**
     * Implements Serializable so a single entry can pass through Java serialization on its own,
     * for instance as an Intent extra.
     */
    public static class Data implements Serializable{
        /**
         * String fields stay null when their keys are missing from the reply.
         */
        private String add_time;
        private String board_id;
        private String clicks;
        private String desc;
        private String end_time;
        private String extimg;
        private String extval;
        private String id;
        private String name;
        private String ordid;
        private String pic_url;
        private String start_time;
        private String status;
        private String type;
        private String url;
        /**
         * The only non-String field. Gson reads a JSON number, or a string holding an integer,
         * into it. A missing key leaves 0, so 0 cannot be told apart from an absent value. A
         * fractional or out-of-range number makes the parse fail.
         */
        private int urltype;

        public String getAdd_time() {
            return add_time;
        }

        public String getBoard_id() {
            return board_id;
        }

        public String getClicks() {
            return clicks;
        }

        public String getDesc() {
            return desc;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getExtimg() {
            return extimg;
        }

        public String getExtval() {
            return extval;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrdid() {
            return ordid;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getUrltype() {
            return urltype;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setBoard_id(String board_id) {
            this.board_id = board_id;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setExtimg(String extimg) {
            this.extimg = extimg;
        }

        public void setExtval(String extval) {
            this.extval = extval;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrdid(String ordid) {
            this.ordid = ordid;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrltype(int urltype) {
            this.urltype = urltype;
        }
    }
}
