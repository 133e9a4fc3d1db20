/*
 * Only inflates the share-card loading layout; it keeps no state and makes no other calls.
 */
package com.calvomex.blinq

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class ShareCardLoadingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_card_loading)

    }
}
