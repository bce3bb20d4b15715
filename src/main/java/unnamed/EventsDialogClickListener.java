/*
 * Handles a dialog button press for an EventsFragment, with the action code set at construction
 * selecting between reloading the fragment's event model and calling finishAffinity on its
 * activity; the pressed button index is never consulted.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.ralrito.livesports.tv.ui.fragments.EventsFragment;

public final class EventsDialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int action;
    /**
     * Stored as Object and cast to EventsFragment at click time, so a mismatched type shows up
     * only then as ClassCastException.
     */
    public final /* synthetic */ Object fragment;

    public EventsDialogClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    // action 0 reloads the events, action 1 closes the app
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int currentAction = this.action;
        if (currentAction == 0) {
            EventsFragment eventsFragment = (EventsFragment) this.fragment;
            eventsFragment.getModelEvent().reload();
        } else {
            if (currentAction != 1) {
                // Any other code throws NullPointerException.
                throw null;
            }
            Activity activity = ((EventsFragment) this.fragment).getActivity();
            // If getActivity() gives null, the click does nothing.
            if (activity != null) {
                activity.finishAffinity();
            }
        }
    }
}
