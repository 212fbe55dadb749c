/*
 * Gson reads the reply's boolean status into this object; getStatus returns false when the field
 * is missing, since a boolean defaults to false.
 */
package com.quanelia.brashout.activities.models.ContactUs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to a message sent to the company.
 */
public class ContactUsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
