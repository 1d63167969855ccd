/*
 * Shows either the privacy policy or the terms page in a WebView, chosen by a string extra that
 * the two static openers set. onCreate reads the extra, configures the WebView, loads the matching
 * page and hides the progress bar once loading finishes. applyTitle then sets the matching toolbar
 * title and wires the back view.
 */
package com.lanrilor.equalizer.musicplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public class PolicyActivity extends BaseActivity {
    public static final String BUNDLE_TYPE_POLICY = "bundle_type_policy";
    public static final String BUNDLE_VALUE_POLICY = "bundle_value_policy";
    public static final String BUNDLE_VALUE_TERM = "bundle_value_term";

    public static final String KEY_OPEN_POLICY = "key_open_policy";
    public final String policyUrl = "https://docs.example/policy.html";
    public final String termUrl = "https://docs.example/term.html";
    public CustomTextView titleView;
    public WebView contentWebView;

    /**
     * Stays on the policy page when the extra is absent. Any other value, not only
     * BUNDLE_VALUE_TERM, selects the terms page and title.
     */
    public String policyType = BUNDLE_VALUE_POLICY;

    public static void openPolicy(Context context) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra(BUNDLE_TYPE_POLICY, BUNDLE_VALUE_POLICY);
        context.startActivity(intent);
    }

    public static void openTerm(Context context) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra(BUNDLE_TYPE_POLICY, BUNDLE_VALUE_TERM);
        context.startActivity(intent);
    }

    @Override
    public int onLayout() {
        return R.layout.activity_policy;
    }


    /**
     * No toolbar is supplied. The title and back views are looked up directly in applyTitle.
     */
    @Override
    public Toolbar addToolbar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            if (getIntent().getStringExtra(BUNDLE_TYPE_POLICY) != null) {
                policyType = getIntent().getStringExtra(BUNDLE_TYPE_POLICY);
            }
        }

        contentWebView = findViewById(R.id.activity_policy_wv);
        titleView = findViewById(R.id.tv_toolbar_title);
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Images are not fetched from the network, text is scaled to 85 percent and the page is
        // laid out in a single column.
        webSettings.setBlockNetworkImage(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(85);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        String url = policyType.equals(BUNDLE_VALUE_POLICY) ? policyUrl : termUrl;
        contentWebView.loadUrl(url);
        // The client is attached after loadUrl is called. Its onPageFinished hides the progress
        // bar, and that can happen more than once when the page redirects.
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // INVISIBLE rather than GONE keeps the bar's space in the layout.
                findViewById(R.id.activity_policy_prb_load_url).setVisibility(View.INVISIBLE);
            }
        });

        applyTitle(policyType);

    }

    public final void applyTitle(String type) {
        // The same rule as the URL choice: only BUNDLE_VALUE_POLICY gives the policy title, and
        // any other type gives the terms title.
        int resId = type.equals(BUNDLE_VALUE_POLICY) ? R.string.all_privacy_policy : R.string.all_term_service;
        titleView.setText(getText(resId));
        // The back view behaves like the system back button.
        findViewById(R.id.view_toolbar_back).setOnClickListener(this::onBackClicked);
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }

}
