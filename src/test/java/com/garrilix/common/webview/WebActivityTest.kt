package com.garrilix.common.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.garrilix.common.R
import com.garrilix.common.auth.MessageAuthActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DensityUtils

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both the start extra and the URL that retry must reload, so a change here moves both checks
     * together.
     */
    private val startUrl = "https://agreement.example/xieyi/sdyonghu/index.html?id=10000"

    /** Starts the screen as MessageAuthFragment, PlatformHelper and MakePaymentDialog do. */
    private fun open(extras: Bundle.() -> Unit = {}): WebActivity {
        val bundle = Bundle().apply {
            putString("url", startUrl)
            putString("title", "用户协议")
            putString("Task", "Login")
            putBoolean("isShowClose", false)
            // The extras lambda runs after the defaults, so a test can override any of them.
            extras()
        }
        val intent = Intent(app, WebActivity::class.java).putExtras(bundle)
        // setup() runs create, start and resume, so the binding, WebView clients and listeners
        // exist before the test touches them.
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly; null when none does.
     */
    private fun View.text(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).text(text) }
        else -> null
    }

    /**
     * Every request reports startUrl; only the main-frame flag differs, and that flag decides
     * whether an error is shown.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(startUrl)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private val offline = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
    }

    @Test
    fun opensFromTheSmsLoginScreensAgreementLink() {
        val auth = Robolectric.buildActivity(MessageAuthActivity::class.java, Intent(app, MessageAuthActivity::class.java)).setup().get()
        // single() fails the test unless exactly one clickable span overlaps characters 6 to 10 of
        // the protocol text.
        val protocol = auth.findViewById<TextView>(R.id.protocolTv)!!
        (protocol.text as Spanned).getSpans(6, 10, ClickableSpan::class.java).single().onClick(protocol)
        val intent = shadowOf(app).nextStartedActivity
        // The started intent must resolve to a declared activity, not just carry the right extras.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        // WebActivity is built from the very intent the login screen fired, so its extras are the
        // production ones.
        val binding = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get().mDatabind
        assertEquals(startUrl, shadowOf(binding.webView).lastLoadedUrl)
        assertEquals("用户协议", binding.includeTitleBar.tvTitle.text.toString())
        assertTrue(binding.includeTitleBar.tvTitle.isShown)
    }

    @Test
    fun lightAndTranslucentModes() {
        val light = open { putBoolean("lightMode", true) }.mDatabind
        assertEquals(Color.WHITE, (light.includeTitleBar.tbTitleBar.background as ColorDrawable).color)
        assertEquals(app.getColor(R.color.color_0C0F1E), light.includeTitleBar.tvTitle.currentTextColor)

        // An extra of the wrong type is not taken: lightMode stays off here.
        val translucent = open { putBoolean("isTranslucent", true); putString("lightMode", "true") }.mDatabind
        // A lightMode given as a String is ignored, so the dark title colour is not applied.
        assertNotEquals(app.getColor(R.color.color_0C0F1E), translucent.includeTitleBar.tvTitle.currentTextColor)
        assertEquals(true, translucent.isTranslucent)
        assertEquals(Color.TRANSPARENT, (translucent.flTranslucent.background as ColorDrawable).color)
        assertEquals(View.GONE, translucent.includeTitleBar.tvTitle.visibility)
        // In translucent mode the bar is 37 dp high with its title hidden, and the content is
        // pinned to the parent's top.
        assertEquals(DensityUtils.dp2px(37), translucent.includeTitleBar.tbTitleBar.layoutParams.height)
        assertEquals(ConstraintSet.PARENT_ID, (translucent.contentLayout.layoutParams as ConstraintLayout.LayoutParams).topToTop)
    }

    @Test
    fun progressThenErrorAndRetry() {
        val binding = open().mDatabind
        val web = binding.webView
        // Any progress below 100 shows the bar with that value; 100 hides it.
        shadowOf(web).webChromeClient.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(40, binding.progressBar.progress)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, binding.progressBar.visibility)

        val client = shadowOf(web).webViewClient
        // A failed sub-resource must not show the error page, only a main-frame failure.
        client.onReceivedError(web, request(mainFrame = false), offline)
        // Idling runs anything the client posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(binding.root.text("net::ERR_NAME_NOT_RESOLVED"))
        client.onReceivedError(web, request(mainFrame = true), offline)
        shadowOf(Looper.getMainLooper()).idle()
        val error = binding.root.text("net::ERR_NAME_NOT_RESOLVED")!!
        assertTrue(error.isShown)

        // Another page is loaded first, so the check below proves retry reloads startUrl rather
        // than the last URL.
        web.loadUrl("https://agreement.example/other.html")
        binding.root.text("重试")!!.performClick()
        assertEquals(startUrl, shadowOf(web).lastLoadedUrl)
        // A new page start is what hides the error view again.
        client.onPageStarted(web, startUrl, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(error.isShown)
    }

    @Test
    fun downloadsBackAndFileChooser() {
        val activity = open()
        val web = activity.mDatabind.webView
        // Downloads are handed to an outside browser as a browsable VIEW intent of the same URL.
        shadowOf(web).downloadListener.onDownloadStart("https://dl.example/game.apk", "", "", "application/octet-stream", 1L)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertEquals(Uri.parse("https://dl.example/game.apk"), browser.data)

        var chosen: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // Returning true means the activity keeps the callback; it is answered only when the
        // picker's result arrives.
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback { chosen = it }, params))
        val picker = shadowOf(activity).nextStartedActivityForResult
        val photo = Uri.parse("content://media/photo/1")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertArrayEquals(arrayOf(photo), chosen)

        // The title bar's back arrow steps back through the page history before it closes.
        val back = (0 until activity.mDatabind.includeTitleBar.tbTitleBar.childCount)
            .map { activity.mDatabind.includeTitleBar.tbTitleBar.getChildAt(it) }.first { it is ImageButton }
        // With history the arrow goes back and the screen stays open; without it the arrow
        // finishes the activity.
        shadowOf(web).setCanGoBack(true)
        back.performClick()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(web).setCanGoBack(false)
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
