/*
 * Shows url in a full-screen WebView page whose status bar and title bar are styled by the
 * lightMode and isTranslucent flags. onCreate styles the window and bars and wires the retry
 * callback. initView then injects, sets up the toolbar and title, attaches the listeners and loads
 * url. Loading events drive the progress bar and the errorMessage binding value, and onRetry
 * reloads the same url. Downloads open in an external browser, and finish steps back through web
 * history before closing.
 */
package com.garrilix.common.webview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.garrilix.common.R
import com.garrilix.common.app.AppKT
import com.garrilix.common.databinding.ActivityWebBinding
import com.garrilix.common.helper.ToolbarHelper
import com.garrilix.common.network.RetryCallback
import com.garrilix.mvvm.base.BaseDbActivity
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.AnalyticsTracker
import unnamed.InjectManager
import unnamed.DensityUtils
import unnamed.ViewPaddingUtils
import unnamed.StatusBarUtils
import unnamed.WebLoadingListener
import unnamed.WindowUtils

class WebActivity : BaseDbActivity<WebViewViewModel, ActivityWebBinding>(),
    DownloadListener, RetryCallback {
    @JvmField
    var lightMode = false
    @JvmField
    var isTranslucent = false
    @JvmField
    var url: String? = ""
    @JvmField
    var title = ""
    override fun layoutId(): Int = R.layout.activity_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏掉系统默认标题栏
        supportActionBar?.let {
            if (it.isShowing) {
                it.hide()
            }
        }
        StatusBarUtils.setTransparent(this)
        // The status bar is made transparent, so this padding keeps flTranslucent's content below
        // it.
        ViewPaddingUtils.setPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(this))
        WindowUtils.setFullscreen(window)
        if (lightMode) {
            mDatabind.flTranslucent.setBackgroundColor(getColor(R.color.white))
            StatusBarUtils.setDarkText(this)
        } else {
            mDatabind.flTranslucent.setBackgroundColor(getColor(R.color.colorSecondaryAccent))
            StatusBarUtils.setLightText(this)
        }

        // The translucent branch runs after the lightMode branch, so when both flags are set its
        // colours and dark status-bar text win.
        mDatabind.isTranslucent = isTranslucent
        if (isTranslucent) {
            StatusBarUtils.setDarkText(this)
            mDatabind.flTranslucent.setBackgroundColor(Color.TRANSPARENT)
            mDatabind.includeTitleBar.tvTitle.gone()
            mDatabind.includeTitleBar.tbTitleBar.apply {
                setBackgroundColor(Color.TRANSPARENT)
                // The title bar becomes transparent over page content, so the back icon is picked
                // by dark mode instead of by bar colour.
                setNavigationIcon(if (AppKT.isDarkMode()) R.mipmap.tool_icon_back else R.mipmap.flow_icon_back)
            }

            val contentParams = mDatabind.contentLayout.layoutParams as ConstraintLayout.LayoutParams
            // Anchors the content's top to the parent's top edge, so the content is laid out from
            // there rather than from its previous constraint.
            contentParams.topToTop = ConstraintSet.PARENT_ID
            mDatabind.contentLayout.layoutParams = contentParams
            // Mutated params are assigned back so the view picks up the new height; the height
            // here is 37dp converted to pixels.
            var layoutParams = mDatabind.includeTitleBar.tbTitleBar.layoutParams
            layoutParams.height = DensityUtils.dp2px(37)
            mDatabind.includeTitleBar.tbTitleBar.layoutParams = layoutParams
        }

        // Lets the layout's retry action call onRetry, which reloads url.
        bindRetryListener()
    }

    override fun initView(savedInstanceState: Bundle?) {
        InjectManager.get().inject(this)
        ToolbarHelper.setup(this, mDatabind.includeTitleBar.tbTitleBar)

        // Only overrides toolbar styling; the status-bar colours for lightMode are set in
        // onCreate.
        if (lightMode) {
            mDatabind.includeTitleBar.tbTitleBar.setNavigationIcon(R.mipmap.tool_icon_back)
            mDatabind.includeTitleBar.tbTitleBar.setBackgroundColor(Color.WHITE)
            mDatabind.includeTitleBar.tvTitle.setTextColor(getColor(R.color.color_0C0F1E))
        }
        mDatabind.includeTitleBar.tvTitle.text = title
        AnalyticsTracker.getInstance().track(this, "count_into_webview")
        // Listeners are attached before the first load so the first page's events and downloads
        // are handled.
        setupWebView()
        loadUrl()
    }

    private fun bindRetryListener() {
        mDatabind.retryCallback = this
    }

    private fun loadUrl() {
        // A null url loads nothing.
        url?.let {
            mDatabind.webView.loadUrl(it)
        }
    }

    private fun setupWebView() {
        mDatabind.webView.apply {
            setDownloadListener(this@WebActivity)
            //链接加载监听
            setWebLoadingListener(object : WebLoadingListener {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // Cleared on every page start, so an error from an earlier load disappears
                    // once a retry begins.
                    mDatabind.errorMessage = ""
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                }

                override fun onProgressChanged(webView: WebView, progress: Int) {
                    mDatabind.progressBar.run {
                        this.progress = progress
                        // The bar stays visible below 100, e.g. at 45 it shows 45, and hides at
                        // 100.
                        visibility = if (progress >= 100) View.GONE else View.VISIBLE
                    }
                }

                override fun onUrlChanged(webView: WebView, oldUrl: String?, url: String) {

                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // The error's description is stored for the binding to display; the next page
                    // start clears it.
                    mDatabind.errorMessage = error?.description.toString()
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        mDatabind.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.webView.onPause()
    }

    override fun onDestroy() {
        // Child views are removed and the WebView destroyed before super.onDestroy, while the
        // binding is still in use here.
        mDatabind.webView.apply {
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun finish() {
        // Every finish call goes back one page while the WebView has history, so the activity only
        // closes from the first page.
        if (mDatabind.webView.canGoBack()) {
            mDatabind.webView.goBack()
        } else {
            super.finish()
        }
    }

    override fun onRetry() {
        loadUrl()
    }

    /**
     * 用本地浏览器打开下载链接
     */
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        // A null or empty URL is ignored; any other download URL goes to an external browser.
        if (!TextUtils.isEmpty(url)) {
            openInBrowser(url!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results give null, which is still passed on. A single pick comes
        // through dataString and is checked first, while multiple picks come from clipData, so
        // three picked files give an array of three URIs.
        val fileUri: Array<Uri>? = when {
            resultCode != RESULT_OK || data == null -> null
            data.dataString != null -> arrayOf(Uri.parse(data.dataString))
            data.clipData != null -> Array(data.clipData!!.itemCount) { i ->
                data.clipData!!.getItemAt(i).uri
            }
            else -> null
        }
        mDatabind.webView.onFileChosen(fileUri)
    }

    private fun openInBrowser(url: String) {
        // ACTION_VIEW with the BROWSABLE category asks for an app that can open the link.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

}
