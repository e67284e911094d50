/*
 * Home screen whose four buttons open an image picker, the save folder sheet, settings, and help.
 * A picked image is passed as the "uri" argument to ImageProcessingFragment. That fragment, like
 * settings and help, replaces the content of fragment_container and goes onto the back stack. The
 * save folder fragment is instead added without a container under the tag "save_path".
 */
package com.none.tom.rentevik.main.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.ui.exif.ViewBindingFragment;

import com.none.tom.rentevik.R;
import com.none.tom.rentevik.RenteVikActivity;
import com.none.tom.rentevik.help.ui.HelpFragment;
import com.none.tom.rentevik.imageProcessing.ui.ImageProcessingFragment;
import com.none.tom.rentevik.imageSavePathSelection.ui.ImageSavePathSelectionFragment;
import com.none.tom.rentevik.settings.ui.SettingsFragment;

import databinding.MainBinding;

import ui.insets.InsetsListener;

public final class MainFragment extends ViewBindingFragment {
   public MainViewModel viewModel;
   private ActivityResultLauncher<String[]> picker;

   public MainFragment() {
      super(R.layout.main);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registered in onCreate, before the fragment starts, as the Activity Result API requires. A
      // null uri means the picker was cancelled, and nothing is shown.
      this.picker = this.registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
         if (uri != null) {
            Bundle arguments = new Bundle();
            arguments.putParcelable("uri", uri);
            ImageProcessingFragment fragment = new ImageProcessingFragment();
            fragment.setArguments(arguments);
            this.show(fragment);
         }
      });
   }

   @Override
   public I0.a_2 createBinding(View view) {
      return MainBinding.bind(view);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.viewModel = ((RenteVikActivity) this.requireActivity()).viewModel(this, MainViewModel.class);
      ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(view, this, 3));
      MainBinding binding = (MainBinding) this.binding;
      // The MIME filter limits the picker to images, and a single document is returned.
      binding.openButton.setOnClickListener(v -> this.picker.launch(new String[]{"image/*"}));
      binding.saveFolderButton.setOnClickListener(v -> this.getParentFragmentManager().beginTransaction().add(new ImageSavePathSelectionFragment(), "save_path").commit());
      binding.settingsButton.setOnClickListener(v -> this.show(new SettingsFragment()));
      binding.helpButton.setOnClickListener(v -> this.show(new HelpFragment()));
   }

   private void show(Fragment fragment) {
      // With addToBackStack, Back pops this transaction and restores the main screen.
      this.getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
   }
}
