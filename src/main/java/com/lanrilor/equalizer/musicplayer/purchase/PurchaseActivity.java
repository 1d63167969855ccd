/*
 * Shows the purchase screen, loads subscription and one-time product details through the billing
 * connection held by BillingApplication, and fills the price views from them. onCreate binds the
 * views and click handlers, registers with BillingApplication and asks WellBilling for products
 * when connected; results arrive in onFetchProductSuccess, which sends subscription lists to
 * processSubsProducts and other lists to processInAppProducts. Those two methods pick offers into
 * fields and post the view updates to the UI thread, and the click handlers later pass those same
 * fields to WellBilling. A successful purchase shows PurchaseDialog, or defers it through isStop
 * and isStartPurchase while the activity is stopped. A flash-sale countdown started on resume and
 * an auto-scrolling comment pager run alongside.
 */
package com.lanrilor.equalizer.musicplayer.purchase;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dralavel.music.bassbooster.purchase.utils.MyLocale;
import com.lanrilor.equalizer.musicplayer.PolicyActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.intro.SetupIntro;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.purchase.adapter.CommentRateAdapter;
import com.lanrilor.equalizer.musicplayer.purchase.config.BillingConfig;
import com.lanrilor.equalizer.musicplayer.purchase.config.BillingItemModel;
import com.lanrilor.equalizer.musicplayer.purchase.dialog.PurchaseDialog;
import com.lanrilor.equalizer.musicplayer.purchase.listener.BillingClientListener;
import com.lanrilor.equalizer.musicplayer.purchase.model.CommentRateInfo;
import com.lanrilor.equalizer.musicplayer.purchase.model.ProductSubsInfo;
import com.lanrilor.equalizer.musicplayer.purchase.utils.ProductUtils;
import com.lanrilor.equalizer.musicplayer.utils.CountDownSaleEvent;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.utils.Utils;
import com.obroria.billing.BillingState;
import com.obroria.billing.FetchProductListener;
import com.obroria.billing.WellBilling;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

/**
 * Acts as both the BillingClientListener registered with BillingApplication and the
 * FetchProductListener handed to WellBilling, so purchase results and product lists both come back
 * to this instance.
 */
public class PurchaseActivity extends AppCompatActivity implements BillingClientListener, FetchProductListener {

    //chuỗi gửi kèm khi đăng ký / mua gói
    public String priceDefault = "";

    //product id của gói sub
    public String monthId = "vip_member";

    //product id của gói in-app sale
    public String yearId = "one_time_purchase";

    //offer id sale của gói sub
    public String offerYearId = "free-trial";

    //product in-app dùng để mua
    public ProductDetails billingValueInAppDefault;

    //giá mặc định của gói in-app
    public String priceSale = null;
    /**
     * Set in onStop and cleared in onStart; while it is true, showPurchaseDialog records a pending
     * dialog instead of showing one, because committing a fragment after the activity has stopped
     * can fail.
     */
    public boolean isStop = false;
    /**
     * Pending-dialog flag that onStart consumes: it shows the dialog once and then resets this to
     * false.
     */
    public boolean isStartPurchase = false;

    //product info lưu trữ giá trị của thông tin sub
    public ProductSubsInfo billingValueSubsMonth;
    /**
     * Together with billingValueSubsMonth, filled by processSubsProducts, which prefers the sale
     * offer over the plain base plan; subscribeYearly and subscribeMonthly read them, so until
     * products arrive those clicks do nothing.
     */
    public ProductSubsInfo billingValueSubsYear;

    /**
     * Shown struck through, and only when the monthly offer reports a sale value of zero or more,
     * with that offer's getSub text.
     */
    public TextView tvMonthPrice;//giá của sub dạng month
    /**
     * Shown struck through and holding priceSale, the regular one-time price, only when a separate
     * sale product was found.
     */
    public TextView tvMonthPriceSale;//giá gốc của gói lifetime
    /**
     * Receives the formatted price of whichever one-time product will be bought.
     */
    public TextView tvYearPrice;
    /**
     * Bound to view_billing_tv_buy_year; it is the click target for the yearly subscription, and
     * updateYearView switches its label between the year-package text and the free-trial text.
     */
    public TextView tvYearPriceSale;
    /**
     * Holds the yearly description: either the price with a per-day price, or the bold free-trial
     * text, depending on whether a trial exists.
     */
    public TextView tvDescription;

