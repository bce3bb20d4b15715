/*
 * Hosts the bottom-navigation screen, shows a one-time notice, copies ad and API settings from a
 * native string array into AdsConfig.AdHelper, then starts Chartboost and a background
 * FirebaseSetupTask. Navigation changes update back_check, so Back on the events screen asks
 * before leaving. On each resume it checks for a VPN and, like showNoInternet, swaps the bottom
 * navigation for the ad-block layout. onMessage, called through SkuCallbacks, shows the "start" ad
 * at most once, and only after a "success" message with a non-empty list_ads.
 */
package com.ralrito.livesports.tv

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.ads.DataChangeObserver
import app.ads.FirebaseSetupTask
import app.ads.ModelObserver
import app.ads.NoOpDialogClickListener
import app.ads2.AdManager
import app.billing.AdsConfig
import app.billing.SkuCallbacks
import app.splash.ip.CategoryItem
import app.ui.binding.ActivityMainBinding
import com.facebook.ads.AdView
import com.ralrito.livesports.tv.models.AppAd
import com.ralrito.livesports.tv.utill.SharedPref
import com.chartboost.sdk.Chartboost
import com.kaopiz.kprogresshud.KProgressHUD
import unnamed.MainDialogClickListener

class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener, SkuCallbacks {
    var manager: AdManager? = null
    var progressDialog: KProgressHUD? = null
    var context: Context? = null

