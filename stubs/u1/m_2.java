// Stand-in for an unidentified Material callback; doubles as a FragmentResultListener.
package u1;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public interface m_2 extends FragmentResultListener {
   void e(Bundle result, String requestKey);

   default void onFragmentResult(String requestKey, Bundle result) {
      e(result, requestKey);
   }
}
