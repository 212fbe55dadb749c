/*
 * Represents one order entry that Gson builds from JSON, with a nested User, pickup and drop-off
 * coordinates and places, recipient details, money fields, status, type and timestamps. Fields
 * whose JSON type varies or may be null are declared Object. Gson fills those with whatever shape
 * the value has, so callers must test the runtime type before using them. The class only stores
 * values: getters return them and setters replace them, and no coordinate or date string is
 * parsed.
 */
package com.quanelia.brashout.activities.models.orders_delgate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Datum implements Serializable {

    /**
     * A missing or null id leaves this at 0, which callers cannot tell apart from a real id of 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    private static final long serialVersionUID = 261329983940865264L;
    @SerializedName("user")
    @Expose
    private User user;
    /**
     * As an Object under Gson's default adapter, a JSON number becomes a Double, a string stays a
     * String, and null stays null. So a price sent as 25 arrives as 25.0, and printing it directly
     * shows the decimal.
     */
    @SerializedName("order_price")
    @Expose
    private Object orderPrice;
    /**
     * Pickup coordinates are Strings, but the drop-off coordinates below are Objects and may be a
     * String, a Double or null. The two sides therefore need different handling before use as
     * numbers.
     */
    @SerializedName("from_lat")
    @Expose
    private String fromLat;
    @SerializedName("to_lat")
    @Expose
    private Object toLat;
    @SerializedName("from_long")
    @Expose
    private String fromLong;
    @SerializedName("to_long")
    @Expose
    private Object toLong;
    @SerializedName("notes")
    @Expose
    private Object notes;
    /**
     * If the phone is sent as a JSON number, it arrives as a Double. For example, 500000000 prints
     * as 5.0E8, and any leading zeros are lost.
     */
    @SerializedName("recipient_phone")
    @Expose
    private Object recipientPhone;
    @SerializedName("recipient_name")
    @Expose
    private Object recipientName;
    @SerializedName("from_place")
    @Expose
    private String fromPlace;
    /**
     * Kept as the raw server string. No enum or check here limits which values it may hold.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("to_place")
    @Expose
    private Object toPlace;
    @SerializedName("charge_cost")
    @Expose
    private Object chargeCost;
    @SerializedName("net_total")
    @Expose
    private Object netTotal;
    /**
     * Gson keeps a Boolean, a number or a string here, whichever the server sends, so a truth test
     * must handle each of these types.
     */
    @SerializedName("paid")
    @Expose
    private Object paid;
    /**
     * created_at is a String while updated_at below is an Object, so the two timestamps need
     * different handling. Neither is turned into a date here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private Object updatedAt;
    /**
     * Under Gson's default adapter, a JSON object here becomes a LinkedTreeMap rather than a typed
     * model, so its values are read by key.
     */
    @SerializedName("delegate")
    @Expose
    private Object delegate;
    @SerializedName("type")
    @Expose
    private String type;


    /**
     * The field and its accessors keep the snake_case name. A missing key leaves it null.
     */
    @SerializedName("fast_order_content")
    @Expose
    private String  fast_order_content;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Object getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Object orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getFromLat() {
        return fromLat;
    }

    public void setFromLat(String fromLat) {
        this.fromLat = fromLat;
    }

    public Object getToLat() {
        return toLat;
    }

    public void setToLat(Object toLat) {
        this.toLat = toLat;
    }

    public String getFromLong() {
        return fromLong;
    }

    public void setFromLong(String fromLong) {
        this.fromLong = fromLong;
    }

    public Object getToLong() {
        return toLong;
    }

    public void setToLong(Object toLong) {
        this.toLong = toLong;
    }

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public Object getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(Object recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public Object getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(Object recipientName) {
        this.recipientName = recipientName;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getToPlace() {
        return toPlace;
    }

    public void setToPlace(Object toPlace) {
        this.toPlace = toPlace;
    }

    public Object getChargeCost() {
        return chargeCost;
    }

    public void setChargeCost(Object chargeCost) {
        this.chargeCost = chargeCost;
    }

    public Object getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(Object netTotal) {
        this.netTotal = netTotal;
    }

    public Object getPaid() {
        return paid;
    }

    public void setPaid(Object paid) {
        this.paid = paid;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getDelegate() {
        return delegate;
    }

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns null when the response had no fast_order_content, so callers must check it before
     * use.
     */
    public String getFast_order_content() {
        return fast_order_content;
    }

    public void setFast_order_content(String fast_order_content) {
        this.fast_order_content = fast_order_content;
    }
}
