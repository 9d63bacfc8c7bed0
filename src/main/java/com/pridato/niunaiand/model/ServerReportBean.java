/*
 * Models a report as the server returns it: identity and ordering (Guid, Sort, LegacyId),
 * publishing flags, engagement counters, title texts, one MainContent block, an ordered list of
 * Contents sections, creator details, a receiver address, an express service and a Product. Apart
 * from product, no field carries a SerializedName, so each JSON key is the field name exactly,
 * capitalised for most fields but lowercase for receiverContact and expressService. Nested objects
 * and the Contents list are created up front, so their getters return non-null objects unless a
 * setter or the input replaces them. ReportListBean.Data extends this class, so every change here
 * also reshapes list entries.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServerReportBean implements Serializable {

    private int LegacyId = 0;
    /**
     * A new object starts as a draft and unapproved; the counters start at 0 and change only
     * through their setters, since nothing in this class increments them.
     */
    private boolean IsDraft = true;//是否为草稿
    private boolean IsApproved = false;
    private int FavCount = 0;//收藏数量
    private int ShareCount = 0;//分享数量
    private int CommentCount = 0;//评论数量
    private int LikeCount = 0;//点赞数量
    /**
     * Guid starts as a fixed non-empty string and Sort as the text "0", the same defaults
     * SendServerReportBean uses.
     */
    private String Guid = "00000000-0000-0000-0000-000000000000";
    private String Sort = "0";
    private boolean IsHidden = false;
    private int ViewCount = 0;
    private int HitCount = 0;
    private String Title = "";
    private String SubTitle = "";
    private String Summary = "";
    private String PictureUri = "";
    private String Link = "";

    /**
     * These fields share their names with their types; inside this class a bare name in a type
     * position means the class and in an expression means the field, so new MainContent() still
     * builds the nested class.
     */
    private MainContent MainContent = new MainContent();
    private List<Contents> Contents = new ArrayList<>();

    /**
     * CreatedOn, CreatedById and CreatedByName have no initializer and are null until the input or
     * a setter fills them.
     */
    private String CreatedOn;
    private String CreatedById;//创建者id
    private String CreatedByName;

    /**
     * ReceiverContact and ExpressService are inner classes, so these initializers can create them
     * only because they run inside an instance; code elsewhere needs an existing report, as in
     * report.new ReceiverContact(), and each such object keeps a reference to that outer report.
     */
    private ReceiverContact receiverContact = new ReceiverContact();

    private ExpressService expressService = new ExpressService();


    /**
     * The annotation maps the lowercase field to the key "Product"; Product adds nothing to
     * MyTryDetailsBean.Product and only gives it a name inside this class.
     */
    @SerializedName("Product")
    private Product product = new Product();

    public int getCommentCount() {
        return CommentCount;
    }

    public List<Contents> getContents() {
        return Contents;
    }

    public String getCreatedById() {
        return CreatedById;
    }

    public String getCreatedByName() {
        return CreatedByName;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public ExpressService getExpressService() {
        return expressService;
    }

    public int getFavCount() {
        return FavCount;
    }

    public String getGuid() {
        return Guid;
    }

    public int getHitCount() {
        return HitCount;
    }

    public int getLegacyId() {
        return LegacyId;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public String getLink() {
        return Link;
    }

    public MainContent getMainContent() {
        return MainContent;
    }

    public String getPictureUri() {
        return PictureUri;
    }

    public Product getProduct() {
        return product;
    }

    public ReceiverContact getReceiverContact() {
        return receiverContact;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public String getSort() {
        return Sort;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTitle() {
        return Title;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public boolean isApproved() {
        return IsApproved;
    }

    public boolean isDraft() {
        return IsDraft;
    }

    public boolean isHidden() {
        return IsHidden;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public void setContents(List<Contents> contents) {
        Contents = contents;
    }

    public void setCreatedById(String createdById) {
        CreatedById = createdById;
    }

    public void setCreatedByName(String createdByName) {
        CreatedByName = createdByName;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setExpressService(ExpressService expressService) {
        this.expressService = expressService;
    }

    public void setFavCount(int favCount) {
        FavCount = favCount;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setHitCount(int hitCount) {
        HitCount = hitCount;
    }

    public void setIsApproved(boolean approved) {
        IsApproved = approved;
    }

    public void setIsDraft(boolean draft) {
        IsDraft = draft;
    }

    public void setIsHidden(boolean hidden) {
        IsHidden = hidden;
    }

    public void setLegacyId(int legacyId) {
        LegacyId = legacyId;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setMainContent(MainContent mainContent) {
        MainContent = mainContent;
    }

    public void setPictureUri(String pictureUri) {
        PictureUri = pictureUri;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setReceiverContact(ReceiverContact receiverContact) {
        this.receiverContact = receiverContact;
    }

    public void setShareCount(int shareCount) {
        ShareCount = shareCount;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    /**
     * 每个试用报告的正文
     */
    public static class Contents implements Serializable {

        /**
         * Each section's Guid starts empty, unlike the report's Guid, and CreatedOn starts null;
         * Head, PictureUri, CreatedOn and Sort are public fields that can be set without the
         * setters.
         */
        public String Head = "";
        public String PictureUri = "";
        public String CreatedOn;
        /**
         * Sort is an int on each section but a String on the report; compared directly, section
         * values 2 and 10 order numerically, whereas report values "2" and "10" order as text with
         * "10" first.
         */
        public int Sort = 0;
        private String Body = "";
        private String Guid = "";

        public String getBody() {
            return Body;
        }

        public String getCreatedOn() {
            return CreatedOn;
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

        public void setBody(String body) {
            Body = body;
        }

        public void setCreatedOn(String createdOn) {
            CreatedOn = createdOn;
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
    }

    public static class MainContent implements Serializable {

        /**
         * Every MainContent field starts null, so the MainContent made by the outer initializer
         * exists but holds no text until filled.
         */
        private String Body;
        private String Foot;
        private String Head;
        private String PictureUri;
        private String Summary;

        public String getBody() {
            return Body;
        }

        public String getFoot() {
            return Foot;
        }

        public String getHead() {
            return Head;
        }

        public String getPictureUri() {
            return PictureUri;
        }

        public String getSummary() {
            return Summary;
        }

        public void setBody(String body) {
            Body = body;
        }

        public void setFoot(String foot) {
            Foot = foot;
        }

        public void setHead(String head) {
            Head = head;
        }

        public void setPictureUri(String pictureUri) {
            PictureUri = pictureUri;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }
    }

    public class ReceiverContact implements Serializable {
        private String ReceiverName;
        private String Phone;
        private String PostalCode;
        private String Province;
        private String City;
        private String District;
        private String Address;

        /**
         * The constructor sets each address part to an empty string, so a default receiver address
         * reads as blank text rather than null.
         */
        public ReceiverContact() {
            ReceiverName = "";
            Phone = "";
            PostalCode = "";
            Province = "";
            City = "";
            District = "";
            Address = "";
        }

        public String getAddress() {
            return Address;
        }

        public String getCity() {
            return City;
        }

        public String getDistrict() {
            return District;
        }

        public String getPhone() {
            return Phone;
        }

        public String getPostalCode() {
            return PostalCode;
        }

        public String getProvince() {
            return Province;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public void setCity(String city) {
            City = city;
        }

        public void setDistrict(String district) {
            District = district;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public void setPostalCode(String postalCode) {
            PostalCode = postalCode;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public void setReceiverName(String receiverName) {
            ReceiverName = receiverName;
        }
    }

    public class ExpressService implements Serializable {
        /**
         * CompanyName and ServiceCode are left null by the empty constructor, unlike the receiver
         * address fields.
         */
        private String CompanyName;
        private String ServiceCode;

        public ExpressService() {
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getServiceCode() {
            return ServiceCode;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public void setServiceCode(String serviceCode) {
            ServiceCode = serviceCode;
        }
    }

    /**
     * Declared static so it can be created without an outer report, unlike ReceiverContact and
     * ExpressService.
     */
    public static class Product extends MyTryDetailsBean.Product {
    }
}
