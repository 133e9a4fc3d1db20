/*
 * Turns each accessory state from the home screen's view model into UI on the hosting activity.
 * Most states build and show an image-and-actions bottom sheet, and a few call straight into
 * activity methods instead. Sheet button and cancel callbacks send the user's choice back through
 * the activity's view model or its navigation helpers, so the collector keeps no state between
 * emissions. Within one emission the sheet is shown first. Then, for the four pairing sheets that
 * set a pairing state, one screen analytics event is sent after the when block finishes.
 */
package com.calvomex.blinq.screen.home

import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.R
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsScreenPropertiesInput
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.type.PairingState
import com.calvomex.blinq.ui.common.ImageActionsBottomSheetDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class AccessoryStateCollector(private val activity: ScreenSlideActivity)
    : FlowCollector<ScreenSlideViewModel.AccessoryState> {
    /**
     * Each emission is handled on its own. States not matched below fall into the empty else
     * branch and produce no UI and no analytics.
     */
    override suspend fun emit(value: ScreenSlideViewModel.AccessoryState) {

        // Stays null for states that should not log a screen view. Each branch that sets it picks
        // the pairing_state value that tells apart events which are otherwise identical.
        var screenPropertiesInput: AnalyticsScreenPropertiesInput? = null

        when (value) {
            is ScreenSlideViewModel.AccessoryState.AccessoryDetectedState -> {
                val image = value.imageUrl
                // The device name fills the title placeholder. When deviceName is null the default
                // NFC name string is used, so the title is always formatted with some name.
                val title = activity.getString(
                    R.string.bottomsheet_nfc_card_detected_title,
                    value.device.deviceName ?: activity.getString(R.string.nfc_default_name)
                )
                val description = activity.getString(R.string.bottom_sheet_nfc_card_detected_description)
                val btnAction = activity.getString(R.string.btn_select_card)
                val bottomSheet =
                    ImageActionsBottomSheetDialogFragment.newInstance(
                        imageurl = image,
                        title = title,
                        description = description,
                        primaryActionText = btnAction
                    )
                // Selecting a card first opens card selection for the detected device and then
                // closes this sheet.
                bottomSheet.setPrimaryAction {
                    activity.gotoSelectNFCCardsForPairing(value.device)
                    bottomSheet.dismiss()
                }
                // The unknown-device sheets reuse this same tag, while the other pairing sheets
                // each use their own tag.
                bottomSheet.show(activity.supportFragmentManager, "ImageActionsBottomSheetDialogFragment")
                // A user cancel tells the view model that the pairing sheet was abandoned.
                bottomSheet.setOnUserCancelSheet {
                    activity.screenSlideViewModel.onCancelNfcPairingSheet()
                }
                screenPropertiesInput = AnalyticsScreenPropertiesInput(
                    pairing_state = Optional.presentIfNotNull(PairingState.selectcard_initial)
                )
            }

            is ScreenSlideViewModel.AccessoryState.AccessoryPairedState -> {
                val image = value.imageUrl
                // Uses the same null-name fallback as the detected title, applied here to the
                // description.
                val description = activity.getString(R.string.bottom_sheet_pairing_success_description,
                    value.device.deviceName ?: activity.getString(R.string.nfc_default_name))
                val backupAction = activity.getString(R.string.btn_learn_how_it_work)
                val title = activity.getString(R.string.bottom_sheet_pairing_success_title)
                val btnAction = activity.getString(R.string.Done)
                val bottomSheet =
                    ImageActionsBottomSheetDialogFragment.newInstance(imageurl = image,
                        title = title,
                        description = description,
                        iconState = ImageActionsBottomSheetDialogFragment.IconState.SUCCESS,
                        primaryActionText = btnAction,
                        secondaryActionText = backupAction)
                // Dismisses before notifying the view model, then logs the Done click as a track
                // event. This is the only branch that sends a track event.
                bottomSheet.setPrimaryAction {
                    bottomSheet.dismiss()
                    activity.screenSlideViewModel.onAccessoryPairDoneClicked()
                    activity.analyticsTrackHelper.sendAnalytics(
                        AnalyticsTrackEventName.nfcpairing_successful_donebutton_clicked)
                }
                // The learn-more action passes the sheet itself to the activity and does not
                // dismiss it in this lambda.
                bottomSheet.setSecondaryAction {
                    activity.showLearnHowItWorks(
                        bottomSheet
                    )
                }
                bottomSheet.show(activity.supportFragmentManager, "NFCIMAGEACTIONPAIR")
                bottomSheet.setOnUserCancelSheet {
                    activity.screenSlideViewModel.onCancelNfcPairingSheet()
                }
                screenPropertiesInput = AnalyticsScreenPropertiesInput(
                    pairing_state = Optional.presentIfNotNull(PairingState.successful)
                )
            }
            is ScreenSlideViewModel.AccessoryState.AccessoryPairFailedState -> {
                val image = value.imageUrl
                // The message comes from a string resource id carried by the failure state, so the
                // view model chooses the wording.
                val description = activity.getString(
                    value.errorMessageRes
                )
                val title = activity.getString(R.string.nfc_failed_title)
                val btnAction = activity.getString(R.string.Done)
                val bottomSheet =
                    ImageActionsBottomSheetDialogFragment.newInstance(imageurl = image,
                        title = title,
                        description = description,
                        isError = true,
                        iconState = ImageActionsBottomSheetDialogFragment.IconState.FAILURE,
                        primaryActionText = btnAction)
                // Done only closes the sheet. This branch registers no cancel handler and reports
                // nothing back to the view model.
                bottomSheet.setPrimaryAction {
                    bottomSheet.dismiss()
                }
                bottomSheet.show(activity.supportFragmentManager, "NFCIMAGEACTIONPAIRFAILED")

                screenPropertiesInput = AnalyticsScreenPropertiesInput(
                    pairing_state = Optional.presentIfNotNull(PairingState.unsuccessful)
                )

            }

            // Matched by equality with this single state value rather than by type check. The
            // sheet has no image and sends no analytics.
            ScreenSlideViewModel.AccessoryState.UnknownAccessoryDetectedState -> {
                val title = activity.getString(R.string.nfc_unknown_device_detected_title)
                val description = activity.getString(R.string.nfc_unknow_device_detected_description)
                val btnAction = activity.getString(R.string.btn_start_connect)
                val sheet =
                    ImageActionsBottomSheetDialogFragment.newInstance(
                        title = title,
                        description = description,
                        primaryActionText = btnAction
                    )
                // Closes the prompt before asking the view model to start connecting to the
                // unknown device.
                sheet.setPrimaryAction {
                    sheet.dismiss()
                    activity.screenSlideViewModel.onStartConnectingUnknownNfcDevice()
                }
                sheet.show(activity.supportFragmentManager, "ImageActionsBottomSheetDialogFragment")
            }

            is ScreenSlideViewModel.AccessoryState.ReadyToEncodeNfcDatatoUnknownAccessoryState -> {
                // Hands off to the activity's ready-to-scan sheet. Nothing is built here and no
                // analytics event is sent.
                activity.displayReadyToScanNfcSheet(true)
            }

            is ScreenSlideViewModel.AccessoryState.AccessoryPairedMoreState -> {
                val image = value.imageUrl
                val title = activity.getString(R.string.bottom_sheet_nfc_pair_more_title,
                    value.device.deviceName ?: activity.getString(R.string.nfc_default_name))

                val description = activity.getString(R.string.bottom_sheet_nfc_pair_more_decription)
                val backupAction = activity.getString(R.string.btn_learn_how_it_work)
                val btnAction = activity.getString(R.string.btn_select_new_card)

                val bottomSheet =
                    ImageActionsBottomSheetDialogFragment.newInstance(imageurl = image,
                        title = title,
                        description = description,
                        iconState = ImageActionsBottomSheetDialogFragment.IconState.SUCCESS,
                        primaryActionText = btnAction,
                        secondaryActionText = backupAction)
                // Unlike the first-detection sheet, this one dismisses before it navigates to card
                // selection for the same device.
                bottomSheet.setPrimaryAction {
                    bottomSheet.dismiss()
                    activity.gotoSelectNFCCardsForPairing(value.device)
                }
                bottomSheet.setSecondaryAction {
                    activity.showLearnHowItWorks(
                        bottomSheet
                    )
                }
                bottomSheet.show(activity.supportFragmentManager, "NFCIMAGEACTIONPAIRMORE")
                bottomSheet.setOnUserCancelSheet {
                    activity.screenSlideViewModel.onCancelNfcPairingSheet()
                }

                // selectcard_subsequent separates this repeat pairing from the first
                // selectcard_initial view within the shared screen event.
                screenPropertiesInput = AnalyticsScreenPropertiesInput(
                    pairing_state = Optional.presentIfNotNull(PairingState.selectcard_subsequent)
                )

            }

            // Similar to the paired sheet, but it adds a note, has no image or icon state, and its
            // Done action sends no track event.
            ScreenSlideViewModel.AccessoryState.UnknownAccessoryPairedSuccess -> {
                val title = activity.getString(R.string.bottom_sheet_pairing_success_title)
                val description = activity.getString(R.string.ready_to_use)
                val note = activity.getString(R.string.nfc_unknown_success_note)
                val btnAction = activity.getString(R.string.Done)
                val backupAction = activity.getString(R.string.btn_learn_how_it_work)

                val sheet =
                    ImageActionsBottomSheetDialogFragment.newInstance(
                        title = title,
                        description = description,
                        note = note,
                        primaryActionText = btnAction,
                        secondaryActionText = backupAction
                    )
                sheet.setPrimaryAction {
                    sheet.dismiss()
                    activity.screenSlideViewModel.onAccessoryPairDoneClicked()
                }
                sheet.setSecondaryAction {
                    activity.showLearnHowItWorks(
                        sheet
                    )
                }
                sheet.show(activity.supportFragmentManager, "ImageActionsBottomSheetDialogFragment")

            }

            is ScreenSlideViewModel.AccessoryState.SelectCardToPairState -> {
                // Skips any sheet and opens card selection directly with the state's nfc value.
                activity.gotoSelectNFCCardsForPairing(value.nfc)
            }
            else -> {}
        }
        // Only the pairing sheets report a screen event
        screenPropertiesInput?.let {
            // All four pairing states log under the same screen and area names. Only pairing_state
            // in the properties tells them apart; for example, a failed pairing sends
            // unsuccessful.
            activity.analyticsScreenHelper.sendAnalytics(
                AnalyticsScreenName.NFCPairing_devicedetected,
                AnalyticsAreaName.nfc, it
            )
        }

    }
}
