/*
 * Runs a bottom sheet with three pages. Only one page is visible at a time, and showPage switches
 * between them. The search page looks up a logo for the typed website; a hit fills the
 * confirmation page through setSelectedBitmap. On the confirmation page, Yes passes that bitmap to
 * onItemClicked and No returns to search. A click in the collection adapter goes to onItemClicked
 * as well. The arguments "url" and "hideSelectFromLibrary" prefill the field and hide the library
 * button.
 */
package com.calvomex.blinq.screen.activationflow.autoDetect

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calvomex.blinq.databinding.BottomSheetAutoDetectLogoBinding
import com.calvomex.blinq.screen.activationflow.AutoDetectSheetAdapter
import com.calvomex.blinq.utilities.getClearBitLogoURL
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Bottom sheet that looks a logo up by website: the search page, the confirmation of a found
 * logo, and the collection of logos picked so far. Subclasses decide what a pick does.
 */
abstract class BaseAutoDetectSheet : BottomSheetDialogFragment(), AutoDetectSheet {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: BottomSheetAutoDetectLogoBinding
    val data = arrayListOf<Bitmap>()
    /**
     * Every click on an item in the collection goes to the same onItemClicked handler that the Yes
     * button uses.
     */
    val collectionAdapter = AutoDetectSheetAdapter { onItemClicked(it) }
    /**
     * Holds the last bitmap found or set; while it is null, Yes does nothing.
     */
    private var selectedBitmap: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetAutoDetectLogoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val search = binding.iAutoDetectSearch
        // With no "url" argument the field starts empty.
        search.etCompanyUrl.setText(arguments?.getString("url").orEmpty())
        search.btnSelectFromLibrary.visibility =
            if (arguments?.getBoolean("hideSelectFromLibrary") == true) View.GONE else View.VISIBLE
        search.btnSelectFromLibrary.setOnClickListener { onSelectFromLibraryClicked() }
        search.btnContinue.setOnClickListener { searchLogo(search.etCompanyUrl.text.toString().trim()) }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.iAutoDetectConfirmation.btnYes.setOnClickListener { selectedBitmap?.let { onItemClicked(it) } }
        binding.iAutoDetectConfirmation.btnNo.setOnClickListener { showPage(binding.iAutoDetectSearch.root) }
        binding.iAutoDetectCollection.rvFetchLogos.adapter = collectionAdapter
        // The sheet always opens on the search page, even when the arguments supply a URL.
        showPage(search.root)
    }

    /**
     * Public, so both the search and outside callers can fill the confirmation page; it records
     * the bitmap for Yes and draws it in the confirmation view.
     */
    fun setSelectedBitmap(bitmap: Bitmap) {
        selectedBitmap = bitmap
        binding.iAutoDetectConfirmation.customAutoDetectLogo.detectColorAndDisplay(bitmap)
    }

    private fun searchLogo(url: String) {
        val search = binding.iAutoDetectSearch
        // Clears the old error and shows the loading state before the lookup starts, so a second
        // search begins clean.
        search.tilCompanyUrl.error = null
        search.btnContinue.setLoading(true)
        // Runs in the view's lifecycle scope, so the lookup is cancelled when the view goes away
        // and the binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty URL skips the lookup and gives the same error message as a website with no
            // logo.
            val bitmap = if (url.isEmpty()) null else getClearBitLogoURL(url)
            // Loading ends before the branch, so it stops on both a hit and a miss.
            search.btnContinue.setLoading(false)
            if (bitmap == null) {
                search.tilCompanyUrl.error = "We couldn't find a logo for this website"
            } else {
                setSelectedBitmap(bitmap)
                showPage(binding.iAutoDetectConfirmation.root)
            }
        }
    }

    /**
     * Makes the given page visible and hides the other two.
     */
    private fun showPage(page: View) {
        listOf(binding.iAutoDetectSearch.root, binding.iAutoDetectConfirmation.root, binding.iAutoDetectCollection.root)
            .forEach { it.visibility = if (it == page) View.VISIBLE else View.GONE }
    }
}
