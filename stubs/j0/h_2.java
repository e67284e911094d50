// Stand-in for EmojiTextViewHelper (emoji2).
package j0;

import android.widget.TextView;

public final class h_2 {
   public final TextView a;

   public h_2(TextView view) {
      a = view;
   }
}
