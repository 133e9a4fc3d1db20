/*
 * Renders a Compose paywall screen: a scrolling page with a close icon, title, trial period,
 * package selector, free-versus-premium feature table, optional testimonial and restore-purchase
 * footer, plus a purchase button pinned over the bottom. Every user interaction goes up through
 * one onAction callback as a PayWallV2VM.PaywallUIActionState value, and the selected package is
 * held by the caller and passed back in as model, as the preview shows. The experiments list
 * switches the button text, the selector style and whether the testimonial appears.
 * ObservePaywallAlertDialog separately shows a dialog for a PayWallResponse and reports a boolean
 * when its button is tapped.
 */
package com.calvomex.blinq.screen.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R
import com.calvomex.blinq.data.repo.paywall.PaywallRepoImpl
import com.calvomex.blinq.domain.Experiment
import com.calvomex.blinq.ui.common.RadioButtonWithLayout
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.ui.common.LocalColorSystem as localColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem
import timber.log.Timber

/**
 * Feature rows in display order for the comparison table. Only the first entry supplies free and
 * premium values; the others pass just a title and subtitle and rely on the constructor for the
 * remaining two. FeatureCompareRow draws a lock or a check where those are null and the resource
 * text otherwise. The list's last index also decides which row gets no divider.
 */
private val premiumFeatureList: ArrayList<BlinqPremiumFeatures> = arrayListOf(
    BlinqPremiumFeatures(
        R.string.number_of_cards_title,
        R.string.number_of_cards_subtitle,
        R.string.free_number_of_cards_value,
        R.string.premium_number_of_cards_value
    ),
    BlinqPremiumFeatures(
        R.string.custom_color_title,
        R.string.custom_color_subtitle
    ),
    BlinqPremiumFeatures(
        R.string.logo_qr_code_title,
        R.string.logo_qr_code_subtitle
    ),
    BlinqPremiumFeatures(
        R.string.remove_blinq_branding_title,
        R.string.remove_blinq_branding_subtitle
    ),
    BlinqPremiumFeatures(
        R.string.email_via_blinq_title,
        R.string.email_via_blinq_subtitle
    )
)

/**
 * Top-level paywall layout; it keeps no state of its own. The package selector appears only when
 * model is non-null, and isLoading goes straight to PrimaryButton.
 */
@Composable
fun PaywallV2Composable(
    listOfExperiment: List<Experiment>,
    paywallUI: List<PayWallV2VM.PaywallPackageDataUiModel>,
    model: PayWallV2VM.PaywallPackageDataUiModel?,
    trialPeriod: String?,
    isLoading: Boolean,
    onAction: (PayWallV2VM.PaywallUIActionState) -> Unit = {},
) {
    // Children of a Box are drawn in order, so the button Row declared after the list is drawn on
    // top of it, aligned to the bottom.
    Box(modifier = Modifier) {
        LazyColumn(
            modifier = Modifier
                .background(localColorSystem.current.neutral50)
        ) {
            // The whole page is a single item, so the LazyColumn only gives scrolling; nothing
            // inside is composed item by item.
            item {
                PaywallV2ComposableItem(onAction, listOfExperiment, model, paywallUI, trialPeriod)
            }
        }
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The label depends on membership of the free-trial treatment in the experiments list.
            // With the preview's list, which holds exactly that treatment, it shows
            // premium_page_button_v2. Purchase carries no package, so the receiver must already
            // know the selection, for example from earlier PurchaseSelected actions.
            PrimaryButton(
                isLoading,
                text = stringResource(
                    if (listOfExperiment.contains(Experiment.paywall_cta_free_trial.treatment)) {
                        R.string.premium_page_button_v2
                    } else {
                        R.string.premium_page_button
                    }
                ),
                modifier = Modifier,
                onClick = {
                    onAction(PayWallV2VM.PaywallUIActionState.Purchase)
                }
            )
        }
    }
}

/**
 * Builds the scrolling page content top to bottom: close icon, headings, selector, feature table,
 * optional testimonial, footer and bottom spacer. Each action is forwarded unchanged to onAction.
 */
