// Stand-in for Play Billing's BillingClient (billing service, not rebuilt): connects at once; knows the
// products listed in skus.json beside this file; answers a purchases query with what this device owns
// (nothing, unless a test completed a purchase); answers every purchase flow "not purchased"
// (USER_CANCELED); acknowledges owned purchases. Only completePurchase, called by a test, buys anything.
// Answers reach the listeners on the main thread, as from the real service.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    private static final String TAG = "BillingClient";
    private static final Path SKUS = Paths.get("stubs", "com", "android", "billingclient", "api", "skus.json");
    private static BillingClient lastConnected;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Accepts a null listener and a missing enablePendingPurchases call, while Play Billing's
         * build() throws for both.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup always succeeds and onBillingServiceDisconnected never comes, while the real
        // client can fail to reach Play.
        main.post(() -> {
            ready = true;
            lastConnected = this;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(null);
        }
        List<Purchase> owned = new ArrayList<>();
        for (Object json : store().getAll().values()) {
            if (parse((String) json).optString("type").equals(skuType)) {
                owned.add(purchase((String) json));
            }
        }
        return new Purchase.PurchasesResult(owned);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            main.post(() -> responseListener.onSkuDetailsResponse(
                    new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        // The catalog is skus.json, reread on every query, not Play's product list.
        for (SkuDetails details : catalog()) {
            if (details.getType().equals(params.skuType) && params.skusList.contains(details.getSku())) {
                found.add(details);
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        // oldSku is ignored here; in Play Billing it names the subscription that the new one
        // replaces.
        Log.i(TAG, "Constructing buy intent for " + params.skuDetails.getSku()
                + ", item type: " + params.skuDetails.getType());
        // The purchase screen of this stand-in is always left without buying.
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        int code = ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED;
        if (ready) {
            for (String sku : store().getAll().keySet()) {
                JSONObject json = parse(store().getString(sku, "{}"));
                if (json.optString("purchaseToken").equals(params.purchaseToken)) {
                    // Acknowledging only flips the stored flag, so a later queryPurchases shows
                    // the purchase as acknowledged; nothing reaches a Play server.
                    store().edit().putString(sku, put(json, "acknowledged", true).toString()).apply();
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult result = new BillingResult(code);
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    /**
     * Stand-in only, for tests: the user buys {@code sku} through the last connected client. The purchase
     * is owned from now on (not yet acknowledged), and that client's listener is told, as after a flow.
     */
    public static void completePurchase(String sku) {
        BillingClient client = lastConnected;
        for (SkuDetails details : catalog()) {
            if (details.getSku().equals(sku)) {
                JSONObject json = new JSONObject();
                put(json, "productId", sku);
                put(json, "type", details.getType());
                put(json, "purchaseToken", UUID.randomUUID().toString());
                put(json, "purchaseState", Purchase.PurchaseState.PURCHASED);
                put(json, "acknowledged", false);
                client.store().edit().putString(sku, json.toString()).apply();
                client.main.post(() -> client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                        Collections.singletonList(purchase(json.toString()))));
                return;
            }
        }
        throw new IllegalArgumentException("unknown sku " + sku);
    }

    /**
     * Purchases persist in this app's own SharedPreferences, so they carry over between clients
     * but not past cleared app data, whereas Play keeps them per account.
     */
    private SharedPreferences store() {
        return context.getSharedPreferences("billing_stand_in_purchases", Context.MODE_PRIVATE);
    }

    private static List<SkuDetails> catalog() {
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(SKUS), StandardCharsets.UTF_8));
            List<SkuDetails> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(new SkuDetails(array.getJSONObject(i).toString()));
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + SKUS, e);
        }
    }

    private static Purchase purchase(String json) {
        try {
            return new Purchase(json, "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject put(JSONObject json, String name, Object value) {
        try {
            return json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
