/*
 * Gson fills one day from the times reply: id, its name, delegate_times and reservation_number as
 * ints, and times as a list of Time slots. A missing int reads as 0.
 */
package com.quanelia.brashout.activities.models.DateModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One bookable day: its name, how many delegates it needs, how many have booked, and its slots.
 */
public class Day implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("day")
    @Expose
    private String day;

    @SerializedName("delegate_times")
    @Expose
    private int delegateTimes;

    @SerializedName("reservation_number")
    @Expose
    private int reservationNumber;

    /**
     * Stays null when the reply has no times key, so code that loops over it needs a null check.
     */
    @SerializedName("times")
    @Expose
    private List<Time> times;

    public int getId() {
        return id;
    }

    public String getDay() {
        return day;
    }

    public int getDelegateTimes() {
        return delegateTimes;
    }

    public int getReservationNumber() {
        return reservationNumber;
    }

    public List<Time> getTimes() {
        return times;
    }
}
