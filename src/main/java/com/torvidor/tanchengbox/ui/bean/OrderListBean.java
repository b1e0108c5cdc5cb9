/*
 * Holds the list of orders for paying traffic fines on the customer's behalf. Each order has a
 * vehicle number, an order id, an order time and an int status; missing keys give null or 0.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 违章代缴订单列表
 */
public class OrderListBean {

    private int result;
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public static class InfoEntity {

        private String vehicleNum;
        private String orderId;
        private String orderTime;
        /**
         * Order state: 2 待支付, 3 已支付, 4 未完善证件信息, 5 待审核, 6 审核失败, 7 审核通过, 10 处理中,
         * 11 处理失败.
         */
        private int status;

        public String getVehicleNum() {
            return vehicleNum;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        /**
         * Codes outside the listed set, including 0 from a missing key, have no meaning given
         * here.
         */
        public int getStatus() {
            return status;
        }
    }
}
