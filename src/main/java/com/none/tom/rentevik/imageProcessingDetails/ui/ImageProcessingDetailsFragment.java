/*
 * Lists the Uris given in the "uris" argument, one row each, and offers per-row actions that the
 * row holders call back into: an in-app preview, sharing, and opening in another app. The adapter
 * reads uris and the view model's scope, so both must be set before setAdapter. The adapter also
 * calls onImageLoaded, so the postponed enter transition starts once row 0 has its image. Each row
 * action looks up the MIME type through the content resolver every time it runs.
 */
package com.none.tom.rentevik.imageProcessingDetails.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.LifecycleCallback;
import app.ui.exif.DividerDecoration;
import app.ui.exif.ViewBindingFragment;

import com.none.tom.rentevik.R;
import com.none.tom.rentevik.RenteVikActivity;

import databinding.ImageProcessingDetailsBinding;

import image.ImageFragment;

import java.util.ArrayList;

import model.ImageMetaSnapshot;

import ui.insets.InsetsListener;

public final class ImageProcessingDetailsFragment extends ViewBindingFragment {
   public ImageProcessingDetailsViewModel viewModel;
   public ArrayList<Uri> uris;

   public ImageProcessingDetailsFragment() {
      super(R.layout.image_processing_details);
   }

   @Override
   public I0.a_2 createBinding(View view) {
      return ImageProcessingDetailsBinding.bind(view);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.viewModel = ((RenteVikActivity) this.requireActivity()).viewModel(this, ImageProcessingDetailsViewModel.class);
      ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(view, this, 2));
      // The arguments must carry this list. An empty list skips the postponement below.
      this.uris = this.requireArguments().getParcelableArrayList("uris");
      // The enter transition waits for the first row's image.
      if (!this.uris.isEmpty()) {
         this.postponeEnterTransition();
      }
      RecyclerView list = ((ImageProcessingDetailsBinding) this.binding).list;
      list.setLayoutManager(new LinearLayoutManager(view.getContext()));
      list.addItemDecoration(new DividerDecoration(view.getContext()));
      // Rows load on the view model's scope, so their loads end when the view model is cleared
      // rather than with this view.
      list.setAdapter(new DetailsAdapter(this, this.viewModel.getScope()));
      Lifecycle lifecycle = this.getViewLifecycleOwner().getLifecycle();
      lifecycle.addObserver(new LifecycleCallback(new LinearSnapHelper(), list, lifecycle, 0));
   }

   public void onImageLoaded(int position) {
      // Only row 0 ends the postponement set in onViewCreated.
      if (position == 0) {
         this.startPostponedEnterTransition();
      }
   }

   private String type(int position) {
      // ContentResolver.getType may return null when the provider reports no type.
      return this.requireContext().getContentResolver().getType(this.uris.get(position));
   }

   public void showImage(int position) {
      String mimeType = this.type(position);
      Bundle args = new Bundle();
      args.putString("com.none.example.rentevik.EXTENSION", MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
      args.putString("com.none.example.rentevik.MIME_TYPE", mimeType);
      args.putParcelable("com.none.example.rentevik.IMAGE_META_SNAPSHOT", new ImageMetaSnapshot());
      ImageFragment fragment = new ImageFragment();
      fragment.setArguments(args);
      // Added without a container under the tag "image", so ImageFragment shows itself through its
      // own dialog.
      this.getParentFragmentManager().beginTransaction().add(fragment, "image").commit();
   }

   public void shareImage(int position) {
      // The read grant lets the receiving app open the content Uri it is given.
      this.startActivity(new Intent(Intent.ACTION_SEND).setType(this.type(position)).putExtra(Intent.EXTRA_STREAM, this.uris.get(position)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
   }

   public void openImage(int position) {
      this.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(this.uris.get(position), this.type(position)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
   }
}
