// Stand-in for the maker's ad SDK (com.yingyongduoduo.ad): a text dialog with one or two buttons.
package com.yingyongduoduo.ad.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogTextViewBuilderAD {
    private final AlertDialog alertDialog;

    private DialogTextViewBuilderAD(Builder builder, boolean cancelable) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.message)
                .setCancelable(cancelable)
                .setPositiveButton(builder.oneButton, (d, which) -> {
                    if (builder.listener != null) builder.listener.oneClick();
                });
        if (builder.twoButton != null) {
            dialog.setNegativeButton(builder.twoButton, (d, which) -> {
                if (builder.listener != null) builder.listener.twoClick();
            });
        }
        alertDialog = dialog.show();
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final String message;
        private final String oneButton;
        private String twoButton;
        private DialogOnClickListener listener;

        public Builder(Context context, String title, String message, String oneButton) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.oneButton = oneButton;
        }

        public Builder twoButton(String text) {
            twoButton = text;
            return this;
        }

        public Builder listener(DialogOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** Builds the dialog and shows it. */
        public DialogTextViewBuilderAD build(boolean cancelable) {
            return new DialogTextViewBuilderAD(this, cancelable);
        }
    }

    public interface DialogOnClickListener {
        void oneClick();

        void twoClick();
    }

    /** A listener whose clicks do nothing until overridden. */
    public static class ListenerRealize implements DialogOnClickListener {
        @Override
        public void oneClick() {
        }

        @Override
        public void twoClick() {
        }
    }
}
