/*
 * Declares realNameCertification with the appelembankphone, appelembanktime, transactionnumber and
 * appelarea strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface RealNameCertificationPre {
    void realNameCertification(String appelembankphone, String appelembanktime, String transactionnumber, String appelarea);
}
