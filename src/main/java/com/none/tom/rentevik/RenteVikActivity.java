/*
 * Hosts the app's fragments: onCreate records the width class, builds the view-model component,
 * sets the layout with its insets listener and adds MainFragment the first time. Fragments get
 * their view models through viewModel(), whose factory comes from that component.
 */
package com.none.tom.rentevik;

import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.none.tom.rentevik.main.ui.MainFragment;

import databinding.ActivityExifEraserBinding;

import rentevik.proto.AppComponent;
import rentevik.proto.ComponentScope;
import rentevik.proto.ComponentWrapper;
import rentevik.proto.ViewModelComponent;

public final class RenteVikActivity extends FragmentActivity {
   // The width class: 0 below 600dp, 1 below 840dp, else 2.
   public final WindowSizeClass windowSizeClass = new WindowSizeClass();
   public ComponentWrapper components;

   public static final class WindowSizeClass {
      public int widthClass;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      int width = this.getResources().getConfiguration().screenWidthDp;
      // Example: 700dp is at least 600 and below 840, so the class is 1.
      this.windowSizeClass.widthClass = width < 600 ? 0 : width < 840 ? 1 : 2;
      // Built before super.onCreate, so the component exists before restored fragments can ask for
      // view models.
      this.components = new ComponentWrapper(new ViewModelComponent(AppComponent.get(this), new ComponentScope()));
      super.onCreate(savedInstanceState);
      ActivityExifEraserBinding binding = ActivityExifEraserBinding.inflate(this.getLayoutInflater());
      this.setContentView(binding.root);
      ViewCompat.setOnApplyWindowInsetsListener(binding.root, new app.ui.ViewCallback(3, binding));
      // On recreation the fragment manager restores the fragment itself; adding it again would
      // stack a second one.
      if (savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new MainFragment()).commit();
      }
   }

   public <T extends ViewModel> T viewModel(Fragment fragment, Class<T> cls) {
      return new ViewModelProvider(fragment, this.components.component.a().a(fragment)).get(cls);
   }
}