@Composable
fun PaywallV2ComposableItem(
    onAction: (PayWallV2VM.PaywallUIActionState) -> Unit,
    listOfExperiment: List<Experiment>,
    model: PayWallV2VM.PaywallPackageDataUiModel?,
    paywallUI: List<PayWallV2VM.PaywallPackageDataUiModel>,
    trialPeriod: String?,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Aligning this child to Start overrides the column's centered alignment, so only the
        // close icon sits at the left edge.
        Icon(
            painterResource(R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.Start)
                .clickable { onAction(PayWallV2VM.PaywallUIActionState.GoBack) }
        )
        Text(stringResource(R.string.premium_page_title), style = localTypographySystem.current.headingLarge)
        // The localized label is followed by a colon and trialPeriod as given. The preview passes
        // "7-days".
        Text(
            "${stringResource(R.string.trial_period_title)}: $trialPeriod",
            style = localTypographySystem.current.paragraphSmall
        )
        Spacer(Modifier.size(24.dp))
        // The toggle experiment shows the packages as tabs, otherwise as a list of radio cards.
        if (model != null) {
            if (listOfExperiment.contains(Experiment.paywall_subscription_toggle.treatment)) {
                // Both selector styles report the tapped package as PurchaseSelected. The
                // highlighted package is whatever model the caller passes, so the highlight moves
                // only when the caller updates model.
                TabBarWithSubscriptionTabs(paywallUI, model) { onAction(PayWallV2VM.PaywallUIActionState.PurchaseSelected(it)) }
            } else {
                RadioButtonWithLayout(paywallUI, model, PaywallViewComposableSingletons.lambda1) {
                    onAction(PayWallV2VM.PaywallUIActionState.PurchaseSelected(it))
                }
            }
        }
        Spacer(Modifier.size(24.dp))
        Text(stringResource(R.string.premium_features_title), style = localTypographySystem.current.headingSmall)
        // The feature table is shown whatever the experiments are; only the testimonial below
        // depends on a treatment.
        FeatureCompareList()
        if (listOfExperiment.contains(Experiment.paywall_social_testimonial.treatment)) {
            PaywallSocialTestimonial()
        }
        // PaywallFooter emits its children directly into this Column without a wrapper, so its
        // texts pick up this column's centered alignment and vertical order.
        PaywallFooter(onAction)
        // Room for the purchase button pinned over the bottom of the list.
        Spacer(Modifier.size(80.dp))
    }
}

/**
 * Draws the comparison table as one rounded card: a header row, then one FeatureCompareRow per
 * premiumFeatureList entry.
 */
@Composable
fun FeatureCompareList() {
    Column(
        modifier = Modifier
        .padding()
        .background(
            color = localColorSystem.current.primaryBackground,
            shape = RoundedCornerShape(16.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FeatureTableTitle()
        // A divider follows every row except the last. With the five current entries, indices 0 to
        // 3 get a divider and index 4 does not.
        premiumFeatureList.forEachIndexed { index, features ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FeatureCompareRow(
                    feature = features
                )
                if (index != premiumFeatureList.lastIndex) {
                    HorizontalDivider(color = localColorSystem.current.neutral50)
                }
            }
        }
    }
}

/**
 * Header row whose two labels line up over the free and premium cells of FeatureCompareRow.
 */
@Composable
fun FeatureTableTitle() {
    // Using IntrinsicSize.Min for the height lets the fillMaxHeight children stretch to the
    // tallest child. The premium label's tinted background therefore spans the full header height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // This empty weighted Row takes all leftover width, pushing both labels to the right edge
        // above the value columns.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

        }

        Text(
            text = stringResource(R.string.free_table_title),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .align(Alignment.CenterVertically)
                .fillMaxHeight(),
            color = localColorSystem.current.neutral400,
            style = localTypographySystem.current.labelSmall
        )

        // Uses the same tint literal as the premium cell in FeatureCompareRow, so the header and
        // rows form one continuous tinted column.
        Text(
            text = stringResource(R.string.premium_table_title),
            modifier = Modifier
                .fillMaxHeight()
                .background(color = Color(0x4DFDECEC))
                .padding(
                    start = 7.dp,
                    top = 16.dp,
                    end = 7.dp,
                )
                .align(Alignment.CenterVertically),
            color = localColorSystem.current.lightPrimary100,
            style = localTypographySystem.current.labelSmall
        )

    }
}

