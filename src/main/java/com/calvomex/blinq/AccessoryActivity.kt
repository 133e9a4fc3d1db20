/*
 * Shows the user's accessories in a swipeable list and routes each row action to other screens or
 * to AccessoryHandler. The list lives in accessoryData, filled by an asynchronous-style callback
 * from AccessoryHandler.getAccessories and handed to AccessoryAdapter once at setup. Every later
 * change (reload, rename, delete) edits that list in place and then notifies the adapter. Deleting
 * goes through one confirmation dialog, whether it starts from a swipe or from a row's bottom
 * sheet. The remaining buttons open other activities or a purchase link.
 */
package com.calvomex.blinq

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.Accessory.AddAccessoryActivity
import com.calvomex.blinq.models.Accessory
import com.calvomex.blinq.utilities.AccessoryHandler
import kotlinx.android.synthetic.main.activity_accessory.*
import kotlinx.android.synthetic.main.set_accessory_title_dialog_box.view.*

class AccessoryActivity: AppCompatActivity()  {

    private var adapter: AccessoryAdapter? = null
    // The adapter receives this list at setup, so loadAccessories, updateAccessoryTitle and
    // deleteAccessory change its contents instead of assigning a new list, then call notify on the
    // adapter.
    var accessoryData: MutableList<Accessory> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accessory)

        // Pull-to-refresh only starts a reload. The spinner is turned off later, by
        // stopSwipeLayoutRefresh in the load callback.
        swipe_container.setOnRefreshListener {
            refreshAccessories()
        }

        setUpRecyclerView()

        backButtonAccessory.setOnClickListener {
            goBack()
        }

        btnAddAccessory.setOnClickListener {
            addAccessories()
        }

        btnGetAccessory.setOnClickListener() {
            getAccessories()
        }

        btnInfo.setOnClickListener() {
            btnInfo()
        }

        btnEncodeAccessory.setOnClickListener() {
            didTapWriteToNfc()
        }

        btnMoreOptionAccessory.setOnClickListener() {
            openBottomDialog()
        }

            setButtonAlphaColor()
    }

    private fun openBottomDialog() {
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(R.layout.bottom_sheet_accessory_list)
        val llWriteAccessory = mBottomSheetDialog.findViewById<LinearLayout>(R.id.llWriteToAccessory)!!
        val llPurchaseAccessory = mBottomSheetDialog.findViewById<LinearLayout>(R.id.llPurchaseAccessory)!!

        llWriteAccessory.setOnClickListener {
            didTapWriteToNfc()
            mBottomSheetDialog.dismiss()
        }

        llPurchaseAccessory.setOnClickListener {
            getAccessories()
            mBottomSheetDialog.dismiss()
        }

        mBottomSheetDialog.show()
    }

    private fun didTapWriteToNfc() {
        val myIntent = Intent(this, WriteToNFCAccessory::class.java)
        startActivity(myIntent)
    }

    private fun btnInfo() {
        startActivity(Intent(this, AccessoryExplainActivity::class.java))
    }
    private fun setButtonAlphaColor() {
        // Splitting white into channels and rebuilding it gives the same opaque white. Alpha 153
        // out of 255 then makes it 60% opaque.
        val r = Color.red(Color.WHITE)
        val g = Color.green(Color.WHITE)
        val b = Color.blue(Color.WHITE)
        getAccessoryLinearLayout.setBackgroundColor(ColorUtils.setAlphaComponent(Color.rgb(r, g, b), 153))
    }

    private fun getAccessories() {
        val myStringUrl: String = resources.getString(R.string.purchaseAccessories)
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(myStringUrl))
        startActivity(i)
    }

    private fun addAccessories() {
        startActivity(Intent(this, AddAccessoryActivity::class.java))
    }

    private fun goBack() {
        // When this activity is the only one in its task, finishing it would leave nothing to
        // return to, so ScreenSlideActivity is started first.
        if (isTaskRoot) {
            startActivity(Intent(this, ScreenSlideActivity::class.java))
        }
        this.finish()
    }

    private fun setUpRecyclerView() {
        val swipeHandler = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped row is redrawn by the dialog's cancel listener when the user answers
                // No or dismisses the dialog.
                presentDeleteAccessoryMessage(viewHolder.layoutPosition)

            }

        }

        // Loading runs before the adapter exists. If the callback fires at once,
        // adapter?.notifyDataSetChanged is skipped, but the filled list is still what the adapter
        // is built with.
        loadAccessories()

        // A tap on a row passes the item and its position to showBottomSheet.
        adapter =
            AccessoryAdapter(accessoryData, this) { accessory, position ->
                showBottomSheet(accessory, position)
            }
        rvAccessory.layoutManager = LinearLayoutManager(this)
        rvAccessory.adapter = adapter
        val itemTouchHelper = ItemTouchHelper(swipeHandler)

        itemTouchHelper.attachToRecyclerView(rvAccessory)
    }

    private fun showBottomSheet(accessory: Accessory, position: Int) {
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(R.layout.bottom_sheet_accessory_layout)
        val llViewAccessory = mBottomSheetDialog.findViewById<LinearLayout>(R.id.llViewAccessory)
        val llChangeAccessoryTitle = mBottomSheetDialog.findViewById<LinearLayout>(R.id.llChangeAccessoryTitle)
        // Only the delete row is force-unwrapped, so a layout without it throws. The view and
        // rename rows are just skipped when absent.
        val llDeleteAccessory = mBottomSheetDialog.findViewById<LinearLayout>(R.id.llDeleteAccessory)!!

        llDeleteAccessory.setOnClickListener {
            // The position is captured when the sheet opens, and deletion later uses it as an
            // index into accessoryData.
            presentDeleteAccessoryMessage(position)

            mBottomSheetDialog.dismiss()
        }

        llViewAccessory?.setOnClickListener {
            viewAccessory(accessory)

            mBottomSheetDialog.dismiss()
        }

        llChangeAccessoryTitle?.setOnClickListener {
            editAccessoryTitle(accessory)

            mBottomSheetDialog.dismiss()
        }

        mBottomSheetDialog.show()
    }


    private fun editAccessoryTitle(accessory: Accessory) {

        val mDialogView =
            LayoutInflater.from(this).inflate(R.layout.set_accessory_title_dialog_box, null)

        val accessoryTitleEt = mDialogView.findViewById<EditText>(R.id.accessoryTitleEt)
        accessoryTitleEt.setText(accessory.title)
        // Focus is requested before the dialog is shown. The posted block asks again and opens the
        // keyboard once the view has been attached.
        requestTextViewFocus(accessoryTitleEt)

        // create() returns the dialog itself, so both buttons dismiss this same instance.
        val mBuilder = AlertDialog.Builder(this).create()
        mBuilder.setView(mDialogView)

        mDialogView.btnNotNow.setOnClickListener {
            mBuilder.dismiss()
        }

        mDialogView.btSetTitle.setOnClickListener {
            updateAccessoryTitle(accessory, accessoryTitleEt.text.toString())
            mBuilder.dismiss()
        }

        // Forces the keyboard to show along with the dialog, so the user can start typing the new
        // title right away.
        mBuilder.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        mBuilder.show()
    }

    private fun requestTextViewFocus(editText: EditText) {
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.post {
            editText.requestFocus()
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun updateAccessoryTitle(accessory: Accessory, title: String) {
        accessoryData.indexOf(accessory)
        // The new title is saved through the shared handler by id. The local item is then found by
        // id too, and when no item matches, only the saved title changes.
        AccessoryHandler.accessoryHandler.changeAccessoryTitle(accessory.id, title)
        accessoryData.find { it.id == accessory.id}?.title = title
        adapter?.notifyDataSetChanged()

    }

    private fun viewAccessory(accessory: Accessory) {
        val myIntent = Intent(this, AccessoryViewActivity::class.java)
        myIntent.putExtra("accessory", Gson().toJson(accessory))
        myIntent.putExtra("cardID", accessory.cardId)
        startActivity(myIntent)
    }

    private fun refreshAccessories() {
        loadAccessories()
    }

    private fun loadAccessories() {
        val accessoryHandler = AccessoryHandler()
        // Each result replaces the whole list. An empty result switches to the empty view, and a
        // non-empty one shows the list.
        accessoryHandler.getAccessories {
            accessoryData.clear()
            accessoryData.addAll(it)
            if (accessoryData.isEmpty()) {
                isAccessoryAvailable(false)
            } else {
                isAccessoryAvailable(true)
            }
            adapter?.notifyDataSetChanged()
            // This runs after every load, including the first, when nothing is refreshing; the
            // check makes that case a no-op.
            stopSwipeLayoutRefresh()
        }
    }

    private fun isAccessoryAvailable(available: Boolean) {
        if (available) {
            rlNoAccessoryView.visibility = View.GONE
            swipe_container.visibility = View.VISIBLE
            rvAccessory.visibility = View.VISIBLE
        } else {
            rlNoAccessoryView.visibility = View.VISIBLE
            swipe_container.visibility = View.GONE
            rvAccessory.visibility = View.GONE
            // Each load that returns nothing opens the explanation screen again.
            startActivity(Intent(this, AccessoryExplainActivity::class.java))
        }
    }

    private fun stopSwipeLayoutRefresh() {
        if (swipe_container.isRefreshing) {
            swipe_container.isRefreshing = false
        }
    }

     // Public so the swipe callback object can call it. The same confirmation is used for swipe
     // and for the bottom sheet's delete row.
     fun presentDeleteAccessoryMessage(position: Int) {
         val dialogMessage = AlertDialog.Builder(this)
         val alert = "Are you sure you want to delete this NFC Tag?"

         dialogMessage.setMessage(alert)

         dialogMessage.setCancelable(true) // Whether dialog cancelable or not

         // Both buttons call cancel, and back or an outside tap cancels too, so this listener runs
         // on every answer. It rebinds the row at position so a swiped-away row is drawn back.
         dialogMessage.setOnCancelListener {
            adapter?.notifyItemChanged(position)
         }

         dialogMessage.setPositiveButton(
                 "Yes, delete NFC Tag",
         DialogInterface.OnClickListener { dialog, id ->
            dialog.cancel()
            // This runs after cancel, so the row is first rebound and then removed from the list.
            deleteAccessory(position)
         })

         dialogMessage.setNegativeButton("No",
         DialogInterface.OnClickListener { dialog, id ->
            dialog.cancel()
         })

        val alertDialog = dialogMessage.create()
        alertDialog.show()

    }

    // Assumes position still points at the same item as when the dialog opened. The item is
    // removed through AccessoryHandler by id, then from the local list, and the whole list is
    // redrawn.
    private fun deleteAccessory(position: Int) {
        val accessoryHandler = AccessoryHandler()
        accessoryHandler.deleteAccessoryCard(accessoryData[position].id)
        accessoryData.removeAt(position)
        this.adapter?.notifyDataSetChanged()
    }

}
