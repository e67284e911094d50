package X1;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public final class p_2 {
   public final Context context;
   public final CoroutineDispatcher dispatcher;

   public p_2(Context context, CoroutineDispatcher dispatcher) {
      this.context = context;
      this.dispatcher = dispatcher;
   }

   public Object load(Uri uri, Object c) {
      return DocumentsKt.load(this, uri, (Continuation) c);
   }
}
