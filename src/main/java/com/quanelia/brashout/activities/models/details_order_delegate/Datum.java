/*
 * Flat Gson model of one delegate order: route endpoints as place text plus coordinate pairs,
 * recipient contact, prices, notes, a fast-order text and the ordering User, all read through
 * plain getters. Every number except id arrives as a string, and the caller must parse it.
 */
package com.quanelia.brashout.activities.models.details_order_delegate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quanelia.brashout.activities.models.orders_delgate.User;

import java.io.Serializable;

/**
 * One delegate order with its details. image is a URL; any field but id may be null.
 */
public class Datum implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so an absent id reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("from_place")
    @Expose
    private String fromPlace;

    @SerializedName("to_place")
    @Expose
    private String toPlace;

    @SerializedName("recipient_phone")
    @Expose
    private String recipientPhone;

    @SerializedName("recipient_name")
    @Expose
    private String recipientName;

    @SerializedName("order_price")
    @Expose
    private String orderPrice;

    @SerializedName("notes")
    @Expose
    private String notes;

    /**
     * The prices and the charge arrive as strings, and turning them into numbers is left to the
     * reader. Parsing null or non-numeric text throws.
     */
    @SerializedName("charge_cost")
    @Expose
    private String chargeCost;

    /**
     * The field keeps the key's snake_case spelling as its name, and its getter follows as
     * getFast_order_content.
     */
    @SerializedName("fast_order_content")
    @Expose
    private String fast_order_content;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * The coordinates are strings too. Double.parseDouble throws NullPointerException on a null
     * one and NumberFormatException on other non-numeric text.
     */
    @SerializedName("from_lat")
    @Expose
    private String fromLat;

    @SerializedName("from_long")
    @Expose
    private String fromLong;

    @SerializedName("to_lat")
    @Expose
    private String toLat;

    @SerializedName("to_long")
    @Expose
    private String toLong;

    public int getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getToPlace() {
        return toPlace;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getNotes() {
        return notes;
    }

    public String getChargeCost() {
        return chargeCost;
    }

    public String getFast_order_content() {
        return fast_order_content;
    }

    public String getImage() {
        return image;
    }

    public String getFromLat() {
        return fromLat;
    }

    public String getFromLong() {
        return fromLong;
    }

    public String getToLat() {
        return toLat;
    }

    public String getToLong() {
        return toLong;
    }
}
