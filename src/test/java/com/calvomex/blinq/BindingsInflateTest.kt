/*
 * Checks under Robolectric that every generated binding class in the databinding package can
 * inflate its layout with the app theme. It calls the one-argument inflate when the class has one,
 * and otherwise the two-argument form with a throwaway FrameLayout parent. It collects each
 * failure's root cause, so one run reports every broken binding.
 */
package com.calvomex.blinq

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    // Every binding class inflates its layout through its own inflate; bind throws on a missing id or a wrong view class.
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The binding classes are listed from the directory next to R, so this works only when the
        // compiled classes sit in a plain folder and not inside a jar.
        val dir = File(R::class.java.getResource("databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
        val failures = names.mapNotNull { file ->
            val cls = Class.forName("com.calvomex.blinq.databinding." + file.removeSuffix(".class"))
            try {
                val inflate = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                if (inflate != null) inflate.invoke(null, inflater)
                else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(inflater.context))
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        println("BindingsInflateTest: ${names.size - failures.size} of ${names.size} bindings inflate")
        // An empty list also fails, so a wrong class path cannot pass with nothing checked.
        assertTrue(failures.joinToString("\n"), names.isNotEmpty() && failures.isEmpty())
    }
}
