// Stand-in for ActivityResultCallback (androidx.activity).
package d;

import androidx.activity.result.ActivityResultCallback;

public interface b_2<O> extends ActivityResultCallback<O> {
   void b(O result);

   default void onActivityResult(O result) {
      b(result);
   }
}
