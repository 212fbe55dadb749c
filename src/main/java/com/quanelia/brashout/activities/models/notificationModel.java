/*
 * Holds three strings from the msg, type and time_creates keys, each returned as received by its
 * getter.
 */
package com.quanelia.brashout.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One notification. type is "1" (orders) or "2" (delegate orders); time_creates is "yyyy-MM-dd HH:mm:ss".
 */
public class notificationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("time_creates")
    @Expose
    private String timeCreates;

    public String getMsg() {
        return msg;
    }

    /**
     * A String, so a check against "1" or "2" needs equals(). An absent key gives null.
     */
    public String getType() {
        return type;
    }

    /**
     * This text matches the pattern that convertToTimeago.covertTimeToText parses. Any other text
     * makes that method return null.
     */
    public String getTimeCreates() {
        return timeCreates;
    }
}
