/*
 * Runs the presenter's post-layout step once the edit-image container has been laid out. If layout
 * is already finished it runs at once; otherwise it waits for the next layout pass. In the
 * activation flow it then triggers save.
 */
package com.calvomex.blinq.imageEditor

import android.view.View

fun ImageEditorView.checkEditImageLayout() {
        val view = binding.editImageLinearLayout
        // A pending layout request means the view's size may still change, so both checks must
        // pass before the view counts as ready.
        if (view.isLaidOut && !view.isLayoutRequested) {
            presenter?.imageViewDidLay()

            if (state == ImageEditorModel.ImageEditorState.ActivationFlow) {
                presenter?.didTapSaveButton()
            }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so it fires once and later layout passes don't
                    // run the presenter or save again.
                    v.removeOnLayoutChangeListener(this)
                    presenter?.imageViewDidLay()
                    if (state == ImageEditorModel.ImageEditorState.ActivationFlow) {
                        presenter?.didTapSaveButton()
                    }
                }
            })
        }
}
