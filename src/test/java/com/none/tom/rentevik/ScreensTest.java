/*
 * Checks, on a 700dp-wide Robolectric activity, how the root view and each of five screens handle
 * window insets and their bindings. pass sends one fixed inset set through a view and returns what
 * comes out, so each test can read both the consumed flag and the margins or padding the view took
 * from it.
 */
package com.none.tom.rentevik;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.FrameLayout.LayoutParams;
import androidx.core.graphics.Insets;
import androidx.core.view.*;
import app.ui.exif.ViewBindingFragment;
import com.none.tom.rentevik.help.ui.HelpFragment;
import com.none.tom.rentevik.imageProcessing.ui.ImageProcessingFragment;
import com.none.tom.rentevik.imageProcessingDetails.ui.ImageProcessingDetailsFragment;
import com.none.tom.rentevik.main.ui.MainFragment;
import com.none.tom.rentevik.settings.ui.SettingsFragment;
import java.util.ArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w700dp")
public class ScreensTest {
  /**
   * Built anew for every test method, since JUnit creates a fresh instance for each one.
   */
  RenteVikActivity a = Robolectric.setupActivity(RenteVikActivity.class);

  WindowInsetsCompat pass(View v) {
    // Insets.of takes left, top, right and bottom, so 3 and 7 are the side values, 5 the top and
    // 11 the bottom that the assertions below look for.
    return ViewCompat.dispatchApplyWindowInsets(v, new WindowInsetsCompat.Builder().setInsets(7, Insets.of(3, 5, 7, 11)).build());
  }

  @Test
  public void rootTakesSideMarginsAndPassesInsetsOn() {
    View root = a.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
    assertFalse(pass(root).isConsumed());
    var lp = (LayoutParams) root.getLayoutParams();
    // Only the sides land on the root, left 3 and right 7, while the bottom margin stays 0 and is
    // left for the screens.
    assertEquals("3 7 0", lp.leftMargin + " " + lp.rightMargin + " " + lp.bottomMargin);
  }

  @Test
  public void eachScreenPadsItsAppBarAndDropsItsBinding() {
    var args = new Bundle();
    args.putParcelable("uri", Uri.parse("file:///x"));
    // One bundle carrying both keys is shared by all five screens.
    args.putParcelableArrayList("uris", new ArrayList<Uri>());
    var fm = a.getSupportFragmentManager();
    for (ViewBindingFragment f : new ViewBindingFragment[] {new HelpFragment(), new ImageProcessingFragment(),
        new ImageProcessingDetailsFragment(), new MainFragment(), new SettingsFragment()}) {
      f.setArguments(args);
      fm.beginTransaction().replace(R.id.fragment_container, f).commitNow();
      View v = f.getView();
      var main = f instanceof MainFragment;
      // Every screen but MainFragment consumes the insets; the top 5 becomes app-bar padding, and
      // the bottom 11 becomes a margin, which MainFragment keeps at 0.
      assertEquals(!main, pass(v).isConsumed());
      assertEquals(5, v.findViewById(R.id.app_bar).getPaddingTop());
      assertEquals(main ? 0 : 11, ((LayoutParams) v.getLayoutParams()).bottomMargin);
      assertTrue(f.isWidthAtLeast(1) && !f.isWidthAtLeast(2));
      fm.beginTransaction().remove(f).commitNow();
      // Removing the fragment with commitNow must leave its binding null.
      assertNull(f.binding);
    }
  }
}
