/*
 * Wires one image-details row so that taps on its image, primary button and secondary button go to
 * a click listener built with this holder, while the fragment stays reachable for callbacks.
 */
package app.details;

import androidx.recyclerview.widget.RecyclerView;

import binding.ImageDetailsBinding;

import com.none.tom.rentevik.imageProcessingDetails.ui.ImageProcessingDetailsFragment;

public final class ImageDetailsViewHolder extends RecyclerView.ViewHolder {
   public final ImageDetailsBinding binding;
   public final ImageProcessingDetailsFragment listener;

   public ImageDetailsViewHolder(ImageDetailsBinding binding, ImageProcessingDetailsFragment listener) {
      super(binding.root);
      this.binding = binding;
      this.listener = listener;
      // Each view gets its own listener instance, told apart by the integers 0, 1 and 2.
      binding.image.setOnClickListener(new DetailsClickListener(this, 0));
      binding.primaryButton.setOnClickListener(new DetailsClickListener(this, 1));
      binding.secondaryButton.setOnClickListener(new DetailsClickListener(this, 2));
   }
}
