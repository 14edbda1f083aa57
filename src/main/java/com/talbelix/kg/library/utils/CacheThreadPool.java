/*
 * Shares one cached thread pool across the app, made when the class loads; its threads start on
 * demand and are reused.
 */
package com.talbelix.kg.library.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CacheThreadPool {
    private static final CacheThreadPool instance = new CacheThreadPool();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static CacheThreadPool getInstance() {
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
