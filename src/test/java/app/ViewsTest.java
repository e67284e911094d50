/*
 * Robolectric tests that drive app views, bottom sheets, menus and inset listeners, sharing one
 * insets value, the log list and the flag r. b, g and j append the menu they receive to log, p
 * appends "p", and c and p answer with r. Each test can then check both the order of calls and
 * which result ended a chain. pass() dispatches the shared insets, and pads() reports the padding
 * that results.
 */
package app;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.*;
import androidx.lifecycle.*;
import androidx.recyclerview.widget.*;
import androidx.recyclerview.widget.LinearSnapHelper;
import app.details.TypedDelegate;
import app.overlay.*;
import app.ui.ViewCallback;
import app.ui.exif.*;
import com.google.android.material.appbar.*;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.*;
import java.time.Duration;
import java.util.*;
import l.l_2;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

// Views, insets and the shared callbacks; this class records menu callbacks.
@RunWith(RobolectricTestRunner.class)
public class ViewsTest implements l.w_2, l.j_2, m0.N_2 {
  android.content.Context ctx = RuntimeEnvironment.getApplication();
  /**
   * Two inset types with distinct sizes: top 5 and bottom 9 for the first, top 4 and bottom 12 for
   * the second. The sizes show which type a view used.
   */
  WindowInsetsCompat in = new WindowInsetsCompat.Builder().setInsets(7, Insets.of(0, 5, 0, 9)).setInsets(64, Insets.of(0, 4, 0, 12)).build();
  List<Object> log = new ArrayList<>();
  boolean r;

  public void b(l_2 m, boolean a) { log.add(m); }
  public boolean g(l_2 m) { return log.add(m); }
  public boolean c(l_2 m, MenuItem i) { return r; }
  public void j(l_2 m) { log.add(m); }
  public boolean p() { return log.add("p") && r; }

  WindowInsetsCompat pass(View v) {
    return ViewCompat.dispatchApplyWindowInsets(v, in);
  }

  @Test
  public void overlayRoutesInsetsAnimationsAndColour() {
    FrameLayout c = new FrameLayout(ctx); c.addView(new View(ctx)); c.setBackgroundColor(Color.RED);
    var o = new OverlayController(c); View v = o.view;
    assertTrue(v == c.getChildAt(0) && v.willNotDraw() && o.backgroundColor == Color.RED);
    var e = new OverlayEntry(); o.entries.add(e);
    assertFalse(pass(v).isConsumed());
    // Top 4 comes from the second inset type and bottom 9 from the first.
    assertEquals(Insets.of(0, 4, 0, 9), o.startBounds);

    var an = new WindowInsetsAnimation(7, null, 9);
    v.dispatchWindowInsetsAnimationPrepare(an);
    v.dispatchWindowInsetsAnimationStart(an, new WindowInsetsAnimation.Bounds(android.graphics.Insets.NONE, android.graphics.Insets.of(0, 0, 0, 9)));
    assertEquals(1, e.runningAnimations);
    v.dispatchWindowInsetsAnimationProgress(in.toWindowInsets(), List.of(an)); v.dispatchWindowInsetsAnimationEnd(an);
    assertEquals(0, e.runningAnimations);

    c.setBackgroundColor(Color.BLUE);
    e.listeners.add(v); // R8 left a throw there: shows when entries are reached
    pass(v);
    assertThrows(NullPointerException.class, () -> v.dispatchConfigurationChanged(new Configuration()));
    // The configuration dispatch threw, yet backgroundColor already follows the blue set after
    // construction, so the colour is read from the container again.
    assertEquals(Color.BLUE, o.backgroundColor);
  }

  @Test
  public void showingExpandsTheBottomSheetOnly() {
    var sheet = new h1.f_2(ctx); sheet.setContentView(new View(ctx));
    for (Dialog d : new Dialog[] {sheet, new Dialog(ctx)}) {
      // The plain Dialog gets the same listener, so showing a dialog without a bottom sheet must
      // not fail.
      d.setOnShowListener(new DialogShowListener(d, 0)); d.show();
    }
    Shadows.shadowOf(ctx.getMainLooper()).idle();
    assertEquals(3, sheet.h.getState());
  }

