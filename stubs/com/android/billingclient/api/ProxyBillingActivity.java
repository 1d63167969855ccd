// Stand-in for com.android.billingclient:billing 5.x (ProxyBillingActivity, the activity the library
// opens for the purchase flow); see BillingClient. This stand-in never opens it.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
