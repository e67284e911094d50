package com.none.tom.rentevik.main.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.ui.exif.ViewBindingFragment;

import com.none.tom.rentevik.R;
import com.none.tom.rentevik.RenteVikActivity;

import databinding.MainBinding;

import ui.insets.InsetsListener;

public final class MainFragment extends ViewBindingFragment {
   public b2.h_2 viewModel;

   public MainFragment() {
      super(R.layout.main);
   }

   @Override
   public I0.a_2 createBinding(View view) {
      return MainBinding.bind(view);
   }

   @Override
   public void H(View view, Bundle savedInstanceState) {
      super.H(view, savedInstanceState);
      this.viewModel = ((RenteVikActivity) this.L()).viewModel(this, b2.h_2.class);
      ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(view, this, 3));
   }
}
