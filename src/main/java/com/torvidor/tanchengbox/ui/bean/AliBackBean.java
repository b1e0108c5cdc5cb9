/*
 * Holds one vehicle-record result: a success flag, a request_id, the plate and a set of vehicle
 * attributes such as masses, capacities, dimensions and configuration. Every attribute apart from
 * success is a String, including the masses, so numbers arrive as text, for example unladen_mass
 * "1215". The class implements Serializable and has only String and boolean fields, so a whole
 * instance can go through Java serialization.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;

public class AliBackBean implements Serializable {
    /**
     * request_id is not part of the sample; it stays null unless set.
     */
    private String request_id;
   /**
    * {"success":true,"file_no":"",
    * "energy_type":"","unladen_mass":"1215","appproved_passenger_capacity":"0","approved_passenger_capacity":"",
    * "inspection_record":"","approved_load":"1189","gross_mass":"2840","traction_mass":"","config_str":"去权制|电子门锁|手动窗|电子后视镜","overall_dimension":"3800*1645*1430"}
    */

    private boolean success;
    private String file_no;
    private String plate_num;
    private String energy_type;
    private String unladen_mass;
    /**
     * Both appproved_passenger_capacity and approved_passenger_capacity are kept, each with its
     * own getter and setter; the sample carries both keys with different values ("0" and an empty
     * string), so a caller must choose which one to read.
     */
    private String appproved_passenger_capacity;
    private String approved_passenger_capacity;
    private String inspection_record;
    /**
     * approved_load, gross_mass and traction_mass are text as well; in the sample traction_mass is
     * an empty string, which Integer.parseInt would reject with a NumberFormatException.
     */
    private String approved_load;
    private String gross_mass;
    private String traction_mass;
    /**
     * config_str packs several options into one string separated by '|', four items in the sample;
     * callers split it themselves.
     */
    private String config_str;
    /**
     * overall_dimension is three numbers joined by '*', as in "3800*1645*1430"; nothing here
     * splits or parses it.
     */
    private String overall_dimension;

    public String getUnladen_mass() {
        return unladen_mass;
    }

    public void setUnladen_mass(String unladen_mass) {
        this.unladen_mass = unladen_mass;
    }

    public String getTraction_mass() {
        return traction_mass;
    }

    public void setTraction_mass(String traction_mass) {
        this.traction_mass = traction_mass;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getOverall_dimension() {
        return overall_dimension;
    }

    public void setOverall_dimension(String overall_dimension) {
        this.overall_dimension = overall_dimension;
    }


    public String getInspection_record() {
        return inspection_record;
    }

    public void setInspection_record(String inspection_record) {
        this.inspection_record = inspection_record;
    }

    public String getGross_mass() {
        return gross_mass;
    }

    public void setGross_mass(String gross_mass) {
        this.gross_mass = gross_mass;
    }


    public String getFile_no() {
        return file_no;
    }

    public void setFile_no(String file_no) {
        this.file_no = file_no;
    }


    public String getEnergy_type() {
        return energy_type;
    }

    public void setEnergy_type(String energy_type) {
        this.energy_type = energy_type;
    }


    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public String getConfig_str() {
        return config_str;
    }

    public String getApproved_passenger_capacity() {
        return approved_passenger_capacity;
    }

    public void setApproved_passenger_capacity(String approved_passenger_capacity) {
        this.approved_passenger_capacity = approved_passenger_capacity;
    }

    public String getApproved_load() {
        return approved_load;
    }

    public void setApproved_load(String approved_load) {
        this.approved_load = approved_load;
    }

    public String getAppproved_passenger_capacity() {
        return appproved_passenger_capacity;
    }

    public void setAppproved_passenger_capacity(String appproved_passenger_capacity) {
        this.appproved_passenger_capacity = appproved_passenger_capacity;
    }
}
