/*
 * Navigation action from the events screen to the channels screen. It packs the optional event and
 * category into a Bundle under "GetEvent" and "GetCategories".
 */
package app.events.observer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.Category
import com.ralrito.livesports.tv.models.Event
import java.io.Serializable

data class EventsToChannelsDirections(
    val event: Event? = null,
    val category: Category? = null
) : NavDirections {

    /**
     * The navigation graph resolves this action id to the channels destination.
     */
    override fun getActionId(): Int {
        return R.id.action_eventsFragment_to_channelsFragment
    }

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Checks the declared class, not the value, so a null event is still stored under the key
        // as null. If Event were neither Parcelable nor Serializable, the key would be left out.
        if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
            result.putParcelable("GetEvent", event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
            result.putSerializable("GetEvent", event as Serializable?)
        }
        // Category uses the same class check, so a null category is also stored under its key.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            result.putParcelable("GetCategories", category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            result.putSerializable("GetCategories", category as Serializable?)
        }
        return result
    }

    /**
     * Labels each value with its Bundle key.
     */
    override fun toString(): String {
        return "ActionEventsFragmentToChannelsFragment(GetEvent=" + event + ", GetCategories=" + category + ")"
    }
}
