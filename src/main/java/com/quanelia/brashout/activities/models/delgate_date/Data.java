/*
 * Wraps the "time" array as a list of this package's Time entries, one per day.
 */
package com.quanelia.brashout.activities.models.delgate_date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the booked days.
 */
public class Data implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("time")
    @Expose
    private List<Time> time;

    /**
     * Null, not empty, when the array is missing, so callers must check before iterating.
     */
    public List<Time> getTime() {
        return time;
    }
}
