/*
 * Holds a parsed JSON reply whose object under the "response" key carries climate, heater,
 * defroster and seat-heater readings for one vehicle. Gson, or any code that calls the setters,
 * fills an outer VehicleStateEntity that owns one ResponseInner, and callers read values back
 * through the getters. Every reading is a boxed type, so a key absent from the JSON leaves its
 * field null rather than false or zero, and readers must null-check before unboxing. No logic runs
 * beyond storing and returning values.
 */
package com.lorvirex.rent.bean.tesla;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds and fills this object by reflection, writing fields directly rather than going
 * through the setters shown here.
 */
public class VehicleStateEntity {

    /**
     * Binds only a JSON key spelled exactly "response"; if the payload has no such key,
     * getResponse returns null and every nested reading is out of reach.
     */
    @SerializedName("response")
    private ResponseInner response;

    /**
     * Returns null until Gson or setResponse has stored an inner object, so chained calls such as
     * getResponse().getInsideTemp() can throw NullPointerException.
     */
    public ResponseInner getResponse() {
        return response;
    }

    /**
     * Replaces the whole inner object at once; passing null clears every nested reading together.
     */
    public void setResponse(ResponseInner response) {
        this.response = response;
    }

    /**
     * Declared static so Gson can create it on its own without an enclosing VehicleStateEntity
     * instance.
     */
    public static class ResponseInner {

        /**
         * Each annotation string must match the JSON key character for character, camel case
         * included; the Java field name can change freely, but editing the annotation value
         * silently unbinds the key and the field stays null.
         */
        @SerializedName("batteryHeater")
        private Boolean batteryHeater;
        @SerializedName("batteryHeaterNoPower")
        private Boolean batteryHeaterNoPower;
        /**
         * Kept as a free-form String, so any value the JSON sends is stored without checking it
         * against a fixed set.
         */
        @SerializedName("climateKeeperMode")
        private String climateKeeperMode;
        /**
         * Numeric codes such as this one are stored exactly as received, and no range or meaning
         * is enforced here.
         */
        @SerializedName("defrostMode")
        private Integer defrostMode;
        @SerializedName("driverTempSetting")
        private Integer driverTempSetting;
        @SerializedName("fanStatus")
        private Integer fanStatus;
        @SerializedName("insideTemp")
        private Integer insideTemp;
        /**
         * The field keeps the "is" prefix, so the getter and setter below become
         * getIsAutoConditioningOn and setIsAutoConditioningOn rather than the usual boolean form.
         */
        @SerializedName("isAutoConditioningOn")
        private Boolean isAutoConditioningOn;
        @SerializedName("isClimateOn")
        private Boolean isClimateOn;
        @SerializedName("isFrontDefrosterOn")
        private Boolean isFrontDefrosterOn;
        @SerializedName("isPreconditioning")
        private Boolean isPreconditioning;
        @SerializedName("isRearDefrosterOn")
        private Boolean isRearDefrosterOn;
        @SerializedName("leftTempDirection")
        private Integer leftTempDirection;
        /**
         * The minimum and maximum are two independent fields, and nothing here checks that the
         * driver or passenger setting falls between them.
         */
        @SerializedName("maxAvailTemp")
        private Integer maxAvailTemp;
        @SerializedName("minAvailTemp")
        private Integer minAvailTemp;
        @SerializedName("outsideTemp")
        private Integer outsideTemp;
        @SerializedName("passengerTempSetting")
        private Integer passengerTempSetting;
        @SerializedName("remoteHeaterControlEnabled")
        private Boolean remoteHeaterControlEnabled;
        @SerializedName("rightTempDirection")
        private Integer rightTempDirection;
        @SerializedName("seatHeaterLeft")
        private Integer seatHeaterLeft;
        @SerializedName("seatHeaterRight")
        private Integer seatHeaterRight;
        @SerializedName("sideMirrorHeaters")
        private Boolean sideMirrorHeaters;
        /**
         * Held as Long rather than Integer so that large numeric values from the JSON fit; the
         * unit is not set by this class.
         */
        @SerializedName("timestamp")
        private Long timestamp;
        @SerializedName("wiperBladeHeater")
        private Boolean wiperBladeHeater;

        /**
         * Returns a Boolean that may be null, so a test like if (getBatteryHeater()) throws when
         * the key was missing.
         */
        public Boolean getBatteryHeater() {
            return batteryHeater;
        }

        public void setBatteryHeater(Boolean batteryHeater) {
            this.batteryHeater = batteryHeater;
        }

        public Boolean getBatteryHeaterNoPower() {
            return batteryHeaterNoPower;
        }

        public void setBatteryHeaterNoPower(Boolean batteryHeaterNoPower) {
            this.batteryHeaterNoPower = batteryHeaterNoPower;
        }

        public String getClimateKeeperMode() {
            return climateKeeperMode;
        }

