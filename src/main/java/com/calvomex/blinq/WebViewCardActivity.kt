/*
 * Reads a shared-card URL from the intent, falls back to a fixed site when it is missing or empty,
 * and hands it to another app through a browsable ACTION_VIEW intent typed text/html. onCreate
 * inflates a layout with a WebView but loads nothing into it. Back leads to IntroActivity.
 */
package com.calvomex.blinq

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

class WebViewCardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_card)

        val cardSharedURL = intent.getStringExtra("cardSharedURL")
        // Both a missing extra (null) and an empty string take the fallback address.
        val url = if (cardSharedURL.isNullOrEmpty()) {
            // Redirect to website in case of error
            "https://cards.example"
        } else {
            cardSharedURL
        }
        val openBlinqURL = Intent(Intent.ACTION_VIEW)
        // setDataAndType sets both values in one call, because setData and setType each clear the
        // other.
        openBlinqURL.setDataAndType(Uri.parse(url), "text/html")
        openBlinqURL.addCategory(Intent.CATEGORY_BROWSABLE)

        startActivity(openBlinqURL)
    }
    private fun startDownloadListner(cardShareURL: String) {
        findViewById<WebView>(R.id.wbcardWebView).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.wbcardWebView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wbcardWebView).loadUrl(cardShareURL)
        findViewById<WebView>(R.id.wbcardWebView).setDownloadListener { url, _, _, _, _ ->
            val request = DownloadManager.Request(Uri.parse(url))
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "Blinq Business Card")
            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)

        }
    }
    override fun onBackPressed() {
        // Starting IntroActivity and then finishing means back leads to the intro screen, not to
        // whichever screen opened this one.
        val intent = Intent(this, IntroActivity::class.java)
        startActivity(intent)
        finish()
    }
}
