/*
 * Shows the help layout: the base class inflates R.layout.help and createBinding binds it, then
 * onViewCreated gets the view model scoped to this fragment and sets an insets listener on the
 * view.
 */
package com.none.tom.rentevik.help.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.ui.exif.ViewBindingFragment;

import com.none.tom.rentevik.R;
import com.none.tom.rentevik.RenteVikActivity;

import databinding.HelpBinding;

import ui.insets.InsetsListener;

public final class HelpFragment extends ViewBindingFragment {
   public HelpViewModel viewModel;

   public HelpFragment() {
      super(R.layout.help);
   }

   @Override
   public I0.a_2 createBinding(View view) {
      return HelpBinding.bind(view);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.viewModel = ((RenteVikActivity) this.requireActivity()).viewModel(this, HelpViewModel.class);
      ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(view, this, 0));
   }
}