    /**
     * tvBuyYear receives the monthly offer's name and tvBuyMonth its title in updateMonthView.
     */
    public TextView tvBuyYear;
    public TextView tvBuyMonth;
    public TextView tvPolicy;
    public TextView tvTOS;

    public ImageView ivClose;

    public View viewBuyMonth;
    public View viewBuyYear;
    /**
     * Outer billing area; hidden when products cannot be loaded and made visible again by any
     * view-update method that completes.
     */
    public View viewBilling;
    public View viewBuyOfferYear;
    /**
     * Comment pager and its dot indicator, filled by initCommentView and advanced by a repeating
     * Handler task.
     */
    public ViewPager2 vpComment;
    public CircleIndicator3 tabComment;
    public ConstraintLayout clLoading;

    /**
     * Created lazily in startCountdown and reset to null by hideFlashSale, so the next
     * startCountdown builds a new timer for the full sale length.
     */
    public CountDownSaleEvent countDownTimer;
    public TextView tvCountDownFlashSale;
    public TextView tvMessageFlashSale;
    public View layoutFlashSale;
    /**
     * Sale length in minutes taken from AdsInventoryManager; a value of zero or less hides the
     * flash-sale banner.
     */
    public int saleMinute;

    /**
     * Delay in milliseconds between automatic page turns of the comment pager, and before the
     * first one.
     */
    private static final long ANIMATION_DELAY = 3000;

    /**
     * Taken from BillingApplication in onCreate; the click handlers check it for null before
     * starting a purchase.
     */
    public WellBilling wellBilling;
    public BillingApplication billingApplication;
    /**
     * Single dialog instance reused for every successful purchase; isAdded checks keep it from
     * being shown twice.
     */
    public final PurchaseDialog dialog = new PurchaseDialog();
    /**
     * Taken from the "open_from_language" extra; when true, leaving the screen opens the intro
     * instead of just finishing.
     */
    public boolean isOpenFromNotificationLanguage = false;

