package com.torvidor.tanchengbox.ui.base;

/**
 * MVPView的基层接口,包含数据更新
 */

public interface BaseView<T> extends ActionView {

    /**
     * 展示需要的样式
     */
    void setData(T data);


}
