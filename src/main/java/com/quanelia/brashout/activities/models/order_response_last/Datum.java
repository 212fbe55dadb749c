/*
 * Gson model of one order summary: id, code, creation time, status and prices, plus its product
 * lines.
 */
package com.quanelia.brashout.activities.models.order_response_last;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quanelia.brashout.activities.models.order_id.OrderProduct;

import java.io.Serializable;
import java.util.List;

/**
 * One order in a list. status is "pending", "delivering" or "finished".
 */
public class Datum implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so an absent id reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Kept as the raw string; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * A String, so matching one of the listed states needs equals(). An unknown or missing value
     * matches none of them.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("order_price")
    @Expose
    private String orderPrice;

    @SerializedName("final_price")
    @Expose
    private String finalPrice;

    /**
     * Reuses order_id.OrderProduct, so each line here has the same quantity and Product shape as
     * in the single-order reply.
     */
    @SerializedName("order_products")
    @Expose
    private List<OrderProduct> orderProducts;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public List<OrderProduct> getOrderProducts() {
        return orderProducts;
    }
}
