/*
 * Maps a JSON reply for Gson whose "response" object carries a boxed Long id and a state string.
 */
package com.lorvirex.rent.bean.tesla;

import com.google.gson.annotations.SerializedName;

public class VehicleWakeUpResponseEntity {

    @SerializedName("response")
    private ResponseInner response;

    public static class ResponseInner {

        /**
         * id is a boxed Long, so a missing key gives null, and unboxing that into a long throws
         * NullPointerException.
         */
        @SerializedName("id")
        private Long id;
        @SerializedName("state")
        private String state;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    public ResponseInner getResponse() {
        return response;
    }

    public void setResponse(ResponseInner response) {
        this.response = response;
    }
}
