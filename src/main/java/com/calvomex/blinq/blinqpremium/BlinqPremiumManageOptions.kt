/*
 * Runs the premium management flow as a stack of fragments inside premiumSubscriptionFragments.
 * onCreate places ShowBlinqPremiumOptionsFragment without a back stack entry. Each isNextPressed
 * swaps in the next fragment and records that step, and the back button undoes one step or closes
 * the screen.
 */
package com.calvomex.blinq.blinqpremium

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener

class BlinqPremiumManageOptions : AppCompatActivity(), OnFragmentValidListener {

    private var fragmentManager: FragmentManager = supportFragmentManager

    private var isCancellationSubmitted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancellationSubmitted = false
        setContentView(R.layout.activity_blinq_premium_manage_options)

        startFragment()

        findViewById<ImageButton>(R.id.backButtonPremiumManage).setOnClickListener {
            onBackButtonPressed()
        }

    }

    override fun onFragmentValid(valid: Boolean) {

    }

    private fun onBackButtonPressed () {
        // The first fragment was never added to the back stack. A count of zero therefore means it
        // is the one showing, and the activity finishes.
        if (fragmentManager.backStackEntryCount <= 0) {
            finish()
        } else {
            fragmentManager.popBackStack()
        }
    }

    private fun startFragment() {
        val callFirstFragment = ShowBlinqPremiumOptionsFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.premiumSubscriptionFragments,
            callFirstFragment
        )
        fragmentTransaction.commit()
    }

    override fun isNextPressed(fragment: Fragment, bundle: Bundle?) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(null)
        // Arguments are attached before the commit, so the fragment has them when it is created. A
        // null bundle leaves the fragment's existing arguments unchanged.
        bundle?.let {
            fragment.arguments = it
        }

        fragmentTransaction.replace(
            R.id.premiumSubscriptionFragments,
            fragment
        )
        fragmentTransaction.commit()
    }
}
