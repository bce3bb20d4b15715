/*
 * Handles a dialog button press for MainActivity according to the action code fixed at
 * construction, ignoring the pressed button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralrito.livesports.tv.MainActivity;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ Object activity;

    public MainDialogClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }

    // action 0 opens the store page of the app, action 1 closes the app
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // With action 0 this falls through to an ACTION_VIEW intent whose URL ends with
        // getPackageName(), so it targets the running package; startActivity throws
        // ActivityNotFoundException if nothing can handle it.
        if (this.action != 0) {
            if (this.action != 1) {
                // Codes other than 0 and 1 throw NullPointerException.
                throw null;
            }
            ((MainActivity) this.activity).finishAffinity();
            return;
        }
        ((MainActivity) activity).startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + ((MainActivity) this.activity).getPackageName())));
    }
}
