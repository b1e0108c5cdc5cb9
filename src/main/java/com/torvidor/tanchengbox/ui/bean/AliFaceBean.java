/*
 * Carries what was read from a vehicle licence: plate, VIN, engine number, vehicle type, owner,
 * issue date and model. All are strings with getters only.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * Aliyun vehicle licence OCR answer (plain JSON, not the Base64 envelope).
 */
public class AliFaceBean {

    private String plate_num;
    private String vin;
    private String engine_num;
    private String vehicle_type;
    private String owner;
    /**
     * issue_date stays a string, and nothing here parses it.
     */
    private String issue_date;
    private String model;

    public String getPlate_num() {
        return plate_num;
    }

    public String getVin() {
        return vin;
    }

    public String getEngine_num() {
        return engine_num;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getOwner() {
        return owner;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getModel() {
        return model;
    }
}
