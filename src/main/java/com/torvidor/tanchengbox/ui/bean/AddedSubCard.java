/*
 * Wraps one vice_card_id string, set at construction and replaceable through the setter; there is
 * no no-argument constructor.
 */
package com.torvidor.tanchengbox.ui.bean;

public class AddedSubCard {
    public AddedSubCard(String vice_card_id){
        this.vice_card_id = vice_card_id;
    }
    private String vice_card_id;

    public String getVice_card_id() {
        return vice_card_id;
    }

    public void setVice_card_id(String vice_card_id) {
        this.vice_card_id = vice_card_id;
    }
}
