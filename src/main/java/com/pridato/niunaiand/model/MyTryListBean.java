/*
 * Models a Gson-parsed reply whose 'Data' array becomes a list of records with PascalCase keys
 * matched by field name. Each record holds text and int fields, a Product that reuses every field
 * of TryListBean.Data, and three nested groups for express service, main content and receiver
 * contact. Defaults (an empty list, a fresh Product, zero counters and IsHidden false) hold
 * whenever Gson builds an object through its no-argument constructor and the reply omits the key.
 * The outer bean is not Serializable; only the records and their nested groups declare it.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyTryListBean {

    /**
     * Bound to the capitalised key 'Data'. Gson key matching is case-sensitive, so a key 'data'
     * would not fill it. The initializer keeps the list non-null when the key is missing.
     */
    @SerializedName("Data")
    private List<Data> datas=new ArrayList<>();

    public List<Data> getDatas() {
        return datas;
    }

    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    public static class Data implements Serializable{
        private String Contents;
        private String CreatedBy;
        private String CreatedById;
        private String CreatedByName;
        private String CreatedOn;
        private String Guid;
        /**
         * HitCount has no initializer and, like the other ints, reads 0 when absent; Sort and
         * ViewCount spell out the same 0 default.
         */
        private int HitCount;
        /**
         * The getter is isHidden and the setter setIsHidden, but Gson ignores both and writes the
         * field directly under the name IsHidden.
         */
        private boolean IsHidden=false;
        private String LastModifiedBy;
        private String LastModifiedById;
        private String LastModifiedByName;
        private String LastModifiedOn;
        private String LegacyId;
        private String Link;
        @SerializedName("Product")
        private Product product=new Product();
        private String PictureUri;
        private int Sort=0;
        /**
         * An int here; a non-integer value under 'Status' makes Gson's parse fail.
         */
        private int Status;
        private String SubTitle;
        private String Summary;
        private String Title;
        private int ViewCount=0;
        private ExpressService expressService;
        private MainContent mainContent;
        private ReceiverContact receiverContact;


        public String getContents() {
            return Contents;
        }

        public String getCreatedBy() {
            return CreatedBy;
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

        public String getGuid() {
            return Guid;
        }

        public int getHitCount() {
            return HitCount;
        }

        public String getLastModifiedBy() {
            return LastModifiedBy;
        }

        public String getLastModifiedById() {
            return LastModifiedById;
        }

        public String getLastModifiedByName() {
            return LastModifiedByName;
        }

        public String getLastModifiedOn() {
            return LastModifiedOn;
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

        public String getPictureUri() {
            return PictureUri;
        }

        public Product getProduct() {
            return product;
        }

        public ReceiverContact getReceiverContact() {
            return receiverContact;
        }

        public int getSort() {
            return Sort;
        }

        public int getStatus() {
            return Status;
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

        public boolean isHidden() {
            return IsHidden;
        }

        public void setContents(String contents) {
            Contents = contents;
        }

        public void setCreatedBy(String createdBy) {
            CreatedBy = createdBy;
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

        public void setGuid(String guid) {
            Guid = guid;
        }

        public void setHitCount(int hitCount) {
            HitCount = hitCount;
        }

        public void setIsHidden(boolean isHidden) {
            IsHidden = isHidden;
        }

        public void setLastModifiedBy(String lastModifiedBy) {
            LastModifiedBy = lastModifiedBy;
        }

        public void setLastModifiedById(String lastModifiedById) {
            LastModifiedById = lastModifiedById;
        }

        public void setLastModifiedByName(String lastModifiedByName) {
            LastModifiedByName = lastModifiedByName;
        }

        public void setLastModifiedOn(String lastModifiedOn) {
            LastModifiedOn = lastModifiedOn;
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

        public void setPictureUri(String pictureUri) {
            PictureUri = pictureUri;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        public void setReceiverContact(ReceiverContact receiverContact) {
            this.receiverContact = receiverContact;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public void setStatus(int status) {
            Status = status;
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
         * A non-static inner class, so every instance is tied to an enclosing Data, and Java
         * serialization writes that Data along with it. The constructor is private, so ordinary
         * code outside MyTryListBean cannot call new on it and only reads or edits instances it
         * gets from getExpressService().
         */
        class ExpressService implements Serializable{

            private ExpressService(){
            }

            /**
             * Package-private fields keyed by their own names, CompanyName and ServiceCode.
             */
            String CompanyName;
            String ServiceCode;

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
         * Static, so unlike the two inner groups it needs no enclosing Data, and any code can
         * create it with new.
         */
        public static class MainContent implements Serializable{
            private String Body;
            private String Foot;
            private String Head;
            /**
             * Separate from Data's own PictureUri and Summary fields. The two pairs are read from
             * different JSON objects, and nothing here keeps them in sync.
             */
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

        /**
         * Adds no members. The 'Product' object is parsed with every field TryListBean.Data
         * declares, and callers see its accessors through this type.
         */
        public static class Product extends TryListBean.Data{
        }

        /**
         * Same shape as ExpressService: non-static, with a private constructor and package-private
         * fields named after their JSON keys. Each instance holds a reference to its enclosing
         * Data.
         */
        class ReceiverContact implements Serializable{

            private ReceiverContact(){
            }
            String Address;
            String City;
            String District;
            String Phone;
            String PostalCode;
            String Province;
            String ReceiverName;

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

            /**
             * Like every setter here, stores the value without checks, null included.
             */
            public void setReceiverName(String receiverName) {
                ReceiverName = receiverName;
            }
        }
    }
}
