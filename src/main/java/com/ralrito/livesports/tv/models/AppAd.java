/*
 * The fields keep the JSON key names, so field-based parsing fills them. enable is a boxed Boolean
 * and can be null.
 */
package com.ralrito.livesports.tv.models;

import java.util.List;

/** An ad provider entry of the details: where (ad_locations) the provider's ads go, if enabled. */
public class AppAd {
    private Boolean enable;
    private List<AdLocation> ad_locations;
    private String ad_provider;

    public Boolean getEnable() { return enable; }
    public List<AdLocation> getAd_locations() { return ad_locations; }
    public String getAd_provider() { return ad_provider; }
}
