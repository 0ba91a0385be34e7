package com.garrilix.common.webview;

public class WebViewActivity extends android.app.Activity {
}
