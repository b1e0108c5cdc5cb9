/*
 * Declares getLuckBonus, taking the activityId and realName strings and returning void.
 */
package com.torvidor.tanchengbox.presenter;

public interface RedPackageLuckPresenter {
    void getLuckBonus(String activityId, String realName);
}
