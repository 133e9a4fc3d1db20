/*
 * Drives the home screen's accessory UI by matching each AccessoryState from the view model in one
 * when expression. Each branch either builds and shows an ImageActionsBottomSheetDialogFragment
 * with button callbacks, or asks the activity to navigate or show its own scan sheet. The button
 * and cancel callbacks call back into the activity's screenSlideViewModel, whose handlers emit
 * further states into the same flow, so the collector and view model form a loop. The when yields
 * analytics properties only for the pairing sheets, and one screen event is sent after the sheet
 * is on screen.
 */
package com.calvomex.blinq.screen.home

import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.home.ScreenSlideViewModel0.AccessoryState
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsScreenPropertiesInput
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.type.PairingState
import com.calvomex.blinq.ui.common.ImageActionsBottomSheetDialogFragment
import com.calvomex.blinq.ui.common.ImageActionsBottomSheetDialogFragment.IconState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each AccessoryState emitted by the flow into a bottom sheet or navigation on the activity,
 * and sends a screen analytics event for the pairing sheets.
 */
class AccessoryStateCollector0(
  private val activity: ScreenSlideActivity0,
) : FlowCollector<AccessoryState> {
  /**
   * Each branch works only with the state passed in and the activity. Nothing is stored between
   * emissions, so a repeated state builds and shows a second sheet.
   */
  override suspend fun emit(accessoryState: AccessoryState) {
    // Only the four pairing sheets yield analytics properties; every other branch yields null so
    // no screen event is sent.
    val analyticsScreenPropertiesInput = when (accessoryState) {
      is AccessoryState.AccessoryDetectedState -> {
        // If the device has no name, the default NFC name string fills the title placeholder. The
        // paired-more and paired branches use the same fallback.
        val fragment = ImageActionsBottomSheetDialogFragment.newInstance(
          imageurl = accessoryState.imageUrl,
          title = activity.getString(
            R.string.bottomsheet_nfc_card_detected_title,
            accessoryState.device.deviceName ?: activity.getString(R.string.nfc_default_name)
          ),
          description = activity.getString(R.string.bottom_sheet_nfc_card_detected_description),
          primaryActionText = activity.getString(R.string.btn_select_card)
        )
        // Callbacks are assigned after newInstance because lambdas are set on the instance rather
        // than passed as arguments.
        fragment.setPrimaryAction {
          // Navigation to card selection runs before dismiss here, and the detected device is
          // passed along.
          activity.gotoSelectNFCCardsForPairing(accessoryState.device)
          fragment.dismiss()
        }
        fragment.show(
          activity.supportFragmentManager,
          "ImageActionsBottomSheetDialogFragment"
        )
        // Cancelling the sheet tells the view model, so the pairing flow can react to the user
        // backing out.
        fragment.setOnUserCancelSheet {
          // onCancelNfcPairingSheet clears the stored accessory data and advances post-onboarding,
          // so this device is not offered again from local storage.
          activity.screenSlideViewModel.onCancelNfcPairingSheet()
        }

        // pairing_state marks this as the first card-selection sheet. presentIfNotNull wraps the
        // non-null enum as a present optional input.
        AnalyticsScreenPropertiesInput(pairing_state = Optional.presentIfNotNull(PairingState.selectcard_initial))
      }

      is AccessoryState.AccessoryPairFailedState -> {
        // The message resource comes from the state, which defaults to the internal-error string
        // when the view model gives none.
        val fragment = ImageActionsBottomSheetDialogFragment.newInstance(
          imageurl = accessoryState.imageUrl,
          title = activity.getString(R.string.nfc_failed_title),
          description = activity.getString(accessoryState.errorMessageRes),
          isError = true,
          primaryActionText = activity.getString(R.string.Done),
          iconState = IconState.FAILURE
        )
        // The failure sheet sets no cancel callback, so dismissing it reports nothing to the view
        // model.
        fragment.setPrimaryAction {
          fragment.dismiss()
        }
        fragment.show(activity.supportFragmentManager, "NFCIMAGEACTIONPAIRFAILED")
        AnalyticsScreenPropertiesInput(pairing_state = Optional.presentIfNotNull(PairingState.unsuccessful))
      }

      is AccessoryState.AccessoryPairedMoreState -> {
        // Shown when the scanned device already has an assigned card, offering to pair another
        // card.
        val fragment = ImageActionsBottomSheetDialogFragment
          .newInstance(
            imageurl = accessoryState.imageUrl,
            title = activity.getString(
              R.string.bottom_sheet_nfc_pair_more_title,
              accessoryState.device.deviceName ?: activity.getString(R.string.nfc_default_name)
            ),
            description = activity.getString(R.string.bottom_sheet_nfc_pair_more_decription),
            primaryActionText = activity.getString(R.string.btn_select_new_card),
            secondaryActionText = activity.getString(R.string.btn_learn_how_it_work),
            iconState = IconState.SUCCESS,
          )
        // Here the sheet is dismissed before navigating, the reverse of the detected-card branch.
        fragment.setPrimaryAction {
          fragment.dismiss()
          activity.gotoSelectNFCCardsForPairing(accessoryState.device)
        }
        fragment.setSecondaryAction {
          // This action does not dismiss the sheet itself. It hands the sheet to
          // showLearnHowItWorks.
          activity.showLearnHowItWorks(fragment)
        }
        fragment.show(activity.supportFragmentManager, "NFCIMAGEACTIONPAIRMORE")
        // Backing out of this sheet runs the same cancel path as the detected sheet, which clears
        // the stored accessory data.
        fragment.setOnUserCancelSheet {
          activity.screenSlideViewModel.onCancelNfcPairingSheet()
        }
        AnalyticsScreenPropertiesInput(pairing_state = Optional.presentIfNotNull(PairingState.selectcard_subsequent))
      }

      is AccessoryState.AccessoryPairedState -> {
        // The device name goes into the description here rather than the title, again with the
        // default name as the fallback.
        val description = activity.getString(
          R.string.bottom_sheet_pairing_success_description,
          accessoryState.device.deviceName ?: activity.getString(R.string.nfc_default_name)
        )

        val fragment = ImageActionsBottomSheetDialogFragment
          .newInstance(
            imageurl = accessoryState.imageUrl,
            title = activity.getString(R.string.bottom_sheet_pairing_success_title),
            description = description,
            primaryActionText = activity.getString(R.string.Done),
            secondaryActionText = activity.getString(R.string.btn_learn_how_it_work),
            iconState = IconState.SUCCESS,
          )
        // Done dismisses, informs the view model, then records a track event separate from the
        // screen event below.
        fragment.setPrimaryAction {
          fragment.dismiss()
          // onAccessoryPairedDoneClicked advances the post-onboarding flow. Cancelling instead
          // also clears the stored accessory data first.
          activity.screenSlideViewModel.onAccessoryPairedDoneClicked()
          activity.analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.nfcpairing_successful_donebutton_clicked)
        }
        fragment.setSecondaryAction {
          activity.showLearnHowItWorks(fragment)
        }
        fragment.show(activity.supportFragmentManager, "NFCIMAGEACTIONPAIR")
        fragment.setOnUserCancelSheet {
          activity.screenSlideViewModel.onCancelNfcPairingSheet()
        }
        AnalyticsScreenPropertiesInput(pairing_state = Optional.presentIfNotNull(PairingState.successful))
      }

      // Unknown-device branches reuse the "ImageActionsBottomSheetDialogFragment" tag of the
      // detected sheet, so a fragment lookup by that tag cannot tell them apart.
      AccessoryState.UnknownAccessoryDetectedState -> {
        // This sheet, and the ready-to-scan and success steps that follow, carry no image and
        // yield null, so the unknown-device steps send no screen event.
        ImageActionsBottomSheetDialogFragment
          .newInstance(
            title = activity.getString(R.string.nfc_unknown_device_detected_title),
            description = activity.getString(R.string.nfc_unknow_device_detected_description),
            primaryActionText = activity.getString(R.string.btn_start_connect)
          ).apply {
            setPrimaryAction {
              dismiss()
              // The qualified this reaches the collector's activity field, because inside apply
              // the fragment is the receiver.
              this@AccessoryStateCollector0.activity.screenSlideViewModel.onStartConnectingUnknownNfcDevice()
            }
          }
          .show(activity.supportFragmentManager, "ImageActionsBottomSheetDialogFragment")
        null
      }

      is AccessoryState.ReadyToScanUnknownAccessoryState -> {
        // The activity shows its own scan sheet. isReadonly comes from the state, and the view
        // model sets it to false after creating a device id.
        activity.displayReadyToScanNfcSheet(accessoryState.isReadonly)
        null
      }

      AccessoryState.UnknownAccessoryPairedSuccess -> {
        ImageActionsBottomSheetDialogFragment
          .newInstance(
            title = activity.getString(R.string.bottom_sheet_pairing_success_title),
            description = activity.getString(R.string.ready_to_use),
            note = activity.getString(R.string.nfc_unknown_success_note),
            primaryActionText = activity.getString(R.string.Done),
            secondaryActionText = activity.getString(R.string.btn_learn_how_it_work)
          ).apply {
            setPrimaryAction {
              dismiss()
              // Done on the unknown-device success sheet advances post-onboarding just as the
              // known-device Done does, but it sends no track event.
              this@AccessoryStateCollector0.activity.screenSlideViewModel.onAccessoryPairedDoneClicked()
            }
            // Inside apply, this is the fragment, so the learn-how screen receives the sheet
            // itself.
            setSecondaryAction {
              this@AccessoryStateCollector0.activity.showLearnHowItWorks(this)
            }
          }.show(activity.supportFragmentManager, "ImageActionsBottomSheetDialogFragment")
        null
      }

      is AccessoryState.SelectCardToPairState -> {
        // We move to the select cards screen.
        activity.gotoSelectNFCCardsForPairing(accessoryState.nfc)
        // Emitted when pairing is asked to skip the detected sheet. The activity navigates at
        // once, with no sheet and no analytics.
        null
      }

      else -> null
    }
    // Null means the state had no pairing sheet; skip the screen event.
    if (analyticsScreenPropertiesInput == null) {
      // States not listed, such as AccessoryLoadingState, reach the else branch and also end here,
      // with nothing shown by this collector.
      return
    }
    // Every pairing sheet reports under the same screen name, told apart only by pairing_state.
    activity.analyticsScreenHelper.sendAnalytics(
      AnalyticsScreenName.NFCPairing_devicedetected,
      AnalyticsAreaName.nfc,
      analyticsScreenPropertiesInput,
    )
  }
}
