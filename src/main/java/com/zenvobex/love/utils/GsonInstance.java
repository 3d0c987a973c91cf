/*
 * Keeps a single Gson for the process, built eagerly when the class loads.
 */
package com.zenvobex.love.utils;

import com.google.gson.Gson;

/**
 * One shared Gson.
 */
public class GsonInstance {
    /**
     * Created during class initialisation, so no locking is needed on first use.
     */
    private static final GsonInstance INSTANCE = new GsonInstance();
    private final Gson gson = new Gson();

    public static GsonInstance getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
