/*
 * Top of the order-by-id reply. Gson parses its "data" object into this package's Data.
 */
package com.quanelia.brashout.activities.models.order_id;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One order by id.
 */
public class OrderModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Null when the reply has no data key.
     */
    public Data getData() {
        return data;
    }
}
