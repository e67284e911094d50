/*
 * A holder's buttons share this class, each with its own index, and a click calls the matching
 * method on the holder's listener.
 */
package app.details;

import android.view.View;

/**
 * Index 0 opens the image, 1 shares it and 2 views it elsewhere.
 */
public final class DetailsClickListener implements View.OnClickListener {
   public final ImageDetailsViewHolder holder;
   public final int index;

   public DetailsClickListener(ImageDetailsViewHolder holder, int index) {
      this.holder = holder;
      this.index = index;
   }

   @Override
   public void onClick(View v) {
      // Read at click time, so it follows any moves since binding.
      int position = this.holder.getBindingAdapterPosition();
      switch (this.index) {
         case 0:
            this.holder.listener.showImage(position);
            return;
         case 1:
            this.holder.listener.shareImage(position);
            return;
         // Any index other than 0 and 1 takes this branch.
         default:
            this.holder.listener.openImage(position);
      }
   }
}
