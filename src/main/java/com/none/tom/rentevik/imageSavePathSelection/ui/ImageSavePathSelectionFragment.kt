/*
 * Lets the user pick a folder with the system tree picker and hands the result to ViewCallback.
 * The fragment's view becomes the content of a dialog, and toast effects from the view model are
 * shown while the view exists. Cancelling the dialog removes the fragment. onDestroyView stops the
 * effect loop and dismisses the dialog.
 */
package com.none.tom.rentevik.imageSavePathSelection.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.ViewCallback
import app.ui.exif.DialogShowListener
import app.ui.exif.ViewBindingFragment
import app.uri.ImageSavePathSelectionViewModel
import app.uri.UriEffect
import com.none.tom.rentevik.R
import com.none.tom.rentevik.RenteVikActivity
import databinding.ImageSavePathSelectionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Shows its view as a bottom sheet; added without a container, e.g. `add(fragment, tag)`. */
class ImageSavePathSelectionFragment : ViewBindingFragment(R.layout.image_save_path_selection) {
    lateinit var viewModel: ImageSavePathSelectionViewModel
    private lateinit var picker: ActivityResultLauncher<Uri?>
    private var scope: CoroutineScope? = null
    private var dialog: h1.f_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment is started.
        picker = registerForActivityResult(ActivityResultContracts.OpenDocumentTree(), ViewCallback(0, this))
    }

    override fun createBinding(view: View) = ImageSavePathSelectionBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = (requireActivity() as RenteVikActivity).viewModel(this, ImageSavePathSelectionViewModel::class.java)
        // A null input opens the picker without a starting folder.
        view.setOnClickListener { picker.launch(null) }
        scope = MainScope().apply {
            launch {
                for (effect in viewModel.effects) {
                    // Effects of any other kind are skipped.
                    if (effect is UriEffect.Toast) Toast.makeText(view.context, effect.text, Toast.LENGTH_SHORT).show()
                }
            }
        }
        dialog = h1.f_2(view.context).apply {
            setContentView(view)
            setOnShowListener(DialogShowListener(this, 0))
            // Removing the fragment here keeps it from staying added after the sheet is cancelled.
            setOnCancelListener { parentFragmentManager.beginTransaction().remove(this@ImageSavePathSelectionFragment).commit() }
            show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scope belongs to one view, so a recreated view starts a new effect loop.
        scope?.cancel()
        dialog?.dismiss()
    }
}
