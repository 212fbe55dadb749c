/*
 * Gson fills the two private fields, status and messages, through reflection and their key names.
 * No accessor exposes them, and a missing status reads false.
 */
package com.quanelia.brashout.activities.models.skiporder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to skipping an order; only logged.
 */
public class SkipOrderModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("messages")
    @Expose
    private String messages;
}
