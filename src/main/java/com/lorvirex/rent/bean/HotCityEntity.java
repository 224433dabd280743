/*
 * Pairs a city's display name with its code, both held as strings with plain accessors.
 */
package com.lorvirex.rent.bean;

public class HotCityEntity {

    private String cityName;
    private String cityCode;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
