/*
 * Holds only the server's "messages" text, which Gson sets from the reply and the getter returns
 * as received.
 */
package com.quanelia.brashout.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to the order actions (accept, finish, arrive).
 */
public class done_delivery_order implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("messages")
    @Expose
    private String messages;

    /**
     * Null when the reply has no messages key.
     */
    public String getMessages() {
        return messages;
    }
}
