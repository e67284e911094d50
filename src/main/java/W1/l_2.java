package W1;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.cache.SettingsStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

import mvi.IntentSyntax;

import viewmodel.SelectionModel;

public final class l_2 extends ViewModel implements SelectionModel {
   public final IntentSyntax syntax = new IntentSyntax(Boolean.FALSE, CoroutineScopeKt.MainScope());
   public final ArrayList<Uri> processed = new ArrayList<>();
   public final X1.p_2 repository;
   public final SettingsStore store;

   public l_2(SavedStateHandle handle, X1.p_2 repository, e2.u_2 selection, SettingsStore store) {
      this.repository = repository;
      this.store = store;
   }

   @Override
   public IntentSyntax get() {
      return this.syntax;
   }

   @Override
   public X1.p_2 getLoader() {
      return this.repository;
   }

   @Override
   public SelectionModel getProcessor() {
      return this;
   }

   @Override
   public Object process(List uris, Object c) {
      return X1.DocumentsKt.process(this.repository, this.store, uris, this.processed, (Continuation) c);
   }

   @Override
   protected void onCleared() {
      CoroutineScopeKt.cancel(this.syntax.scope, null);
   }
}
