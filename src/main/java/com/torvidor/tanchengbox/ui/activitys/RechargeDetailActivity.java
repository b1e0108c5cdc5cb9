package com.torvidor.tanchengbox.ui.activitys;

/**
 * 充值详情
 */

public class RechargeDetailActivity {
}
