/*
 * Wraps Gson to parse JSON text into lists and maps of generic types and to write a map back out
 * as JSON. Each reader passes a TypeToken subclass so that Gson sees the full generic type. Each
 * reader returns null when parsing throws, so callers such as HttpUtil.doPost test for null
 * instead of catching.
 */
package com.pelrimex.xlpay.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/** json工具 */
public class JsonTool {
	public static List<Map<String, String>> getList(String json) {
		Gson gson = new Gson();
		// The anonymous subclass keeps the generic element type at runtime, which a plain
		// List.class could not carry.
		Type type = new TypeToken<List<Map<String, String>>>() {
		}.getType();
		List<Map<String, String>> list = null;
		try {
			list = gson.fromJson(json, type);
		} catch (Exception e) {
		}
		return list;
	}

	public static List<Object> getListObject(String json) {
		Gson gson = new Gson();
		Type type = new TypeToken<List<Object>>() {
		}.getType();
		List<Object> list = null;
		try {
			list = gson.fromJson(json, type);
		} catch (Exception e) {
		}
		return list;
	}

	public static Map<String, String> getMap(String json) {
		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();
		Map<String, String> map = null;
		try {
			map = gson.fromJson(json, type);
		} catch (Exception e) {
		}
		return map;
	}

	public static Map<String, Object> getMapObject(String json) {
		Gson gson = new Gson();
		// With Object values Gson builds nested maps, lists, Strings, Booleans and Doubles, so a
		// number 5 comes back as 5.0; StringUtils.formatDate relies on that Double.
		Type type = new TypeToken<Map<String, Object>>() {
		}.getType();
		Map<String, Object> map = null;
		try {
			map = gson.fromJson(json, type);
		} catch (Exception e) {
		}
		return map;
	}

	public static List<Map<String, Object>> getlistmapList(String json) {
		Gson gson = new Gson();
		Type type = new TypeToken<List<Map<String, Object>>>() {
		}.getType();
		List<Map<String, Object>> list = null;
		try {
			list = gson.fromJson(json, type);
		} catch (Exception e) {
		}
		return list;
	}

	public static String MapToJson(Map<? extends Object, ? extends Object> map) {
		// Each entry becomes its own one-entry object inside a JSON array, with the value turned
		// into text after a leading space, so {a=1, b=x} gives [{"a":" 1"},{"b":" x"}]; a null map
		// gives "".
		if (map != null) {
			List<Map<Object, String>> items = new ArrayList<Map<Object, String>>();
			Entry<? extends Object, ? extends Object> entry = null;
			Iterator<?> i = map.entrySet().iterator();
			while (i.hasNext()) {
				entry = (Entry<?, ?>) i.next();
				Map<Object, String> item = new LinkedHashMap<Object, String>();
				item.put(entry.getKey(), " " + entry.getValue());
				items.add(item);
			}
			Gson gson = new Gson();
			return gson.toJson(items);
		}
		return "";
	}

}
