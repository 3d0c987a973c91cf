/* Stand-in for the maker's base library com.viterbi.common (no registry serves it): a dialog that shows one image. */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

public class ImageExhibitionDialog extends Dialog {

    private ImageExhibitionDialog(Context context) {
        super(context);
        setContentView(new ImageView(context));
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageExhibitionDialog create() {
            return new ImageExhibitionDialog(context);
        }
    }
}
