// Stand-in for AMap search's PoiSearch (AMap search SDK stand-in; the real one asks AMap's servers):
// searchPOIAsyn answers, on the main thread, with the built-in places whose name or address contains the
// keyword, those in the query's city first, one page of the query's page size.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.BuiltInPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Pages count from 1; 0 is taken as the first page too. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) throw new AMapException("context is null");
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The keyword matching runs on the caller's thread before the post, and only the delivery
        // is deferred; the SDK runs its search off the caller's thread.
        PoiResult result = new PoiResult(query, search());
        mainHandler.post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /**
     * The category from the Query is never read here, so only the keyword filters results; in the
     * SDK the category limits the POI types returned.
     */
    private ArrayList<PoiItem> search() {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        List<PoiItem> inCity = new ArrayList<>();
        List<PoiItem> elsewhere = new ArrayList<>();
        if (!keyword.isEmpty()) {
            String city = cityKey(query.getCity());
            for (PoiItem item : BuiltInPlaces.all()) {
                if (item.getTitle().contains(keyword) || item.getSnippet().contains(keyword)) {
                    (!city.isEmpty() && cityKey(item.getCityName()).equals(city) ? inCity : elsewhere).add(item);
                }
            }
        }
        inCity.addAll(elsewhere);
        int from = Math.max(0, query.getPageNum() - 1) * query.getPageSize();
        int to = Math.min(inCity.size(), from + query.getPageSize());
        return from < to ? new ArrayList<>(inCity.subList(from, to)) : new ArrayList<>();
    }

    /** "上海市" and "上海" name the same city. */
    private static String cityKey(String city) {
        if (city == null) return "";
        city = city.trim();
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
