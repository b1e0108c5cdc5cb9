/*
 * Declares one void operation taking an int company id, a double amount and a list of
 * String-to-Integer maps.
 */
package com.torvidor.tanchengbox.presenter;

import java.util.List;
import java.util.Map;

public interface GotoInvoicePre {

    void gotoInvoice(int invoiceCompanyId, double invoiceAmount, List<Map<String, Integer>> list);
}
