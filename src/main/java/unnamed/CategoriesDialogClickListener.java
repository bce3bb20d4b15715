/*
 * Handles a dialog button press for a CategoriesFragment, with the action code fixed at
 * construction choosing between reloading its home view model and calling finishAffinity on its
 * activity; the pressed button index is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.ralrito.livesports.tv.ui.fragments.CategoriesFragment;

public final class CategoriesDialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int action;
    /**
     * Held as Object and cast to CategoriesFragment only when clicked, so a wrong type fails then
     * with ClassCastException.
     */
    public final /* synthetic */ Object fragment;

    public CategoriesDialogClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    // action 0 reloads the categories, action 1 closes the app
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.action != 0) {
            if (this.action != 1) {
                // Codes other than 0 and 1 throw NullPointerException.
                throw null;
            }
            Activity activity = ((CategoriesFragment) this.fragment).getActivity();
            // If getActivity() gives null, the click does nothing.
            if (activity != null) {
                activity.finishAffinity();
                return;
            }
            return;
        }
        ((CategoriesFragment) this.fragment).getHomeViewModel().reload();
    }
}
