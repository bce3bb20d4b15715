/*
 * An event that parses from JSON and travels as a parcel with its channels. The parcel order
 * follows the constructor's parameter order, so createFromParcel can pass each read straight into
 * the constructor.
 */
package com.ralrito.livesports.tv.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/** An event with its channels; read by the hand-written EventJsonAdapter, passed as a nav argument. */
@JsonClass(generateAdapter = true)
class Event(
    val channels: List<Channel>?,
    val event_image_url: String?,
    val image_url: String?,
    val live: Boolean?,
    val name: String?,
    val priority: Int?,
    val status: String?,
    val web_image_url: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written first because the creator's first constructor argument, channels, is read first;
        // a null list comes back null.
        dest.writeTypedList(channels)
        dest.writeString(event_image_url)
        dest.writeString(image_url)
        dest.writeValue(live)
        dest.writeString(name)
        dest.writeValue(priority)
        dest.writeString(status)
        dest.writeString(web_image_url)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Event> {
            // The nullable live and priority go through readValue with casts to Boolean? and Int?,
            // so a missing value stays null.
            override fun createFromParcel(source: Parcel) = Event(
                source.createTypedArrayList(Channel.CREATOR), source.readString(), source.readString(),
                source.readValue(null) as Boolean?, source.readString(), source.readValue(null) as Int?,
                source.readString(), source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Event>(size)
        }
    }
}
