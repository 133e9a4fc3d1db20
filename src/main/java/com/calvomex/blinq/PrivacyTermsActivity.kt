/*
 * Shows a bundled PDF asset in a scrolling PDF view and closes when the close button is tapped.
 * onCreate binds the view and starts loading. The activity itself is registered as the page-change
 * and load-complete listener, so pageNumber follows the current page and loadComplete walks the
 * document's bookmark tree once loading finishes.
 */
package com.calvomex.blinq

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.shockwave.pdfium.PdfDocument

class PrivacyTermsActivity : AppCompatActivity(), OnPageChangeListener,
    OnLoadCompleteListener {
    var pdfView: PDFView? = null
    /**
     * Zero-based page index; it starts at 0 so the first load opens on the first page, and
     * onPageChanged keeps it current.
     */
    var pageNumber = 0
    var pdfFileName: String? = null
    val SAMPLE_FILE = "BlinqT&C+PP.pdf"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_terms)

        pdfView = findViewById<PDFView>(R.id.pdfView)

        displayFromAsset(SAMPLE_FILE)

        findViewById<ImageButton>(R.id.closeButtonPT).setOnClickListener {
            finish()
        }
    }
    private fun displayFromAsset(assetFileName: String) {
        pdfFileName = assetFileName
        pdfView?.fromAsset(SAMPLE_FILE)
            ?.defaultPage(pageNumber)
            ?.enableSwipe(true)
            ?.swipeHorizontal(false)
            ?.onPageChange(this)
            ?.enableAnnotationRendering(true)
            ?.onLoad(this)
            ?.scrollHandle(DefaultScrollHandle(this))
            ?.load()
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        pageNumber = page
    }

    override fun loadComplete(nbPages: Int) {
        val meta = pdfView?.documentMeta
        pdfView?.tableOfContents?.let { printBookmarksTree(it, "-") }

    }

    /**
     * Recurses depth-first into bookmarks that have children, adding one dash per level, so
     * top-level entries get "-" and their children "--".
     */
    fun printBookmarksTree(tree: List<PdfDocument.Bookmark>, sep: String) {
        for (b in tree) {
            if (b.hasChildren()) {
                printBookmarksTree(b.children, "$sep-")
            }
        }
    }

}
