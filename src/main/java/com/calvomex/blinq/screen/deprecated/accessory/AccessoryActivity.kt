/*
 * Shows the user's NFC accessories in a swipeable list and lets them open, rename or delete each
 * one, or jump to screens for adding, encoding, buying or learning about accessories. The list
 * comes from AccessoryHandler's callback into accessoryData, which is the one list that loading,
 * renaming and deleting all change. The adapter is built over that same list and is refreshed with
 * notifyDataSetChanged after each change. Positions from swipes and bottom sheets index into
 * accessoryData. Deletes and renames update the list by id, so a reload in between does not hit
 * the wrong row.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import com.calvomex.blinq.AccessoryExplainActivity
import com.calvomex.blinq.AccessoryViewActivity
import com.calvomex.blinq.Accessory.AddAccessoryActivity
import android.annotation.SuppressLint
import android.content.Context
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
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.AccessoryHandler
import com.calvomex.blinq.databinding.ActivityAccessoryBinding
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.ui.util.SwipeToDeleteCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccessoryActivity : Hilt_AccessoryActivity() {
    private lateinit var binding: ActivityAccessoryBinding
    /**
     * Stays null until setUpRecyclerView assigns it, so every refresh goes through a safe call.
     */
    private var adapter: AccessoryAdapter? = null
    /**
     * Backing list for the adapter; it is cleared and refilled on each load and changed in place
     * on rename and delete.
     */
    var accessoryData = mutableListOf<Accessory>()

    @Inject
    lateinit var analyticsTrackHelper: AnalyticsTrackHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any listener below touches a view.
        binding = ActivityAccessoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.swipeContainer.setOnRefreshListener {
            refreshAccessories()
        }
        // Also starts the first fetch, since setUpRecyclerView calls loadAccessories.
        setUpRecyclerView()
        binding.backButtonAccessory.setOnClickListener {
            goBack()
        }
        binding.btnAddAccessory.setOnClickListener {
            addAccessories()
        }
        binding.btnGetAccessory.setOnClickListener {
            getAccessories()
        }
        binding.btnInfo.setOnClickListener {
           btnInfo()
        }
        binding.btnEncodeAccessory.setOnClickListener {
            didTapWriteToNfc()
        }
        binding.btnMoreOptionAccessory.setOnClickListener {
            openBottomDialog()
        }

        setButtonAlphaColor()
    }

    private fun openBottomDialog() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.bottom_sheet_accessory_list)
        // The !! throws at once if the sheet layout lacks either row.
        val llWriteToAccessory = dialog.findViewById<LinearLayout>(R.id.llWriteToAccessory)!!
        val llPurchaseAccessory  = dialog.findViewById<LinearLayout>(R.id.llPurchaseAccessory )!!
        llWriteToAccessory.setOnClickListener {
            didTapWriteToNfc()
            dialog.dismiss()
        }
        llPurchaseAccessory.setOnClickListener {
            getAccessories()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun didTapWriteToNfc() {
        startActivity(Intent(this, WriteToNFCAccessory::class.java))
    }

    private fun btnInfo(){
        startActivity(Intent(this,AccessoryExplainActivity::class.java))
    }

    private fun setButtonAlphaColor(){
        val color = Color.WHITE
        // 153 out of 255 is 60% opacity, so white becomes 0x99FFFFFF.
        val alpha = 153 // set the alpha value here (0-255)
        val alphaColor = ColorUtils.setAlphaComponent(color, alpha)
        binding.getAccessoryLinearLayout.setBackgroundColor(alphaColor)
    }

    private fun getAccessories() {
        val url = resources.getString(R.string.purchaseAccessories)
        val i = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        startActivity(i)
        // The event is sent from both the bottom-sheet purchase row and btnGetAccessory, because
        // both call this method.
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.nfc_buynfcdevicebutton_clicked)
    }

    private fun addAccessories() {
        val i = Intent(
            this, AddAccessoryActivity::class.java
        )
        startActivity(i)
    }

    private fun goBack() {
        // When this activity is the only one in its task, finishing alone would leave no screen
        // behind, so the home screen is started first.
        if (isTaskRoot) {
            val i = Intent(
                this, ScreenSlideActivity::class.java
            )
            startActivity(i)
        }
        finish()
    }

    private fun setUpRecyclerView() {
        val swipeHandler = object : SwipeToDeleteCallback(this@AccessoryActivity) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A swipe does not remove the row; the confirmation dialog's cancel listener
                // redraws it whether or not the user deletes.
                val position = viewHolder.layoutPosition
                presentDeleteAccessoryMessage(position)
            }
        }

        loadAccessories()

        adapter = AccessoryAdapter(accessoryData, this) { accessory, position ->
            showBottomSheet(accessory, position)
        }
        binding.rvAccessory.layoutManager = LinearLayoutManager(this)
        binding.rvAccessory.adapter = adapter


        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.rvAccessory)
    }

    private fun showBottomSheet(accessory: Accessory, position: Int) {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.bottom_sheet_accessory_layout)
        // The view and rename rows are optional in the layout and are wired only if found, while
        // the delete row is required.
        val llViewAccessory = dialog.findViewById<LinearLayout>(R.id.llViewAccessory)
        val llChangeAccessoryTitle = dialog.findViewById<LinearLayout>(R.id.llChangeAccessoryTitle)
        val llDeleteAccessory = dialog.findViewById<LinearLayout>(R.id.llDeleteAccessory)!!
        llDeleteAccessory.setOnClickListener {
            presentDeleteAccessoryMessage(position)
            dialog.dismiss()
        }
        llViewAccessory?.setOnClickListener {
            viewAccessory(accessory)
            dialog.dismiss()
        }
        llChangeAccessoryTitle?.setOnClickListener {
            editAccessoryTitle(accessory)
            dialog.dismiss()
        }

        dialog.show()
    }

    @SuppressLint("InflateParams")
    private fun editAccessoryTitle(accessory: Accessory) {
        val inflater = LayoutInflater.from(this)
        val dialogLayout = inflater.inflate(R.layout.set_accessory_title_dialog_box, null)
        val etAccessoryTitle = dialogLayout.findViewById<EditText>(R.id.etAccessoryTitle)
        etAccessoryTitle.setText(accessory.title)
        // Focus is asked for before the dialog shows; the posted part of requestTextViewFocus runs
        // later, once the view has been laid out.
        requestTextViewFocus(etAccessoryTitle)

        val builder = AlertDialog.Builder(this)
        val alertDialog = builder.create()
        alertDialog.setView(dialogLayout)

        val btnNotNow = dialogLayout.findViewById<View>(R.id.btnNotNow)
        btnNotNow.setOnClickListener { alertDialog.dismiss() }

        val btSetTitle = dialogLayout.findViewById<View>(R.id.btSetTitle)
        btSetTitle.setOnClickListener {
            updateAccessoryTitle(accessory, etAccessoryTitle.text.toString())
            alertDialog.dismiss()
        }
        // show keyboard automatically
        val window = alertDialog.window
        // This forces the keyboard open when the dialog window appears, in addition to the posted
        // showSoftInput call.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        alertDialog.show()
    }

    private fun requestTextViewFocus(editText: EditText) {
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // The request is repeated after layout, because the view may not be able to take focus or
        // the keyboard until it is attached.
        editText.post {
            editText.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun updateAccessoryTitle(accessory: Accessory, title: String) {
        val position = accessoryData.indexOf(accessory)
        // The remote change is sent and the local title is updated right away, without waiting for
        // any result.
        AccessoryHandler.accessoryHandler.changeAccessoryTitle(accessory.id, title)
        // The lookup is by id rather than object equality, so it still finds the row after a
        // reload has replaced the list's entries.
        accessoryData.find { it.id == accessory.id }?.title = title
        adapter?.notifyDataSetChanged()
    }

    private fun viewAccessory(accessory: Accessory) {
        val intent = Intent(this, AccessoryViewActivity::class.java)
        // The whole accessory goes to the next screen as a JSON string, with cardId also sent as
        // its own extra.
        val accessoryString = Gson().toJson(accessory)
        intent.putExtra("accessory", accessoryString)
        intent.putExtra("cardID", accessory.cardId)
        startActivity(intent)
    }

    private fun refreshAccessories() {
        loadAccessories()
    }

    private fun loadAccessories() {
        // Every callback replaces the list's whole contents, then switches the visible views and
        // stops the refresh spinner.
        AccessoryHandler().getAccessories { fetchedAccessories ->
            accessoryData.clear()
            accessoryData.addAll(fetchedAccessories)
            if (accessoryData.isNotEmpty()) {
                isAccessoryAvailable(true)
            } else {
                isAccessoryAvailable(false)
            }
            adapter?.notifyDataSetChanged()
            stopSwipeLayoutRefresh()
        }
    }

    private fun isAccessoryAvailable(bool: Boolean) {
        if (bool) {
            binding.rlNoAccessoryView.visibility = View.GONE
            binding.swipeContainer.visibility = View.VISIBLE
            binding.rvAccessory.visibility = View.VISIBLE
        } else {
            binding.rlNoAccessoryView.visibility = View.VISIBLE
            binding.swipeContainer.visibility = View.GONE
            binding.rvAccessory.visibility = View.GONE
            // Each load that comes back empty opens the explain screen again; pull-to-refresh
            // cannot cause this, because the swipe container is hidden here.
            startActivity(Intent(this, AccessoryExplainActivity::class.java))
        }
    }

    private fun stopSwipeLayoutRefresh() {
        // Only clears the spinner when one is showing, so the first load does not toggle it.
        if (binding.swipeContainer.isRefreshing) {
            binding.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Position comes from either a swipe or the bottom sheet; the item's id is kept so that
     * deleteAccessory receives the item's current position.
     */
    fun presentDeleteAccessoryMessage(position: Int) {
        val builder = AlertDialog.Builder(this)
        // The id is read when the dialog opens; an out-of-range position throws here before any
        // dialog appears.
        val accessoryId = accessoryData[position].id

        builder.setMessage("Are you sure you want to delete this NFC Tag?")
        builder.setCancelable(true)
        builder.setPositiveButton("Yes, delete NFC Tag") { dialog, _ ->
            dialog.cancel()
            // The position is looked up again by id on confirm. For example, if the item was at 3
            // and a refresh moved it to 1, index 1 is deleted; if it is gone, nothing happens.
            val currentPosition = accessoryData.indexOfFirst { it.id == accessoryId }
            if (currentPosition >= 0) deleteAccessory(currentPosition)
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.cancel()
        }
        builder.setOnCancelListener { adapter?.notifyDataSetChanged() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun deleteAccessory(position: Int) {
        // The remote delete is fired and the row is removed locally at once, without waiting for a
        // result.
        AccessoryHandler().deleteAccessoryCard(accessoryData[position].id)
        accessoryData.removeAt(position)
        adapter?.notifyDataSetChanged()
    }
}
