/*
 * Shows the live channels in a RecyclerView, optionally with native-ad slots mixed in, and can
 * show an interstitial ad before navigating away. onCreateView creates the AdManager and observes
 * the view model's channel list. Each emission keeps only the live channels and picks an adapter
 * mode from list_ads. onResume preloads an interstitial for the configured before-video provider,
 * and onMessage records the load result in adLoaded. navigate stores its target in pendingAction
 * and then either navigates at once or shows the ad, and onClose navigates to the stored action.
 */
package com.ralrito.livesports.tv.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.AppAd
import com.ralrito.livesports.tv.models.Channel
import app.ads2.AdManager
import app.billing.AdsConfig
import app.billing.BillingMarker
import app.billing.CategoryNavigator
import app.billing.SkuCallbacks
import app.channel.ad.ChannelAdapter
import app.events.observer.AppAdsObserver
import app.events.observer.ChannelPriorityComparator
import app.splash.ip.CategoryItem
import app.ui.binding.ChannelListBinding
import java.util.Collections
import androidx.databinding.DataBindingUtil

class ChannelsFragment : Fragment(), CategoryNavigator, SkuCallbacks, BillingMarker {
    var binding: ChannelListBinding? = null
    val viewModel: CategoryItem by viewModels()
    lateinit var manager: AdManager
    /**
     * Read when the list is built and when navigating; null or empty means no ad slots and
     * navigation without an ad. Nothing in this class assigns it.
     */
    var list_ads: List<AppAd>? = null
    /**
     * Holds the most recent destination passed to navigate; this class never clears it, so every
     * onClose call navigates to it again.
     */
    var pendingAction : NavDirections? = null
    /**
     * Set only by onMessage; while true, navigate shows the "beforevideo" ad instead of navigating
     * directly.
     */
    var adLoaded: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_channels, container, false);
        binding = DataBindingUtil.bind(view)
        // The `!!` throws if the fragment has no context at this point, so the manager is always
        // initialised before the observers or onResume use it.
        manager = context?.let { AdManager(it,requireActivity(), this) }!!
        Log.d("messsssssssssss", "facebook")
        Log.d("messsssssssssss", "facebook")
        if (viewModel != null) {
            viewModel!!.channels
                .observe(viewLifecycleOwner,
                    Observer<List<Channel?>> { list ->
                        Log.d("mess", "facebook")
                        // A null or empty emission returns early and leaves the current adapter
                        // and its rows unchanged.
                        if (list == null || list.isEmpty()) {
                            return@Observer
                        }
                        Log.d("messsssssssssss", "facebook3")
                        val channels= ArrayList<Channel>()

                        // Sorting happens before the live filter, so the live channels keep their
                        // priority order.
                        Collections.sort(list, ChannelPriorityComparator)

                        // Null channels and channels whose getLive() is false or null are dropped.
                        for (channel in list) {
                            if (channel != null) {
                                if (channel.getLive() == true) {
                                    channels.add(channel)
                                }
                            }
                        }

                        // With no ad list, only the live channels are shown, with no ad slots.
                        if (list_ads == null || list_ads!!.isEmpty()) {
                            Log.d("messsssssssssss", "facebook9${list_ads?.size}")
                            binding?.channelRecyclerView?.setLayoutManager(LinearLayoutManager(getContext()))
                            binding?.channelRecyclerView?.setAdapter(ChannelAdapter(requireContext(), channels, "", this, this))
                        } else {
                            // The provider of the last enabled ad with a "Native" location decides the list layout
                            var type: String? = "none"
                            if (list_ads != null && !list_ads!!.isEmpty()) {
                                for (ad in list_ads!!) {
                                    if (ad!!.getEnable() == true) {
                                        if (ad!!.getAd_locations() != null) {
                                            for (location in ad!!.getAd_locations()!!) {
                                                if (location!!.getTitle().equals("Native", ignoreCase = true)) {
                                                    type = ad!!.getAd_provider().toString()
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // A null entry marks a slot for a native ad
                            val finalList = ArrayList<Channel?>()
                            // A null slot goes before every channel whose index gives remainder 1
                            // when divided by 5. For six channels this gives [c0, null, c1, c2,
                            // c3, c4, c5], and for eleven the slots fall before c1 and c6. A
                            // single channel gets its slot after it: [c0, null].
                            for (i in channels.indices) {
                                if (channels[i].getLive()!!) {
                                    if ((i % 5) == 1) {
                                        finalList.add(null)
                                    }
                                    finalList.add(channels[i])
                                    if (channels.size == 1) {
                                        if (i == 0) finalList.add(null)
                                    }
                                }
                            }
                            Log.d("messsssssssssss", "facebook4")

                            // Matching ignores case, so "Facebook" and "FACEBOOK" both take this
                            // branch and receive the list with null slots.
                            if (type.equals("facebook", ignoreCase = true)) {
                               Log.d("messsssssssssss", "facebook5")
                                val adapter = context?.let {
                                    ChannelAdapter(
                                        it,finalList, "facebook",this,this
                                    )
                                }!!
                                binding?.channelRecyclerView?.setLayoutManager(LinearLayoutManager(getContext()))
                                val animator: RecyclerView.ItemAnimator? = binding?.channelRecyclerView?.getItemAnimator()
                                // A change duration of zero turns off the change animation on this
                                // list's rows.
                                animator?.changeDuration = 0
                                binding?.channelRecyclerView?.setAdapter(adapter)
                            } else if (type.equals("admob", ignoreCase = true)) {
                                Log.d("messsssssssssss", "facebook6")
                                val adapter = context?.let {
                                    ChannelAdapter(
                                        it,finalList, "admob",this,this
                                    )
                                }!!
                                binding?.channelRecyclerView?.setLayoutManager(LinearLayoutManager(getContext()))
                                binding?.channelRecyclerView?.setAdapter(adapter)
                            } else {
                                Log.d("messsssssssssss", "facebook7")
                                val adapter = context?.let {
                                    ChannelAdapter(
                                        it,channels, "",this,this
                                    )
                                }!!

                                binding?.channelRecyclerView?.setLayoutManager(LinearLayoutManager(getContext()))
                                binding?.channelRecyclerView?.setAdapter(adapter)
                            }

                        }
                    }
                )

        }
        if (AdsConfig.AdHelper.middleProvider.equals("startapp", true)) {
            // No extra setup is done here for this provider
        }

        // liveData is observed with this fragment passed to AppAdsObserver, and it is tied to the
        // view lifecycle like the channel observer.
        viewModel.liveData.observe(viewLifecycleOwner, AppAdsObserver(this))
        return view
    }

    /**
     * pendingAction is stored first, so onClose can finish the navigation after the ad.
     */
    override fun navigate(action: NavDirections) {
        pendingAction = action
        if (!adLoaded) {
            Log.d("message_navigate", "yes44")
            findNavController(this).navigate(action)
        }else if(adLoaded){
            Log.d("message_navigate", "yes45")
            // With no context nothing happens, not even navigation. With a non-empty ad list no
            // navigation happens here, and it is left to onClose.
            context?.let {
                val ads = list_ads
                // With no ads to show, navigation happens at once.
                if(ads != null){
                    manager!!.showAd(it, "beforevideo",ads)
                }
                if (ads.isNullOrEmpty()) findNavController(this).navigate(action)
            }
        }
    }


    /**
     * Runs on every resume, so an interstitial for the configured provider is requested again each
     * time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (AdsConfig.AdHelper.beforeVideoProvider.equals("admob",true)) {
            if (context != null) {
                manager!!.loadAdMobInterstitial(requireContext())
            }
        }else if(AdsConfig.AdHelper.beforeVideoProvider.equals("facebook",true)){
            if (context != null) {
                manager!!.loadFacebookInterstitial(requireContext())
            }
        }else if(AdsConfig.AdHelper.beforeVideoProvider.equals("chartboost",true)){
            if (context != null) {
                val adContext = requireContext()
                manager!!.cacheChartboostAd(adContext)
            }
        }else if(AdsConfig.AdHelper.beforeVideoProvider.equals("startapp",true)){
            // No interstitial is preloaded for this provider
        }
    }

    /**
     * Only the exact strings "success" and "failed" change the flag; any other message leaves it
     * as it was.
     */
    override fun onMessage(message: String) {
        if(message.equals("success")){
            adLoaded = true
        } else if(message.equals("failed")){
            adLoaded = false;
        }
    }


    /**
     * Does nothing until navigate has been called at least once.
     */
    override fun onClose() {
        if (pendingAction != null) {
            findNavController(this).navigate(pendingAction!!)
        }

    }

    companion object {
        /**
         * postValue can be called from any thread, and the observer receives the value on the main
         * thread. The list is copied into a mutable list, and a null list reaches the observer as
         * null, which it ignores.
         */
        fun bindChannelList(fragment: ChannelsFragment, channels: List<Channel>?) {
            fragment.viewModel.channels.postValue(channels?.toMutableList())
        }
    }
}
