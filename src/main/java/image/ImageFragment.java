/*
 * Shows a dialog with an empty view as soon as the fragment is created and dismisses it on
 * destroy. ImageState is created lazily, and onDestroy cancels its scope only if it was created,
 * so destroying the fragment never builds state just to cancel it.
 */
package image;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.exif.DialogShowListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;

import uri.loading.ImageState;

public final class ImageFragment extends Fragment {
   public Lazy<ImageState> imageState = LazyKt.lazy(ImageState::new);
   public h1.f_2 dialog;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // requireContext succeeds here because onCreate runs after the fragment is attached.
      this.dialog = new h1.f_2(this.requireContext());
      this.dialog.setContentView(new View(this.requireContext()));
      this.dialog.setOnShowListener(new DialogShowListener(this, 1));
      this.dialog.show();
   }

   @Override
   public void onDestroy() {
      this.dialog.dismiss();
      if (this.imageState.isInitialized()) {
         CoroutineScopeKt.cancel(this.imageState.getValue().get().scope, null);
      }
      super.onDestroy();
   }
}
