package com.torvidor.tanchengbox.ui.bean;

/**
 * 苏通卡充值申请（到期续费）
 */
public class StCardCharApplyByTreaBean {
}
