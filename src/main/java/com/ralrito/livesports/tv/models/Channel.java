/*
 * A parcelable channel row: the five JSON fields plus the selection flag. writeToParcel and the
 * creator share one field order. The boxed fields go through writeValue and readValue so that
 * nulls survive the round trip.
 */
package com.ralrito.livesports.tv.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A channel of an event or category; isSelected marks the tapped row and is not part of the JSON. */
public class Channel implements Parcelable {
    private String name;
    private String url;
    private String image_url;
    private Integer priority;
    private Boolean live;
    /**
     * transient keeps the flag out of JSON handling, yet the parcel carries it, so a selected
     * channel arrives selected.
     */
    private transient Boolean isSelected = false;

    public String getName() { return name; }
    public String getUrl() { return url; }
    public String getImage_url() { return image_url; }
    public Integer getPriority() { return priority; }
    public Boolean getLive() { return live; }
    public Boolean getIsSelected() { return isSelected; }
    public void setIsSelected(Boolean selected) { isSelected = selected; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(image_url);
        dest.writeValue(priority);
        dest.writeValue(live);
        dest.writeValue(isSelected);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            Channel channel = new Channel();
            channel.name = in.readString();
            channel.url = in.readString();
            channel.image_url = in.readString();
            // A null class loader suffices for boxed Integer and Boolean. The casts mirror the
            // writes above, and null stays null.
            channel.priority = (Integer) in.readValue(null);
            channel.live = (Boolean) in.readValue(null);
            channel.isSelected = (Boolean) in.readValue(null);
            return channel;
        }

        @Override
        public Channel[] newArray(int size) { return new Channel[size]; }
    };
}
