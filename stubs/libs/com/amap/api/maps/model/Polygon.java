// Stand-in for AMap's Polygon (AMap SDK stand-in): a polygon on the map; contains() tells whether a point lies
// inside it (ray casting over longitude/latitude).
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.ArrayList;
import java.util.List;

public class Polygon {

    private final AMap map;
    private final PolygonOptions options;

    public Polygon(AMap map, PolygonOptions options) {
        this.map = map;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public boolean contains(LatLng point) {
        List<LatLng> corners = options.getPoints();
        boolean inside = false;
        for (int i = 0, j = corners.size() - 1; i < corners.size(); j = i++) {
            LatLng a = corners.get(i);
            LatLng b = corners.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                double crossLng = a.longitude + (b.longitude - a.longitude)
                        * (point.latitude - a.latitude) / (b.latitude - a.latitude);
                if (point.longitude < crossLng) inside = !inside;
            }
        }
        return inside;
    }

    public void remove() {
        map.removePolygon(this);
    }
}
