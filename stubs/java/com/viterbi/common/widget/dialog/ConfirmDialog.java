/* Stand-in for the maker's base library com.viterbi.common (no registry serves it): a confirm dialog's answers. */
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void cancel();

        void confirm();
    }
}
