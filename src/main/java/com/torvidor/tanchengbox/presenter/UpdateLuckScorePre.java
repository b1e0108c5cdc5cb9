package com.torvidor.tanchengbox.presenter;

/**
 * Presenter contract for updating the luck score.
 */
public interface UpdateLuckScorePre {
    /**
     * @param score 现金余额
     */
    void updateLuckScore(String score);
}
