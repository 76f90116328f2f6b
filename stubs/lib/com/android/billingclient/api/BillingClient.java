// Stand-in for Google Play Billing (com.android.billingclient, v5 API): the Play Store cannot answer under
// Robolectric. The store behind it (PlayStoreStandIn) sells the products it lists, but nobody pays there: a
// purchase flow starts and never completes unless a test completes it itself. So the app stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        PlayStoreStandIn.device(context.getApplicationContext());
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This build accepts a missing listener and a missing enablePendingPurchases call; the
         * real builder throws for either.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Setup reports OK before startConnection returns; the real client reports once its connection
     * to the Play service is made.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        PlayStoreStandIn.connected = this;
        stateListener.onBillingSetupFinished(ok());
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            if (params.type != null && params.type.equals(PlayStoreStandIn.PRODUCTS.get(sku))) {
                found.add(new SkuDetails(sku, params.type));
            }
        }
        responseListener.onSkuDetailsResponse(ok(), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : PlayStoreStandIn.OWNED) {
            if (params.productType != null && params.productType.equals(PlayStoreStandIn.PRODUCTS.get(purchase.sku))) {
                owned.add(purchase);
            }
        }
        responseListener.onQueryPurchasesResponse(ok(), owned);
    }

    /**
     * No purchase screen opens and the activity is ignored: the sku is only recorded in LAUNCHED,
     * unlike the real client, which shows Google Play's purchase flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.skuDetails == null || !PlayStoreStandIn.PRODUCTS.containsKey(params.skuDetails.getSku())) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available");
        }
        PlayStoreStandIn.LAUNCHED.add(params.skuDetails.getSku());
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : PlayStoreStandIn.OWNED) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                responseListener.onAcknowledgePurchaseResponse(ok());
                return;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"));
    }

    void deliver(List<Purchase> purchases) {
        if (listener != null) {
            listener.onPurchasesUpdated(ok(), purchases);
        }
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }
}
