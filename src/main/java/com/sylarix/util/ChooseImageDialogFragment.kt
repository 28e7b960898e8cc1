/*
 * Shows a two-item alert dialog and forwards the tap to the listener given through newInstance.
 * Item 0 means the camera; any other item means the gallery.
 */
package com.sylarix.util

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Asks where a new picture comes from: the camera or the gallery.
 */
class ChooseImageDialogFragment : DialogFragment() {
    /**
     * Set only by newInstance and not kept in the fragment's arguments. While it is null, the safe
     * calls make a tap do nothing.
     */
    private var listener: ChooseImageListener? = null

    interface ChooseImageListener {
        fun onItemTakePictureClicked()
        fun onItemChooseLibraryClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setItems(arrayOf("Take picture", "Choose from gallery")) { _, which ->
                if (which == 0) listener?.onItemTakePictureClicked() else listener?.onItemChooseLibraryClicked()
            }
            .create()
    }

    companion object {
        fun newInstance(listener: ChooseImageListener): ChooseImageDialogFragment {
            val fragment = ChooseImageDialogFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
