/*
 * Holds a reservation response that Gson fills from JSON: two int counters and a list of Day
 * entries, each read from the key named in its annotation.
 */
package com.quanelia.brashout.activities.models.DateModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DDateModel implements Serializable
{

    /**
     * These JSON keys contain spaces and must match the server's text exactly. A key that is
     * missing or null leaves its int at 0.
     */
    @SerializedName("Reservation number")
    @Expose
    private int reservationNumber;
    @SerializedName("The remaining count")
    @Expose
    private int theRemainingCount;


    private static final long serialVersionUID = 4728844779022254178L;
    @SerializedName("day")
    @Expose
    private List<Day> day = null;
    public List<Day> getDay() {
        return day;
    }

    public void setDay(List<Day> day) {
        this.day = day;
    }

    public int getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(int reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public int getTheRemainingCount() {
        return theRemainingCount;
    }

    public void setTheRemainingCount(int theRemainingCount) {
        this.theRemainingCount = theRemainingCount;
    }
}
