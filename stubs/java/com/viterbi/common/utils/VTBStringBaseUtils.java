/* Stand-in for the maker's base library com.viterbi.common (no registry serves it): asset text. */
package com.viterbi.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;

public class VTBStringBaseUtils {
    /** The asset's text, or null when it cannot be read. */
    public static String getJson(String assetName, Context context) {
        try {
            return ConvertUtils.inputStream2String(context.getAssets().open(assetName), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
