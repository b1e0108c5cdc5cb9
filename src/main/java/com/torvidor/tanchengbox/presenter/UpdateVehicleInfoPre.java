/*
 * Contract for sending an edited vehicle record to the server, with every vehicle, owner and
 * picture field passed as a string.
 */
package com.torvidor.tanchengbox.presenter;

/**
 * Leads with car_id. The remaining parameters match VehicleOrderPre.submitVehicleOrder in name and
 * order, minus that method's order_type, order_package and order_package_value.
 */
public interface UpdateVehicleInfoPre {
    /**
     * 更新车辆信息
     */
    void updateVehicleInfo(String car_id, String cus_tel, String cus_name, String car_no, String car_color, String car_vin,
                           String car_license, String car_engine_no, String car_engine_model, String car_type,
                           String car_brand, String car_model, String car_shaft, String car_totel_quality,
                           String car_approved_quality, String car_traction_mass, String car_master_carton_l,
                           String car_master_carton_w, String car_master_carton_h, String car_inner_carton_l,
                           String car_inner_carton_w, String car_inner_carton_h, String car_affiliating_area,
                           String car_license_date, String road_transport_number, String car_regiseration_one,
                           String car_head_pic, String con_name, String car_license_deputy, String car_regiseration_two);
}
