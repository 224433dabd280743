/*
 * Gson holder for two long values read from the JSON keys enabled and disabled; either one stays 0
 * when its key is missing.
 */
package com.lorvirex.rent.bean.yhq;

import com.google.gson.annotations.SerializedName;

public class YhqStatisticEntity {

    @SerializedName("enabled")
    private long enabled;
    @SerializedName("disabled")
    private long disabled;

    public long getEnabled() {
        return enabled;
    }

    public void setEnabled(long enabled) {
        this.enabled = enabled;
    }

    public long getDisabled() {
        return disabled;
    }

    public void setDisabled(long disabled) {
        this.disabled = disabled;
    }
}
