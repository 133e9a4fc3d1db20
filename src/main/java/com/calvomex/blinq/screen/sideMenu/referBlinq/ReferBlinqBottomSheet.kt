/*
 * Shows a full-height bottom sheet that offers four ways to share the app's store link: approved
 * installed share targets, copying to the clipboard, the system chooser, and a QR code option.
 * onViewCreated first reads the "openedFrom" argument into a state and loads the link from string
 * resources. Only then does it wire up the list and the click listeners, which read those two
 * fields. onCreateDialog expands the sheet each time it is shown. The QR option either opens
 * ReferBlinqActivity or, when the sheet came from that activity, just dismisses the sheet.
 */
package com.calvomex.blinq.screen.sideMenu.referBlinq

import com.calvomex.blinq.ReferBlinqActivity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvomex.blinq.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calvomex.blinq.App
import com.calvomex.blinq.data.models.CustomShareHandler
import com.calvomex.blinq.data.models.UserShareableApp
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ShareCardCustomAdapter
import com.calvomex.blinq.databinding.BottomSheetReferAppBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.setClipboard

class ReferBlinqBottomSheet : BottomSheetDialogFragment() {

    /**
     * lateinit and set in onViewCreated, so any handler that runs before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var appLink: String
    /**
     * Decides what the QR code button does, and is derived from the "openedFrom" fragment
     * argument.
     */
    private lateinit var referBlinqBottomSheetState: ReferBottomSheetState

    private val binding: BottomSheetReferAppBinding by viewBinding(BottomSheetReferAppBinding::bind)

    lateinit var rootView: View

    /**
     * Assigned only when a context is available in setRecyclerViewForAdditionalApps, so it stays
     * uninitialized otherwise.
     */
    lateinit var adapterShareCard: ShareCardCustomAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        return BottomSheetReferAppBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: the state and the link must be set before the list callback and the
        // click listeners can read them.
        setFragmentState()
        getAppLinkFromStrings()
        setTitle()
        setRecyclerViewForAdditionalApps()
        setupOnClickListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val parentLayout = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The !! throws if the container is not found. MATCH_PARENT lets the sheet fill the
            // screen instead of wrapping its content.
            parentLayout!!.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(parentLayout).apply {
                // The peek height is set larger than the screen, for example 2000 px giving 2020,
                // so that even the collapsed state shows the whole sheet.
                peekHeight = Resources.getSystem().displayMetrics.heightPixels + 20
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setFragmentState() {
        // A missing bundle or key becomes "", which getBottomSheetState maps to OpenedFromNavMenu.
        val openedFrom = arguments?.getString("openedFrom") ?: ""
        referBlinqBottomSheetState = openedFrom.getBottomSheetState()
    }

    private fun getAppLinkFromStrings() {
        appLink = resources.getString(R.string.blinqPlayStoreAppLink)
    }

    private fun setTitle() {
        binding.tvTitleShare.text = "How would you like to invite your friends to Blinq?"
    }

    private fun setRecyclerViewForAdditionalApps() {
        // If the fragment is detached, the method returns before it builds the list or assigns
        // adapterShareCard.
        val context = this.context ?: return
        val shareList = getListOfSharableApps(CustomShareHandler.listOfApprovedAppsToShareWith)

        adapterShareCard = ShareCardCustomAdapter(shareList) {
            context.hapticFeedbackDefault()
            openShareActivityWithIntent(it)
        }
        binding.rvCustomShare.layoutManager = LinearLayoutManager(context)
        binding.rvCustomShare.adapter = adapterShareCard
    }

    /**
     * Asks the package manager for every activity that accepts ACTION_SEND with text/plain, then
     * keeps only those whose package is in the approved list.
     */
    private fun getListOfSharableApps(listOfApprovedAppsForSharing: ArrayList<String>): List<UserShareableApp> {
        val packageManager = requireActivity().packageManager
        val intent = Intent()
        intent.apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }

        var apps: List<ActivityInfo>
        // Flags 0 applies no extra match filtering to the query.
        packageManager.queryIntentActivities(intent, 0).filter {
            listOfApprovedAppsForSharing.contains(it.activityInfo.applicationInfo.packageName)
        }.map {
            it.activityInfo
        }.apply {
            apps = this
        }

        // One entry per package, even if it has several share targets
        return apps.map {
            it.applicationInfo
        }.map {
            UserShareableApp(it.loadLabel(packageManager).toString(), it.packageName, it.loadIcon(packageManager), it.className)
        }.distinctBy { it.packageName }.toMutableList()
    }

