package com.calvomex.blinq.colorSelector

import androidx.appcompat.app.AppCompatActivity
import com.calvomex.blinq.databinding.ActivitySelectCustomColorBinding
import com.calvomex.blinq.extra.viewBinding

class SelectCustomColor : AppCompatActivity() {

    /**
     * The binding inflates the layout itself rather than binding to an existing view.
     */
    private val binding by viewBinding(ActivitySelectCustomColorBinding::inflate)
}
