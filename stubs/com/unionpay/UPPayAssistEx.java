// Stand-in for the UnionPay mobile payment control (com.unionpay.UPPayAssistEx; vendor SDK, not served).
// startPay opens the stand-in cashier (UPPayCashierActivity) for result under request code 10 with the
// transaction number; the cashier answers "pay_result" = "cancel" (unpaid). Only a test's own call to
// setPaid(true) makes it answer "success".
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    /** Request code the caller's onActivityResult receives the cashier's answer under. */
    public static final int REQUEST_CODE = 10;

    private static boolean paid;

    /** For tests only: makes the cashier answer paid ("success") instead of "cancel". */
    public static void setPaid(boolean paid) {
        UPPayAssistEx.paid = paid;
    }

    static boolean isPaid() {
        return paid;
    }

    /**
     * Opens the cashier for the transaction number tn; mode "00" production, "01" test.
     *
     * @return 0 when the cashier was started
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(activity, UPPayCashierActivity.class);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
