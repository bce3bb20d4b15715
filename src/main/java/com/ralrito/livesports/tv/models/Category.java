/*
 * A parcelable category whose name, image url and channel list travel between screens.
 * writeToParcel and the creator must keep the same field order (name, image_url, channels),
 * because a parcel is read back by position.
 */
package com.ralrito.livesports.tv.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A category with its channels, passed as a nav argument. */
public class Category implements Parcelable {
    private String name;
    private String image_url;
    private List<Channel> channels;

    public String getName() { return name; }
    public String getImage_url() { return image_url; }
    public List<Channel> getChannels() { return channels; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image_url);
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // category without channels stays without them.
        dest.writeTypedList(channels);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            Category category = new Category();
            category.name = in.readString();
            category.image_url = in.readString();
            category.channels = in.createTypedArrayList(Channel.CREATOR);
            return category;
        }

        @Override
        public Category[] newArray(int size) { return new Category[size]; }
    };
}
