/*
 * Gson model of a user: id, name, mobile, address, coordinates and image, each with a getter.
 */
package com.quanelia.brashout.activities.models.orders_delgate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user object of every reply: order client, login, account.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so an absent id reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Latitude and longitude stay strings. Parse them before use, and expect a throw on null.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    /**
     * The JSON key is "long", a Java keyword, so the field is named lng while the getter keeps the
     * key's name as getLong.
     */
    @SerializedName("long")
    @Expose
    private String lng;

    @SerializedName("image")
    @Expose
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLong() {
        return lng;
    }

    public String getImage() {
        return image;
    }
}
