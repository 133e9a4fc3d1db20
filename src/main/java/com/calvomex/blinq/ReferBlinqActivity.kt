/*
 * Presents an invite screen with a QR code for the app link and a bottom sheet for sharing that
 * link. onCreate renders the QR code on a worker thread and wires the share and back buttons.
 * Opening the sheet shows it at once. A worker thread then queries installed apps that accept
 * plain-text sends and merges them on the UI thread into listOfUserApps, which the sheet's adapter
 * displays. Tapping a row sends the link straight to that package, while the more-options row
 * hands it to the system chooser.
 */
package com.calvomex.blinq

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvomex.blinq.models.ListOfUsersSharableApps
import com.calvomex.blinq.utilities.ShareCardCustomAdapter
import com.calvomex.blinq.utilities.generateQrCode
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.setClipboard

class ReferBlinqActivity : AppCompatActivity() {
    val appLink = "https://app-invite.example/eF8p"
    private var adapter: ShareCardCustomAdapter? = null
    /**
     * Kept for the activity's lifetime and shared with each sheet's adapter; entries are only
     * added, one per package, so reopening the sheet does not duplicate rows.
     */
    private var listOfUserApps = mutableListOf<ListOfUsersSharableApps>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refer_blinq)

        this.setQrCodeImages()

        findViewById<Button>(R.id.shareCardLinkButton).setOnClickListener {
            openCustomShareSheet()
        }

        findViewById<ImageButton>(R.id.backButtonWidget).setOnClickListener() {
            this.goBack()
        }

    }

    override fun onResume() {
        super.onResume()
    }

    private fun goBack() {
        finish()
    }

    private fun setQrCodeImages() {
        Thread {
            val imageView = findViewById<ImageView>(R.id.qrCodeShareCard)
            // A view that has not been laid out reports a measured width of 0, so the QR size is
            // taken from measuredWidth only once layout is done; otherwise a listener waits for
            // the first layout.
            if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
                val qrCodeBitmap = generateQrCode(appLink, imageView.measuredWidth)
                val blinqLogoBitmap = BitmapFactory.decodeResource(resources, R.drawable.blinq_logo_1024)

                // The bitmaps are built off the main thread, but views may only be changed on the
                // UI thread, hence runOnUiThread.
                runOnUiThread {
                    findViewById<ImageView>(R.id.qrCodeShareCard).setImageBitmap(qrCodeBitmap)
                    findViewById<ImageView>(R.id.logoInQrCodeShareCard).setImageBitmap(blinqLogoBitmap)
                }
            } else {
                imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removing the listener first makes it fire once; without this, every
                        // later layout pass would regenerate both bitmaps.
                        view.removeOnLayoutChangeListener(this)

                        val qrCodeBitmap = generateQrCode(appLink, view.measuredWidth)
                        val blinqLogoBitmap = BitmapFactory.decodeResource(resources, R.drawable.blinq_logo_1024)

                            runOnUiThread {
                            findViewById<ImageView>(R.id.qrCodeShareCard).setImageBitmap(qrCodeBitmap)
                            findViewById<ImageView>(R.id.logoInQrCodeShareCard).setImageBitmap(blinqLogoBitmap)
                        }
                    }
                })
            }
        }.start()
    }

    private fun setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        }
    }
    private fun openCustomShareSheet() {
        val dialog = BottomSheetDialog(this)

        dialog.setContentView(R.layout.bottom_sheet_custom_share)
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val shareApps: RecyclerView = dialog.findViewById(R.id.rvCustomShare)!!
        val copyLink: RelativeLayout = dialog.findViewById(R.id.rlCopyLink)!!
        val moreOptois: RelativeLayout = dialog.findViewById(R.id.rlMoreOptions)!!
        val closeButton: ImageButton = dialog.findViewById(R.id.ibCLoseShare)!!
        val scanQrCode: RelativeLayout = dialog.findViewById(R.id.rlScanQRCode)!!
        val helpText: TextView = dialog.findViewById(R.id.tvTitleShare)!!

        copyLink.setOnClickListener {
            hapticFeedbackSuccess(this)
            setClipboard(appLink, this)
            this.presentGotItAlert("App link copied to clipboard! \ud83c\udf89")
            dialog.dismiss()
        }

        helpText.text = "How would you like to invite your friends to Blinq?"

        moreOptois.setOnClickListener {
            this.shareCardLink()
            dialog.dismiss()
        }

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        scanQrCode.setOnClickListener {
            dialog.dismiss()
        }

        // The adapter receives the shared list and a callback, and a tapped row calls
        // openShareActivityWithIntent with its item. The list may still be empty here and is
        // filled in later by getListOfSharableApps.
        this.adapter = ShareCardCustomAdapter(this.listOfUserApps,this::openShareActivityWithIntent)
        shareApps?.layoutManager = LinearLayoutManager(this)
        shareApps?.adapter = this.adapter
        shareApps?.addItemDecoration(
            DividerItemDecoration(
                shareApps!!.context, DividerItemDecoration.HORIZONTAL
            )
        )


        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Makes the sheet's container fill the available height; the transparent window background
        // set above leaves only this rounded drawable visible behind the content.
        bottomSheet.layoutParams.height = MATCH_PARENT
        bottomSheet.setBackgroundResource(R.drawable.background_rounded_bottom_sheet)

        dialog.show()

        // The package query and icon loading run after show() on a separate thread, so the sheet
        // appears without waiting for them.
        Thread {
            this.getListOfSharableApps()
        }.start()


    }

    private fun getListOfSharableApps() {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")

        // Matches every activity that can receive an ACTION_SEND of text/plain, and a single app
        // may contribute several such activities.
        val resInfo  = packageManager.queryIntentActivities(shareIntent,0)
        val foundApps = mutableListOf<ListOfUsersSharableApps>()
        for(resInfoObj in resInfo){
            val resInfoObject = resInfoObj.activityInfo.applicationInfo
            val appIcon = resInfoObject.loadIcon(packageManager)
            val appLabel = resInfoObject.loadLabel(packageManager).toString()
            val appPackageName = resInfoObject.packageName
            val componentClassName = resInfoObject.className

            var appInfo = ListOfUsersSharableApps(
                appLabel,
                appPackageName,
                appIcon,
                componentClassName
            )

            val launchIntent = packageManager.getLaunchIntentForPackage(appPackageName)

            foundApps.add(appInfo)
        }

        // The merge happens on the UI thread because listOfUserApps backs the adapter, which must
        // only be changed and notified there. For example, if the query returns three activities
        // and two share a package, two rows are added; a second opening of the sheet finds every
        // package already present and adds none.
        runOnUiThread {
            for (foundApp in foundApps) {
                // Keep one entry per package
                val isAppAlreadyInList = listOfUserApps.any { it.packageName == foundApp.packageName }
                if(!isAppAlreadyInList){
                    listOfUserApps.add(foundApp)
                }
            }
            adapter?.notifyDataSetChanged()
        }

    }

    private fun openShareActivityWithIntent(item: ListOfUsersSharableApps) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // setPackage limits the send to the chosen app, skipping the system chooser unless that
        // app has more than one matching activity.
        shareIntent.setPackage(item.packageName)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_TEXT, this.appLink)
        shareIntent.putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
        startActivity(shareIntent)
    }

    private fun shareCardLink() {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, this.appLink)
        shareIntent.putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
        shareIntent.setType("text/plain")

        // A null title lets the chooser use its default heading, and the chooser lists every app
        // that can take the text.
        val shareIntentChooser =  Intent.createChooser(shareIntent, null)
        startActivity(shareIntentChooser)
    }
}
