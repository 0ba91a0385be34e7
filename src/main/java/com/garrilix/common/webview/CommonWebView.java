package com.garrilix.common.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.WebLoadingListener;

/**
 * The web page screen's WebView. It tells its WebLoadingListener how the page loads, and hands a
 * page's file chooser to the activity it is in, whose result comes back through onFileChosen.
 */
public class CommonWebView extends WebView {
    /**
     * The host activity must match this request code in onActivityResult and pass the chosen files
     * to onFileChosen.
     */
    private static final int REQUEST_CHOOSE_FILE = 1001;

    private WebLoadingListener mLoadingListener;
    /**
     * This is kept from opening the chooser until its result. WebView expects exactly one
     * onReceiveValue per chooser, or later file inputs get no answer.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * The last URL reported through onUrlChanged, null before the first one.
     */
    private String mCurrentUrl;

    public CommonWebView(Context context) {
        this(context, null);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages that keep data in localStorage need DOM storage as well as JavaScript.
        settings.setDomStorageEnabled(true);
        setWebViewClient(new LoadingClient());
        setWebChromeClient(new ChromeClient());
    }

    public void setWebLoadingListener(WebLoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * The files the user chose for the page, or null when none were.
     */
    public void onFileChosen(Uri[] uris) {
        if (mFilePathCallback != null) {
            // A null array tells WebView the choice was cancelled.
            mFilePathCallback.onReceiveValue(uris);
            // Cleared so a late or repeated result never answers the same callback twice.
            mFilePathCallback = null;
        }
    }

    private class LoadingClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mLoadingListener != null) {
                mLoadingListener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mLoadingListener != null) {
                mLoadingListener.onPageFinished(view, url);
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            // Reloads and same-URL history updates are not reported; only a change of URL is.
            if (url == null || url.equals(mCurrentUrl)) {
                return;
            }
            // This is null on the first change.
            String oldUrl = mCurrentUrl;
            mCurrentUrl = url;
            if (mLoadingListener != null) {
                mLoadingListener.onUrlChanged(view, oldUrl, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only the page itself failing counts, not one of its images or scripts.
            if (mLoadingListener != null && (request == null || request.isForMainFrame())) {
                mLoadingListener.onReceivedError(view, request, error);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Unlike onReceivedError, every HTTP error is passed on, including those of images and
            // scripts.
            if (mLoadingListener != null) {
                mLoadingListener.onReceivedHttpError(view, request, errorResponse);
            }
        }
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mLoadingListener != null) {
                mLoadingListener.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            // A chooser still open gets no files.
            onFileChosen(null);
            // Returning false means WebView will not expect filePathCallback to be answered. Only
            // an Activity can start the chooser for a result.
            if (!(getContext() instanceof Activity)) {
                return false;
            }
            // Stored before the chooser starts, because the result can only come back after it.
            mFilePathCallback = filePathCallback;
            try {
                ((Activity) getContext()).startActivityForResult(fileChooserParams.createIntent(), REQUEST_CHOOSE_FILE);
            } catch (ActivityNotFoundException e) {
                // No app can pick files, so the callback is dropped and false returned; it is
                // never answered from here.
                mFilePathCallback = null;
                return false;
            }
            return true;
        }
    }
}
