/*
 * A stateless singleton that turns an inflated view into FragmentUserCompanyPhotoBinding. bind
 * throws if the view lacks the layout's expected children.
 */
package com.calvomex.blinq.screen.activationflow

import android.view.View
import com.calvomex.blinq.databinding.FragmentUserCompanyPhotoBinding

internal object UserCompanyPhotoBindingFunction : (View) -> FragmentUserCompanyPhotoBinding {


    override fun invoke(view: View) = FragmentUserCompanyPhotoBinding.bind(view)
}
