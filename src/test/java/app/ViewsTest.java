package app;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.*;
import android.graphics.drawable.*;
import android.view.*;
import android.widget.*;
import androidx.core.graphics.Insets;
import androidx.core.view.*;
import androidx.lifecycle.*;
import androidx.recyclerview.widget.*;
import app.overlay.*;
import app.ui.exif.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

// Issue 3, jobs 3-6.
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
  android.content.Context ctx = RuntimeEnvironment.getApplication();
  WindowInsetsCompat in = new WindowInsetsCompat.Builder().setInsets(7, Insets.of(0, 5, 0, 9)).setInsets(64, Insets.of(0, 4, 0, 12)).build();
  List<Object> log = new ArrayList<>();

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
    assertEquals(Insets.of(0, 4, 0, 9), o.startBounds.r());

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
    assertEquals(Color.BLUE, o.backgroundColor);
  }

  @Test
  public void showingExpandsTheBottomSheetOnly() {
    var sheet = new h1.f_2(ctx); sheet.setContentView(new View(ctx));
    for (Dialog d : new Dialog[] {sheet, new Dialog(ctx)}) {
      d.setOnShowListener(new DialogShowListener(d, 0)); d.show();
    }
    Shadows.shadowOf(ctx.getMainLooper()).idle();
    assertEquals(3, sheet.h.getState());
  }

  @Test
  public void lifecycleObserversFollowStartStopDestroy() {
    var l = new LifecycleRegistry(() -> null);
    var rv = new RecyclerView(ctx); var snap = new A0.O_2();
    var icon = new AnimatedVectorDrawable() {
      public void stop() { log.add(this); }
    };
    var button = new com.google.android.material.button.MaterialButton(ctx); button.setIcon(icon);
    var cb = new animation.IconAnimationCallback();
    l.addObserver(new app.animation.LifecycleCallback(snap, rv, l, 0));
    l.addObserver(new app.animation.LifecycleCallback(button, cb, l, 1));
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
    rv.getChildAt(1).setTranslationY(4.6f);
    rv.onDraw(canvas); rv.setClipToPadding(false); rv.onDraw(canvas);
    new DividerDecoration().onDrawOver(canvas, rv, null);
    assertEquals(List.of(new Rect(1, 2, 97, 96), new RectF(1, 12, 97, 13), new RectF(1, 28, 97, 29),
        new RectF(0, 12, 100, 13), new RectF(0, 28, 100, 29)), log);
  }
}
