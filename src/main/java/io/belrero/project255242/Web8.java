/*
 * Booking screen that loads a WebView once, in onCreate, from a string resource; the intent that
 * started it is never read, so every caller gets the same page.
 */
package io.belrero.project255242;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * The web booking screen: its web view loads the booking page named by R.string.booking_url.
 */
public class Web8 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web8);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl(getString(R.string.booking_url));
    }
}
