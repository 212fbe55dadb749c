/*
 * Gson maps the reply's data field to one string of about text, and getData returns it as read, or
 * null when absent.
 */
package com.quanelia.brashout.activities.models.AboutUsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The about text.
 */
public class AboutUsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
