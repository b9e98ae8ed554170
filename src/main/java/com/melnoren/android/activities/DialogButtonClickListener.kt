package com.melnoren.android.activities

import android.content.DialogInterface

// Runs the block and then dismisses the dialog
private class DialogButtonClickListener(private val block: () -> Unit) : DialogInterface.OnClickListener {
    /**
     * btn is ignored; if block throws, the dialog is not dismissed.
     */
    override fun onClick(di: DialogInterface, btn: Int) {
        block()
        di.dismiss()
    }
}