    /**
     * True only while the current destination is eventsFragment; onBackPressed reads it to choose
     * between the exit dialog and normal back navigation.
     */
    var back_check = false
    var navController: NavController? = null
    lateinit var binding: ActivityMainBinding
    var fbAdConfig: AdView.AdViewLoadConfig? = null
    var fbAdView: AdView? = null
    /**
     * Counts start ads shown by onMessage; once it is above 0, no further start ad is shown.
     */
    var count = 0
    var splashTime: String = "0"
    /**
     * Ad list handed to manager.showAd; onMessage treats null and empty the same way and shows
     * nothing.
     */
    var list_ads: List<AppAd>? = null
    var buttonLink: String = ""
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination,
        arguments: Bundle?
    ) {
        // Set again on every destination change, so leaving eventsFragment clears it.
        back_check = if (destination.id == R.id.eventsFragment) {
            true
        } else {
            false
        }
    }

    override fun onClose() {}

    // While a VPN is connected the ad-block layout replaces the bottom navigation.
    private fun updateNetworkStatus() {
        val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no VPN network this returns null, and the safe call turns that into false.
        val networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_VPN)
        val vpn = networkInfo?.isConnectedOrConnecting == true
        if (vpn) {
            // Skips rewriting the views when the layout is already showing.
            if (binding.adblockLayout.visibility != View.VISIBLE) {
                binding.adblockLayout.visibility = View.VISIBLE
                binding.bottomNav.visibility = View.INVISIBLE
            }
        } else {
            // Runs on every resume without a VPN, which also undoes an earlier showNoInternet
            // call.
            binding.adblockLayout.visibility = View.GONE
            binding.bottomNav.visibility = View.VISIBLE
        }
        Log.d(
            "Executed",
            "Application executed : " + connMgr.getNetworkInfo(ConnectivityManager.TYPE_VPN)
                ?.isConnectedOrConnecting
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        context = this
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        progressDialog = AdsConfig.AdHelper.createProgressDialog(this)
        // The activity is passed as both host and SkuCallbacks receiver, so the manager's results
        // arrive in onMessage and onClose.
        manager = AdManager(context!!, this, this)
        // The flag is set right after the dialog is shown, so the notice won't reappear even if it
        // is dismissed without tapping Okay.
        if (!SharedPref.noticeShown) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("This app only shows the live matches. Links of all the live matches will appear in this app approximately an hour before the match starts.")
            builder.setPositiveButton("Okay", NoOpDialogClickListener)
            builder.create().show()
            SharedPref.noticeShown = true
        }
        // The native call is made again for each index; an array too short for an index throws,
        // while a null array gives the text "null" through toString.
        Log.d("string_data", "" + getStringArray()?.get(3))
        AdsConfig.AdHelper.apiId = getStringArray()?.get(7).toString()
        AdsConfig.AdHelper.apiAuthToken = getStringArray()?.get(8).toString()
        AdsConfig.AdHelper.adMobInterstitialId = getStringArray()?.get(2).toString()
        AdsConfig.AdHelper.facebookInterstitialId = getStringArray()?.get(3).toString()
        AdsConfig.AdHelper.facebookBannerId = getStringArray()?.get(1).toString()
        AdsConfig.AdHelper.chartboostAppId = getStringArray()?.get(4).toString()
        AdsConfig.AdHelper.chartboostAppSignature = getStringArray()?.get(5).toString()
        AdsConfig.AdHelper.adMobNativeId = getStringArray()?.get(9).toString()
        AdsConfig.AdHelper.facebookNativeId = getStringArray()?.get(10).toString()
        AdsConfig.AdHelper.amazonAppKey = getStringArray()?.get(11).toString()
        // This must follow the assignments above because it reads chartboostAppId and chartboostAppSignature.
        Chartboost.startWithAppId(context, AdsConfig.AdHelper.chartboostAppId, AdsConfig.AdHelper.chartboostAppSignature)
        // The cast throws if nav_host_fragment is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val bottomNav = binding.bottomNav
        // Bottom-nav taps navigate through the controller, and the selected item follows the
        // current destination.
        NavigationUI.setupWithNavController(bottomNav, navController!!)
        // After this, onDestinationChanged fires for the current destination and every later one,
        // which keeps back_check up to date.
        navController!!.addOnDestinationChangedListener(this)
        // Both observers get the activity and are tied to its lifecycle, so they stop receiving
        // updates once it is destroyed.
        viewModel?.loading?.observe(this, DataChangeObserver(this))
        viewModel!!.liveData.observe(this, ModelObserver(this))
        // Firebase setup runs on a plain background thread so that onCreate is not held up.
        Thread(FirebaseSetupTask(this)).start()
    }

    override fun onMessage(value: String) {
        // Any value other than "success" is only logged.
        if (value == "success") {
            if (this.count == 0) {
                if (list_ads != null) {
                    if (!list_ads!!.isEmpty()) {
                        this.count++
                        context?.let { ctx ->
                            list_ads?.let { ads ->
                                Log.d("comes_in_that","Ad loaded")
                                manager?.showAd(ctx, "start", ads)
                            }
                        }
                    } else {
                        Log.d("comes_in_that","Ad not loaded3")
                    }
                } else {
                    Log.d("comes_in_that","Ad not loaded2")
                }
            }
        } else {
            Log.d("comes_in_that","Ad not loaded1")
        }
    }

    override fun onBackPressed() {
        // Only the events screen gets the exit dialog; all other destinations take the default
        // back behaviour.
        if (back_check) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setMessage("Are you sure you want to exit?")
            alertDialogBuilder.setPositiveButton("Rate us", MainDialogClickListener(0, this))
            alertDialogBuilder.setNegativeButton("Exit", MainDialogClickListener(1, this))
            alertDialogBuilder.create().show()
        } else {
            super.onBackPressed()
        }
    }

    // An ad host that can't be resolved means ads are blocked: show the ad-block layout, as for a VPN.
    fun showNoInternet() {
        // Makes the same view changes that updateNetworkStatus makes for a VPN; the next resume
        // without a VPN reverses them.
        binding.adblockLayout.visibility = View.VISIBLE
        binding.bottomNav.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume catches a VPN that was switched on or off while the app was in
        // the background.
        updateNetworkStatus()
    }

    /**
     * Created on first access and kept across configuration changes by the viewModels delegate.
     */
    val viewModel: CategoryItem by viewModels()

    /**
     * Implemented in native-lib; onCreate reads indices 1 to 5 and 7 to 11 from the result.
     */
    external fun getStringArray(): Array<String?>?

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // Runs when the class is initialized, before getStringArray can be called.
            System.loadLibrary("native-lib")
        }
    }
}
