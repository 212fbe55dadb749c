/*
 * Top of the delegate-order list. Gson parses the "data" array into entries of this package's
 * Datum type.
 */
package com.quanelia.brashout.activities.models.orders_delgate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A list of delegate orders.
 */
public class OrdersDelgate implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    /**
     * Null, not empty, when the reply lacks the array.
     */
    public List<Datum> getData() {
        return data;
    }
}
