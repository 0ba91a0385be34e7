package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * What a web page screen hears of its page's loading.
 */
public interface WebLoadingListener {

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onProgressChanged(WebView webView, int progress);

    void onUrlChanged(WebView webView, String oldUrl, String url);

    /**
     * onReceivedError covers failures to reach a resource, and onReceivedHttpError covers replies
     * with an error status.
     */
    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
}
