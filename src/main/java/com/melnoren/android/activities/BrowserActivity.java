/*
 * Shows a web page in its own activity. The page URL and the toolbar title arrive as intent
 * extras, the layout's views are bound, and the progress bar gives way to the web view once the
 * page finishes loading. Back closes the activity with a slide transition.
 */
package com.melnoren.android.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.utils.ToolbarFactory;

public class BrowserActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_URL = "EXTRA_URL";

    WebView webView;

    ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // The back key and the toolbar home item both reach here through BaseActivity; the
        // transition override comes right after finish so that it applies to this exit.
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks the views up in it.
        setContentView(R.layout.activity_browser);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // A missing key yields an empty string, which leaves the title blank and hands loadUrl an
        // empty URL.
        String title = extras.getString(EXTRA_TITLE, "");
        String url = extras.getString(EXTRA_URL, "");

        setupToolbar(title);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);

                super.onPageFinished(view, url);
            }
        });
        webView.loadUrl(url);
    }

    private void setupToolbar(String title) {
        ToolbarFactory.ToolbarItem[] items = new ToolbarFactory.ToolbarItem[]{
                new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_title, 3, view -> {
                    TextView titleText = (TextView) view;
                    titleText.setText(title);
                })
        };

        ToolbarFactory.create(this, R.id.toolbar, items);
    }
}
