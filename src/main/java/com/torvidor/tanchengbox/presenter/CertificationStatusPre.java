/*
 * Declares one parameterless void operation that hands no value back to the caller.
 */
package com.torvidor.tanchengbox.presenter;

public interface CertificationStatusPre {
    void certificationStatus();
}
