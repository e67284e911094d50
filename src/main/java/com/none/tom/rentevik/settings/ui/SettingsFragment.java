/*
 * Shows the settings layout, obtains its SettingsViewModel through the activity, and applies
 * window insets to the root view. The view model is fetched in onViewCreated, so viewModel is set
 * only once a view exists.
 */
package com.none.tom.rentevik.settings.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.datastore.settings.SettingsViewModel;
import app.ui.exif.ViewBindingFragment;

import com.none.tom.rentevik.R;
import com.none.tom.rentevik.RenteVikActivity;

import databinding.SettingsBinding;

import ui.insets.InsetsListener;

public final class SettingsFragment extends ViewBindingFragment {
   public SettingsViewModel viewModel;

   public SettingsFragment() {
      super(R.layout.settings);
   }

   @Override
   public I0.a_2 createBinding(View view) {
      return SettingsBinding.bind(view);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.viewModel = ((RenteVikActivity) this.requireActivity()).viewModel(this, SettingsViewModel.class);
      ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(view, this, 4));
   }
}
