/*
 * Adds two Showkase extensions for this module. One builds an Intent that opens the browser
 * activity. The other loads RootModuleCodegen by its class name and returns its metadata.
 */
package com.calvomex.blinq.ui

import android.content.Context
import android.content.Intent
import com.airbnb.android.showkase.models.Showkase
import com.airbnb.android.showkase.models.ShowkaseElementsMetadata
import com.airbnb.android.showkase.models.ShowkaseProvider
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity

public fun Showkase.getBrowserIntent(context: Context): Intent {
  val intent = Intent(context, ShowkaseBrowserActivity::class.java)
  // Both the key and the module name are plain strings, and nothing here checks them against any
  // class.
  intent.putExtra("SHOWKASE_ROOT_MODULE", "com.calvomex.blinq.ui.RootModule")
  return intent
}

public fun Showkase.getMetadata(): ShowkaseElementsMetadata {
  // The class is looked up by a literal name, so renaming or moving RootModuleCodegen still
  // compiles but fails here at runtime.
  try {
    // Try getting showkase provider
    val showkaseProviderClass = Class.forName("com.calvomex.blinq.ui.RootModuleCodegen")
    // Needs a no-argument constructor; if there is none, NoSuchMethodException is thrown, and the
    // catch below does not handle it.
    val showkaseProviderConstructor = showkaseProviderClass.getDeclaredConstructor()
    val showkaseProviderInstance = showkaseProviderConstructor.newInstance() as ShowkaseProvider
    return showkaseProviderInstance.metadata()
  } catch (e: ClassNotFoundException) {
    // Only a missing class becomes this IllegalStateException; a failed cast or a constructor
    // error propagates unchanged.
    throw IllegalStateException("""The class wasn't generated correctly. Make sure that you have setup Showkase correctly by following the steps here - https://github.com/airbnb/Showkase#Installation.""")
  }
}
