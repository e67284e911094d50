// Stand-in for AccessibilityViewCommand (androidx.core).
package Q;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface p_2 extends AccessibilityViewCommand {
   boolean a(View v);

   default boolean perform(View v, CommandArguments args) {
      return a(v);
   }
}
