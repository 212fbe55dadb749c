/*
 * Gson fills three string fields from the keys facebook, mobile and mobile_support, and each field
 * has a plain getter.
 */
package com.quanelia.brashout.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The company's contact data.
 */
public class contact_data implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("facebook")
    @Expose
    private String facebook;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * The snake_case key mobile_support maps to a camelCase field. Renaming the field keeps the
     * mapping, but changing the annotation value breaks it.
     */
    @SerializedName("mobile_support")
    @Expose
    private String mobileSupport;

    public String getFacebook() {
        return facebook;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileSupport() {
        return mobileSupport;
    }
}
