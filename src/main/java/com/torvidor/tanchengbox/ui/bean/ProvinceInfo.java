package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * The bundled province/city/district file (assets province.json / provinces.json).
 */
public class ProvinceInfo {

    private List<ProvinceBean> provinces;

    public List<ProvinceBean> getProvinces() {
        return provinces;
    }
}
