/*
 * Shows the privacy policy page inside an in-app WebView. A back arrow steps back through the page
 * history before closing the screen.
 */
package com.velmerex.garden.wallPaper;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Policy extends AppCompatActivity {

    WebView webView;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        webView = findViewById(R.id.Privacy_page);
        // A WebViewClient keeps clicked links loading inside this WebView instead of handing them
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://privacy.example/policy");
        webView.getSettings().setJavaScriptEnabled(true);

        imageView = findViewById(R.id.PrivacybackArrow);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    // If there is a history to go back to in the WebView, go back
                    webView.goBack();
                } else {
                    // Otherwise, finish the current activity
                    finish();
                }
            }
        });
    }
}
