/*
 * Runs one of two actions when a dialog is shown, chosen by kind. Kind 0 treats the target as a
 * Dialog and passes its bottom sheet view to BottomSheetBehavior. Any other kind treats the target
 * as an ImageFragment and starts a UriLoadingCoroutine from the fragment's arguments and its
 * current image state.
 */
package app.ui.exif;

import image.ImageFragment;

import model.ImageMetaSnapshot;

import uri.loading.ImageState;
import uri.loading.UriLoadingCoroutine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DialogShowListener implements DialogInterface.OnShowListener {
   public final int kind;
   /**
    * Typed as View.OnCreateContextMenuListener because Dialog and Fragment both implement it. If
    * the kind does not match the target's real class, the cast fails.
    */
   public final View.OnCreateContextMenuListener target;

   public DialogShowListener(View.OnCreateContextMenuListener target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      switch (kind) {
         case 0 -> {
            View sheet = ((Dialog) this.target).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
               BottomSheetBehavior.D(sheet).L(3);
            }
         }
         default -> {
            ImageFragment imageFragment = (ImageFragment) this.target;
            Bundle args = imageFragment.getArguments();
            if (args != null) {
               ImageState state = imageFragment.imageState.getValue();
               String extension = args.getString("com.none.example.rentevik.EXTENSION");
               // s is the empty default for the extension and then takes the mime type, so a
               // missing mime type also stays empty.
               String s = "";
               if (extension == null) {
                  extension = s;
               }

               String mimeType = args.getString("com.none.example.rentevik.MIME_TYPE");
               if (mimeType != null) {
                  s = mimeType;
               }

               ImageMetaSnapshot snapshot = a.a_2.w(args, "com.none.example.rentevik.IMAGE_META_SNAPSHOT", ImageMetaSnapshot.class);
               if (snapshot == null) {
                  snapshot = new ImageMetaSnapshot();
               }

               b3.a_2.s(state, new UriLoadingCoroutine(extension, s, snapshot, null));
            }
         }
      }

   }
}
