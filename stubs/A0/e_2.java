// Stand-in for merged classes: DocumentFile (kind 1), Hilt's view-model builder (kind 8), an EditText helper.
package A0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.EditText;

import androidx.lifecycle.SavedStateHandle;

import rentevik.proto.AppComponent;
import rentevik.proto.ComponentScope;
import rentevik.proto.FeatureProviders;

public final class e_2 {
   public Object d_3;
   public Object e;

   public e_2(int kind, Object d_3, Object e) {
      this.d_3 = d_3;
      this.e = e;
   }

   public e_2(EditText view) {
      this.d_3 = view;
   }

   // DocumentFile.fromTreeUri: a tree Uri stands for its root document.
   public static e_2 m(Context context, Uri uri) {
      // A non-tree Uri passes through unchanged here, while DocumentFile.fromTreeUri throws for it
      // when reading the tree document id.
      if (DocumentsContract.isTreeUri(uri)) {
         uri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
      }
      return new e_2(1, context, uri);
   }

   public boolean k() {
      try (Cursor c = ((Context) d_3).getContentResolver().query((Uri) e, new String[]{"document_id"}, null, null, null)) {
         return c != null && c.getCount() > 0;
      } catch (Exception x) {
         return false;
      }
   }

   public FeatureProviders a(SavedStateHandle handle) {
      return new FeatureProviders((AppComponent) d_3, (ComponentScope) e, handle);
   }
}
