/*
 * Copies a CarInfo into a holder that is not Parcelable, keeping the same result and a list of the
 * same InfoEntity objects.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.ArrayList;
import java.util.List;

public class CarInfo1 {

    private int result;
    private List<CarInfo.InfoEntity> info;

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(List<CarInfo.InfoEntity> info) {
        this.info = info;
    }

    public int getResult() {
        return result;
    }

    public List<CarInfo.InfoEntity> getInfo() {
        return info;
    }
    /**
     * The list is new but its elements are shared. A null argument or a null info list throws
     * NullPointerException.
     */
    public CarInfo1(CarInfo car_info) {
        this.result=car_info.getResult();
        this.info=new ArrayList<>();
        this.info.addAll(car_info.getInfo());
    }

}