  @Test
  public void lifecycleObserversFollowStartStopDestroy() {
    var l = new LifecycleRegistry(() -> null);
    var rv = new RecyclerView(ctx); var snap = new LinearSnapHelper();
    var icon = new AnimatedVectorDrawable() {
      public void stop() { log.add(this); }
    };
    var button = new com.google.android.material.button.MaterialButton(ctx); button.setIcon(icon);
    var cb = new animation.IconAnimationCallback();
    l.addObserver(new app.animation.LifecycleCallback(snap, rv, l, 0));
    l.addObserver(new app.animation.LifecycleCallback(button, cb, l, 1));
    // Two start/stop rounds show that each restart attaches exactly one animation callback, not a
    // second one, and that each stop removes it.
    for (int i = 1; i < 3; i++) {
      l.setCurrentState(Lifecycle.State.STARTED);
      List<?> cbs = ReflectionHelpers.getField(icon, "mAnimationCallbacks");
      assertTrue(rv.getOnFlingListener() == snap && cbs.equals(List.of(cb.a())));
      l.setCurrentState(Lifecycle.State.CREATED);
      assertTrue(rv.getOnFlingListener() == null && log.size() == i && cbs.isEmpty());
    }
    l.setCurrentState(Lifecycle.State.DESTROYED);
    assertEquals(0, l.getObserverCount());
  }

