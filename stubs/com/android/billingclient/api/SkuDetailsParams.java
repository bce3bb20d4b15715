// Stand-in for Play Billing's SkuDetailsParams (billing service, not rebuilt): which SKUs of which type to query.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    List<String> skusList;
    String skuType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            params.skusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        /**
         * A missing type or SKU list is not rejected here, while Play Billing's build() throws.
         */
        public SkuDetailsParams build() {
            return params;
        }
    }
}
