/*
 * Carries earnings figures from one server response, which Gson maps from JSON keys onto fields.
 * The values fall into three groups: an overall group, an order_tyaar group and a fast_order
 * group. Each group has an int, a price, and company and delgate totals held as doubles, and two
 * separate total_earning fields sit beside them. No method computes or checks anything: each
 * getter returns what Gson stored, and each setter overwrites it. The fixed serialVersionUID lets
 * a serialized copy be read back after fields are added, as long as the UID stays unchanged.
 */
package com.quanelia.brashout.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EarningModel implements Serializable
{

    private static final long serialVersionUID = -8927564073822798416L;
    /**
     * The int fields here make Gson throw a JsonSyntaxException if the server sends a fractional
     * value such as 1.5, because Gson does not round.
     */
    @SerializedName("order")
    @Expose
    private int order;
    /**
     * Amounts are stored as double, so sums in callers can carry binary rounding. For example, 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("price_order")
    @Expose
    private double priceOrder;
    /**
     * This key has no underscore, unlike price_order. Gson matches on the annotation text, so that
     * text must keep the server's exact form.
     */
    @SerializedName("totalpricecompany")
    @Expose
    private double totalpricecompany;
    @SerializedName("totalpricedelgate")
    @Expose
    private double totalpricedelgate;
    /**
     * The order_tyaar group has the same shape as the overall group: a price here, an int at
     * orderTyaar, and company and delgate totals further down.
     */
    @SerializedName("order_tyaar_price")
    @Expose
    private double orderTyaarPrice;
    @SerializedName("order_tyaar")
    @Expose
    private int orderTyaar;
    @SerializedName("fast_order_price")
    @Expose
    private double fastOrderPrice;
    @SerializedName("fast_order")
    @Expose
    private int fastOrder;
    /**
     * These totals arrive under their own keys. Nothing here adds up the group totals, so they
     * agree with the groups only as far as the server makes them agree.
     */
    @SerializedName("total_earning_company")
    @Expose
    private double totalEarningCompany;
    @SerializedName("total_earning_delgate")
    @Expose
    private double totalEarningDelgate;
    @SerializedName("order_tyaar_totalpricecompany")
    @Expose
    private double orderTyaarTotalpricecompany;
    @SerializedName("order_tyaar_totalpricedelgate")
    @Expose
    private double orderTyaarTotalpricedelgate;
    @SerializedName("fast_order_totalpricecompany")
    @Expose
    private double fastOrderTotalpricecompany;
    @SerializedName("fast_order_totalpricedelgate")
    @Expose
    private double fastOrderTotalpricedelgate;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public double getPriceOrder() {
        return priceOrder;
    }

    public void setPriceOrder(double priceOrder) {
        this.priceOrder = priceOrder;
    }

    public double getTotalpricecompany() {
        return totalpricecompany;
    }

    public void setTotalpricecompany(double totalpricecompany) {
        this.totalpricecompany = totalpricecompany;
    }

    public double getTotalpricedelgate() {
        return totalpricedelgate;
    }

    public void setTotalpricedelgate(double totalpricedelgate) {
        this.totalpricedelgate = totalpricedelgate;
    }

    public double getOrderTyaarPrice() {
        return orderTyaarPrice;
    }

    public void setOrderTyaarPrice(double orderTyaarPrice) {
        this.orderTyaarPrice = orderTyaarPrice;
    }

    public int getOrderTyaar() {
        return orderTyaar;
    }

    public void setOrderTyaar(int orderTyaar) {
        this.orderTyaar = orderTyaar;
    }

    public double getFastOrderPrice() {
        return fastOrderPrice;
    }

    public void setFastOrderPrice(double fastOrderPrice) {
        this.fastOrderPrice = fastOrderPrice;
    }

    public int getFastOrder() {
        return fastOrder;
    }

    public void setFastOrder(int fastOrder) {
        this.fastOrder = fastOrder;
    }

    public double getTotalEarningCompany() {
        return totalEarningCompany;
    }

    public void setTotalEarningCompany(double totalEarningCompany) {
        this.totalEarningCompany = totalEarningCompany;
    }

    public double getTotalEarningDelgate() {
        return totalEarningDelgate;
    }

    public void setTotalEarningDelgate(double totalEarningDelgate) {
        this.totalEarningDelgate = totalEarningDelgate;
    }

    public double getOrderTyaarTotalpricecompany() {
        return orderTyaarTotalpricecompany;
    }

    public void setOrderTyaarTotalpricecompany(double orderTyaarTotalpricecompany) {
        this.orderTyaarTotalpricecompany = orderTyaarTotalpricecompany;
    }

    public double getOrderTyaarTotalpricedelgate() {
        return orderTyaarTotalpricedelgate;
    }

    public void setOrderTyaarTotalpricedelgate(double orderTyaarTotalpricedelgate) {
        this.orderTyaarTotalpricedelgate = orderTyaarTotalpricedelgate;
    }

    public double getFastOrderTotalpricecompany() {
        return fastOrderTotalpricecompany;
    }

    public void setFastOrderTotalpricecompany(double fastOrderTotalpricecompany) {
        this.fastOrderTotalpricecompany = fastOrderTotalpricecompany;
    }

    public double getFastOrderTotalpricedelgate() {
        return fastOrderTotalpricedelgate;
    }

    /**
     * Like every setter in this class, this one accepts any value, including negative numbers or
     * NaN, without checking it.
     */
    public void setFastOrderTotalpricedelgate(double fastOrderTotalpricedelgate) {
        this.fastOrderTotalpricedelgate = fastOrderTotalpricedelgate;
    }
}
