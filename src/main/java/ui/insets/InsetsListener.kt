/*
 * Applies window insets for one of five fragment screens chosen by kind: 0 help, 1 image
 * processing, 2 image processing details, 3 main, and any other value settings. Each branch casts
 * the fragment to the matching type and pads its toolbar's app bar by the top inset. Every branch
 * except main also sets the view's bottom margin to the bottom inset and consumes the insets. The
 * main branch leaves the margin alone and returns the insets unconsumed.
 */
package ui.insets

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ui.exif.ViewBindingFragment
import com.none.tom.rentevik.help.ui.HelpFragment
import com.none.tom.rentevik.imageProcessing.ui.ImageProcessingFragment
import com.none.tom.rentevik.imageProcessingDetails.ui.ImageProcessingDetailsFragment
import com.none.tom.rentevik.main.ui.MainFragment
import com.none.tom.rentevik.settings.ui.SettingsFragment
import databinding.HelpBinding
import databinding.ImageProcessingBinding
import databinding.ImageProcessingDetailsBinding
import databinding.MainBinding
import databinding.SettingsBinding

class InsetsListener(
    val view: View,
    val fragment: ViewBindingFragment,
    val kind: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            0 -> {
                // The cast and binding!! require kind to match the fragment's real type and its
                // binding to be set; otherwise a ClassCastException or NullPointerException is
                // thrown.
                val helpFragment = fragment as HelpFragment
                val insets = windowInsets.getInsets(647)
                val lp = view.layoutParams as FrameLayout.LayoutParams
                val binding = helpFragment.binding!! as HelpBinding
                binding.toolbarLayout.appBar.setPadding(0, insets.top, 0, 0)
                lp.bottomMargin = insets.bottom
                // Reassigning layoutParams, even with the same object, is what makes the view
                // apply the changed margin.
                view.layoutParams = lp
                WindowInsetsCompat.CONSUMED
            }

            1 -> {
                val imageProcessingFragment = fragment as ImageProcessingFragment
                val insets = windowInsets.getInsets(647)
                val lp = view.layoutParams as FrameLayout.LayoutParams
                val binding = imageProcessingFragment.binding!! as ImageProcessingBinding
                binding.toolbarLayout.appBar.setPadding(0, insets.top, 0, 0)
                lp.bottomMargin = insets.bottom
                view.layoutParams = lp
                WindowInsetsCompat.CONSUMED
            }

            2 -> {
                val detailsFragment = fragment as ImageProcessingDetailsFragment
                val insets = windowInsets.getInsets(647)
                val lp = view.layoutParams as FrameLayout.LayoutParams
                val binding = detailsFragment.binding!! as ImageProcessingDetailsBinding
                binding.toolbarLayout.appBar.setPadding(0, insets.top, 0, 0)
                lp.bottomMargin = insets.bottom
                view.layoutParams = lp
                WindowInsetsCompat.CONSUMED
            }

            3 -> {
                val mainFragment = fragment as MainFragment
                val insets = windowInsets.getInsets(647)
                val lp = view.layoutParams as FrameLayout.LayoutParams
                val binding = mainFragment.binding!! as MainBinding
                binding.toolbarLayout.appBar.setPadding(0, insets.top, 0, 0)
                // No bottom margin is set for this screen, so the unchanged params are reassigned.
                view.layoutParams = lp
                // The insets are returned as received, not CONSUMED, so they stay available to
                // later handling.
                windowInsets
            }

            else -> {
                val settingsFragment = fragment as SettingsFragment
                val insets = windowInsets.getInsets(647)
                val lp = view.layoutParams as FrameLayout.LayoutParams
                val binding = settingsFragment.binding!! as SettingsBinding
                binding.toolbarLayout.appBar.setPadding(0, insets.top, 0, 0)
                lp.bottomMargin = insets.bottom
                view.layoutParams = lp
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
