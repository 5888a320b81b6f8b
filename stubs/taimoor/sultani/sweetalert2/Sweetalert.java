// Stand-in for the Sweetalert dialog library, which no reachable registry serves:
// a plain alert dialog with a title, a text and a confirm button that closes it.
package taimoor.sultani.sweetalert2;

import android.app.AlertDialog;
import android.content.Context;

public class Sweetalert {
    private final AlertDialog.Builder builder;

    public Sweetalert(Context context, int alertType) {
        builder = new AlertDialog.Builder(context);
    }

    public Sweetalert setTitleText(String text) {
        builder.setTitle(text);
        return this;
    }

    public Sweetalert setContentText(String text) {
        builder.setMessage(text);
        return this;
    }

    public Sweetalert setConfirmText(String text) {
        builder.setPositiveButton(text, null);
        return this;
    }

    public void show() {
        builder.show();
    }
}
