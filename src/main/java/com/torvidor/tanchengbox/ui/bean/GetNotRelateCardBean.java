/*
 * Only the result code is typed; info stays an untyped Object that the caller must inspect.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 未关联车辆的加油卡（getMyNotRelateCardList）
 */
public class GetNotRelateCardBean {

    private int result;
    private Object info;

    public int getResult() {
        return result;
    }

    public Object getInfo() {
        return info;
    }
}
