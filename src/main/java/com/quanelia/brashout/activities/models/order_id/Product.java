/*
 * Gson model of a product with its name, description, price and image, plus the Supermarket it
 * comes from.
 */
package com.quanelia.brashout.activities.models.order_id;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The product of an order line. image is a URL.
 */
public class Product implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * The price stays a String, so any arithmetic with OrderProduct quantity needs a parse first.
     * The parse throws on null or non-numeric text.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * A nested object that is null when the key is missing, in which case
     * getSupermarket().getName() would throw.
     */
    @SerializedName("supermarket")
    @Expose
    private Supermarket supermarket;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public Supermarket getSupermarket() {
        return supermarket;
    }
}
