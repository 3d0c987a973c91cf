/*
 * Stops an EditText from opening the soft keyboard when it gains focus, or explicitly shows the
 * keyboard for it. The hiding path picks a method by API level and calls it through reflection.
 */
package com.zenvobex.love.utils;

import android.app.Activity;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    public static void hideSoftInput(EditText editText) {
        final int sdkInt = Build.VERSION.SDK_INT;
        String methodName = null;
        // API 16 and up use setShowSoftInputOnFocus, and API 14–15 use setSoftInputShownOnFocus.
        // Earlier versions get no method name and fall back to TYPE_NULL.
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                // The method is looked up on EditText with a boolean parameter, and invoking it
                // with false turns off showing the keyboard on focus.
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // Fallback when the method is missing or the call fails; TYPE_NULL stops the
                // keyboard but also changes the field's input type.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flags value 0 asks for a plain show with no extra flags.
        imm.showSoftInput(editText, 0);
    }
}
