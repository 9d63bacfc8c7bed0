package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * 条形码 bean
 */
public class BarCodeBean {
    /**
     * Not a BaseBean subclass: status comes from "error_code" and "reason", not "stateCode" and
     * "Info". The -1 stays when "error_code" is absent, because Gson runs the implicit no-arg
     * constructor before filling fields.
     */
    @SerializedName("error_code")
    private int errorCode = -1;
    @SerializedName("reason")
    private String reason = null;
    /**
     * Null when the response has no "result", so check getmResult() before reaching the summary.
     */
    @SerializedName("result")
    private Result mResult;

    /**
     * @return the errorCode
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @return the reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * @return the mResult
     */
    public Result getmResult() {
        return mResult;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param reason the reason to set
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * @param mResult the mResult to set
     */
    public void setmResult(Result mResult) {
        this.mResult = mResult;
    }


    /**
     * Mirrors the JSON nesting result, then summary. It is static, so it is built without an outer
     * BarCodeBean.
     */
    public static final class Result {

        public Summary getmSummary() {
            return mSummary;
        }

        public void setmSummary(Summary mSummary) {
            this.mSummary = mSummary;
        }

        /**
         * Null when "result" carries no "summary" object.
         */
        @SerializedName("summary")
        private Summary mSummary;
        public static final class Summary {
            @SerializedName("name")
            private String name = null;


            @SerializedName("barcode")
            private String barcode;

            @SerializedName("imgurl")
            private String imgurl;

            @SerializedName("interval")
            private String interval;

            public String getBarcode() {
                return barcode;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getInterval() {
                return interval;
            }

            public String getName() {
                return name;
            }

            /**
             * @param barcode the barcode to set
             */
            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }



            /**
             * @param imgurl the imgurl to set
             */
            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            /**
             * @param interval the interval to set
             */
            public void setInterval(String interval) {
                this.interval = interval;
            }

            /**
             * @param name the name to set
             */
            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
