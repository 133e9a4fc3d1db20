/*
 * Defines Compose previews that render CardHeader with the HeaderLayout2B layout so it can be
 * inspected in the IDE preview pane. Each of the first three previews wraps one CardHeader call in
 * a top-start Box and passes the layout, two image URLs and a null third argument. The last
 * preview stacks those three in one scrollable column.
 */
package com.calvomex.blinq.ui.headerImages.headerImagePreviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.calvomex.blinq.ui.headerImages.CardHeader
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels

/**
 * Passes only four arguments, so CardHeader's trailing parameters take their default values.
 */
@Preview
@Composable
private fun PreviewCard2B() {
    Box(contentAlignment = Alignment.TopStart,
        modifier = Modifier) {
        CardHeader(HeaderLayoutModels.HeaderLayout.HeaderLayout2B,
            "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/profile_pictures%2FYOUR_USER_ID%2FPROFILE_PICTURE_1?alt=media&token=YOUR_DOWNLOAD_TOKEN_1",
            null,
            "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/company_logos%2FYOUR_USER_ID%2FCOMPANY_LOGO_1?alt=media&token=YOUR_DOWNLOAD_TOKEN_2"
        )
    }
}
/**
 * Unlike the first preview, this one sets the two trailing parameters explicitly to true.
 */
@Preview
@Composable
private fun PreviewCardOld2BVertical() {
    Box(contentAlignment = Alignment.TopStart,
        modifier = Modifier) {
        CardHeader(HeaderLayoutModels.HeaderLayout.HeaderLayout2B,
            "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/profile_pictures%2FYOUR_USER_ID%2FPROFILE_PICTURE_2?alt=media&token=YOUR_DOWNLOAD_TOKEN_3",
            null,
            "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/company_logos%2FYOUR_USER_ID%2FCOMPANY_LOGO_2?alt=media&token=YOUR_DOWNLOAD_TOKEN_4",true,true
        )
    }
}

/**
 * The CardHeader arguments match the previous preview except the fourth, which is the same URL as
 * the first preview uses.
 */
@Preview
@Composable
private fun PreviewCardOld2BHorizontal() {
    Box(contentAlignment = Alignment.TopStart,
        modifier = Modifier) {
        CardHeader(HeaderLayoutModels.HeaderLayout.HeaderLayout2B,
            "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/profile_pictures%2FYOUR_USER_ID%2FPROFILE_PICTURE_2?alt=media&token=YOUR_DOWNLOAD_TOKEN_3",
            null,
            "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/company_logos%2FYOUR_USER_ID%2FCOMPANY_LOGO_1?alt=media&token=YOUR_DOWNLOAD_TOKEN_2",true,true
        )
    }
}

@Preview
@Composable
private fun All2BPreviews(){
    // The scroll modifier lets the stacked headers extend past the preview's visible height and
    // still be reached.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The private previews are called as ordinary composables, so this call order sets their
        // top-to-bottom order.
        PreviewCard2B()
        PreviewCardOld2BVertical()
        PreviewCardOld2BHorizontal()
    }
}
