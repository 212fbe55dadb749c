/*
 * Holds one time slot that Gson reads as an int id and two raw strings from "f_time" and "e_time",
 * with no parsing or checking of their format.
 */
package com.quanelia.brashout.activities.models.DateModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Time implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("f_time")
    @Expose
    private String fTime;
    @SerializedName("e_time")
    @Expose
    private String eTime;
    private static final long serialVersionUID = 2581290045444464328L;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The accessors use FTime and ETime, while the fields are fTime and eTime. Gson reads the
     * fields directly, so renaming these methods does not affect parsing.
     */
    public String getFTime() {
        return fTime;
    }

    public void setFTime(String fTime) {
        this.fTime = fTime;
    }

    public String getETime() {
        return eTime;
    }

    public void setETime(String eTime) {
        this.eTime = eTime;
    }
}
