/*
 * Gson model of one order: its code, the ordering User, price strings, notes and the list of
 * OrderProduct lines, each returned by a plain getter.
 */
package com.quanelia.brashout.activities.models.order_id;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quanelia.brashout.activities.models.orders_delgate.User;

import java.io.Serializable;
import java.util.List;

/**
 * The order of OrderModel. delgate_price and products_notes may be null.
 */
public class Data implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("user")
    @Expose
    private User user;

    /**
     * Both prices are strings as sent. final_price is a separate key, so nothing here computes it
     * from order_price or from the product lines.
     */
    @SerializedName("order_price")
    @Expose
    private String orderPrice;

    @SerializedName("final_price")
    @Expose
    private String finalPrice;

    /**
     * The field name keeps the key's spelling, and its getter follows as getDelgate_price.
     */
    @SerializedName("delgate_price")
    @Expose
    private String delgate_price;

    @SerializedName("products_notes")
    @Expose
    private String productsNotes;

    /**
     * Null when the key is missing. An empty JSON array gives an empty list instead.
     */
    @SerializedName("order_products")
    @Expose
    private List<OrderProduct> orderProducts;

    public String getCode() {
        return code;
    }

    public User getUser() {
        return user;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getDelgate_price() {
        return delgate_price;
    }

    public String getProductsNotes() {
        return productsNotes;
    }

    public List<OrderProduct> getOrderProducts() {
        return orderProducts;
    }
}
