/*
 * Shows a payment web page for the signed-in user and the amount passed in the intent, and closes
 * the screen once a loaded page's URL reports success or failure. onCreate reads the amount, then
 * initView reads the user id, binds the WebView and shows a blocking progress dialog, and then
 * listenerView builds the URL from both values and loads it. That order is required because the
 * URL is built from id and amount. The WebViewClient dismisses the dialog when a page finishes
 * loading and checks each finished URL for a result marker.
 */
package com.calnezo.CCAvenue;

import com.calnezo.Constants;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.calnezo.R;
import com.calnezo.SessionManager.SessionManager;

public class CCAvenue extends Activity {



    private WebView webView;
    private String id, amount;
    private ProgressDialog progressDialog;

    private void getFromIntent() {
        // If the extra is absent, amount stays null, and the URL then carries the literal text
        // "null".
        amount = getIntent().getStringExtra("amount");
    }

    public void initView() {
        id = new SessionManager(this).getUserId();
        webView = (WebView) findViewById(R.id.webView);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // The user cannot cancel the dialog by a back press or by touching outside it, so only
        // onPageFinished closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void listenerView() {
        // Both values are concatenated as they are, so with id 42 and amount 500 the query ends
        // with "?id=42&amount=500".
        String url = Constants.base + "webapp/ccpayment/paymentgateway?id=" + id + "&amount=" + amount;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportMultipleWindows(true);
        // Scripts on the loaded page can call success and failure on a global object named "cc".
        webView.addJavascriptInterface(new CCAvenueJavaScriptInterface(), "cc");
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A payment flow can finish several pages through redirects. The null and
                // isShowing checks make only the first finished page dismiss the dialog, and later
                // pages skip it.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // The match is a substring test on the whole URL, so the marker may sit in the
                // path or the query. Success is tested first, so a URL containing both markers
                // counts as a success.
                if (url.contains("paymentsuccess")) {
                    Toast.makeText(CCAvenue.this, "Payment successfuly done", Toast.LENGTH_SHORT).show();
                    webView.destroy();
                    finish();
                } else if (url.contains("paymentfailure")) {
                    Toast.makeText(CCAvenue.this, "Payment failed", Toast.LENGTH_SHORT).show();
                    webView.destroy();
                    finish();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including redirects, is loaded into this same WebView.
                // Returning true tells the WebView that the app has already handled the load.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cc_avenue);
        // The amount must be read before listenerView runs, because listenerView puts it into the
        // URL.
        getFromIntent();
        initView();
        listenerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    private final class CCAvenueJavaScriptInterface {

        @JavascriptInterface
        public void success(long id, final String paymentId) {

            runOnUiThread(new Runnable() {
                public void run() {

                }
            });
        }

        @JavascriptInterface
        public void failure(final long id, final String error) {
            runOnUiThread(new Runnable() {
                public void run() {

                }
            });
        }
    }
}