        public void setClimateKeeperMode(String climateKeeperMode) {
            this.climateKeeperMode = climateKeeperMode;
        }

        public Integer getDefrostMode() {
            return defrostMode;
        }

        public void setDefrostMode(Integer defrostMode) {
            this.defrostMode = defrostMode;
        }

        public Integer getDriverTempSetting() {
            return driverTempSetting;
        }

        public void setDriverTempSetting(Integer driverTempSetting) {
            this.driverTempSetting = driverTempSetting;
        }

        public Integer getFanStatus() {
            return fanStatus;
        }

        public void setFanStatus(Integer fanStatus) {
            this.fanStatus = fanStatus;
        }

        public Integer getInsideTemp() {
            return insideTemp;
        }

        public void setInsideTemp(Integer insideTemp) {
            this.insideTemp = insideTemp;
        }

        /**
         * Gson reads and writes the field, not this accessor, so renaming the accessor does not
         * affect JSON binding, though it would break Java code that calls it.
         */
        public Boolean getIsAutoConditioningOn() {
            return isAutoConditioningOn;
        }

        public void setIsAutoConditioningOn(Boolean isAutoConditioningOn) {
            this.isAutoConditioningOn = isAutoConditioningOn;
        }

        public Boolean getIsClimateOn() {
            return isClimateOn;
        }

        public void setIsClimateOn(Boolean isClimateOn) {
            this.isClimateOn = isClimateOn;
        }

        public Boolean getIsFrontDefrosterOn() {
            return isFrontDefrosterOn;
        }

        public void setIsFrontDefrosterOn(Boolean isFrontDefrosterOn) {
            this.isFrontDefrosterOn = isFrontDefrosterOn;
        }

        public Boolean getIsPreconditioning() {
            return isPreconditioning;
        }

        public void setIsPreconditioning(Boolean isPreconditioning) {
            this.isPreconditioning = isPreconditioning;
        }

        public Boolean getIsRearDefrosterOn() {
            return isRearDefrosterOn;
        }

        public void setIsRearDefrosterOn(Boolean isRearDefrosterOn) {
            this.isRearDefrosterOn = isRearDefrosterOn;
        }

        public Integer getLeftTempDirection() {
            return leftTempDirection;
        }

        public void setLeftTempDirection(Integer leftTempDirection) {
            this.leftTempDirection = leftTempDirection;
        }

        public Integer getMaxAvailTemp() {
            return maxAvailTemp;
        }

        public void setMaxAvailTemp(Integer maxAvailTemp) {
            this.maxAvailTemp = maxAvailTemp;
        }

        public Integer getMinAvailTemp() {
            return minAvailTemp;
        }

        public void setMinAvailTemp(Integer minAvailTemp) {
            this.minAvailTemp = minAvailTemp;
        }

        public Integer getOutsideTemp() {
            return outsideTemp;
        }

        public void setOutsideTemp(Integer outsideTemp) {
            this.outsideTemp = outsideTemp;
        }

        public Integer getPassengerTempSetting() {
            return passengerTempSetting;
        }

        public void setPassengerTempSetting(Integer passengerTempSetting) {
            this.passengerTempSetting = passengerTempSetting;
        }

        public Boolean getRemoteHeaterControlEnabled() {
            return remoteHeaterControlEnabled;
        }

        public void setRemoteHeaterControlEnabled(Boolean remoteHeaterControlEnabled) {
            this.remoteHeaterControlEnabled = remoteHeaterControlEnabled;
        }

        public Integer getRightTempDirection() {
            return rightTempDirection;
        }

        public void setRightTempDirection(Integer rightTempDirection) {
            this.rightTempDirection = rightTempDirection;
        }

        public Integer getSeatHeaterLeft() {
            return seatHeaterLeft;
        }

        public void setSeatHeaterLeft(Integer seatHeaterLeft) {
            this.seatHeaterLeft = seatHeaterLeft;
        }

        public Integer getSeatHeaterRight() {
            return seatHeaterRight;
        }

        public void setSeatHeaterRight(Integer seatHeaterRight) {
            this.seatHeaterRight = seatHeaterRight;
        }

        public Boolean getSideMirrorHeaters() {
            return sideMirrorHeaters;
        }

        public void setSideMirrorHeaters(Boolean sideMirrorHeaters) {
            this.sideMirrorHeaters = sideMirrorHeaters;
        }

        /**
         * Unboxing the result into a long throws NullPointerException when no timestamp was
         * present in the JSON.
         */
        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public Boolean getWiperBladeHeater() {
            return wiperBladeHeater;
        }

        /**
         * Like the other setters, this stores the value, null included, without validation or any
         * change to other fields.
         */
        public void setWiperBladeHeater(Boolean wiperBladeHeater) {
            this.wiperBladeHeater = wiperBladeHeater;
        }
    }
}
