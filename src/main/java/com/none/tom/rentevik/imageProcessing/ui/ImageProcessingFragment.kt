/*
 * Processes the image whose Uri comes in the "uri" argument: onCreate starts loading once, and
 * while the view exists the fragment reads the view model's effects, showing a toast on failure
 * and, on success, replacing itself with the details screen, which holds the processed Uris.
 */
package com.none.tom.rentevik.imageProcessing.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import app.ui.exif.ViewBindingFragment
import b3.a_2
import com.none.tom.rentevik.R
import com.none.tom.rentevik.RenteVikActivity
import com.none.tom.rentevik.imageProcessingDetails.ui.ImageProcessingDetailsFragment
import databinding.ImageProcessingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.insets.InsetsListener
import uri.loading.UriLoadingCoroutine
import viewmodel.LoadingFailed
import viewmodel.LoadingSucceeded

class ImageProcessingFragment : ViewBindingFragment(R.layout.image_processing) {
    private var effects: Job? = null

    private fun model() = (requireActivity() as RenteVikActivity).viewModel(this, ImageProcessingViewModel::class.java)

    override fun createBinding(view: View): I0.a_2 = ImageProcessingBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, so a configuration change does not start the load again.
        if (savedInstanceState == null) {
            val model = model()
            a_2.s(model, UriLoadingCoroutine(model, requireArguments().getParcelable<Uri>("uri"), null, 4))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(view, this, 1))
        val model = model()
        // The collector runs in the model's scope rather than the view's, so onDestroyView cancels
        // it by hand to keep it from touching a destroyed view.
        effects = model.syntax.scope.launch {
            for (effect in model.syntax.effects) {
                if (effect === LoadingFailed.INSTANCE) {
                    Toast.makeText(view.context, "Nothing saved: choose a save folder and a readable image", Toast.LENGTH_SHORT).show()
                }
                // Any effect other than success, failure included, moves on to the next one.
                if (effect !== LoadingSucceeded.INSTANCE) continue
                val details = ImageProcessingDetailsFragment()
                // Copied into an ArrayList, which putParcelableArrayList requires.
                details.arguments = Bundle().apply { putParcelableArrayList("uris", ArrayList(model.processed)) }
                // addToBackStack lets back return to this screen.
                parentFragmentManager.beginTransaction().replace(R.id.fragment_container, details).addToBackStack(null).commit()
            }
        }
    }

    override fun onDestroyView() {
        effects?.cancel()
        super.onDestroyView()
    }
}
