// A hot city of the city picker; its section is "热门城市".
package com.lib.common.citypicker.model;

public class HotCity extends City {

    public static final String SECTION = "热门城市";

    public HotCity(String name, String province, String code) {
        super(name, province, SECTION, code);
    }
}
