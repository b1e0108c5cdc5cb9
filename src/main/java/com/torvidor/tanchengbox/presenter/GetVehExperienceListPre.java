/*
 * Declares one parameterless void operation getVehExperienceList with no return value.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetVehExperienceListPre {
    void getVehExperienceList();
}
