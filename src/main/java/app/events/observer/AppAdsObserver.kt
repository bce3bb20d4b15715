package app.events.observer

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ralrito.livesports.tv.models.DataModel
import com.ralrito.livesports.tv.ui.fragments.ChannelsFragment

class AppAdsObserver<T>(val channelsFragment: ChannelsFragment) : Observer<T> {

    override fun onChanged(result: T) {
        // A value that is not a DataModel fails this cast with ClassCastException.
        val data = result as DataModel?

        if (data != null) {
            // Keep the ads list on the fragment
            channelsFragment.list_ads = data.app_ads // This is the ads list
            // Reads the fragment's arguments lazily, so this needs the fragment to already have
            // arguments.
            val args: ChannelsFragmentArgs by channelsFragment.navArgs()

            // Channels come from the passed event, else from the passed category
            if (args.event != null) {
                // If an event is present but has no channels, nothing is bound and the category is
                // not tried.
                args.event?.channels?.let { channels ->
                    ChannelsFragment.bindChannelList(channelsFragment, channels)
                }
            } else {
                args.category?.let { category ->
                    ChannelsFragment.bindChannelList(channelsFragment, category.channels)
                }
            }
        }
    }
}
