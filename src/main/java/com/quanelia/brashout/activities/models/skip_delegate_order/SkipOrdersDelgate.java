/*
 * Gson sets the private status and messages fields by reflection. The class offers no getter for
 * either, and status stays false when the key is absent.
 */
package com.quanelia.brashout.activities.models.skip_delegate_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to skipping a delegate order; only logged.
 */
public class SkipOrdersDelgate implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("messages")
    @Expose
    private String messages;
}
