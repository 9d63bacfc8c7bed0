/*
 * Holds the details returned after an upload: the stored file's Guid, its original name, content
 * type, length, creation time and a remark, each mapped from a JSON key by Gson. The fields are
 * protected, so subclasses can read and write them directly. The class is Serializable, so an
 * instance can go through Java serialization.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadResponseBean implements Serializable {
    @SerializedName("ContentType")
    protected String ContentType;
    @SerializedName("OriginalName")
    protected String OriginalName;
    @SerializedName("Remark")
    protected String Remark;
    @SerializedName("Guid")
    protected String Guid;
    @SerializedName("CreatedOn")
    protected String CreatedOn;
    /**
     * Kept as a String: a JSON number such as 2048 arrives as "2048" and must be parsed before it
     * is used as a size.
     */
    @SerializedName("ContentLength")
    protected String ContentLength;

    public String getContentLength() {
        return ContentLength;
    }

    public String getContentType() {
        return ContentType;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getGuid() {
        return Guid;
    }

    public String getOriginalName() {
        return OriginalName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setContentLength(String contentLength) {
        ContentLength = contentLength;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setOriginalName(String originalName) {
        OriginalName = originalName;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
