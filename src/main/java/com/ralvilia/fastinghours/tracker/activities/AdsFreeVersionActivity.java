/*
 * Sells a single one-time in-app product that removes ads, and keeps the shared ad-free preference
 * in step with what Play Billing reports. On creation the activity builds a billing client with
 * itself as the purchase listener and opens a connection. Once connected, it queries owned
 * purchases and either marks the item as owned or loads the product details so the price can be
 * shown and the buy card can launch the billing flow. Purchase results arrive in
 * onPurchasesUpdated, which records ownership, acknowledges the purchase and offers a restart.
 * Billing callbacks write isServiceConnected and skuDetail, and the buy click reads them, so
 * buying works only after both setup and the details query have finished.
 */
package com.ralvilia.fastinghours.tracker.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.utils.AppPref;

import java.util.List;

public class AdsFreeVersionActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    TextView textDesc, textPrice;
    CardView cardPrice, cardBuyPlan, cardCancel;
    LinearLayout llBuyPlan;
    /**
     * Holds this activity and serves as the Context for billing and preferences and as the owner
     * of the restart dialog, including when used from inside callbacks.
     */
    Activity mactivity;
    Toolbar toolbar1;
    /**
     * Created in setViews; every other billing method assumes it exists, so setViews must run
     * before any of them.
     */
    private BillingClient mBillingClient;
    /**
     * Set true only by a successful setup callback and cleared on disconnect; buyPlan checks it
     * before launching a flow.
     */
    boolean isServiceConnected;

    /**
     * Defining productIDs currently supporting only 1 item
     **/
    String skuID = "fasting_adsfree";
    static final String TAG = "IN_APP";

    /**
     * Stays null until OkBillingProcess finds the matching product; buyPlan treats null as not
     * ready and restarts setup.
     */
    ProductDetails skuDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be inflated before setViews looks up views, and
        // setViews starts billing before click handlers exist. A tap before setup completes falls
        // into buyPlan's not-ready branch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adsfree_pro_version);
        setViews();
        setOnClicks();
    }

    protected void setViews() {
        mactivity = this;
        toolbar1 = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textDesc = (TextView) findViewById(R.id.textDesc);
        textPrice = (TextView) findViewById(R.id.textPrice);
        cardPrice = (CardView) findViewById(R.id.cardPrice);
        cardBuyPlan = (CardView) findViewById(R.id.cardBuyPlan);
        cardCancel = (CardView) findViewById(R.id.cardCancel);
        llBuyPlan = (LinearLayout) findViewById(R.id.llBuyPlan);
        try {
            if (mactivity != null) {
                // The client builder needs pending purchases enabled. Because they are,
                // onPurchasesUpdated can deliver pending purchases, which handlePurchase leaves
                // alone because they are not in PURCHASED state.
                PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                // setListener(this) routes every purchase-flow result to onPurchasesUpdated.
                mBillingClient = BillingClient.newBuilder(mactivity).enablePendingPurchases(pendingPurchasesParams).setListener(this).build();
                setUpBilling();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setOnClicks() {
        cardCancel.setOnClickListener(this);
        cardBuyPlan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and buy cards are registered, so other ids never arrive here.
        switch (v.getId()) {
            case R.id.cardCancel:
                finish();
                break;
            case R.id.cardBuyPlan:
                buyPlan();
                break;
        }

    }

    /**
     * Lets restorePurchase hand the ownership answer from its asynchronous query back to the
     * caller.
     */
    interface restoreListener {
        public void onResult(boolean purchased);
    }

    private void buyPlan() {
        // A flow needs both a live connection and loaded details. If either is missing,
        // setUpBilling reconnects, which reloads details on success, and the toast asks the user
        // to tap again.
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {
                    // A single-entry list, because only one product is sold.
                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                            .setProductDetails(skuDetail)
                                            .build()
                            );

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();


                    // Launch the billing flow
                    BillingResult billingResult = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);
                    // The returned result is only logged; the outcome of the purchase itself is
                    // delivered to onPurchasesUpdated.
                    Log.e("responseCode", (billingResult.getResponseCode() + "==========>"));
                    billingResult.getResponseCode();
                } else {
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    private void restorePurchase(final restoreListener listener) {
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                // Stays false on a non-OK response or an empty list, so a failed query is reported
                // the same way as "not owned".
                boolean purchased = false;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (final Purchase purchase : list) {
                        // A purchase counts only if it contains skuID and is fully PURCHASED;
                        // pending purchases do not grant the item.
                        if (purchase.getProducts().contains(skuID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // An owned purchase that was never acknowledged is acknowledged here,
                            // so an acknowledgement missed during buying is completed on a later
                            // visit. The response is ignored.
                            if (!purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                        AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                .build();
                                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                    @Override
                                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

                                    }
                                });
                            }
                            // Ownership is reported regardless of how the acknowledgement turns
                            // out.
                            purchased = true;
                        }
                    }
                }

                // Called exactly once per query, whether it succeeded or failed.
                listener.onResult(purchased);
            }
        });


    }

    public void setUpBilling() {
        // The connection is asynchronous. buyPlan also calls this to retry, and each successful
        // setup runs the ownership query again.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The billing client is ready. You can query purchases here.
                if (billingResult.getResponseCode() == 0) {
                    isServiceConnected = true;
                    Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean purchased) {
                            if (purchased) {
                                // The stored flag decides whether the restart dialog appears. The
                                // first time ownership is detected on this device, the flag is set
                                // and a restart is offered; if the flag is already set, only the
                                // screen is updated.
                                if (!AppPref.getIsAdfree(mactivity)) {
                                    AppPref.setIsAdfree(mactivity, true);
                                    Log.e("INAPP", "Purchased Ok");
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }
                            } else {
                                // When the item is not owned, the flag is cleared, so the
                                // preference mirrors Play's answer after every successful
                                // connection. The price is then loaded.
                                AppPref.setIsAdfree(mactivity, false);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                // A disconnect only clears the flag; the next buy tap reconnects through
                // setUpBilling.
                isServiceConnected = false;
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
            }
        });
    }


    /**
     * Requests details for skuID as a one-time product. On success it stores the matching details
     * for buyPlan and shows the price, with the UI update posted through runOnUiThread so the
     * callback thread does not matter.
     */
    public void OkBillingProcess() {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(skuID)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                         @NonNull QueryProductDetailsResult productDetailsResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
                            if (productDetailsList != null) {
                                for (ProductDetails productDetails : productDetailsResult.getProductDetailsList()) {
                                    String productId = productDetails.getProductId();
                                    ProductDetails.OneTimePurchaseOfferDetails pricingPhase = productDetails.getOneTimePurchaseOfferDetails();
                                    // Only the entry whose id equals skuID is used; any other
                                    // entries are skipped.
                                    if (skuID.equals(productId)) {
                                        try {
                                            // skuDetail is stored only when the price view exists,
                                            // so enabling buying and showing the price happen
                                            // together.
                                            if (textPrice != null) {
                                                skuDetail = productDetails;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The price string comes already formatted with its
                                                        // currency, so it is shown as is.
                                                        textPrice.setText(pricingPhase.getFormattedPrice());
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Replaces the description and hides both buy containers, posted to the UI thread because its
     * callers are billing callbacks. Calling it more than once has the same result.
     */
    public void changeAlreadyOwnItem() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    textDesc.setText("The item is purchased. (Ads Free)");
                    llBuyPlan.setVisibility(View.GONE);
                    cardBuyPlan.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The ad-free flag is granted as soon as the state is PURCHASED, before acknowledgement;
     * purchases in any other state change nothing here.
     */
    void handlePurchase(Purchase purchases) {

        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            AppPref.setIsAdfree(mactivity, true);
            // The screen refresh and the restart dialog come only from the acknowledgement
            // callback, whatever result code it reports.
            if (!purchases.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchases.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        changeAlreadyOwnItem();
                        restartapp("Purchased Successfully Done.");
                    }
                });
            }


        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // The list is nullable, so both an OK code and a non-null list are required before each
        // purchase goes to handlePurchase.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.e("INAPP", "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An item bought earlier is treated like a completed purchase: the flag is set and the
            // screen updated without acknowledging anything. Other response codes fall through
            // with no action.
            AppPref.setIsAdfree(mactivity, true);
            changeAlreadyOwnItem();
            Log.e("INAPP", "Purchased already item");
            restartapp("The Pro Version is already purchased.");
        }
    }

    /**
     * Shows a non-cancelable dialog whose text is msg plus a restart suffix. For example,
     * "Purchased Successfully Done." becomes "Purchased Successfully Done. Restart Application for
     * Pro Version!" so the user must press OK.
     */
    public void restartapp(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                    builder.setMessage(msg + " Restart Application for Pro Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    // These flags clear the existing task, so the launcher
                                    // activity starts alone in a fresh task.
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                    finish();
                                    // Ending the process drops all in-memory state, so everything
                                    // reads the updated ad-free flag when the relaunched app
                                    // starts.
                                    System.exit(0);
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
