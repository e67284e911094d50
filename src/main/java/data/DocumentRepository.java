/*
 * Carries the context and dispatcher that load and process in Documents.kt use. load is the
 * Java-callable form of the suspend function and takes the caller's continuation as its last
 * argument.
 */
package data;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DocumentRepository {
   public final Context context;
   public final CoroutineDispatcher dispatcher;

   public DocumentRepository(Context context, CoroutineDispatcher dispatcher) {
      this.context = context;
      this.dispatcher = dispatcher;
   }

   public Object load(Uri uri, Object c) {
      return DocumentsKt.load(this, uri, (Continuation) c);
   }
}
