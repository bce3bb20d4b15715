/*
 * A fragment that plays one HLS stream, from the nav argument's url, in an ExoPlayer. It hands
 * playback to a cast device when a cast session exists and fills banner slots according to the ad
 * data. The player is built in onCreateView and released in onDestroyView, and the cast session
 * listener lives from onResume to onPause. The cast, gesture, controller and ad-data helpers each
 * receive the fragment and drive it through mediaLocation, refreshUi and loadAds.
 */
package com.ralrito.livesports.tv.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.billing.AdsConfig
import app.player.AppAdsObserver
import app.player.CastSessionListener
import app.player.ControllerVisibilityHandler
import app.player.NoOpAdCallback
import app.player.NoOpAdListener
import app.player.PlayerScreenArgs
import app.player.ScreenGestureHandler
import app.player.StartAppBannerListener
import app.splash.ip.CategoryItem
import app.ui.binding.PlayerLayoutBinding
import com.facebook.ads.AdSize
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.AppAd
import com.startapp.android.publish.ads.banner.Banner

/**
 * Plays the channel's stream, with the cast button and the "location2top"/"location2bottom" banners.
 */
class PlayerScreen : Fragment() {
    lateinit var binding: PlayerLayoutBinding
    /**
     * Scoped to the activity, so it is the same view model the activity holds and no second
     * details load starts.
     */
    val viewModel: CategoryItem by activityViewModels()
    /**
     * Null before onCreateView and after onDestroyView, so callers outside that window must use
     * safe calls.
     */
    var player: SimpleExoPlayer? = null
    var menuItem: MenuItem? = null
    var castSession: CastSession? = null
    /**
     * A new listener is made in each onResume. onPause removes the last one made, relying on
     * onResume always running before it.
     */
    var castSessionListener: CastSessionListener? = null
    var playerState = PlayerState.IDLE
    // The setter's JVM name differs from setMediaLocation below, which callers use as well.
    @set:JvmName("assignMediaLocation")
    var mediaLocation = MediaLocation.LOCAL
    /**
     * Set from the nav argument; the player reads it as an HLS address.
     */
    var contentId: String? = null
    var appAds: List<AppAd>? = null

    enum class PlayerState { IDLE, PLAYING }

    enum class MediaLocation { LOCAL, REMOTE }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.player_layout, container, false)
        contentId = PlayerScreenArgs.fromBundle(requireArguments()).url
        val toolbar = binding.root.findViewById<Toolbar>(R.id.my_toolbar)
        // The menu must be inflated first, because the cast helper looks up media_route_menu_item
        // in it.
        toolbar.inflateMenu(R.menu.player_menu)
        menuItem = CastButtonFactory.setUpMediaRouteButton(requireContext(), toolbar.menu, R.id.media_route_menu_item)
        player = SimpleExoPlayer.Builder(requireContext()).build()
        // The url is parsed as an HLS playlist fetched over HTTP data sources. prepare starts
        // buffering, and playWhenReady begins playback once enough is ready.
        player!!.setMediaSource(
            HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(Uri.parse(contentId)))
        )
        player!!.prepare()
        player!!.playWhenReady = true
        binding.playerview.player = player
        binding.playerview.setOnTouchListener(ScreenGestureHandler(this, context))
        binding.playerview.setControllerVisibilityListener(ControllerVisibilityHandler(this))
        // Tied to the view's lifecycle, so the observer stops with the view. An answer that has
        // already loaded is delivered as soon as observation starts.
        viewModel.liveData.observe(viewLifecycleOwner, AppAdsObserver(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        castSessionListener = CastSessionListener(this)
        CastContext.getSharedInstance(requireContext()).sessionManager
            .addSessionManagerListener(castSessionListener!!, Session::class.java)
    }

    override fun onPause() {
        CastContext.getSharedInstance(requireContext()).sessionManager
            .removeSessionManagerListener(castSessionListener!!, Session::class.java)
        super.onPause()
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }

    fun setMediaLocation(location: MediaLocation) {
        mediaLocation = location
    }

    // The local player plays while the stream is not on a cast device.
    fun refreshUi() {
        // REMOTE pauses local playback by clearing playWhenReady. LOCAL sets it again, which
        // resumes without a new prepare.
        player?.playWhenReady = mediaLocation == MediaLocation.LOCAL
    }

    // Loads the banner of the location's provider into the top or bottom views.
    fun loadAds(context: Context, location: String, ads: List<AppAd>) {
        // Any location other than location2top fills the bottom slots, for example location2bottom
        // or a misspelt name.
        val top = location == "location2top"
        val provider = AdsConfig.AdHelper.findAdProvider(ads, location)
        // Provider names match ignoring case, so Admob and ADMOB both pick the AdMob views. A name
        // that matches none loads nothing and leaves the views as inflated.
        if (provider.equals("admob", true)) {
            val adView = if (top) binding.adViewTop else binding.adViewBottom
            adView.adListener = if (top) NoOpAdListener() else NoOpAdCallback()
            adView.visibility = View.VISIBLE
            adView.loadAd(AdRequest.Builder().build())
        } else if (provider.equals("facebook", true)) {
            // A new view is built on each call and added to the slot's container.
            val fbAdView = com.facebook.ads.AdView(context, AdsConfig.AdHelper.facebookBannerId, AdSize.BANNER_HEIGHT_50)
            (if (top) binding.fbAdViewTop else binding.fbAdViewBottom).addView(fbAdView)
            fbAdView.loadAd(fbAdView.buildLoadAdConfig().build())
        } else if (provider.equals("amazon", true)) {
            (if (top) binding.amazonAdViewUpper else binding.amazonAdViewLower).loadAd()
        } else if (provider.equals("startapp", true)) {
            (if (top) binding.startAppLayoutTop else binding.startAppLayoutLower).visibility = View.VISIBLE
            binding.root.findViewById<Banner>(if (top) R.id.startAppBannertop else R.id.startAppBannerlower)
                .setBannerListener(StartAppBannerListener())
        }
    }
}
