/*
 * Maps a JSON vehicle-data reply for Gson: a top-level "response" object holds three nested
 * states, namely a charge state, a vehicle state and a climate state typed as ClimateEntity. Each
 * nested class is static, so Gson can build it without an enclosing instance. Every
 * @SerializedName key matches its field name exactly in camelCase, so a payload using other
 * spellings, such as snake_case, leaves those fields unbound.
 */
package com.lorvirex.rent.bean.tesla;

import com.google.gson.annotations.SerializedName;

public class VehicleDataEntity {

    /**
     * response is null when the payload has no "response" key, so callers must check it before
     * reading any nested state.
     */
    @SerializedName("response")
    private ResponseInner response;

    public static class ResponseInner {

        /**
         * Each of the three nested states is null when its key is missing from the reply.
         */
        @SerializedName("chargeState")
        private ChargeStateInner chargeState;
        @SerializedName("vehicleState")
        private VehicleStateInner vehicleState;
        /**
         * climateState uses the ClimateEntity type rather than a class nested here.
         */
        @SerializedName("climateState")
        private ClimateEntity climateState;

        public static class ChargeStateInner {

            /**
             * Primitive fields keep Java defaults when their key is absent: batteryLevel reads 0
             * and idealBatteryRange reads 0.0, which look the same as real zero readings.
             */
            @SerializedName("batteryLevel")
            private int batteryLevel;
            @SerializedName("idealBatteryRange")
            private double idealBatteryRange;
            /**
             * chargingState is a free string, and no set of allowed values is enforced.
             */
            @SerializedName("chargingState")
            private String chargingState;

            public int getBatteryLevel() {
                return batteryLevel;
            }

            public void setBatteryLevel(int batteryLevel) {
                this.batteryLevel = batteryLevel;
            }

            public double getIdealBatteryRange() {
                return idealBatteryRange;
            }

            public void setIdealBatteryRange(double idealBatteryRange) {
                this.idealBatteryRange = idealBatteryRange;
            }

            public String getChargingState() {
                return chargingState;
            }

            public void setChargingState(String chargingState) {
                this.chargingState = chargingState;
            }
        }

        public static class VehicleStateInner {

            /**
             * odometer is a double and reads 0.0 when its key is absent.
             */
            @SerializedName("odometer")
            private double odometer;
            /**
             * The four window fields are ints with no range check, and each reads 0 when its key
             * is absent.
             */
            @SerializedName("fdWindow")
            private int fdWindow;
            @SerializedName("rdWindow")
            private int rdWindow;
            @SerializedName("fpWindow")
            private int fpWindow;
            @SerializedName("rpWindow")
            private int rpWindow;
            /**
             * ft and rt are ints that read 0 when their keys are absent.
             */
            @SerializedName("ft")
            private int ft;
            @SerializedName("rt")
            private int rt;
            /**
             * locked is a primitive, so a reply without it reads as false.
             */
            @SerializedName("locked")
            private boolean locked;

            public double getOdometer() {
                return odometer;
            }

            public void setOdometer(double odometer) {
                this.odometer = odometer;
            }

            public int getFdWindow() {
                return fdWindow;
            }

            public void setFdWindow(int fdWindow) {
                this.fdWindow = fdWindow;
            }

            public int getRdWindow() {
                return rdWindow;
            }

            public void setRdWindow(int rdWindow) {
                this.rdWindow = rdWindow;
            }

            public int getFpWindow() {
                return fpWindow;
            }

            public void setFpWindow(int fpWindow) {
                this.fpWindow = fpWindow;
            }

            public int getRpWindow() {
                return rpWindow;
            }

            public void setRpWindow(int rpWindow) {
                this.rpWindow = rpWindow;
            }

            public int getFt() {
                return ft;
            }

            public void setFt(int ft) {
                this.ft = ft;
            }

            public int getRt() {
                return rt;
            }

            public void setRt(int rt) {
                this.rt = rt;
            }

            /**
             * Named getLocked rather than isLocked.
             */
            public boolean getLocked() {
                return locked;
            }

            public void setLocked(boolean locked) {
                this.locked = locked;
            }
        }

        /**
         * These accessors return the stored nested objects themselves, not copies.
         */
        public ChargeStateInner getChargeState() {
            return chargeState;
        }

        public void setChargeState(ChargeStateInner chargeState) {
            this.chargeState = chargeState;
        }

        public VehicleStateInner getVehicleState() {
            return vehicleState;
        }

        public void setVehicleState(VehicleStateInner vehicleState) {
            this.vehicleState = vehicleState;
        }

        public ClimateEntity getClimateState() {
            return climateState;
        }

        public void setClimateState(ClimateEntity climateState) {
            this.climateState = climateState;
        }
    }

    public ResponseInner getResponse() {
        return response;
    }

    public void setResponse(ResponseInner response) {
        this.response = response;
    }
}
