/*
 * Pairs one day string with its slot list, read from the "day" and "times" keys.
 */
package com.quanelia.brashout.activities.models.delgate_date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One booked day and its slots.
 */
public class Time implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("day")
    @Expose
    private String day;

    /**
     * Written fully qualified because this class is itself named Time, which would otherwise
     * shadow the DateModels type inside this file.
     */
    @SerializedName("times")
    @Expose
    private List<com.quanelia.brashout.activities.models.DateModels.Time> times;

    public String getDay() {
        return day;
    }

    public List<com.quanelia.brashout.activities.models.DateModels.Time> getTimes() {
        return times;
    }
}
