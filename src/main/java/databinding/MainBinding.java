/*
 * Binds the main screen: the included toolbar and the four buttons that MainFragment wires to its
 * actions. All lookups happen once in the constructor. A missing button id leaves its field null,
 * and a missing toolbar_layout makes the toolbar binding's own lookup fail.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.none.tom.rentevik.R;

public final class MainBinding implements I0.a_2 {
   public final View root;
   public final ToolbarLayoutBinding toolbarLayout;
   public final Button openButton;
   public final Button saveFolderButton;
   public final Button settingsButton;
   public final Button helpButton;

   private MainBinding(View root) {
      this.root = root;
      this.toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout));
      this.openButton = root.findViewById(R.id.open_button);
      this.saveFolderButton = root.findViewById(R.id.save_folder_button);
      this.settingsButton = root.findViewById(R.id.settings_button);
      this.helpButton = root.findViewById(R.id.help_button);
   }

   public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      return bind(ToolbarLayoutBinding.inflate(inflater, R.layout.main, parent, attach));
   }

   public static MainBinding bind(View view) {
      return new MainBinding(view);
   }
}
