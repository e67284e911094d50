/*
 * Implements several unrelated callback interfaces in one class, and each method casts target to
 * the type it needs, so only the method matching target's actual type may be called. tag matters
 * only for window insets, where 3 selects the root-margin handler and any other value selects the
 * overlay handler. Insets either set the root view's side margins or update stored bounds on an
 * overlay controller. An accessibility command forwards to a drag-handle view, an activity result
 * passes its Uri into a fragment's view model, and a bundle with its request key goes to a stored
 * function.
 */
package app.ui

import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.none.tom.rentevik.imageSavePathSelection.ui.ImageSavePathSelectionFragment
import databinding.ActivityExifEraserBinding
import imagesavepath.SavePathSelection

internal class ViewCallback(
    private val tag: Int,
    private val target: Any,
) : AccessibilityViewCommand,
    ActivityResultCallback<Uri?>,
    u1.b_2,
    u1.m_2,
    OnApplyWindowInsetsListener,
    C1.o_2 {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat =
        when (tag) {
            3 -> {
                val binding = target as ActivityExifEraserBinding
                val margins = insets.getInsets(647)
                val root: View = binding.root
                val params = root.layoutParams as FrameLayout.LayoutParams
                // Only left and right are applied. The insets are returned unchanged, so they are
                // not consumed.
                params.leftMargin = margins.left
                params.rightMargin = margins.right
                // Reassigning layoutParams makes the view request a new layout with the new
                // margins.
                root.layoutParams = params
                insets
            }
            else -> {
                val monitor = target as app.overlay.OverlayController
                val callbacks = monitor.entries
                // Each side takes the minimum of two inset sets, once for visible insets and once
                // ignoring visibility.
                val visible = Insets.min(insets.getInsets(519), insets.getInsets(64))
                val ignoringVisibility = Insets.min(insets.getInsetsIgnoringVisibility(519), insets.getInsetsIgnoringVisibility(64))
                // Bounds are stored only when either value changed, so repeated identical
                // dispatches do nothing.
                if (visible != monitor.startBounds || ignoringVisibility != monitor.endBounds) {
                    monitor.startBounds = visible
                    monitor.endBounds = ignoringVisibility
                    for (i in callbacks.size - 1 downTo 0) {
                        val entries = (callbacks[i] as app.overlay.OverlayEntry).listeners
                        val last = entries.size - 1
                        if (last >= 0) {
                            throw A0.k_2.d(entries, last)
                        }
                    }
                }
                insets
            }
        }

    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?,
    ): Boolean = (target as BottomSheetDragHandleView).b()

    override fun onActivityResult(result: Uri?) {
        val fragment = target as ImageSavePathSelectionFragment
        val viewModel = fragment.viewModel
        // A null result is passed through unchanged, and the view model itself is also handed to
        // SavePathSelection.
        viewModel.submit(SavePathSelection(result, viewModel, null, 1))
    }

    override fun c(fraction: C1.d_2): C1.d_2 {
        val bounds = target as RectF

        // A C1.k_2 is returned as is. Any other value becomes fraction.a(bounds) divided by the
        // rectangle's shorter side, so a result of 50 on a 200 by 100 rectangle gives 0.5.
        return when (fraction) {
            is C1.k_2 -> fraction
            else -> C1.k_2(fraction.a(bounds) / minOf(bounds.width(), bounds.height()))
        }
    }

    override fun d() {
        val button = (target as F1.C_2).f
        // The button is passed together with its own current contentDescription.
        n3.l_2.T(button, button.contentDescription)
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(
        bundle: Bundle,
        requestKey: String,
    ) {
        (target as Function2<String, Bundle, *>).invoke(requestKey, bundle)
    }
}
