/*
 * Pairs a primitive status flag with the Messages object that carries per-field errors.
 */
package com.quanelia.brashout.activities.models.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Registration reply. When status is false, messages names each refused field.
 */
public class user_register_model implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive, so a reply without this key reads as false, the same as a refusal.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("messages")
    @Expose
    private Messages messages;

    public boolean getStatus() {
        return status;
    }

    /**
     * Null when the key is absent.
     */
    public Messages getMessages() {
        return messages;
    }
}
