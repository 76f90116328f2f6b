// Stand-in for the Play Store behind Play Billing (see BillingClient.java). It lists the app's subscription and
// keeps the purchase flows started and the purchases owned in this process. Nothing here completes a purchase:
// only a test's own call to completePurchase does.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlayStoreStandIn {
    static final Map<String, String> PRODUCTS = new HashMap<>();
    static final List<Purchase> OWNED = new ArrayList<>();
    /** Products whose purchase flow was started, in order. */
    public static final List<String> LAUNCHED = new ArrayList<>();
    static BillingClient connected;
    private static Object device;

    static {
        PRODUCTS.put("ppdb", BillingClient.ProductType.SUBS);
    }

    private PlayStoreStandIn() {
    }

    /** A new application (each Robolectric test boots one) is a new device: its store starts with nothing bought. */
    static void device(Object application) {
        if (application != device) {
            device = application;
            OWNED.clear();
            LAUNCHED.clear();
        }
    }

    /** For tests only: the user pays for the product of a started flow; the app's listener is told. */
    public static void completePurchase(String sku) {
        if (!LAUNCHED.remove(sku)) {
            throw new IllegalStateException("No purchase flow was started for " + sku);
        }
        Purchase purchase = new Purchase(sku, UUID.randomUUID().toString());
        OWNED.add(purchase);
        connected.deliver(Collections.singletonList(purchase));
    }
}
