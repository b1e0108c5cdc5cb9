/*
 * Declares one void operation taking a single sub-card id String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface DeleteSubCardPre {
    void deleteSubCard(String subCardId);
}
