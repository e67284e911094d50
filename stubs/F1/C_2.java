// Stand-in for an unidentified Material holder of a button.
package F1;

import android.view.View;

public final class C_2 {
   public View f;
}
