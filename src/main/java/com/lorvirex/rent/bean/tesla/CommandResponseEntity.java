/*
 * Maps a JSON reply for Gson: the top-level "response" object holds a reason string and a result
 * flag.
 */
package com.lorvirex.rent.bean.tesla;

import com.google.gson.annotations.SerializedName;

public class CommandResponseEntity {

    @SerializedName("response")
    private ResponseInner response;

    public static class ResponseInner {

        @SerializedName("reason")
        private String reason;
        /**
         * result is a boxed Boolean, so a reply without a "result" key leaves it null, which is
         * distinct from an explicit false.
         */
        @SerializedName("result")
        private Boolean result;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Boolean getResult() {
            return result;
        }

        public void setResult(Boolean result) {
            this.result = result;
        }
    }

    public ResponseInner getResponse() {
        return response;
    }

    public void setResponse(ResponseInner response) {
        this.response = response;
    }
}
