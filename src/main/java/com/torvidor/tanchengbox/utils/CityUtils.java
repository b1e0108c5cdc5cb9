package com.torvidor.tanchengbox.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the province list from the assets file "province.json" once at start-up (App.onCreate).
 * A missing or unreadable file leaves the list empty, so start-up goes on.
 */
public class CityUtils {

    private static final List<String> provinces = new ArrayList<>();

    public static void initCitys(Context context) {
        provinces.clear();
        try {
            String json = FileUtil.convertStreamToString(context.getAssets().open("province.json"));
            JSONObject root = new JSONObject(json);
            JSONArray array = root.optJSONArray("provinces");
            if (array == null) {
                return;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.optJSONObject(i);
                if (p != null) {
                    provinces.add(p.optString("name"));
                }
            }
        } catch (IOException | org.json.JSONException e) {
            L.e("CityUtils", "no city data: " + e.getMessage());
        }
    }
}
