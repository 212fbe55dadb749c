/*
 * Top of the order-list reply. Gson parses the "data" array into entries of this package's Datum.
 */
package com.quanelia.brashout.activities.models.order_response_last;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A list of orders.
 */
public class OrdersModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    /**
     * Null, not empty, when the array is missing.
     */
    public List<Datum> getData() {
        return data;
    }
}
