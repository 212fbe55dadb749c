/*
 * Holds the status flag and messages text from the reply, each with a getter.
 */
package com.quanelia.brashout.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to accept, finish and payment of a delegate order.
 */
public class status_accept implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("messages")
    @Expose
    private String messages;

    /**
     * Named isStatus, the usual getter form for a primitive boolean. An absent key reads as false.
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * Null when the reply has no messages key.
     */
    public String getMessages() {
        return messages;
    }
}
