/*
 * On construction, wires the image editor: it builds a router from the view's activity and a new
 * interactor, then links the presenter both ways, as the interactor's output and as the view's
 * presenter.
 */
package com.calvomex.blinq.imageEditor.supplementary

import com.calvomex.blinq.imageEditor.ImageEditorContracts
import com.calvomex.blinq.imageEditor.ImageEditorInteractor
import com.calvomex.blinq.imageEditor.ImageEditorPresenter
import com.calvomex.blinq.imageEditor.ImageEditorRouter

class ImageEditorBuilder(view: ImageEditorContracts.View) {

	init {
		val router = ImageEditorRouter(view.activity)
		val interactor = ImageEditorInteractor()
		val presenter = ImageEditorPresenter(view, interactor, router).apply {
			interactor.output = this
		}
		view.presenter = presenter
	}
}
