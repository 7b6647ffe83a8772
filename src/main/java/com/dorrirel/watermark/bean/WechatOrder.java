/*
 * Gson-mapped payment order whose fields carry lowercase JSON names, with the "package" name
 * remapped because it is a Java keyword. @Expose keeps each field included when Gson skips
 * unannotated fields.
 */
package com.dorrirel.watermark.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WechatOrder {
    @Expose
    @SerializedName("appid")
    public String appId;
    @Expose
    @SerializedName("partnerid")
    public String partnerId;
    @Expose
    @SerializedName("prepayid")
    public String prepayId;
    @Expose
    @SerializedName("package")
    public String packageName;
    @Expose
    @SerializedName("noncestr")
    public String nonceStr;
    @Expose
    @SerializedName("timestamp")
    public String timestamp;
    @Expose
    @SerializedName("sign")
    public String sign;
}
