/*
 * Declares an empty utility class with no members.
 */
package com.pelrimex.xlpay.sdk.utils;

public class DialogUtil {
}
