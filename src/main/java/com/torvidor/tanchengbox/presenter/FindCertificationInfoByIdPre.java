/*
 * Declares one parameterless void operation; despite the ById name, no id argument is passed.
 */
package com.torvidor.tanchengbox.presenter;

public interface FindCertificationInfoByIdPre {

    void findCertificationInfoById();
}
