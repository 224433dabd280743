/*
 * Gson wrapper that parses the top-level "response" key into a ClimateEntity; response stays null
 * when that key is absent.
 */
package com.lorvirex.rent.bean.tesla;

import com.google.gson.annotations.SerializedName;

public class VehicleClimateEntity {
    @SerializedName("response")
    private ClimateEntity response;

    public ClimateEntity getResponse() {
        return response;
    }

    public void setResponse(ClimateEntity response) {
        this.response = response;
    }
}
