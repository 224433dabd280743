/*
 * Gson model that pairs a vehicle id with an access token string. The id is a primitive long, so a
 * missing key leaves it 0, while a missing token leaves accessToken null.
 */
package com.lorvirex.rent.bean.tesla;

import com.google.gson.annotations.SerializedName;

public class VehicleTokenEntity {

    @SerializedName("teslaVehicleid")
    private long teslaVehicleid;
    @SerializedName("accessToken")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getTeslaVehicleid() {
        return teslaVehicleid;
    }

    public void setTeslaVehicleid(long teslaVehicleid) {
        this.teslaVehicleid = teslaVehicleid;
    }

}
