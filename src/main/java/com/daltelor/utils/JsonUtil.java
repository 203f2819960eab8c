package com.daltelor.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON through Gson.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /** The list the JSON holds, or null when it is empty or not valid. */
    public static <T> List<T> toList(String json, TypeToken<List<T>> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
