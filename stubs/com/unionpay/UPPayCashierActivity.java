// Stand-in for the UnionPay control's cashier screen (vendor SDK, not served): no card can be paid here,
// so it answers at once with "pay_result" = "cancel" (or "success" when a test has called
// UPPayAssistEx.setPaid(true)) and closes. Extras in: "tn", "mode".
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayCashierActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", UPPayAssistEx.isPaid() ? "success" : "cancel");
        setResult(RESULT_OK, data);
        finish();
    }
}
