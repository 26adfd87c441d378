/*
 * Plain Dialog showing the dialog_loading layout in the loading_dialog style. It inflates its own
 * view with no parent and is not cancelled by a touch outside it.
 */
package mh.qiqu.cy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import mh.qiqu.cy.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View bView = inflater.inflate(R.layout.dialog_loading, null);
        setContentView(bView);
        setCanceledOnTouchOutside(false);
    }
}
