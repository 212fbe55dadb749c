/*
 * Top of the booked-days reply. Gson parses the "data" object into this package's Data, which
 * carries the list of days.
 */
package com.quanelia.brashout.activities.models.delgate_date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The delegate's booked days.
 */
public class AppeardateModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Null if the reply has no "data" key.
     */
    public Data getData() {
        return data;
    }
}
