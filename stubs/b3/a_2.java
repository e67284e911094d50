// Stand-in for DocumentsContractApi19.queryForString (documentfile) merged with Orbit's ContainerHost.intent.
package b3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import mvi.IntentSyntax;

public final class a_2 {
   /**
    * Takes no default value, so null stands where the library returns its default.
    */
   public static String z(Context context, Uri uri, String column) {
      try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
         return c != null && c.moveToFirst() ? c.getString(0) : null;
      } catch (Exception e) {
         return null;
      }
   }

   public static Object s(Object host, Function2 block) {
      IntentSyntax syntax = ((Supplier<IntentSyntax>) host).get();
      return BuildersKt.launch(syntax.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
         (scope, c) -> block.invoke(syntax, c));
   }
}
