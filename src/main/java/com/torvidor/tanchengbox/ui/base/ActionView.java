package com.torvidor.tanchengbox.ui.base;

/**
 * MVPView的顶层接口,用于对超类的提取
 */

public interface ActionView {
    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();

    /**
     * 加载错误弹框
     * @param message                       错误信息
     */
    void showError(String message);

    /**
     * 加载失败的return 为空处理
     */
    void showReturnError();
}
