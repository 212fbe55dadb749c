/*
 * One line that joins a quantity to a single Product, plus the id of the order it belongs to.
 */
package com.quanelia.brashout.activities.models.order_id;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product line of an order.
 */
public class OrderProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("order_id")
    @Expose
    private int orderId;

    /**
     * A primitive, so a missing quantity reads as 0.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;

    /**
     * Despite the plural key and name, this holds one Product object, not a list.
     */
    @SerializedName("products")
    @Expose
    private Product products;

    public int getOrderId() {
        return orderId;
    }

    public int getQuantity() {
        return quantity;
    }

    public Product getProducts() {
        return products;
    }
}
