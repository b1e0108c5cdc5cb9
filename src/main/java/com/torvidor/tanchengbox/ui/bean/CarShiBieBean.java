package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * Face++ vehicle licence OCR answer (plain JSON); cards is empty when nothing was read.
 */
public class CarShiBieBean {

    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
    }

    public static class CardsBean {

        private String engine_no;
        private String vin;

        public String getEngine_no() {
            return engine_no;
        }

        public String getVin() {
            return vin;
        }
    }
}
