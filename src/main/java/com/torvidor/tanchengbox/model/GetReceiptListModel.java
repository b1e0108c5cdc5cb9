/*
 * Request with params; the raw Callback means an unchecked response type.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface GetReceiptListModel {
	void getReceiptList(String params, Callback callback);
}
