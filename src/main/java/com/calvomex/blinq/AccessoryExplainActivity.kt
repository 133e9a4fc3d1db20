/*
 * Explains accessories with a horizontal pager of four bundled sample images and a button that
 * opens a purchase URL from string resources. onCreate fills imageList before the pager is built,
 * so the adapter gets all four drawables. Neighbouring pages stay drawn and are pulled inward, so
 * their edges show beside the current image.
 */
package com.calvomex.blinq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.Button
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.screen.deprecated.accessory.AccessoryExplainAdapter

class AccessoryExplainActivity : AppCompatActivity() {

    val imageList = mutableListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accessory_explain)
        addImageToList()
        setUpImageViewPager()

        findViewById<Button>(R.id.btnGetAccessory).setOnClickListener {
            getAccessory()
        }

        findViewById<ImageButton>(R.id.backButtonAccessoryExplain).setOnClickListener {
            goBack()
        }
    }

    private fun goBack() {
        finish()
    }

    private fun getAccessory() {
        val url = resources.getString(R.string.purchaseAccessories)
        // ACTION_VIEW with the parsed URL lets the system pick an app to open it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun addImageToList() {
        imageList.add(R.drawable.accessory_sample_black_front)
        imageList.add(R.drawable.accessory_sample_back_black)
        imageList.add(R.drawable.accessory_sample_white_front)
        imageList.add(R.drawable.accessory_sample_white_back)
    }

    private fun setUpImageViewPager() {
        findViewById<ViewPager2>(R.id.vpAccessoryExplain).adapter =
                AccessoryExplainAdapter(imageList)

        findViewById<ViewPager2>(R.id.vpAccessoryExplain).orientation = ViewPager2.ORIENTATION_HORIZONTAL

        findViewById<ViewPager2>(R.id.vpAccessoryExplain).clipToPadding = false

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        // Spacing scales with screen height: a display 2000 px tall gives itemMargin 80 and
        // pageMargin 40.
        val screenWidth = screenHeight / 25

        setShowSideItems(findViewById<ViewPager2>(R.id.vpAccessoryExplain), screenWidth, screenWidth - 40)

    }

    private fun setShowSideItems(pager: ViewPager2, itemMargin: Int, pageMargin: Int) {
        pager.clipToPadding = false
        pager.clipChildren = false
        // Keeping one page alive on each side and not clipping children lets shifted neighbours
        // draw outside their own bounds.
        pager.offscreenPageLimit = 1

        pager.setPageTransformer { page, position ->

            val offset = position * -(2 * pageMargin + itemMargin)

            if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // In right-to-left layouts the pages run the other way, so the shift is mirrored.
                if (ViewCompat.getLayoutDirection(pager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }

        }

    }

}