/**
 * One table row: a weighted text block with the title and subtitle, then the free value cell, then
 * the tinted premium value cell.
 */
@Composable
fun FeatureCompareRow(
    feature: BlinqPremiumFeatures
) {
    // The IntrinsicSize.Min height lets the premium cell's fillMaxHeight fill the row. Its tint
    // then runs edge to edge even when the subtitle wraps onto several lines.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier.weight(
                1f
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            bottom = 16.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = stringResource(feature.titleText), style = localTypographySystem.current.labelSmall)
                    Text(
                        text = stringResource(feature.subtitleText),
                        style = localTypographySystem.current.paragraphExtraSmall
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A null free value means the feature is premium-only, shown as a lock.
                    // Otherwise the resource text is drawn centered in a fixed 24dp box, so the
                    // free column keeps the same width as an icon.
                    if (feature.customFreeFeature == null) {
                        Icon(
                            painterResource(R.drawable.paper_design_lock),
                            contentDescription = "Locked icon",
                            modifier = Modifier.size(24.dp),
                            tint = localColorSystem.current.neutral400
                        )
                    } else {
                        Text(
                            text = stringResource(feature.customFreeFeature),
                            modifier = Modifier.size(24.dp),
                            textAlign = TextAlign.Center,
                            style = localTypographySystem.current.labelMedium,
                            color = localColorSystem.current.neutral400
                        )
                    }
                }
            }
        }

        // The premium cell has fixed horizontal padding and no weight. Its width therefore depends
        // only on its 24dp content, keeping it aligned with the header label above.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = Color(0x4DFDECEC))
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // This mirrors the free cell: null shows a check icon, and a value shows the premium
            // resource text at the same 24dp size.
            if (feature.customPremiumFeature == null) {
                Icon(
                    painterResource(R.drawable.paper_design_circle_check),
                    contentDescription = "Check icon",
                    modifier = Modifier
                        .size(24.dp)
                        .fillMaxHeight()
                        .fillMaxWidth(),
                    tint = localColorSystem.current.lightPrimary100
                )
            } else {
                Text(
                    text = stringResource(feature.customPremiumFeature),
                    modifier = Modifier
                        .size(24.dp)
                        .fillMaxHeight(),
                    textAlign = TextAlign.Center,
                    style = localTypographySystem.current.labelMedium,
                    color = localColorSystem.current.lightPrimary100
                )
            }
        }
    }
}

/**
 * Emits spacers and texts without its own container, so the caller's layout decides their
 * arrangement. The default onAction ignores taps.
 */
@Composable
fun PaywallFooter(onAction: (PayWallV2VM.PaywallUIActionState) -> Unit = {}) {
    Spacer(Modifier.size(40.dp))
    Text(
        stringResource(R.string.already_paid_title),
        textAlign = TextAlign.Center,
        style = localTypographySystem.current.paragraphSmall,
    )
    // The underlined text acts as a link, and tapping it sends RestorePurchase.
    Text(
        stringResource(R.string.restore_purchase),
        modifier = Modifier.clickable(
            onClick = { onAction(PayWallV2VM.PaywallUIActionState.RestorePurchase) }
        ),
        textDecoration = TextDecoration.Underline,
        style = localTypographySystem.current.paragraphSmall
    )
    Spacer(Modifier.size(16.dp))
}

/**
 * Static social-proof block with no parameters: rating figures between two decorative icons, a row
 * of stars, a caption and an image of companies. It is composed only when the caller includes the
 * testimonial treatment.
 */
