/*
 * Checked exception, unlike java.lang.SecurityException, that the certificate helpers use to
 * report failures.
 */
package com.brinofen.itoppay.utils;

public class SecurityException extends Exception {

    public SecurityException(String message) {
	super(message);
    }

    public SecurityException(String message, Throwable cause) {
	super(message, cause);
    }

}
