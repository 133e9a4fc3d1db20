/*
 * Holds an optional profile picture Uri and a click callback, both defaulting to empty.
 */
package com.calvomex.blinq.screen.activationflow

import android.net.Uri

data class ProfilePicData(val uri: Uri? = null, val onProfileClick: () -> Unit = {})
