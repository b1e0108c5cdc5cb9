/*
 * Declares two void overloads keyed by main card id: one takes separate sub-card fields, the other
 * an AddedSubCard list.
 */
package com.torvidor.tanchengbox.presenter;

import com.torvidor.tanchengbox.ui.bean.AddedSubCard;

import java.util.List;

public interface AddSubCardPre {

    void addSubCard(String mainCardId, String cardName, String cardNo, String cardType, String discountRate, String batchNo);
    void addSubCard(String mainCardId, List<AddedSubCard> addedSubCards);
}
