/*
 * Gson maps the reply's "status" key onto one boxed flag, which a single getter returns.
 */
package com.quanelia.brashout.activities.models.choose_date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to booking a time slot.
 */
public class ChoosedateModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Returns null when the key is absent, so unboxing the result directly in an if would throw.
     */
    public Boolean getStatus() {
        return status;
    }
}
