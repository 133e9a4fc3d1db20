/*
 * Hosts a multi-step flow in the single `fragmentLayout` container. On first creation it shows a
 * `PurchaseAccessoryFragment`. Each step then advances by calling `isNextPressed`, which swaps the
 * container's content for the fragment it is given.
 */
package com.calvomex.blinq.Accessory

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.screen.deprecated.accessory.PurchaseAccessoryFragment

class AddAccessoryActivity: AppCompatActivity(), OnFragmentValidListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_accessory)
        // After recreation the fragment manager restores the current step itself, so replacing
        // here would reset the flow to its first step.
        if (savedInstanceState == null) {
            setUpInitialFragment()
        }
    }

    private fun setUpInitialFragment() {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentLayout, PurchaseAccessoryFragment()).commit()
    }

    override fun isNextPressed(fragment: Fragment, bundle: Bundle?) {
        // The bundle is ignored, and no back stack entry is added, so each replace discards the
        // previous step.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentLayout, fragment).commit()
    }

    override fun onFragmentValid(valid: Boolean) {

    }
}
