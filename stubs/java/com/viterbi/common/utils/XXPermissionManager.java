/* Stand-in for the maker's base library com.viterbi.common (no registry serves it): runtime permissions. */
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.Map;

public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean result);
    }

    /**
     * With every permission granted, requestResult(true) at once; else a confirm popup with msg and
     * each asked permission's prompt, then the system's request, and requestResult(whether all
     * were granted).
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(ComponentActivity activity, boolean showPrompt, boolean showConfirm,
                                                               String title, String msg, boolean cancelable, Map<String, String> prompts,
                                                               PermissionListener listener, String... permissions) {
        StringBuilder text = new StringBuilder(msg);
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (prompts.containsKey(permission)) {
                text.append("\n\n").append(prompts.get(permission));
            }
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(activity, title, text.toString(), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {
                listener.requestResult(false);
            }

            @Override
            public void confirm() {
                @SuppressWarnings("unchecked")
                ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager",
                        new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                            launcher[0].unregister();
                            listener.requestResult(!result.containsValue(false));
                        });
                launcher[0].launch(permissions);
            }
        });
    }
}
