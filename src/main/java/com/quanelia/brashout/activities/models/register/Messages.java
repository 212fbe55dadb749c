package com.quanelia.brashout.activities.models.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry per refused field (any JSON value, e.g. a list of error texts); a field that is fine is absent or null.
 */
public class Messages implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("address")
    @Expose
    private Object address;

    @SerializedName("name")
    @Expose
    private Object name;

    @SerializedName("mobile")
    @Expose
    private Object mobile;

    @SerializedName("image1")
    @Expose
    private Object image1;

    @SerializedName("image2")
    @Expose
    private Object image2;

    public Object getAddress() {
        return address;
    }

    public Object getName() {
        return name;
    }

    public Object getMobile() {
        return mobile;
    }

    public Object getImage1() {
        return image1;
    }

    public Object getImage2() {
        return image2;
    }
}
