package com.torvidor.tanchengbox.ui.bean;

/**
 * 苏通卡充值申请
 */

public class StCardChargeApplyBean {
}
