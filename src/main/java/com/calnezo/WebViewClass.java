/*
 * Shows one of four fixed web pages, chosen by the "web_view_code" Intent extra.
 */
package com.calnezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class WebViewClass extends AppCompatActivity {

    private WebView webView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_view);
        Intent i = getIntent();
        String webCode = i.getStringExtra("web_view_code");
        webView = (WebView) findViewById(R.id.webView1);

        // The switch needs a non-null extra, or it throws NullPointerException. Codes other than
        // "1" to "4" leave the WebView blank; "1" is about, "2" policies, "3" terms and "4"
        // offers.
        switch (webCode){
            case "1":
                webView.loadUrl(Constants.base + "webapp/webapp/aboutus");
                break;

            case "4":
                webView.loadUrl(Constants.base + "webapp/webapp/offerdeals");
                break;

            case "2":
                webView.loadUrl(Constants.base + "webapp/webapp/policies");
                break;

            case "3":
                webView.loadUrl(Constants.base + "webapp/webapp/terms");
                break;
        }
    }
}
