package X1;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.Continuation;

public final class p_2 {
   public final Context context;
   public final c3.d_2 dispatcher;

   public p_2(Context context, c3.d_2 dispatcher) {
      this.context = context;
      this.dispatcher = dispatcher;
   }

   public Object load(Uri uri, Object c) {
      return DocumentsKt.load(this, uri, (Continuation) c);
   }
}
