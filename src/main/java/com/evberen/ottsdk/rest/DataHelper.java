/*
 * Keeps one shared DataHelper that holds a Gson instance, and uses it to turn each element of a
 * JSONArray into an instance of the requested class, in array order.
 */
package com.evberen.ottsdk.rest;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns JSON the app holds (settings, cached answers) into the SDK's models.
 */
public class DataHelper {
    private static DataHelper instance;
    private final Gson gson = new Gson();

    public static DataHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DataHelper();
        }
        return instance;
    }

    public <T> List<T> getDataFromArray(JSONArray array, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optString gives an object element as its JSON text, which Gson then parses. An empty
            // array yields an empty list.
            list.add(gson.fromJson(array.optString(i), type));
        }
        return list;
    }
}