    /**
     * Must run after setContentView, since every lookup reads the inflated activity_purchase
     * layout.
     */
    public final void initViews() {
        tvMonthPrice = findViewById(R.id.view_billing_tv_month_price);
        tvMonthPriceSale = findViewById(R.id.view_billing_tv_lifetime_price);
        tvYearPrice = findViewById(R.id.view_billing_tv_lifetime_priceOffer);
        tvYearPriceSale = findViewById(R.id.view_billing_tv_buy_year);
        tvBuyYear = findViewById(R.id.view_billing_tv_month_title);
        tvBuyMonth = findViewById(R.id.view_billing_tv_month_priceOffer);
        tvPolicy = findViewById(R.id.activity_purchase_tv_policy);
        tvTOS = findViewById(R.id.activity_purchase_tv_tos);
        tvDescription = findViewById(R.id.view_billing_tv_purchase_des);
        viewBuyMonth = findViewById(R.id.view_billing_view_buy_month);
        viewBuyOfferYear = findViewById(R.id.view_billing_view_offer_year);
        viewBilling = findViewById(R.id.activity_purchase_view_billing);
        viewBuyYear = findViewById(R.id.view_billing_view_buy_year);
        ivClose = findViewById(R.id.activity_purchase_iv_cancel);
        vpComment = findViewById(R.id.activity_purchase_vp_comment);
        tabComment = findViewById(R.id.activity_purchase_tab_comment);
        clLoading = findViewById(R.id.activity_purchase_view_loading);
        tvCountDownFlashSale = findViewById(R.id.tvCountDownFlashSale);
        tvMessageFlashSale = findViewById(R.id.tvMessageFlashSale);
        layoutFlashSale = findViewById(R.id.layoutFlashSale);
        // The two labels that hold original prices are drawn struck through so they read as the
        // price before the sale.
        tvMonthPrice.setPaintFlags(tvMonthPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvMonthPriceSale.setPaintFlags(tvMonthPriceSale.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Runs after all lookups because bindEvent and initCommentView read the fields just
        // assigned.
        bindEvent();
        initCommentView();
    }

    /**
     * gán sự kiện click cho các view
     */
    public final void bindEvent() {
        // A view missing from the layout is skipped, leaving that action without a click handler.
        if (viewBuyMonth != null)
            viewBuyMonth.setOnClickListener(this::subscribeMonthly);
        if (tvYearPriceSale != null)
            tvYearPriceSale.setOnClickListener(this::subscribeYearly);
        if (viewBuyOfferYear != null)
            viewBuyOfferYear.setOnClickListener(this::purchaseLifetime);

        if (tvPolicy != null) {
            tvPolicy.setOnClickListener(this::openPolicy);
        }

        if (tvTOS != null) {
            tvTOS.setOnClickListener(this::openTerms);
        }
        if (ivClose != null) {
            ivClose.setOnClickListener(this::onCloseClick);
        }
    }

    private void openTerms(View view) {
        PolicyActivity.openTerm(this);
    }

    private void openPolicy(View view) {
        PolicyActivity.openPolicy(this);
    }

    /**
     * Routes the close button through onBackPressed so it follows the same notification-aware exit
     * path.
     */
    private void onCloseClick(View view) {
        onBackPressed();
    }

    // Dịch vụ subscribe yearly
    private void subscribeYearly(View v) {
        // The click is logged even when the subscribe call below is skipped.
        FireBaseLogEvents.getInstance().log("billing_click_yearly");
        // Starts the yearly subscription with the offer chosen in processSubsProducts, passing its
        // offer token and priceDefault as the extra string.
        if (wellBilling != null && billingValueSubsYear != null) {
            wellBilling.subscribe(billingValueSubsYear.getId(), priceDefault, billingValueSubsYear.getToken(), this);
        }
    }

    private void subscribeMonthly(View v) {
        FireBaseLogEvents.getInstance().log("billing_click_monthly");
        // Same as the yearly path but with the monthly offer; nothing happens if products have not
        // been processed yet.
        if (this.wellBilling != null && billingValueSubsMonth != null) {
            this.wellBilling.subscribe(this.billingValueSubsMonth.getId(), this.priceDefault, this.billingValueSubsMonth.getToken(), this);
        }
    }

    private void purchaseLifetime(View v) {
        FireBaseLogEvents.getInstance().log("billing_click_lifetime");
        if (wellBilling != null && billingValueInAppDefault != null) {
            // Buys billingValueInAppDefault, the sale product when one was found and otherwise the
            // regular one; the extra string is priceDefault encoded with Base64 flag 0 (DEFAULT)
            // using the platform charset.
            wellBilling.purchase(billingValueInAppDefault.getProductId(),
                    Base64.encodeToString(this.priceDefault.getBytes(), 0), this);
        }
    }

    /**
     * Fills the yearly option from the chosen yearly offer, or hides it when none was found; any
     * exception is logged and the views are left as they were.
     */
    public final void updateYearView(ProductSubsInfo packageSubsYear) {
        try {
            printLog("updateViewYear: bắt đầu update view năm", packageSubsYear);
            if (packageSubsYear == null) {
                printLog("updateViewYear: packageSubsYear = null");
                viewBuyYear.setVisibility(View.GONE);
                return;
            }

            String price;
            long priceMicros;
            //nếu có sale
            if (packageSubsYear.getPriceSale() > 0) {
                price = packageSubsYear.getFormattedPriceSale();
                priceMicros = packageSubsYear.getPriceSale();
            } else {
                price = packageSubsYear.getFormattedPrice();
                priceMicros = packageSubsYear.getPrice();
            }

            printLog("updateViewYear: price = " + price);

            // Computed from the trial quantity and period in every case, but its two elements are
            // only used in the free-trial branch.
            String[] priceStartTrial = ProductUtils.fromFreeTrialPeriodToPerfect(this,
                    packageSubsYear.getFreeTrialPeriodQuantity(), packageSubsYear.getFreeTrialPeriod(), price);

            printLog("updateViewYear: des price = ", priceStartTrial);

            String priceSubTrial;
            // With no trial, the label reads as a year package and the description shows the price
            // plus a per-day price that MyLocale derives from the currency code and micros.
            if (packageSubsYear.getFreeTrialPeriodQuantity() <= 0) { //nếu không có freeTrail
                setTextIfNotNull(tvYearPriceSale, getText(R.string.year_package));

                String priceDay = new MyLocale().getPriceDay(packageSubsYear.getPriceCurrencyCode(), priceMicros);
                priceSubTrial = getString(R.string.yearly_des_no_salse, price, priceDay);
                setTextIfNotNull(tvDescription, priceSubTrial);
            } else { // nếu có freeTrail
                setTextIfNotNull(tvYearPriceSale, getString(R.string.billing_start_free_trial));

                // The first part is wrapped in bold tags so Html.fromHtml renders it bold ahead of
                // the rest.
                priceSubTrial = "<b>" + priceStartTrial[0] + "</b> " + priceStartTrial[1];

                setTextIfNotNull(tvDescription, Html.fromHtml(priceSubTrial));
            }

            // Made visible only once the text is set, so an exception earlier leaves the option in
            // its previous state.
            setViewVisibility(viewBuyYear, View.VISIBLE);
            setViewVisibility(viewBilling, View.VISIBLE);
            printLog("Thread name update view year: " + Thread.currentThread().getName());
        } catch (Exception s) {
            printLog("updateViewYear: Exception: " + s);
        }
    }


    /**
     * Fills the monthly option from the chosen monthly offer or hides it; the test on the sale
     * value here is below zero, so a value of zero still shows the struck-through label, while
     * updateYearView needs above zero to use a sale price.
     */
    public final void updateMonthView(ProductSubsInfo packageSubMonth) {
        try {
            printLog("updateViewMonth: bắt đầu update view tháng", packageSubMonth);
            if (packageSubMonth == null) {
                printLog("updateViewMonth: packageSubMonth = null");
                viewBuyMonth.setVisibility(View.GONE);
                return;
            }

            printLog("updateViewMonth: name = " + packageSubMonth.getName() + "" +
                    "title = " + packageSubMonth.getTitle());

            setTextIfNotNull(tvBuyYear, packageSubMonth.getName());
            setTextIfNotNull(tvBuyMonth, packageSubMonth.getTitle());

            // Hiển thị giá Sub
            if (packageSubMonth.getPriceSale() < 0) {
                printLog("updateViewMonth: không sale");
                setViewVisibility(tvMonthPrice, View.GONE);
            } else {
                printLog("updateViewMonth: có sale = " + packageSubMonth.getSub());
                setViewVisibility(tvMonthPrice, View.VISIBLE);
                setTextIfNotNull(tvMonthPrice, packageSubMonth.getSub());
            }

            setViewVisibility(viewBuyMonth, View.VISIBLE);
            setViewVisibility(viewBilling, View.VISIBLE);
            printLog("Thread name update view month: " + Thread.currentThread().getName());
        } catch (Exception s) {
            printLog("updateViewMonth: Exception: " + s);
        }
    }

    /**
     * Month is updated before year; both are called from a runOnUiThread block in
     * processSubsProducts, so they run on the main thread.
     */
    public final void updateSubsViews(ProductSubsInfo yearSubsInfo, ProductSubsInfo monthSubsInfo) {
        updateMonthView(monthSubsInfo);
        updateYearView(yearSubsInfo);
    }

    /**
     * The priceDefault parameter hides the field of the same name and receives priceSale, the
     * regular one-time price, which is shown only when isHaveSale is true.
     */
    public final void updateInAppView(ProductDetails inApp, String priceDefault, boolean isHaveSale) {
        try {
            printLog("updateViewInApp: bắt đầu cập nhật view in app", inApp);
            printLog("updateViewInApp: priceDefault = " + priceDefault);
            if (inApp == null) {
                printLog("updateViewInApp: inApp = null");
                viewBuyOfferYear.setVisibility(View.GONE);
                return;
            }

            ProductDetails.OneTimePurchaseOfferDetails priceModel =
                    inApp.getOneTimePurchaseOfferDetails();
            printLog("updateViewInApp: price", priceModel);

            // Products without one-time offer details leave tvYearPrice with its previous text.
            if (priceModel != null) {
                printLog("updateViewInApp: getFormattedPrice = " + priceModel.getFormattedPrice());
                setTextIfNotNull(tvYearPrice, priceModel.getFormattedPrice());
            }

            // The regular price is written even when isHaveSale is false; the visibility line
            // below decides whether it shows.
            setTextIfNotNull(tvMonthPriceSale, priceDefault);

            setViewVisibility(tvMonthPriceSale, isHaveSale ? View.VISIBLE : View.GONE);

            setViewVisibility(viewBuyOfferYear, View.VISIBLE);
            setViewVisibility(viewBilling, View.VISIBLE);
            printLog("Thread name update view in app: " + Thread.currentThread().getName());
        } catch (Exception s) {
            printLog("updateViewInApp: Exception: " + s);
        }
    }

    /**
     * Parses JSON into OneTimePurchaseOfferDetails with Gson; any parse error prints a stack trace
     * and returns null, which callers treat as no price.
     */
    public final ProductDetails.OneTimePurchaseOfferDetails parseOneTimeOffer(String json) {
        try {
            return new Gson().fromJson(json, new TypeToken<ProductDetails.OneTimePurchaseOfferDetails>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lấy về giá trị của sub từ kết hợp sale
     */
    public final void processSubsProducts(List<ProductDetails> productList) {
        // View changes are posted with runOnUiThread, so this method does not depend on the thread
        // that delivers product results.
        printLog("getBillingValueSubs: " + productList.size(), productList);

        boolean isUpdateMonth = false;
        boolean isUpdateYear = false;

        // Only the product whose id equals monthId is read; its monthly and yearly base plans both
        // come from that single subscription product.
        for (ProductDetails productDetails : productList) {
            if (!productDetails.getProductId().equals(monthId)) {
                printLog("getBillingValueSubs: không có gói phù hợp");
                continue;
            }

            List<ProductDetails.SubscriptionOfferDetails> listSubOffer = productDetails.getSubscriptionOfferDetails();
            printLog("getBillingValueSubs: listSubOffer", listSubOffer);
            if (listSubOffer == null || listSubOffer.isEmpty()) {
                printLog("getBillingValueSubs: listSubOffer = null");
                continue;
            }

            if (!(listSubOffer.get(0) instanceof ProductDetails.SubscriptionOfferDetails)) {
                viewBuyMonth.setVisibility(View.GONE);
                viewBuyYear.setVisibility(View.GONE);
                return;
            }

            // Defaults are reset for each matching product, while isUpdateMonth and isUpdateYear
            // carry over across products.
            ProductDetails.SubscriptionOfferDetails monthDetailsDefault = null;
            ProductDetails.SubscriptionOfferDetails yearDetailsDefault = null;

            // A null offer id marks the plain base plan and becomes the default; an offer id equal
            // to offerYearId is the sale and wins. Example: offers monthly/null,
            // monthly/"free-trial", yearly/null give a monthly sale offer and a yearly default
            // offer.
            for (ProductDetails.SubscriptionOfferDetails subOffer : listSubOffer) {
                printLog("getBillingValueSubs: subOffer", subOffer);
                String offerId = subOffer.getOfferId();
                String basePlanId = subOffer.getBasePlanId();

                // Lấy package tháng
                if (basePlanId.equals("monthly")) {
                    printLog("getBillingValueSubs: lấy gói tháng");
                    if (offerId == null) {
                        printLog("getBillingValueSubs: set gói tháng mặc định");
                        monthDetailsDefault = subOffer;
                    }
                    if (offerId != null && offerId.equals(offerYearId)) { // Sale
                        printLog("getBillingValueSubs: set gói tháng sale");
                        billingValueSubsMonth = new ProductSubsInfo(subOffer, getString(R.string.month_package), productDetails.getProductId());
                        isUpdateMonth = true;
                    }
                }

                // Lấy package năm
                if (basePlanId.equals("yearly")) {
                    printLog("getBillingValueSubs: lấy gói năm");
                    if (offerId == null) { //lấy gói mặc định
                        printLog("getBillingValueSubs: set gói năm mặc định");
                        yearDetailsDefault = subOffer;
                    }
                    if (offerId != null && offerId.equals(offerYearId)) { //lấy gói sale
                        printLog("getBillingValueSubs: set gói năm sale");
                        billingValueSubsYear = new ProductSubsInfo(subOffer, getString(R.string.year_package), productDetails.getProductId());
                        isUpdateYear = true;
                    }
                }
            }

            // The default is used only when no sale offer was found; if neither exists the field
            // keeps its earlier value, and a null one makes the update method hide that option.
            if (!isUpdateMonth) {
                // Lấy package month default
                if (monthDetailsDefault != null) {
                    billingValueSubsMonth = new ProductSubsInfo(monthDetailsDefault, getString(R.string.month_package), productDetails.getProductId());
                }
            }

            if (!isUpdateYear) {
                // Lấy package year default
                if (yearDetailsDefault != null) {
                    billingValueSubsYear = new ProductSubsInfo(yearDetailsDefault, getString(R.string.year_package), productDetails.getProductId());
                }
            }

            printLog("Thread name get data: " + Thread.currentThread().getName());

            // The runnable reads both fields when it runs on the main thread, and one update is
            // posted for each matching product.
            runOnUiThread(() -> updateSubsViews(billingValueSubsYear, billingValueSubsMonth));
        }
    }

    /**
     * Hàm lấy về giá trị của loại in app từ kết hợp sale
     */
    public final void processInAppProducts(List<ProductDetails> productList) {
        // "one_time_purchase" is treated as the regular product whose price fills priceSale, and
        // the product with id yearId as the sale product to buy.
        printLog("getBillingValueInApp: " + productList.size(), productList);
        ProductDetails productDefault = null;

        boolean isCompleteInApp = false;
        for (ProductDetails productDetails : productList) {
            if (productDetails.getProductId().equals("one_time_purchase")) {
                printLog("getBillingValueInApp: set product default");
                productDefault = productDetails;
                // If reading the offer details throws, a Gson round trip through parseOneTimeOffer
                // is tried, and the outer catch absorbs any second failure so the remaining
                // products are still processed.
                try {
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails;
                    try {
                        offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                    } catch (Exception e) {
                        Gson gson = new Gson();
                        JsonElement jsonElement = gson.toJsonTree(productDetails
                                .getOneTimePurchaseOfferDetails().toString());

                        String kq = jsonElement.toString();

                        offerDetails = parseOneTimeOffer(kq);

                        e.printStackTrace();
                    }

                    // With no offer details priceSale keeps its previous value, which may be null.
                    if (offerDetails != null)
                        priceSale = offerDetails.getFormattedPrice();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Objects.equals(yearId, productDetails.getProductId())) {
                printLog("getBillingValueInApp: set product sale");
                billingValueInAppDefault = productDetails;
                isCompleteInApp = true;
            } else {
                printLog("getBillingValueInApp: không có giá trị phù hợp");
            }
        }

        // Without a sale product the regular product is bought. Example: only "one_time_purchase"
        // returned gives that product, isHaveSale false and no struck-through price.
        if (!isCompleteInApp)
            billingValueInAppDefault = productDefault;

        // Both a sale product and a known regular price are needed. Example: yearId set from
        // keySaleIAP and both products returned makes this true, so the regular price shows struck
        // through next to the sale price.
        boolean isHaveSale = isCompleteInApp && priceSale != null;

        runOnUiThread(() -> updateInAppView(billingValueInAppDefault, priceSale, isHaveSale));
    }

    @Override
    public void onBillingStateChangedDone(boolean isSuccess) {

    }

    /**
     * Posted to the main thread because showPurchaseDialog changes views and shows a fragment.
     */
    @Override
    public void onPurchaseSuccess(@Nullable Purchase purchase) {
        runOnUiThread(() -> {
            showPurchaseDialog();
        });
    }

    @Override
    public void onPurchaseFailed(int errorCode) {

    }

    @Override
    public void onFetchPurchaseSuccess(@Nullable List<Purchase> list) {

    }

    @Override
    public void onFetchPurchaseFailed() {

    }

    @Override
    public void onFetchProductSuccess(List<ProductDetails> billingDefaultValue) {
        printLog("onFetchProductSuccess: ", billingDefaultValue);
        // A null or empty list only logs, leaving the billing area as it is.
        if (billingDefaultValue != null && !billingDefaultValue.isEmpty()) {
            if (billingDefaultValue.get(0).getProductType().equals(BillingClient.ProductType.SUBS)) {
                printLog("onFetchProductSuccess: update view subs");
                processSubsProducts(billingDefaultValue);
            } else {
                printLog("onFetchProductSuccess: update view in app");
                processInAppProducts(billingDefaultValue);
            }
        } else {
            printLog("onFetchProductSuccess: danh sách trống");
        }
    }

    @Override
    public void onFetchProductFailed() {
        // Same outcome as having no billing connection in onCreate: a toast and a hidden billing
        // area.
        Toast.makeText(this, R.string.error_load_package, Toast.LENGTH_SHORT).show();
        if (viewBilling != null)
            viewBilling.setVisibility(View.GONE);
    }

    //==================================================

    private void printLog(String message, @Nullable Object... objects) {
        LogUtil.logT("PurchaseActivity " + message, objects);
    }

    /**
     * Called from onCreate and onNewIntent; a null intent keeps the current flag value.
     */
    public final void initNotificationFlags(Intent intent) {
        if (intent != null) {
            isOpenFromNotificationLanguage = intent.getBooleanExtra("open_from_language", false);
        }
    }


    private void showPurchaseDialog() {
        // The banner and timer are stopped first so the countdown no longer runs once a purchase
        // has succeeded.
        hideFlashSale();
        // While stopped, the dialog is deferred to onStart; only this immediate path tells
        // BillingApplication that the dialog has been handled.
        if (!isStop) {
            if (!dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), "ActionBottomDialog");
                billingApplication.setShowPurchaseDialog(false);
            }
        } else
            isStartPurchase = true;
    }

    @Override
    public void onBillingStateChanged(@NonNull BillingState billingState, @Nullable String s) {

    }

    /**
     * Plain explicit intent with no extras, so isOpenFromNotificationLanguage stays false for
     * screens opened this way.
     */
    public static void startPurchase(Context anyContext) {
        Intent intent = new Intent(anyContext, PurchaseActivity.class);
        anyContext.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; an existing timer is reused, so the remaining time continues
        // rather than restarting.
        startCountdown();
    }

    public final void startCountdown() {
        // Example: a saleMinute of 15 gives 15 × 60 × 1000 = 900000 ms with a tick every 1000 ms;
        // the long literals keep the product in long arithmetic.
        if (countDownTimer == null) {
            saleMinute = AdsInventoryManager.getConfigSaleMinute();
            long timeOut = saleMinute * 60L * 1000L;
            countDownTimer = new CountDownSaleEvent(timeOut, 1000);
            countDownTimer.start();
        }
        // The timer is created and started before this check, so for a purchased user or a
        // non-positive sale length it is started and then cancelled at once by hideFlashSale.
        if (countDownTimer != null && !AppPreference.get(this).isPurchased() && saleMinute > 0) {
            countDownTimer.addCallback(this::updateCountDown);
        } else {
            hideFlashSale();
        }
    }

    public final void hideFlashSale() {
        // Calls the timer's onFinish and then cancel, and drops it so a later startCountdown
        // builds a new timer.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Not null-checked, so this relies on initViews having run, which onCreate does before any
        // caller here.
        layoutFlashSale.setVisibility(View.GONE);
    }

    private void updateCountDown(long millisUntilFinished) {
        try {
            // Utils.formatCountdownTime supplies three strings that fill count_down_time in order.
            if (millisUntilFinished > 0) {
                String[] time = Utils.formatCountdownTime(millisUntilFinished);
                tvCountDownFlashSale.setText(getString(R.string.count_down_time, time[0], time[1], time[2]));
            } else {
                // ---- Hết giờ ----
                tvCountDownFlashSale.setVisibility(View.GONE);
                tvMessageFlashSale.setText(Html.fromHtml(getString(R.string.try_premium_content)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initCommentView() {
        // Without both the pager and the indicator, no comments are added and auto-scroll never
        // starts.
        if (vpComment == null || tabComment == null) {
            return;
        }

        List<CommentRateInfo> comments = new ArrayList<>();
        // Four fixed reviews from string resources, each with a rating of 5.
        comments.add(new CommentRateInfo(getString(R.string.purchase_user1), getString(R.string.purchase_comment1), 5));
        comments.add(new CommentRateInfo(getString(R.string.purchase_user2), getString(R.string.purchase_comment2), 5));
        comments.add(new CommentRateInfo(getString(R.string.purchase_user3), getString(R.string.purchase_comment3), 5));
        comments.add(new CommentRateInfo(getString(R.string.purchase_user4), getString(R.string.purchase_comment4), 5));

        CommentRateAdapter commentRateAdapter = new CommentRateAdapter(comments);
        vpComment.setAdapter(commentRateAdapter);

        // Kết nối ViewPager2 với CircleIndicator3
        tabComment.setViewPager(vpComment);
        // A Handler created without a Looper uses the calling thread's Looper, which is the main
        // thread here since this runs from onCreate.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int currentItem = vpComment.getCurrentItem();
                // Wraps to the first page after the last. Example: with 4 comments, page 3 goes to
                // 0 and page 1 goes to 2.
                currentItem = (currentItem < comments.size() - 1) ? currentItem + 1 : 0;
                vpComment.setCurrentItem(currentItem, true);

                // The task reposts itself every ANIMATION_DELAY ms, so the pager keeps cycling for
                // as long as the Handler's queue runs.
                handler.postDelayed(this, ANIMATION_DELAY);
            }
        }, ANIMATION_DELAY);
    }

    /**
     * Đăng ký Lắng nghe trạng thái kết nối từ Application
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.activity_purchase);
        FireBaseLogEvents.getInstance().log("billing_open");
        initViews();

        // Khởi tạo kết nối billing
        billingApplication = BillingApplication.Companion.get(this);
        // Registers this activity for purchase callbacks; onDestroy removes the registration.
        billingApplication.subscribeObserve(this);
        wellBilling = billingApplication.getWellBilling();
        // Products are queried only when the billing connection is already up; otherwise the
        // screen shows the same error and hidden billing area as a failed fetch.
        if (wellBilling != null && billingApplication != null && billingApplication.isConnect()) {
            wellBilling.queryProductPackage(this);
        } else {
            Toast.makeText(this, R.string.error_load_package, Toast.LENGTH_SHORT).show();
            if (viewBilling != null)
                viewBilling.setVisibility(View.GONE);
        }

        // offerYearId and yearId are replaced when BillingConfig supplies non-null keys;
        // processSubsProducts and processInAppProducts read those fields when product results are
        // handled.
        BillingItemModel billingItemModel = BillingConfig.get().getKeySale();
        if (billingItemModel != null) {
            String keySaleSub = billingItemModel.keySaleSub;
            String keySaleIAP = billingItemModel.keySaleIAP;

            if (keySaleSub != null)
                offerYearId = keySaleSub;

            if (keySaleIAP != null)
                yearId = keySaleIAP;
        }

        initNotificationFlags(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with subscribeObserve in onCreate so BillingApplication stops calling back into a
        // destroyed activity.
        billingApplication.unsubscribeObservation(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An existing instance that receives a new intent updates the flag, so the back behaviour
        // follows the latest launch.
        initNotificationFlags(intent);
    }

    @Override
    public void onStop() {
        // isStop is set before the dialog is dismissed so a purchase result arriving now is
        // deferred rather than shown.
        isStop = true;
        Dialog dialogFragment = dialog.getDialog();
        // A visible dialog is dismissed on stop; it is shown again on start only if a purchase
        // succeeded while stopped.
        if (dialogFragment != null && dialogFragment.isShowing() && dialog.isAdded()) {
            dialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        // A purchase that succeeded while stopped is shown here, once, before isStop is cleared.
        if (isStartPurchase) {
            hideFlashSale();
            if (!dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), "ActionBottomDialog");
            }
            isStartPurchase = false;
        }
        isStop = false;
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Opened from the language notification, leaving starts the intro before finishing;
        // otherwise the activity just finishes.
        if (isOpenFromNotificationLanguage) {
            SetupIntro.startIntro(this, false);
            finish();
        } else
            finish();
    }

    /**
     * Null-tolerant setter used by the update methods, so a missing view or text is skipped
     * silently.
     */
    public final void setTextIfNotNull(TextView textView, CharSequence text) {
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }

    /**
     * Null-tolerant visibility setter used by the update methods.
     */
    public final void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The locale helper may supply a wrapped context; a null result keeps the original
            // one.
            Context context = LocaleHelperActivityDelegateImpl.getInstance()
                    .attachBaseContext(newBase);
            if (context != null) {
                newBase = context;
            }

            super.attachBaseContext(newBase);

        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to attaching the original context, but only if none is attached yet,
            // since a ContextWrapper throws when its base context is set twice.
            if (getBaseContext() == null)
                super.attachBaseContext(newBase);
        }
    }
}
