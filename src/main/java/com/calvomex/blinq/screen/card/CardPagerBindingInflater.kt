/*
 * Supplies the card pager screen's view binding on demand: each call inflates a fresh
 * ActivityCardPagerBinding from the given activity's layout inflater.
 */
package com.calvomex.blinq.screen.card

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityCardPagerBinding

class CardPagerBindingInflater(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        return ActivityCardPagerBinding.inflate(layoutInflater)
    }
}
