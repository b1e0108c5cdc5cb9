/*
 * Reads and writes key-value pairs in Android SharedPreferences, choosing the preference file
 * through the shared static FILE_NAME. The generic methods put, get, remove, contains, getAll,
 * saveSet and initSet act on whichever file FILE_NAME names at the moment of the call. Most named
 * helpers first assign "user" or "status" to FILE_NAME and then delegate to put or get. A direct
 * generic call therefore uses the file picked by the most recent helper, so callers should set
 * FILE_NAME or go through a helper first. Writes use apply(), so they reach disk asynchronously.
 */
package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torvidor.tanchengbox.ui.bean.Account;
import com.torvidor.tanchengbox.ui.bean.User;
import com.torvidor.tanchengbox.ui.bean.UserDatasBean;

import java.util.Map;
import java.util.Set;

/**
 * Describe:封装的sp工具类
 */

public class SP {
    /**
     * Mutable and unsynchronized, and shared by every caller. It starts at "share_data" but stays
     * at whatever value the last helper assigned.
     */
    public static String FILE_NAME = "share_data";

    /**
     * 保存数据
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Dispatches on the runtime type, so the type written here decides which typed getter can
        // read it back later. A null is stored as an empty String. Any other type is stored via
        // toString(), so a Double 3.5 becomes "3.5" and must be read with a String default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.putString(key, "");
        } else {
            editor.putString(key, object.toString());
        }
        // apply() updates the in-memory map at once, so a get right after sees the new value even
        // before the disk write finishes.
        editor.apply();
    }

    /**
     * 读取数据
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // The runtime type of the default picks the typed getter. If the stored value has a
        // different type, SharedPreferences throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject == null) {
            // A null default is treated as a String read with "" as the fallback.
            return sp.getString(key, "");
        }
        // Reached for defaults of any other type, such as a Double, so the caller gets null
        // whether or not the key exists.
        return null;
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 清除user和status中的所有数据
     */
    public static void clear(Context context) {
        // Ignores the incoming FILE_NAME and wipes the "user" file and then the "status" file. It
        // leaves FILE_NAME set to "status" afterwards.
        FILE_NAME = "user";
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
        FILE_NAME = "status";
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        // Checks only the file FILE_NAME names at this moment.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }


    public static void saveUser(Context context, User user) {
        FILE_NAME = "user";
        // Requires user.getInfo() to be non-null.
        put(context, "userAccount", user.getInfo().getUserAccount());
        put(context, "userName", user.getInfo().getUserName());
    }

    /**
     * Each value keeps the type its getter returns, and the typed readers below cast on that
     * basis. The "score" key is also written by saveAccount, so whichever of the two runs later
     * wins.
     */
    public static void initSave(Context context, UserDatasBean bean) {
        FILE_NAME = "user";
        put(context, "stkType", bean.getInfo().getStk_type());
        put(context, "passCardType", bean.getInfo().getPassCardType());
        put(context, "oilCardReturnScore", bean.getInfo().getOilCardReturnScore());
        put(context, "loan_state", bean.getInfo().getLoan_state());
        put(context, "loan_side", bean.getInfo().getLoan_side());
        put(context, "frozen_amount", bean.getInfo().getFrozen_amount());
        put(context, "loan_balance", bean.getInfo().getLoan_balance());
        put(context, "score", bean.getInfo().getAccountScore());
        // A null URL is written as "", the same result put would give for null, so getHeadImageUrl
        // always receives a String.
        if (bean.getInfo().getHeadImageUrl() == null) {
            put(context, "headImageUrl", "");
        } else {
            put(context, "headImageUrl", bean.getInfo().getHeadImageUrl());
        }
    }

    public static void saveAccount(Context context, Account account) {
        FILE_NAME = "user";
        put(context, "amount", account.getInfo().getAmount());
        put(context, "score", account.getInfo().getScore());
        put(context, "allMoney", account.getInfo().getAllMoney());
        put(context, "oilAmount", account.getInfo().getOilAmount());
        put(context, "customerPhone", account.getInfo().getPhone());
    }

    public static void saveSet(Context context, String key, Set set) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null set leaves any existing value under the key unchanged. apply() still runs, with
        // an empty edit.
        if (set != null) {
            editor.putStringSet(key, set);
        }
        editor.apply();
    }

