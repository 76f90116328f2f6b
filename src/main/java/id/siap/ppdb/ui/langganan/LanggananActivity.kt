/*
 * Shows a subscription screen backed by Google Play Billing. Each onResume builds and connects a
 * BillingClient; once setup succeeds, it fetches the "ppdb" subscription details and the user's
 * existing subscriptions. The fetched SkuDetails is kept in sku so the subscribe button can start
 * the purchase flow, and purchase results come back through the client's listener, which
 * acknowledges new purchases. Both that listener and queryPurchases end in setSubscribe or
 * setUnsubscribe, which record the state in stateHolder and swap which of the two containers is
 * visible.
 */
package id.siap.ppdb.ui.langganan

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import dagger.hilt.android.AndroidEntryPoint
import id.siap.ppdb.data.local.sp.StateHolder
import id.siap.ppdb.databinding.ActivityLanggananBinding
import id.siap.ppdb.util.SentryReporter
import id.siap.ppdb.util.Toaster
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class LanggananActivity : Hilt_LanggananActivity() {

    private lateinit var binding: ActivityLanggananBinding
    private lateinit var billingClient: BillingClient
    /**
     * Stays null until the product query's callback stores a result, and while it is null a tap on
     * the subscribe button does nothing.
     */
    private var sku: SkuDetails? = null

    @Inject
    lateinit var stateHolder: StateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanggananBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the click listeners are wired here; billing is started in onResume, so an exception
        // here is reported to Sentry without blocking it.
        try {
            initUi()
        } catch (ex: Exception) {

            SentryReporter.sentryCapture(ex)
        }
    }

    private fun initUi() {
        binding.btnSubsribe.setOnClickListener {
            sku?.let { launchPurchaseFlow(it) }
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun queryProducts() {
        val skuList = ArrayList<String>()
        skuList.add("ppdb")

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        // The billing result is not read: only whether the returned list is non-empty picks the
        // branch, and only its first entry is kept.
        billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
            when {
                !skuDetailsList.isNullOrEmpty() -> {
                    Timber.i(skuDetailsList.toString())
                    sku = skuDetailsList[0]
                }
                else -> {
                    Timber.i("No sku found from query")
                }
            }
        }
    }

    private fun setupBillingClient() {
        // Each call builds a new client and overwrites the field, so every resume starts from a
        // fresh connection.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { result, purchases ->
                when {
                    result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                        for (purchase in purchases) {

                            // Only purchases in the PURCHASED state are acted on; any other state,
                            // such as pending, leaves the screen as it is.
                            when (purchase.purchaseState) {
                                Purchase.PurchaseState.PURCHASED -> {
                                    // An already acknowledged purchase skips this block, so this
                                    // listener does not change the screen for it.
                                    if (!purchase.isAcknowledged) {
                                        val acknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchase.purchaseToken)
                                                .build()

                                        billingClient.acknowledgePurchase(
                                            acknowledgePurchaseParams
                                        ) { result ->
                                            when (result.responseCode) {
                                                // The screen switches to subscribed only after the
                                                // acknowledgement succeeds; on any other code, the
                                                // debug message is toasted and the state is left
                                                // unchanged.
                                                BillingClient.BillingResponseCode.OK -> {
                                                    setSubscribe()
                                                }
                                                else -> {
                                                    Toaster.makeErrorToast(
                                                        applicationContext,
                                                        result.debugMessage
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                        // Handle an error caused by a user cancelling the purchase flow.
                        Toaster.makeErrorToast(
                            applicationContext,
                            "Pembelian paket langganan dibatalkan"
                        )
                    }
                    // Trying to buy a subscription that is already owned is treated the same as a
                    // successful purchase.
                    result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        setSubscribe()
                        Toaster.makeSuccessToast(applicationContext, "Anda sudah berlangganan")
                    }
                    else -> {
                        // Any code not matched above ends here, including OK with a null purchase
                        // list, and marks the user unsubscribed.
                        setUnsubscribe()
                        Toaster.makeErrorToast(applicationContext, result.debugMessage)
                    }
                }
            }
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    Timber.i("Billing client successfully set up")
                    // Both queries run only after a successful setup; if setup fails, sku stays
                    // null and the subscribe button stays inert.
                    queryProducts()
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
                // No reconnect is attempted here; the next onResume creates and connects a new
                // client.
                Timber.i("Billing service disconnected")
            }
        })
    }

    fun queryPurchases() {
        if (!billingClient.isReady) {
            Timber.e("queryPurchases: BillingClient is not ready")
        }

        val params = QueryPurchasesParams.newBuilder()
        params.setProductType(BillingClient.ProductType.SUBS)

        // Only the first purchase in the list decides the state, and the view changes are posted
        // to the UI thread because they touch the layout.
        billingClient.queryPurchasesAsync(params.build()) { _, purchaseList ->
            when {
                purchaseList.isEmpty() -> {
                    Timber.i("No existing in app purchases found.")
                }
                else -> {
                    runOnUiThread {
                        val item = purchaseList[0]
                        when {
                            item != null && item.purchaseState == Purchase.PurchaseState.PURCHASED -> {
                                setSubscribe()
                            }
                            else -> {
                                setUnsubscribe()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun launchPurchaseFlow(skuDetails: SkuDetails) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        // The returned result only reports whether the flow started; the purchase outcome arrives
        // later in the listener set in setupBillingClient.
        val responseDebug = billingClient.launchBillingFlow(this, billingFlowParams)

        Timber.i("launchPurchaseFlow result $responseDebug")
    }

    /**
     * Records the subscribed state in stateHolder, then hides the subscribe container and shows
     * the unsubscribe one.
     */
    private fun setSubscribe() {
        stateHolder.subscribe()
        binding.clSubscribeContainer.visibility = View.GONE
        binding.clUnsubscribeContainer.visibility = View.VISIBLE
    }

    /**
     * Mirrors setSubscribe: records the unsubscribed state and shows the subscribe container
     * again.
     */
    private fun setUnsubscribe() {
        stateHolder.unsubscribe()
        binding.clSubscribeContainer.visibility = View.VISIBLE
        binding.clUnsubscribeContainer.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Running setup on every resume re-checks purchases each time the screen returns to the
        // foreground, for example after the Play purchase dialog closes.
        setupBillingClient()
    }
}
