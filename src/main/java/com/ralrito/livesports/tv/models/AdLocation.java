/*
 * title has no setter, so deserialization fills it.
 */
package com.ralrito.livesports.tv.models;

/** One named ad location of an AppAd ("middle", "start", "location1", "Native"...). */
public class AdLocation {
    private String title;

    public String getTitle() { return title; }
}
