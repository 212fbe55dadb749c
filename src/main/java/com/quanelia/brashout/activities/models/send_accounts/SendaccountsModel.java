/*
 * Gson model holding one boxed "status" flag from the reply.
 */
package com.quanelia.brashout.activities.models.send_accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to sending an order's accounts.
 */
public class SendaccountsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Returns a Boolean, so the value is null when the key is absent, and unboxing it then throws.
     */
    public Boolean getStatus() {
        return status;
    }
}
