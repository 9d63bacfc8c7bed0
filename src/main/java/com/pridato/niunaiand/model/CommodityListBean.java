/*
 * Models a Gson-parsed reply whose 'item' array becomes a list of Data records, one flat set of
 * string fields per entry, on top of whatever BaseBean holds. When Gson creates the bean through
 * the public no-argument constructor, datas starts as an empty ArrayList and stays empty rather
 * than null if the reply omits 'item'. The Parcel constructor rebuilds only the BaseBean part and
 * leaves the list empty. Data has no logic: each field is a String with no default, set by Gson or
 * a setter and read back unchanged through its getter.
 */
package com.pridato.niunaiand.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommodityListBean extends BaseBean {

    /**
     * Bound to the JSON key 'item'. The initializer gives a non-null list to objects built by
     * either constructor; only setDatas(null) can make getDatas() return null.
     */
    @SerializedName("item")
    private List<Data> datas=new ArrayList<>();

    /**
     * Written out because declaring the Parcel constructor removes Java's implicit no-argument
     * one. Gson's reflective adapter uses a no-argument constructor when one exists, and that is
     * what lets the datas initializer run during parsing.
     */
    public CommodityListBean(){}

    /**
     * Hands the whole Parcel read to BaseBean and reads nothing for datas. Field initializers run
     * after super(in) returns, so an object built here always ends up with a fresh empty list.
     */
    protected CommodityListBean(Parcel in) {
        super(in);
    }


    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * bean.
     */
    public List<Data> getDatas() {
        return datas;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through
     * getDatas().
     */
    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    /**
     * Unlike the Data types of CommodityGotoBean and IndexSliderBean, this one is not
     * Serializable, so an instance cannot pass through Java serialization as it stands.
     */
    public static class Data {

        /**
         * No field has an initializer, so a key absent from the reply leaves null. Gson's String
         * adapter also accepts JSON numbers and booleans and stores their text. A JSON array or
         * object under any of these keys makes the whole parse fail.
         */
        private String add_time;
        private String astime;
        private String cate_id;
        private String cate_name;
        /**
         * 'class' is a Java keyword, so this annotation maps that JSON key onto classX. The Java
         * name can change freely, but without the annotation Gson would look for a key literally
         * named classX.
         */
        @SerializedName("class")
        private String classX;
        private String click_url;
        private String commission;
        private String commission_rate;
        private String cordid;
        private String coupon_end_time;
        /**
         * coupon_price, mcoupon_price, price and s_price are all text. Arithmetic on them needs
         * parsing, and Double.parseDouble throws on null, empty or non-numeric values, so callers
         * must handle that.
         */
        private String coupon_price;
        private String coupon_rate;
        private String coupon_start_time;
        private String desc;
        private String ems;
        private String fail_reason;
        private String from;
        private String gai;
        /**
         * Counters such as hits, likes and volume are text as well. Sorting entries by them as
         * strings would put "10" before "9", so parse them first.
         */
        private String hits;
        private String id;
        private String intro;
        private String inventory;
        private String is_collect_comments;
        private String isshow;
        private String item_url;
        private String last_rate_time;
        private String likes;
        private String mcoupon_price;
        private String mobile;
        private String nick;
        private String num_iid;
        private String ordid;
        private String orig_id;
        private String pass;
        private String pay_id;
        private String pay_status;
        private String pic_url;
        private String pic_urls;
        private String price;
        private String qq;
        private String realname;
        private String s_price;
        private String sellerId;
        private String seo_desc;
        private String seo_keys;
        private String seo_title;
        private String shop_type;
        private String status;
        private String tags;
        private String timeleft;
        private String title;
        private String totalfee;
        private String totalnum;
        private String uid;
        private String uname;
        private String url;
        private String urltitle;
        private String volume;
        private String zc_id;
        private String zk;
        private String zkType;

        /**
         * Returns the text exactly as received. This class does no date or number parsing, so the
         * format is whatever the server sent.
         */
        public String getAdd_time() {
            return add_time;
        }

        public String getAstime() {
            return astime;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        /**
         * Returns the value that came from the JSON key 'class'.
         */
        public String getClassX() {
            return classX;
        }

        public String getClick_url() {
            return click_url;
        }

        public String getCommission() {
            return commission;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public String getCordid() {
            return cordid;
        }

        /**
         * Coupon start and end times are two independent raw strings, and nothing here checks that
         * the start comes before the end.
         */
        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_rate() {
            return coupon_rate;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getEms() {
            return ems;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public String getFrom() {
            return from;
        }

        public String getGai() {
            return gai;
        }

        public String getHits() {
            return hits;
        }

        /**
         * Null if the reply left out 'id'. Nothing in the class requires an id, so entries without
         * one can sit in the list next to others.
         */
        public String getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getInventory() {
            return inventory;
        }

        public String getIs_collect_comments() {
            return is_collect_comments;
        }

        public String getIsshow() {
            return isshow;
        }

        public String getItem_url() {
            return item_url;
        }

        public String getLast_rate_time() {
            return last_rate_time;
        }

        public String getLikes() {
            return likes;
        }

        public String getMcoupon_price() {
            return mcoupon_price;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNick() {
            return nick;
        }

        public String getNum_iid() {
            return num_iid;
        }

        public String getOrdid() {
            return ordid;
        }

        public String getOrig_id() {
            return orig_id;
        }

        public String getPass() {
            return pass;
        }

        public String getPay_id() {
            return pay_id;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getPic_url() {
            return pic_url;
        }

        /**
         * Holds the whole value as one String; nothing in this class splits it into separate
         * entries.
         */
        public String getPic_urls() {
            return pic_urls;
        }

        public String getPrice() {
            return price;
        }

        public String getQq() {
            return qq;
        }

        public String getRealname() {
            return realname;
        }

        public String getS_price() {
            return s_price;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getSeo_desc() {
            return seo_desc;
        }

        public String getSeo_keys() {
            return seo_keys;
        }

        public String getSeo_title() {
            return seo_title;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getStatus() {
            return status;
        }

        public String getTags() {
            return tags;
        }

        public String getTimeleft() {
            return timeleft;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalfee() {
            return totalfee;
        }

        public String getTotalnum() {
            return totalnum;
        }

        public String getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getUrl() {
            return url;
        }

        public String getUrltitle() {
            return urltitle;
        }

        public String getVolume() {
            return volume;
        }

        public String getZc_id() {
            return zc_id;
        }

        public String getZk() {
            return zk;
        }

        public String getZkType() {
            return zkType;
        }

        /**
         * Setters store any value, null included, without checks or conversion.
         */
        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAstime(String astime) {
            this.astime = astime;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        /**
         * Updates only the Java field. When Gson writes this object out again, the value goes
         * under 'class'.
         */
        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setClick_url(String click_url) {
            this.click_url = click_url;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public void setCordid(String cordid) {
            this.cordid = cordid;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCoupon_rate(String coupon_rate) {
            this.coupon_rate = coupon_rate;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEms(String ems) {
            this.ems = ems;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setGai(String gai) {
            this.gai = gai;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public void setIs_collect_comments(String is_collect_comments) {
            this.is_collect_comments = is_collect_comments;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }

        public void setLast_rate_time(String last_rate_time) {
            this.last_rate_time = last_rate_time;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setMcoupon_price(String mcoupon_price) {
            this.mcoupon_price = mcoupon_price;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setNum_iid(String num_iid) {
            this.num_iid = num_iid;
        }

        public void setOrdid(String ordid) {
            this.ordid = ordid;
        }

        public void setOrig_id(String orig_id) {
            this.orig_id = orig_id;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public void setPay_id(String pay_id) {
            this.pay_id = pay_id;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setPic_urls(String pic_urls) {
            this.pic_urls = pic_urls;
        }

        /**
         * Accepts any text; a non-numeric price is only noticed when some caller tries to parse
         * it.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setS_price(String s_price) {
            this.s_price = s_price;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setSeo_desc(String seo_desc) {
            this.seo_desc = seo_desc;
        }

        public void setSeo_keys(String seo_keys) {
            this.seo_keys = seo_keys;
        }

        public void setSeo_title(String seo_title) {
            this.seo_title = seo_title;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        /**
         * Status is kept as a String whatever its JSON type, so compare it as text.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTimeleft(String timeleft) {
            this.timeleft = timeleft;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalfee(String totalfee) {
            this.totalfee = totalfee;
        }

        public void setTotalnum(String totalnum) {
            this.totalnum = totalnum;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrltitle(String urltitle) {
            this.urltitle = urltitle;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setZc_id(String zc_id) {
            this.zc_id = zc_id;
        }

        public void setZk(String zk) {
            this.zk = zk;
        }

        /**
         * Stores the value unchecked. zk and zkType are separate fields, and nothing in this class
         * keeps them in step.
         */
        public void setZkType(String zkType) {
            this.zkType = zkType;
        }
    }
}
