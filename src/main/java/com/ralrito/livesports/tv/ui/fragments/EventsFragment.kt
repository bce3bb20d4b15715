/*
 * Shows the loaded events in a scaling carousel and sends category selections through an optional
 * interstitial ad before navigating. The fragment shares the CategoryItem view model with its
 * parent and registers itself as that model's navigator. It also observes the model's event and
 * connection data. AdManager reports load results through onMessage, which sets adLoaded.
 * navigate() stores the requested action and either navigates at once or shows the "middle" ad.
 * onClose() then performs the stored action. The floating button reloads the model and shows a
 * progress dialog while its loading flag is true.
 */
package com.ralrito.livesports.tv.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.AppAd
import app.ads2.AdManager
import app.billing.AdsConfig
import app.billing.CategoryHolder
import app.billing.CategoryNavigator
import app.billing.PurchaseCallbacks
import app.billing.SkuCallbacks
import app.channel.ad.EventPagerAdapter
import app.events.observer.ConnectionObserver
import app.events.observer.EventsObserver
import app.splash.ip.CategoryItem
import app.ui.binding.CycleCategoryLayoutBinding
import com.kaopiz.kprogresshud.KProgressHUD

class EventsFragment : Fragment(), PurchaseCallbacks, SkuCallbacks, CategoryNavigator {

    lateinit var binding: CycleCategoryLayoutBinding
    lateinit var manager: AdManager

    /**
     * Set to true only by onMessage("success"); reset to false each time the view is created.
     */
    var adLoaded: Boolean = false

    var progressDialog: KProgressHUD? = null
    /**
     * Only read in navigate(); while it is null, a selection made with adLoaded true neither shows
     * an ad nor navigates.
     */
    var list_ads: List<AppAd>? = null
    /**
     * Kept after use, so every later onClose() navigates again with the last selected action.
     */
    var pendingAction: NavDirections? = null
    var afterVideo: String? = null
    var beforeVideo: String? = null
    var locationMiddle: String? = null

    // the view model is shared with the parent fragment
    val modelEvent by lazy {
        // Lazy, so it is first resolved in onCreateView; parentFragment!! throws if this fragment
        // is not hosted inside another fragment.
        ViewModelProvider(parentFragment!!)[CategoryItem::class.java]
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewRoot = inflater.inflate(R.layout.fragment_events, container, false)

        // The !! throws if the inflated layout has no data-binding root.
        binding = DataBindingUtil.bind(viewRoot)!!
        binding.item = modelEvent


        //setting category listener
        modelEvent.navigator = this
        // Cleared so a recreated view does not trust an ad load reported to an earlier view.
        adLoaded = false

        //binding the data with ui and making it reactive through live data
        binding.lifecycleOwner = this

        //getting the instance of new Ad
        manager = context?.let { AdManager(it, requireActivity(), this) }!!

        binding.run {

            // Pages animate over 400 ms with an overshoot and are scaled between 0.5 and 0.8 of
            // full size.
            cyclePager?.let {
                it.scrollDuration = 400
                it.interpolator =
                    AnimationUtils.loadInterpolator(
                        context,
                        android.R.anim.overshoot_interpolator
                    )
                it.isMediumScaled = false
                it.maxPageScale = 0.8f
                it.minPageScale = 0.5f
                it.centerPageScaleOffset = 30f
                it.minPageScaleOffset = 5f
            }

        }

        //getting all loaded events through CategoryHolder
        val events = CategoryHolder.events
        events.let { itm ->
            itm?.let { list ->
                if (list.size > 0) {
                    // The adapter is only attached when CategoryHolder.events is non-null and
                    // non-empty; otherwise the pager is left without one.
                    val adapter = EventPagerAdapter(list, this, requireContext())
                    binding.cyclePager.adapter = adapter
                }
            }
        }

        //observing the events live data
        modelEvent.liveData.observe(viewLifecycleOwner, EventsObserver(this))

        //observing the connection live data
        modelEvent.connectionLiveData.observe(viewLifecycleOwner, ConnectionObserver(this))

        binding.floatingActionButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                progressDialog = AdsConfig.AdHelper.createProgressDialog(requireContext())

                // Dropping earlier observers first stops each tap from stacking another observer
                // on the same LiveData.
                modelEvent.loading.removeObservers(viewLifecycleOwner)
                modelEvent.reload()
                modelEvent.loading.observe(viewLifecycleOwner, object : Observer<Any> {
                    override fun onChanged(isLoading: Any) {
                        // The cast throws if loading ever emits something other than a Boolean.
                        if (!(isLoading as Boolean)) {
                            Log.d("messaagesssss", "yes2")
                            progressDialog?.dismiss()
                        } else {
                            Log.d("messaagesssss", "yes")
                            progressDialog?.show()
                        }
                    }
                })
            }
        })


        return viewRoot

    }

    override fun onStart() {
        super.onStart()


    }


    // navigate action for the category selection
    override fun navigate(action: NavDirections) {
        pendingAction = action
        // Without a loaded ad, the action is followed immediately, as long as no earlier
        // navigation has moved away from this screen.
        if (!adLoaded) {

            Log.d("message_navigate", "yes44")
            //if no ad found just navigate to next screen
            val currentDestinationId = findNavController().currentDestination?.id
            // Navigating from another destination would fail to resolve the action, so the call is
            // skipped in that case.
            if (currentDestinationId == R.id.eventsFragment)
                findNavController().navigate(action)

        } else if (adLoaded) {
            Log.d("message_navigate", "yes45")


            //show ad if available go with the ad interface
            context?.let {
                // The ad is shown with the "middle" placement; navigation then waits for
                // onClose().
                list_ads?.let { ads ->
                    manager.showAd(it, "middle", ads)
                }
            }

        }
    }

    // when ad loaded successfully observe for the loaded status of ad
    override fun onMessage(value: String) {
        // Any other message leaves adLoaded unchanged.
        if (value == "success") {
            adLoaded = true
        } else if (value == "failed") {
            adLoaded = false
        }
    }

    //when ad closed then opens the navigation link back
    override fun onClose() {
        if (pendingAction != null) {
            val currentDestinationId = findNavController().currentDestination?.id
            // The same destination check as in navigate() guards against following the action
            // after this screen has already been left.
            if (currentDestinationId == R.id.eventsFragment) {
                pendingAction?.let { findNavController().navigate(it) }
            }
        }
    }

    override fun onSelected(message: String) {

    }

    override fun onShow() {

    }

    override fun onHide() {

    }


}
