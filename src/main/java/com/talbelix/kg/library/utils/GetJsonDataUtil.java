/*
 * Reads a text file from the app's assets into one string. Lines are appended without their line
 * breaks. On an IOException the stack trace is printed and the text read so far, possibly empty,
 * is returned.
 */
package com.talbelix.kg.library.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();

        AssetManager assets = context.getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName)))) {

            String line;
            while((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }
}