    /**
     * A null package cannot be targeted, so the user gets an alert with the support address
     * instead of an intent.
     */
    private fun openShareActivityWithIntent(item: UserShareableApp) {
        if (item.packageName == null) {
            val context = context ?: return
            val email = App.appResources.getString(R.string.blinqSupport)
            context.presentGotItAlert("", "Whoops, something went wrong. Let us know by contacting us at $email")
            return
        }
        Intent(Intent.ACTION_SEND).apply {
            // setPackage sends the intent straight to the chosen app and skips the system chooser.
            setPackage(item.packageName)
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, appLink)
            putExtra(Intent.EXTRA_TITLE, "Blinq: Digital Business Card")
        }.also {
            startActivity(it)
        }
    }

    private fun setupOnClickListeners() {
        binding.rlCopyLink.setOnClickListener {
            // Click handlers send ACTION_SEND intents and launch activities through the fragment.
            setLinkToClopBoard()
        }

        binding.rlMoreOptions.setOnClickListener {
            openMoreAppsToShareFrom()
        }

        binding.rlScanQRCode.setOnClickListener {
            shareAppLinkThroughQrCode()
        }

        binding.ibCLoseShare.setOnClickListener {
            closeBottomSheetDialog()
        }
    }

    private fun setLinkToClopBoard() {
        val context = this.context ?: return
        appLink.setClipboard(context)
        context.presentGotItAlert("Copied App link! \uD83E\uDD73", "Now you can paste the link wherever you'd like to share it.")
    }

    private fun openMoreAppsToShareFrom() {
        // requireContext throws if the fragment is detached, unlike the null-returning context
        // checks elsewhere in this class.
        val context = requireContext()
        context.hapticFeedbackDefault()
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, appLink)
            putExtra(Intent.EXTRA_TITLE, "Blinq: Digital Business Card")
            type = "text/plain"
        }
        // A null title makes the chooser show its default heading. The chooser lists every app
        // that accepts the text, not only the approved ones.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    private fun shareAppLinkThroughQrCode() {
        val context = this.context ?: return
        context.hapticFeedbackDefault()
        // Example: when opened from the nav menu this starts ReferBlinqActivity, whose binding
        // holds the QR code views. When opened from that activity it only closes the sheet and
        // goes back to it.
        when (referBlinqBottomSheetState) {
            ReferBottomSheetState.OpenedFromNavMenu -> {
                val intent = Intent(context, ReferBlinqActivity::class.java)
                startActivity(intent)
            }
            ReferBottomSheetState.OpenedFromReferActivity -> {
                closeBottomSheetDialog()
            }
        }
    }

    private fun closeBottomSheetDialog() {
        dismiss()
    }

    /**
     * Any unrecognised value, including "", falls back to OpenedFromNavMenu, the same result as
     * the explicit "openedFromNavMenu" case.
     */
    private fun String.getBottomSheetState(): ReferBottomSheetState {
        return when {
            this == "openedFromReferActivity" -> ReferBottomSheetState.OpenedFromReferActivity
            this == "openedFromNavMenu" -> ReferBottomSheetState.OpenedFromNavMenu
            else -> ReferBottomSheetState.OpenedFromNavMenu
        }
    }

    enum class ReferBottomSheetState {
        OpenedFromNavMenu, OpenedFromReferActivity
    }
}
