/*
 * Exposes one screen's intent state and the document repository through the SelectionModel
 * contract, and runs image processing through DocumentsKt.process with the settings store. Each
 * fully successful run replaces the contents of processed with the new document Uris, so that list
 * is the state this class shares with process.
 */
package com.none.tom.rentevik.imageProcessing.ui;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.cache.SettingsStore;

import data.DocumentRepository;
import data.DocumentsKt;
import data.ImageSelectionRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

import mvi.IntentSyntax;

import viewmodel.SelectionModel;

public final class ImageProcessingViewModel extends ViewModel implements SelectionModel {
   /**
    * The state starts as FALSE, and onCleared cancels the MainScope.
    */
   public final IntentSyntax syntax = new IntentSyntax(Boolean.FALSE, CoroutineScopeKt.MainScope());
   public final ArrayList<Uri> processed = new ArrayList<>();
   public final DocumentRepository repository;
   public final SettingsStore store;

   public ImageProcessingViewModel(SavedStateHandle handle, DocumentRepository repository, ImageSelectionRepository selection, SettingsStore store) {
      this.repository = repository;
      this.store = store;
   }

   @Override
   public IntentSyntax get() {
      return this.syntax;
   }

   @Override
   public DocumentRepository getLoader() {
      return this.repository;
   }

   @Override
   public SelectionModel getProcessor() {
      return this;
   }

   @Override
   public Object process(List uris, Object c) {
      return DocumentsKt.process(this.repository, this.store, uris, this.processed, (Continuation) c);
   }

   @Override
   protected void onCleared() {
      // Cancelling the scope stops any coroutine still running on syntax once the view model is
      // cleared.
      CoroutineScopeKt.cancel(this.syntax.scope, null);
   }
}
