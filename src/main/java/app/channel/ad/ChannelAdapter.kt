/*
 * Shows a list of channels in a RecyclerView, where every null entry becomes a native ad row
 * filled from either the Facebook or the AdMob network, chosen by providerName. onCreateViewHolder
 * inflates an ad or channel layout from the type that getItemViewType returns, and
 * onBindViewHolder either starts an ad request for that row or binds the channel, its selection
 * background and its image. Tapping a channel moves the selection, whose index is kept in the
 * "channels" shared preferences, then builds a tokenised play URL and passes it with the bare URL
 * to the navigator. Facebook ad results arrive later through FacebookAdListener, which fills the
 * row's layout.
 */
package app.channel.ad

import android.content.Context
import android.graphics.Color
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.ads.AdSettings
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.Channel

import app.ui.binding.AbstractNativeAdBinding
import app.ui.binding.ChannelItemBinding
import app.billing.AdsConfig
import app.billing.BillingMarker
import app.billing.CategoryNavigator
import app.events.observer.ActionChannelsFragmentToPlayerScreen

import se.simbio.encryption.Encryption

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * channels may contain null entries, and each one is shown as an ad row. providerName picks the ad
 * network: "facebook" must match exactly, while "admob" is compared ignoring case.
 */
class ChannelAdapter(val context: Context,
                     private val channels: List<Channel?>?,
                     private val providerName: String,
                     private val navigator: CategoryNavigator,
                     private val eventListener: BillingMarker)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both fields hold only the views of the most recently bound ad row, and each ad bind
     * overwrites them.
     */
    private var fbAdLayout: NativeAdLayout? = null
    private var admobAdView: UnifiedNativeAdView? = null

    /**
     * A new Facebook ad is created on every ad-row bind, so scrolling an ad row back into view
     * starts a fresh load.
     */
    private var nativeAd: NativeAd? = null

    /**
     * View type for ad rows. Channel rows use 0.
     */
    private val adViewType = 1
    /**
     * Stores the index of the selected channel under "position" so that the tap handler can clear
     * the previous selection.
     */
    private val prefs = context.getSharedPreferences(
        "channels", Context.MODE_PRIVATE)
    private val prefsEditor = prefs?.edit()
    override fun getItemCount(): Int {
        return channels?.size!!

    }

    // A null entry in the list marks an ad slot
    override fun getItemViewType(listPosition: Int): Int {
        if (channels?.get(listPosition) == null) {
            Log.d("Ad_loaded","yes $listPosition")

            return adViewType

        }

        // Any non-null channel returns 0, which onCreateViewHolder maps to the channel_items
        // layout.
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {

        if (getItemViewType(listPosition) === adViewType) {
            val adHolder = holder as AdViewHolder

            // Facebook path: the ad is only requested here. It is drawn later, when
            // FacebookAdListener.onAdLoaded runs with this holder and its container.
            if (providerName == "facebook") {

                nativeAd = NativeAd(context, AdsConfig.AdHelper.facebookNativeId)
                fbAdLayout = holder.itemView.findViewById(R.id.fb_native_ad_container)


                nativeAd!!.setAdListener(FacebookAdListener(
                    this@ChannelAdapter,
                    nativeAd,
                    adHolder, fbAdLayout
                ))
                AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
                nativeAd!!.loadAd()


            } else if (providerName.equals("admob", ignoreCase = true)) {
                 // AdMob path: every asset view of the inflated layout is registered on the
                 // UnifiedNativeAdView before the request, so that NativeAdBinder can fill them
                 // once the ad arrives.
                 admobAdView = holder.itemView.findViewById<View>(R.id.ad_view) as UnifiedNativeAdView
                admobAdView!!.setMediaView(holder.itemView.findViewById<MediaView>(R.id.ad_media))
                admobAdView!!.setHeadlineView(holder.itemView.findViewById<TextView>(R.id.ad_headline))
                admobAdView!!.setBodyView(holder.itemView.findViewById<TextView>(R.id.ad_body))
                admobAdView!!.setCallToActionView(holder.itemView.findViewById<Button>(R.id.ad_call_to_action))
                admobAdView!!.setIconView(holder.itemView.findViewById<ImageView>(R.id.ad_icon))
                admobAdView!!.setPriceView(holder.itemView.findViewById<TextView>(R.id.ad_price))
                admobAdView!!.setStarRatingView(holder.itemView.findViewById<RatingBar>(R.id.ad_stars))
                admobAdView!!.setStoreView(holder.itemView.findViewById<TextView>(R.id.ad_store))
                admobAdView!!.setAdvertiserView(holder.itemView.findViewById<TextView>(R.id.ad_advertiser))
                val adLoader = AdLoader.Builder(context, AdsConfig.AdHelper.adMobNativeId)
                    .forUnifiedNativeAd(NativeAdBinder(admobAdView!!))
                    .withAdListener(NativeAdListener2(admobAdView!!))
                    .build()
                // Each bind sends a new request, and no ad is kept per position.
                adLoader.loadAd(AdRequest.Builder().build())
                Log.i("admobads","comes")


            }

            Log.d("Ad_loadeds", "yes $listPosition")

        } else {
            val channelBinding = DataBindingUtil.getBinding<ChannelItemBinding>(holder.itemView)
            // Channel rows are never recycled, so each row keeps its own binding and click
            // listener.
            holder.setIsRecyclable(false)
            val channel = channels?.get(listPosition)
            channel?.let {
                channelBinding?.channel = channels!![listPosition]
                // isSelected is forced non-null. The selected row gets the darker background and
                // every other row gets white.
                if (it.isSelected!!) {
                    channelBinding?.rootLayout?.setBackgroundColor(Color.parseColor("#A9A9A9"))
                } else {
                    channelBinding?.rootLayout?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
                channelBinding?.executePendingBindings()
                holder.itemView.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            try {
                                // With more than one channel, the stored position is unselected
                                // and replaced by this row's index. commit writes synchronously,
                                // so the next tap reads the new value. Example: stored 2, tap 5 →
                                // channel 2 is cleared, 5 is stored, then 5 is selected. getOrNull
                                // ignores a stored index past the end.
                                if (channels?.size!! > 1) {
                                    val pos: Int = prefs!!.getInt("position", 0)
                                    val prevchannel = channels?.getOrNull(pos)
                                    prevchannel?.isSelected = false
                                    prefsEditor?.putInt("position", listPosition)
                                    prefsEditor?.commit()
                                }
                                channels?.get(listPosition)?.isSelected = true
                                // Redraws every row so that both the old and the new selection
                                // backgrounds update.
                                notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            val key = "ENCRYPTION_KEY"
                            val salt = "ENCRYPTION_SALT"

                            // The token key is decrypted on every tap and written into AdsConfig.
                            // If decryption fails, an empty string is stored instead.
                            val encryption: Encryption = Encryption.getDefault(key, salt, ByteArray(16))
                            val decrypted: String? = encryption.decryptOrNull(AdsConfig.AdHelper.encryptedTokenKey)
                            AdsConfig.AdHelper.tokenKey = decrypted ?: ""
                            // Playback token: MD5 of the last two URL path segments and the shared values,
                            // followed by the current time in seconds, Base64-encoded
                            val segments = channels?.get(listPosition)?.url?.split("/")
                            val id = "${segments?.get(segments.size - 3)}/${segments?.get(segments.size - 2)}"
                            // The hashed text is the id, a dash, then tokenSalt directly followed
                            // by tokenKey.
                            val hashInput = id + "-" +
                                    AdsConfig.AdHelper.tokenSalt + AdsConfig.AdHelper.tokenKey
                            var hash = ""

                            try {
                                val mDigest = MessageDigest.getInstance("MD5")
                                mDigest.update(hashInput.toByteArray())
                                val messageDigest: ByteArray = mDigest.digest()
                                val hexString = StringBuilder()
                                for (aMessageDigest in messageDigest) {
                                    // Masking with 0xFF maps negative bytes into the range 0..255,
                                    // and the padding keeps two digits per byte, so the 16-byte
                                    // digest becomes 32 hex characters. Example: byte -1 → "ff",
                                    // byte 10 → "0a".
                                    var hex: String = Integer.toHexString(0xFF and aMessageDigest.toInt())
                                    while (hex.length < 2) hex = "0$hex"
                                    hexString.append(hex)
                                }
                                hash = hexString.toString()

                            } catch (e: NoSuchAlgorithmException) {
                                // If MD5 is unavailable, hash stays empty and the token is only
                                // ":" plus the time.
                                e.printStackTrace()
                            }

                            // Format is "<hex md5>:<seconds since the epoch>", so the token
                            // changes every second.
                            val token = hash +
                                    ":" +
                                    ((System.currentTimeMillis() / 1000).toString())
                            // Encoded with Base64.DEFAULT flags and appended to the query without
                            // further escaping.
                            val tokenQuery = "" +
                                    "?token=" + Base64.encodeToString(token.toByteArray(),
                                Base64.DEFAULT)

                            // Both URLs are built from the same channel url, with and without the
                            // token query.
                            val fullPlayUrl = ("" + channels?.get(listPosition)?.url + tokenQuery)
                            val baseUrl = ("" + channels?.get(listPosition)?.url)



                            // The player destination receives the tokenised URL first and the
                            // plain URL second.
                            val direction = ActionChannelsFragmentToPlayerScreen(
                                fullPlayUrl,
                                baseUrl
                            )

                            navigator.navigate(direction)


                        }

                    }
                )

                // Loads the channel image resized to 120×100, falling back to the app icon on
                // error.
                channelBinding?.imageView?.let { imageView ->
                    Glide.with(context).load(it.image_url)
                        .error(R.drawable.appicon).override(120, 100).into(imageView)
                }
            }
            channelBinding?.executePendingBindings()


        }


    }

    /**
     * Neither holder stores state. Channel bindings are fetched from the item view with
     * DataBindingUtil.getBinding.
     */
    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * These fields hold only the binding of the last inflated row of each type. onBindViewHolder
     * does not read them.
     */
    var nativeAdBinding: AbstractNativeAdBinding? = null
    private var channelBinding: ChannelItemBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        return if (viewType === adViewType) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.native_ad_layout, parent, false)
            // Binding here attaches the binding to itemView, which lets getBinding find it at bind
            // time.
            nativeAdBinding = DataBindingUtil.bind(itemView)

            AdViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.channel_items, parent, false)
            channelBinding = DataBindingUtil.bind(itemView)
            ChannelViewHolder(itemView)
        }

    }



    /**
     * Ids equal positions, so an item's id changes whenever its position does.
     */
    override fun getItemId(listPosition: Int): Long {
        return listPosition.toLong()
    }
}
