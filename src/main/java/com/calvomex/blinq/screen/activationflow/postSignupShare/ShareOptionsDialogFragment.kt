/*
 * Bottom sheet shown after sign-up that lists share targets for the user's card link. Its rows are
 * Copy link first, then the installed share apps, then More last. Tapping a row goes through
 * ShareOptionsViewModel, whose navigation flow is handed to ShareOptionsCollector along with this
 * fragment. Search contacts asks for the contacts permission and forwards the answer to the view
 * model, and Skip dismisses the sheet.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.UserShareableApp2
import com.calvomex.blinq.databinding.BottomSheetShareOptionsBinding
import com.calvomex.blinq.databinding.FragmentShareOptionsDialogItemBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.utilities.getUserShareableAppList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Argument key for the card whose link is shared; a missing value reaches setCard as an empty
 * string.
 */
const val ARG_CARD_ID = "card_id"

/**
 * After sign-up: share the new card's link through an installed app, copy it, or look for
 * contacts already using the app.
 */
@AndroidEntryPoint
class ShareOptionsDialogFragment : Hilt_ShareOptionsDialogFragment() {

    @Inject
    lateinit var trackHelper: AnalyticsTrackHelper

    val shareOptionsViewModel: ShareOptionsViewModel by viewModels()
    private val binding by viewBinding(BottomSheetShareOptionsBinding::bind)

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts; the
     * granted flag goes straight to the view model.
     */
    private val contactsPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        shareOptionsViewModel.onPermissionGranted(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomSheetShareOptionsBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareOptionsViewModel.setCard(arguments?.getString(ARG_CARD_ID).orEmpty())

        // packages has one entry per ShareOptions value, 10 in all. filterNotNull passes the 8
        // real package names for lookup, while the comparator receives the full list in enum
        // order.
        val packages = ShareOptions.values().map { it.packageName }
        val apps = listOf(UserShareableApp2("Copy link", ShareOptions.COPY_LINK, null)) +
            getUserShareableAppList(packages.filterNotNull(), requireContext()).sortedWith(ShareOptionsComparator(packages)) +
            UserShareableApp2("More", ShareOptions.MORE, null)
        binding.rvShareOptions.adapter = ShareOptionsAdapter(apps)

        viewLifecycleOwner.lifecycleScope.launch {
            // navigation is a SharedFlow with no replay, so options emitted while this view-scoped
            // collector is not running are not delivered.
            shareOptionsViewModel.navigation.collect(ShareOptionsCollector(this@ShareOptionsDialogFragment))
        }
        binding.btnSearchContacts.setOnClickListener {
            trackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_sharecard_searchcontacts_clicked)
            contactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
        binding.btnSkip.setOnClickListener {
            trackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_sharecard_skip_clicked)
            dismiss()
        }
    }

    /**
     * Sends the card's link as plain text: to the given app, or through the system chooser.
     */
    fun openShareActivityWithIntent(packageName: String? = null) {
        // The link is read from the StateFlow at send time, so it is whatever setCard last stored.
        // A package name targets that app directly; without one, the intent goes through the
        // system chooser.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareOptionsViewModel.shareableLink.value)
            packageName?.let { setPackage(it) }
        }
        startActivity(if (packageName == null) Intent.createChooser(intent, null) else intent)
    }

    /**
     * Sends the enum constant's name as the option value, e.g. "WHATSAPP".
     */
    fun trackOptionClicked(option: ShareOptions) {
        trackHelper.sendCustomAnalytics(
            AnalyticsTrackEventName.onboarding_sharecard_shareoption_clicked.name,
            mapOf("option" to option.name)
        )
    }

    private inner class ShareOptionsAdapter(val apps: List<UserShareableApp2>) :
        RecyclerView.Adapter<ShareOptionsAdapter.Holder>() {

        inner class Holder(val item: FragmentShareOptionsDialogItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FragmentShareOptionsDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = apps.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val app = apps[position]
            holder.item.tvAppName.text = app.appName
            holder.item.ivAppLogo.setImageDrawable(app.icon)
            // Rows do not share directly; the tap goes to the view model, which emits the option's
            // type on navigation.
            holder.item.root.setOnClickListener { shareOptionsViewModel.didTapShareOption(app) }
        }
    }
}
