// Stand-in for Play Billing's SkuDetails (billing service, not rebuilt): one product, read from its JSON
// entry in skus.json.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes only the fields the app reads; the real class has more, such as getPriceAmountMicros.
 */
public class SkuDetails {
    private final String json;
    private final JSONObject parsed;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = jsonSkuDetails;
        parsed = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return parsed.optString("productId");
    }

    public String getType() {
        return parsed.optString("type");
    }

    public String getTitle() {
        return parsed.optString("title");
    }

    public String getPrice() {
        return parsed.optString("price");
    }

    public String getDescription() {
        return parsed.optString("description");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + json;
    }
}