@Composable
fun PaywallSocialTestimonial() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painterResource(R.drawable.flower_group_left),
                        contentDescription = "stars",
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            stringResource(R.string.premium_rating_value),
                            color = localColorSystem.current.neutralBlack,
                            textAlign = TextAlign.Center,
                            style = localTypographySystem.current.headingExtraSmall,
                        )
                        Text(
                            stringResource(R.string.premium_rating_total_value),
                            modifier = Modifier,
                            color = localColorSystem.current.neutralBlack,
                            textAlign = TextAlign.Center,
                            style = localTypographySystem.current.paragraphMedium,
                        )
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // Always draws five stars, whatever the rating string says.
                            // Color.Unspecified keeps the drawable's own colors instead of tinting
                            // them.
                            repeat(5) {
                                Icon(
                                    painterResource(R.drawable.star),
                                    contentDescription = "stars",
                                    modifier = Modifier.size(24.dp),
                                    tint = Color.Unspecified
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        painterResource(R.drawable.flower_group_right),
                        contentDescription = "stars",
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center
        ) {
            Text(
                stringResource(R.string.premium_used_by_title),
                modifier = Modifier,
                color = localColorSystem.current.contentContentSecondary,
                textAlign = TextAlign.Center,
                style = localTypographySystem.current.labelMedium,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painterResource(R.drawable.list_companies),
                contentDescription = "Used by",
            )
        }
    }
}

/**
 * IDE preview of the testimonial block on its own.
 */
@Preview
@Composable
fun PaywallSocialTestimonialPreview() {
    PaywallSocialTestimonial()
}

/**
 * Interactive preview that stands in for the caller. It holds the selected package in state and
 * handles every action branch, logging through Timber those that need no state.
 */
@Composable
@Preview
fun PaywallV2Preview() {

    // Only the free-trial treatment is on, so the preview shows the v2 button text and the
    // radio-card selector without the testimonial.
    val listExperiments = listOf(
        Experiment.paywall_cta_free_trial.treatment
    )
    // Two sample packages; the second passes null for the last two fields to preview a package
    // without them.
    val packages = listOf(
        PayWallV2VM.PaywallPackageDataUiModel(
            "Annually",
            "$49.99",
            "$4.17/month",
            "30%"
        ),
        PayWallV2VM.PaywallPackageDataUiModel(
            "Monthly",
            "$5.99",
            null,
            null
        )
    )

    // The preview starts with the first package selected and keeps the selection across
    // recompositions.
    var selectedOption by remember {
        mutableStateOf(packages.first())
    }

    PaywallV2Composable(
        listExperiments,
        packages,
        selectedOption,
        "7-days",
        false,
        {
            when (it) {
                is PayWallV2VM.PaywallUIActionState.GoBack -> {
                    Timber.tag("PaywallV2Preview").d("Go back")
                }

                is PayWallV2VM.PaywallUIActionState.PurchaseSelected -> {
                    // Updating this state recomposes the screen with the new model, which is how
                    // the highlight moves in the selector.
                    selectedOption = it.packageData
                }

                is PayWallV2VM.PaywallUIActionState.Purchase -> {
                    Timber.tag("PaywallV2Preview").d("Purchase")
                }

                is PayWallV2VM.PaywallUIActionState.RestorePurchase -> {
                    Timber.tag("PaywallV2Preview").d("Restore purchase")
                }
            }
        }
    )
}

/**
 * Shows a dialog only while showAlertDialog is non-null, with title and message resources taken
 * from the response. The dialog stays up until the caller passes null, because it has no other way
 * to close.
 */
@Composable
fun ObservePaywallAlertDialog(
    showAlertDialog: PaywallRepoImpl.PayWallResponse?,
    onDismiss: (Boolean) -> Unit
) {
    // A null response renders nothing, so clearing the value is what hides the dialog.
    showAlertDialog?.let {
        AlertDialog(
            onDismissRequest = {
                //not dismiss when tap away
            },
            confirmButton = {
                TextButton(onClick = {
                    if (showAlertDialog == PaywallRepoImpl.PayWallResponse.SUCCESS_PURCHASE ||
                        showAlertDialog == PaywallRepoImpl.PayWallResponse.SUCCESS_RESTORE ||
                        showAlertDialog == PaywallRepoImpl.PayWallResponse.ERROR_FETCH
                    ) {
                        // True is reported for SUCCESS_PURCHASE, SUCCESS_RESTORE and ERROR_FETCH,
                        // and false for any other response. The caller decides what each value
                        // means.
                        onDismiss(true)
                    } else onDismiss(false)
                }) { Text(stringResource(R.string.mail_cancel)) }
            },
            title = {
                Text(stringResource(showAlertDialog.title))
            },
            text = {
                Text(
                    String.format(
                        stringResource(showAlertDialog.message), stringResource(
                            R.string.blinqSupport
                        )
                    )
                )
            },
        )
    }
}
