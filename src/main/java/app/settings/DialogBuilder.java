package app.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

/** Builds an alert dialog from its {@link DialogParams}. */
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public void setTitle(int titleId) {
        params.title = params.context.getText(titleId);
    }

    public void setMessage(int messageId) {
        params.message = params.context.getText(messageId);
    }

    public void setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        params.adapter = adapter;
        params.listener = listener;
    }

    public void setView(View view) {
        params.view = view;
    }

    public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
    }

    public void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
    }

    public void setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        params.neutralText = params.context.getText(textId);
        params.neutralListener = listener;
    }

    public AlertDialog create() {
        DialogParams p = params;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context).setTitle(p.title).setMessage(p.message)
                .setView(p.view).setCancelable(p.cancelable).setOnDismissListener(p.dismissListener)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .setNeutralButton(p.neutralText, p.neutralListener);
        if (p.items != null) {
            builder.setItems(p.items, p.listener);
        } else if (p.adapter != null) {
            builder.setAdapter(p.adapter, p.listener);
        }
        return builder.create();
    }

    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