  @Test
  public void dividersUnderEveryRowButTheLast() {
    Canvas canvas = new Canvas() {
      public void drawRect(RectF r, Paint p) { log.add(new RectF(r)); }
      public void drawLine(float a, float b, float c, float d, Paint p) { log.add(a); }
      public boolean clipRect(int l, int t, int r, int b) { return log.add(new Rect(l, t, r, b)); }
    };
    var rv = new RecyclerView(ctx); rv.setLayoutManager(new LinearLayoutManager(ctx));
    rv.addItemDecoration(new DividerDecoration(ctx)); rv.setPadding(1, 2, 3, 4);
    rv.setAdapter(new RecyclerView.Adapter<>() {
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) {
        View v = new View(ctx); v.setMinimumHeight(10); return new RecyclerView.ViewHolder(v) {};
      }
      public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {}
      public int getItemCount() { return 3; }
    });
    rv.layout(0, 0, 100, 100);
    // Worked numbers: rows are 10 high from top padding 2, so the first divider spans 12 to 13.
    // The second row then runs from 13 to 23, and 23 plus the 4.6 translation, rounded, places its
    // divider at 28.
    rv.getChildAt(1).setTranslationY(4.6f);
    rv.onDraw(canvas); rv.setClipToPadding(false); rv.onDraw(canvas);
    new DividerDecoration().onDrawOver(canvas, rv, null);
    // The padded pass clips to 1, 2, 100-3=97, 100-4=96 and draws dividers from 1 to 97. The other
    // two records span the full width, 0 to 100, with no clip, and no pass calls drawLine.
    assertEquals(List.of(new Rect(1, 2, 97, 96), new RectF(1, 12, 97, 13), new RectF(1, 28, 97, 29),
        new RectF(0, 12, 100, 13), new RectF(0, 28, 100, 29)), log);
  }

  @Test
  public void swipeDismissSlidesOutDismissibleViews() {
    var b = new SwipeDismissBehavior();
    b.b = log::add;
    for (int e = 0; e < 2; e++) {
      var v = new View(ctx); v.layout(0, 0, 40, 9); b.e = e;
      assertTrue(new TypedDelegate(0, b).perform(v, null));
      // perform moves the view at once: with b.e 0 the 40-wide view ends at left 40, with b.e 1 at
      // 40-80=-40, and it is fully transparent both times.
      assertTrue(v.getLeft() == 40 - 80 * e && v.getAlpha() == 0 && log.get(e) == v);
    }
    var v = new View(ctx);
    // When w refuses the view, perform returns false, leaves alpha at 1 and adds nothing to log.
    assertFalse(new TypedDelegate(0, new SwipeDismissBehavior() {
      public boolean w(View x) { return false; }
    }).perform(v, null));
    assertTrue(v.getAlpha() == 1 && log.size() == 2);
  }

  @Test
  public void menuCallbacks() {
    var pr = new m.k_2(); pr.g = this; pr.e = new l_2();
    var p = new TypedDelegate(0, pr);
    l_2 root = new l_2(), next = new l_2();
    var sub = new l.D_2(root);
    p.b(sub, true);
    // These calls leave sub in log twice and root closed; the g call on pr.e returns false and
    // logs nothing.
    assertTrue(root.closed && p.g(sub) && !p.g(pr.e));

    var bar = new Toolbar(ctx); var provider = new m0.O_2(); provider.a = this; bar.I.e.add(provider);
    bar.K = new h.I_2(new h.Q_2(new Dialog(ctx) {
      public boolean onMenuItemSelected(int f, MenuItem i) { return log.add("w"); }
    }));
    var menu = new ActionMenuView(ctx); menu.C = new m.T0_2(bar); menu.x = this;
    var t = new TypedDelegate(22, menu);
    // With r true the chain ends at the first "p". With r false it logs "p" again and reaches the
    // dialog's onMenuItemSelected, which logs "w" and returns true, so both calls report true.
    r = true;
    assertTrue(t.c(root, null));
    r = false;
    assertTrue(t.c(root, null));
    t.j(root);
    assertEquals(List.of(sub, sub, "p", "p", "w", root), log);

    var popup = new l.f_2(); popup.k.add(new l.e_2(root)); popup.k.add(new l.e_2(next));
    var h = new TypedDelegate(0, popup);
    var looper = Shadows.shadowOf(popup.i.getLooper());
    h.l(root, null);
    h.l(new l_2(), null); // not showing: drops the post and posts nothing
    h.l(root, null); h.n(root, null);
    // Nothing posted so far closes next: after these 300 ms it is still open at the 199 ms check
    // below.
    looper.idleFor(Duration.ofMillis(300));
    h.l(root, null);
    looper.idleFor(Duration.ofMillis(199));
    assertFalse(next.closed);
    // The close posted by the last h.l fires exactly 200 ms later: not at 199, but at 200.
    looper.idleFor(Duration.ofMillis(1));
    assertTrue(next.closed);
  }

  String pads(View v) {
    pass(v);
    return v.getPaddingTop() + " " + v.getPaddingBottom();
  }

  @Test
  public void insetListeners() {
    var d = new com.google.android.material.dockedtoolbar.DockedToolbarLayout(ctx);
    d.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    d.setFitsSystemWindows(true);
    // Bottom-gravity fitting takes only the bottom 9 of the first inset type and leaves the top at
    // 0.
    assertEquals("0 9", pads(d));
    d.c = true;
    assertEquals("5 9", pads(d));
    d.c = d.d = false; d.setPadding(0, 1, 0, 1);
    // With both flags off, the layout's own padding of 1 stays untouched.
    assertEquals("1 1", pads(d));

    var app = new AppBarLayout(ctx);
    app.z = new ColorDrawable();
    for (int i = 0; i < 3; i++) {
      app.layout(0, 0, 0, 0); pass(app);
      assertEquals(i == 1, app.isLayoutRequested());
      // Round 0 runs before fitsSystemWindows is set: no request and no drawing. Round 1 requests
      // layout and turns drawing on; round 2 repeats the same insets, so it makes no new request
      // and drawing stays on.
      assertEquals(i > 0, !app.willNotDraw() && app.i_2 != null);
      app.setFitsSystemWindows(true);
    }

    var coll = new CollapsingToolbarLayout(ctx);
    coll.setFitsSystemWindows(true);
    assertEquals(Insets.NONE, pass(coll).getSystemWindowInsets());
    assertNotNull(coll.G);

    var dialog = new h1.f_2(ctx); dialog.setContentView(new View(ctx));
    ViewCompat.setOnApplyWindowInsetsListener(dialog.k, new TypedDelegate(1, dialog));
    pass(dialog.k);
    pass(dialog.k);
    // After two dispatches a0 holds dialog.o once, so repeated insets do not add it again.
    assertEquals(List.of(dialog.o), dialog.h.a0);
    assertSame(dialog.getWindow(), dialog.o.c);
  }

  @Test
  public void emojiHelpersHoldTheirViews() {
    var tv = new TextView(ctx); var et = new EditText(ctx);
    assertSame(tv, ((j0.h_2) new TypedDelegate(tv).target).a);
    // The one-argument constructor picks its target by view type: EditText, though a TextView,
    // gets an A0.e_2 rather than a j0.h_2. Each target holds the exact view passed in.
    assertSame(et, ((A0.e_2) new TypedDelegate(et).target).d_3);
  }

  @Test
  public void viewCallbackRoles() {
    var sheet = new FrameLayout(ctx); sheet.setId(com.google.android.material.R.id.design_bottom_sheet);
    View handle = new BottomSheetDragHandleView(ctx); sheet.addView(handle);
    var drag = new ViewCallback(0, handle);
    for (int state : new int[] {3, 4}) {
      assertTrue(drag.perform(handle, null));
      assertEquals(state, BottomSheetBehavior.D(sheet).getState());
    }

    var corner = new ViewCallback(0, new RectF(0, 0, 200, 100));
    var relative = (C1.k_2) corner.c(r -> 50);
    // 50 against the 200 by 100 rect gives 0.5, that is 50 over 100. Passing a value that is
    // already relative returns that same instance.
    assertTrue(relative.p == 0.5f && corner.c(relative) == relative);

    var holder = new F1.C_2(); holder.f = handle; handle.setContentDescription("x");
    new ViewCallback(0, holder).d();
    assertEquals("x", handle.getTooltipText());

    var result = new Bundle();
    new ViewCallback(0, (kotlin.jvm.functions.Function2) (k, b) -> log.add(List.of(k, b))).onFragmentResult("key", result);
    assertEquals(List.of(List.of("key", result)), log);
  }
}
