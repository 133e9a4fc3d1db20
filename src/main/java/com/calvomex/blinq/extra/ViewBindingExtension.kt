package com.calvomex.blinq.extra

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Property delegate for initializing bindings in fragment.
 *
 * This method will create a [FragmentViewBindingDelegate] given a viewBindingFactory.
 *
 * @param viewBindingFactory A function that returns a [T] given a [View].
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Creates view binding from inflate function given [AppCompatActivity] layout inflater
 *
 * @param <T> View binding class [ViewBinding]
 * @param bindingInflater function that returns [ViewBinding]
 * @return View binding instance
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    noinline bindingInflater: (LayoutInflater) -> T,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Inflation runs on first access, so the binding must not be read before the activity has a
    // window. Lazy with NONE skips locking and assumes main-thread use only.
    bindingInflater.invoke(layoutInflater)
}