    public static Set initSet(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Returns null when the key is absent rather than an empty set.
        Set<String> stringSet = preferences.getStringSet(key, null);
        return stringSet;
    }


    public static String getHeadImageUrl(Context context){
        FILE_NAME = "user";
        return (String) get(context,"headImageUrl","");
    }
    public static void setHeadImageUrl(Context context,String string){
        FILE_NAME = "user";
        put(context,"headImageUrl",string);
    }

    public static void setPwd(Context context, boolean isPwd, String pwd) {
        FILE_NAME = "user";
        put(context, "isPassword", isPwd);
        put(context, "Password", pwd);
    }

    public static int getLoan_state(Context context) {
        FILE_NAME = "user";
        // Casting to int requires that initSave stored loan_state as an Integer. A String there
        // makes get throw ClassCastException.
        return (int) get(context, "loan_state", 0);
    }

    public static int getLoan_side(Context context) {
        FILE_NAME = "user";
        return (int) get(context, "loan_side", 0);
    }

    public static String getOilCardReturnScore(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "oilCardReturnScore", "");
    }

    public static String getPassCardType(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "passCardType", "");
    }

    public static String getStkType(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "stkType", "");
    }

    public static boolean getIsPwd(Context context) {
        FILE_NAME = "user";
        return (boolean) get(context, "isPassword", false);
    }

    public static String getPwd(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "Password", "");
    }

    public static String account(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "userAccount", "");
    }

    public static String name(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "userName", "");
    }

    public static String phone(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "customerPhone", "");
    }

    public static String score(Context context) {
        FILE_NAME = "user";
        // Both writers of "score" must store a String for this cast to work. An absent key yields
        // "0".
        return (String) get(context, "score", "0");
    }

    public static String amount(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "amount", "0");
    }

    public static String allMoney(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "allMoney", "0");
    }

    public static String frozenAmount(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "frozen_amount", "0");
    }

    public static String loanBalance(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "loan_balance", "0");
    }

    public static String oilAmount(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "oilAmount", "0");
    }

    public static String carRegistrationImage(Context context) {
        FILE_NAME = "user";
        // These image keys fall back to "0", not "", when nothing was saved.
        return (String) get(context, "car_registration_image", "0");
    }

    public static String carHeadImage(Context context) {
        FILE_NAME = "user";
        return (String) get(context, "car_head_image", "0");
    }

    public static void saveRegistrationImage(Context context, String key) {
        FILE_NAME = "user";
        put(context, "car_registration_image", key);
    }

    public static void saveHeadImage(Context context, String key) {
        FILE_NAME = "user";
        put(context, "car_head_image", key);
    }

    public static void logout(Context context) {
        // This assignment is overwritten inside clear, which empties both the "user" and the
        // "status" files.
        FILE_NAME = "user";
        SP.clear(context);
    }

    public static void warm(Context context,String key, String data) {
        FILE_NAME = "status";
        put(context, key, data);
    }

    public static String getWarm(Context context, String key) {
        FILE_NAME = "status";
        // An absent key and a stored empty String both come back as "" here, and both get the
        // per-key fallback below.
        String data = (String) get(context, key, "");
        // Fallbacks for empty values are "0" for Refresh, "500" for OilCardMoney, "10" for TouOil
        // and "25" for OilNum. For example, an OilCardMoney value never written gives "" from get,
        // and "500" is returned. Any other key returns "" when empty.
        if ("Refresh".equals(key)) {
            return TextUtils.isEmpty(data) ? "0" : data;
        }
        if ("OilCardMoney".equals(key)) {
            return TextUtils.isEmpty(data) ? "500" : data;
        }
        if ("TouOil".equals(key)) {
            return TextUtils.isEmpty(data) ? "10" : data;
        }
        if ("OilNum".equals(key) && TextUtils.isEmpty(data)) {
            return "25";
        }
        return data;
    }
}
