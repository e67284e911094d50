/*
 * One class serves as many unrelated callbacks and helpers, where an int type picks the behaviour
 * and target holds the object worked on. Only c, j, onApplyWindowInsets and the int-only
 * constructor look at type. All other methods cast target straight away, so a caller must pair
 * each type with a matching target. The jobs cover menu and popup callbacks, window-insets padding
 * for toolbars, app bars and bottom-sheet dialogs, and DataStore and Flow wrappers. The rest are a
 * flat list of HTTP-style header pairs, protobuf-style tag and varint writes to a sink, and a
 * thread-pool factory.
 */
package app.details;

import P.X_2;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.datastore.core.DataStore;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;

import h.I_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import l.D_2;
import l.j_2;
import l.l_2;
import l.w_2;

import m.D0_2;
import m.T0_2;
import m.X0_2;
import m.k_2;
import m.n_2;

import m0.F_2;
import m0.O_2;

import u1.s_2;
import u1.t_2;

/**
 * Shared implementation of several callbacks and helpers; {@code type} selects the behaviour
 * and {@code target} holds the object it works on.
 */
public final class TypedDelegate implements W0.i, DataStore, OnApplyWindowInsetsListener, Flow, AccessibilityViewCommand, i1.b_2, D0_2, w_2, j_2, s_2, u1.i {
   /**
    * Chooses the branch in the methods that switch on it, and in the int-only constructor it
    * chooses which container becomes the target.
    */
   public final int type;
   /**
    * The (int, boolean) constructor leaves this null, so it must be assigned before any method
    * that casts it runs.
    */
   public Object target;

   public TypedDelegate(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   private final void ignoreMenu(l_2 menu) {}

   @Override
   public boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
      // Nothing moves unless the behaviour's w accepts the child, and in that case false is
      // returned.
      SwipeDismissBehavior target = (SwipeDismissBehavior) this.target;
      if (!target.w(child)) {
         return false;
      } else {
         boolean isLayoutRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
         int direction = target.e;
         // Direction 0 in RTL or 1 in LTR slides left, and every other case slides right. For
         // example, width 300 with direction 1 in LTR gives -300, so the child ends a full width
         // off-screen.
         int offset = direction == 0 && isLayoutRtl || direction == 1 && !isLayoutRtl ? -child.getWidth() : child.getWidth();
         child.offsetLeftAndRight(offset);
         child.setAlpha(0.0F);
         E1.e_2 listener = target.b;
         if (listener != null) {
            listener.a(child);
         }

         return true;
      }
   }

   @Override
   public void b(l_2 menu, boolean allMenusAreClosing) {
      // A closing D_2 menu first gets c(false) on the object its z chain leads to, and only then
      // does the presenter's callback g see the close.
      if (menu instanceof D_2) {
         ((D_2)menu).z.k().c(false);
      }

      w_2 cb = ((k_2)this.target).g;
      if (cb != null) {
         cb.b(menu, allMenusAreClosing);
      }
   }

   @Override
   public boolean c(l_2 menu, MenuItem item) {
      // Only type 22 handles item clicks, and every other type reports the item as unhandled.
      switch (this.type) {
         case 22:
            n_2 toolbarController = ((ActionMenuView)this.target).C;
            boolean handled;
            if (toolbarController != null) {
               Toolbar toolbar = ((T0_2)toolbarController).c;
               // Listeners are asked in list order, and the first whose a.p() is true ends the
               // search. Only when none claims the click is the toolbar's K listener asked, with 0
               // as the first argument.
               Iterator iterator = ((CopyOnWriteArrayList)toolbar.I.e).iterator();

               while(true) {
                  if (iterator.hasNext()) {
                     if (((O_2)iterator.next()).a.p()) {
                        handled = true;
                        break;
                     }
                  } else {
                     X0_2 listener = toolbar.K;
                     if (listener != null) {
                        handled = ((I_2)listener).c.c.onMenuItemSelected(0, item);
                     } else {
                        handled = false;
                     }
                     break;
                  }
               }
            } else {
               handled = false;
            }

            return handled;
         default:
            return false;
      }
   }

   @Override
   public WindowInsetsCompat d(View view, WindowInsetsCompat insets, t_2 padding) {
      DockedToolbarLayout target = (DockedToolbarLayout) this.target;
      Boolean bottomInsetsEnabled = target.d;
      Boolean topInsetsEnabled = target.c;
      // Both flags set explicitly to false means the toolbar takes no inset padding, so the insets
      // pass through unchanged.
      if (topInsetsEnabled != null && bottomInsetsEnabled != null && !topInsetsEnabled && !bottomInsetsEnabled) {
         return insets;
      } else {
         // Only the top and bottom of these insets are used, and left and right never affect the
         // padding.
         Insets systemInsets = insets.getInsets(655);
         int bottomInset = systemInsets.bottom;
         int topInset = systemInsets.top;
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         int defaultTopPadding;
         // The default applies only when docked at that edge and fitting system windows.
         if (DockedToolbarLayout.a(target, layoutParams, Gravity.TOP) && topInsetsEnabled == null && target.getFitsSystemWindows()) {
            defaultTopPadding = topInset;
         } else {
            defaultTopPadding = 0;
         }

         int defaultBottomPadding;
         if (DockedToolbarLayout.a(target, layoutParams, Gravity.BOTTOM) && bottomInsetsEnabled == null && target.getFitsSystemWindows()) {
            defaultBottomPadding = bottomInset;
         } else {
            defaultBottomPadding = 0;
         }

         // An explicit flag wins over the default. For example, a bottom flag of null, docking at
         // the bottom and a bottom inset of 48 give 48, while a flag of false gives 0 whatever the
         // docking.
         int bottomPadding = bottomInsetsEnabled != null ? (bottomInsetsEnabled ? bottomInset : 0) : defaultBottomPadding;
         int topPadding = topInsetsEnabled != null ? (topInsetsEnabled ? topInset : 0) : defaultTopPadding;

         // The insets are added to the padding already held in padding rather than replacing it,
         // and then applied in start, top, end, bottom order.
         padding.b += topPadding;
         padding.d += bottomPadding;
         view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
         return insets;
      }
   }

   @Override
   public Object updateData(Function2 transform, Continuation continuation) {
      // Wraps the transform in a d0.c_2 before handing it on, while the continuation passes
      // through as is.
      return ((DataStore)this.target).updateData(new d0.c_2(transform, null, 0), continuation);
   }

   @Override
   public void f() {
      ImageDetailsViewHolder holder = (ImageDetailsViewHolder)this.target;
      // Switches to centred scaling before reporting the load. The position may be
      // RecyclerView.NO_POSITION if the holder is no longer bound.
      holder.binding.image.setScaleType(ImageView.ScaleType.CENTER);
      holder.listener.onImageLoaded(holder.getBindingAdapterPosition());
   }

   @Override
   public boolean g(l_2 subMenu) {
      k_2 presenter = (k_2)this.target;
      // The presenter's own menu e is never forwarded. Other submenus go to callback g, and with
      // no callback the result is false.
      if (subMenu != presenter.e) {
         w_2 cb = presenter.g;
         return cb != null ? cb.g(subMenu) : false;
      } else {
         return false;
      }
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      // The collector is wrapped in a Y.p_2 adapter before the wrapped flow collects into it.
      Object object = ((Flow)this.target).collect(new Y.p_2(collector, 1), continuation);
      // Any non-suspended result is reported as Unit.
      if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return object;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public void j(l_2 menu) {
      // Only type 22 passes the menu notice on to the ActionMenuView's listener x, and other types
      // ignore it.
      switch (this.type) {
         case 22:
            j_2 listener = ((ActionMenuView)this.target).x;
            if (listener != null) {
               listener.j(menu);
            }
            return;
         default:
            return;
      }
   }

   @Override
   public void k() {
      ImageDetailsViewHolder holder = (ImageDetailsViewHolder)this.target;
      // Reports the load for the row's current adapter position without touching the scale type,
      // unlike f.
      holder.listener.onImageLoaded(holder.getBindingAdapterPosition());
   }

   @Override
   public void l(l_2 menu, l.n_2 item) {
      l.f_2 popup = (l.f_2) this.target;
      Handler handler = popup.i;
      // All pending handler work is cancelled first, even when menu turns out not to be showing.
      handler.removeCallbacksAndMessages(null);
      ArrayList showingMenus = popup.k;
      int size = showingMenus.size();
      int i = 0;

      // A linear search that leaves i at the index of the matching showing menu, or at -1 when
      // there is none.
      while (true) {
         if (i >= size) {
            i = -1;
            break;
         }
         if (menu == ((l.e_2) showingMenus.get(i)).b) {
            break;
         }
         i++;
      }

      if (i == -1) {
         return;
      } else {
         ++i;
         // The entry after the match is passed along, and it is null when menu is the last showing
         // one.
         l.e_2 nextInfo = i < showingMenus.size() ? (l.e_2) showingMenus.get(i) : null;
         long time = SystemClock.uptimeMillis() + 200L;
         // Runs 200 ms from now, and menu serves as the token so that n can cancel just this task.
         handler.postAtTime(new X_2(this, nextInfo, item, menu), menu, time);
      }

   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      switch (this.type) {
         case 4: {
            AppBarLayout appBar = (AppBarLayout) this.target;
            // Insets are kept only while the app bar fits system windows. A change re-decides
            // drawing, which stays on only with z set and a positive top inset, and then requests
            // a new layout.
            WindowInsetsCompat newInsets = appBar.getFitsSystemWindows() ? insets : null;
            if (!Objects.equals(appBar.i_2, newInsets)) {
               appBar.i_2 = newInsets;
               appBar.setWillNotDraw(!(appBar.z != null && appBar.getTopInset() > 0));
               appBar.requestLayout();
            }
            return insets;
         }
         case 5: {
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) this.target;
            WindowInsetsCompat newInsets = collapsingToolbar.getFitsSystemWindows() ? insets : null;
            if (!Objects.equals(collapsingToolbar.G, newInsets)) {
               collapsingToolbar.G = newInsets;
               collapsingToolbar.requestLayout();
            }
            // Stored the same way as the app bar, but the returned insets have their system window
            // part consumed.
            return insets.consumeSystemWindowInsets();
         }
         default: {
            h1.f_2 dialog = (h1.f_2) this.target;
            // Any other type treats target as a bottom-sheet dialog. The old callback is dropped
            // from the behaviour's a0 list before a new one is built from these insets, so stale
            // callbacks do not pile up.
            h1.e_2 previousCallback = dialog.o;
            if (previousCallback != null) {
               dialog.h.a0.remove(previousCallback);
            }

            dialog.o = new h1.e_2(dialog.k, insets);
            dialog.o.e(dialog.getWindow());
            BottomSheetBehavior bottomSheetBehavior = dialog.h;
            h1.e_2 callback = dialog.o;
            ArrayList callbacks = bottomSheetBehavior.a0;
            // The contains check keeps the callback from being registered twice.
            if (!callbacks.contains(callback)) {
               callbacks.add(callback);
            }
            return insets;
         }
      }
   }

   @Override
   public void n(l_2 menu, MenuItem item) {
      ((l.f_2) this.target).i.removeCallbacksAndMessages(menu);
   }

   @Override
   public Flow getData() {
      return ((DataStore) this.target).getData();
   }

   public void addHeader(String name, String value) {
      ArrayList target = (ArrayList) this.target;
      // Pairs are stored flat, with names at even indices and values at odd ones. Only the value
      // is trimmed.
      target.add(name);
      target.add(StringsKt.trim(value).toString());
   }

   public void addHeaderChecked(String name, String value) {
      if (name.length() > 0) {
         int length = name.length();

         for (int index = 0; index < length; ++index) {
            char c = name.charAt(index);
            // Header names may only contain visible ASCII characters.
            if ('!' > c || c >= '\u007f') {
               String message = g3.b_2.f("Unexpected char %#04x at %d in header name: %s", (int) c, index, name);
               throw new IllegalArgumentException(message.toString());
            }
         }

         this.addHeader(name, value);
      } else {
         throw new IllegalArgumentException("name is empty");
      }
   }

   public f3.l_2 toHeaders() {
      // toArray builds a fresh array, so later edits to the list do not reach the headers built
      // here.
      return new f3.l_2((String[]) ((ArrayList) this.target).toArray(new String[0]));
   }

   public void flushBuffer() {
      ((F_2) this.target).i.R();
   }

   public void removeHeader(String name) {
      ArrayList target = (ArrayList) this.target;

      for (int i = 0; i < target.size(); i += 2) {
         // Removing index i twice drops the name and then the value that shifts into its place.
         // Setting i back by 2 cancels the loop step, so the next pair is checked. For example,
         // removing "a" from [A,1,b,2,a,3] leaves [b,2].
         if (name.equalsIgnoreCase((String)target.get(i))) {
            target.remove(i);
            target.remove(i);
            i -= 2;
         }
      }

   }

   public void writeByteString(s3.l_2 byteString) {
      ((s3.j_2) this.target).s(byteString);
   }

   public void writeTag(int fieldNumber, j2.h_2 fieldEncoding) {
      // The field number shifted left three bits is ORed with the encoding's c. For example, field
      // 2 with c = 2 gives 18, which is written as a varint.
      this.writeVarint32(fieldNumber << 3 | fieldEncoding.c);
   }

   /**
    * For example, 300 is written as 0xAC then 0x02. Because of the unsigned shift, a negative
    * value always takes five bytes, so -1 becomes four bytes of 0xFF and a final 0x0F.
    */
   public void writeVarint32(int v) {
      s3.j_2 target = (s3.j_2) this.target;
      // Emit 7 bits per byte, setting the high bit while more bytes follow.
      for (; (v & ~0x7f) != 0; v >>>= 7) {
         target.writeByte(v & 0x7f | 0x80);
      }
      target.writeByte(v);
   }

   /**
    * Works like writeVarint32 but over 64 bits, so a negative value takes ten bytes. The cast to
    * int happens before masking, and the last byte is always 0x7F or less.
    */
   public void writeVarint64(long v) {
      s3.j_2 target = (s3.j_2) this.target;
      // Emit 7 bits per byte, setting the high bit while more bytes follow.
      for (; (~0x7fL & v) != 0L; v >>>= 7) {
         target.writeByte((int) v & 0x7f | 0x80);
      }
      target.writeByte((int) v);
   }

   public TypedDelegate(int type, boolean s) {
      // Only type is set, and target stays null.
      this.type = type;
   }

   public TypedDelegate(int type) {
      this.type = type;
      // Type 9 gets an ArrayList with initial capacity 20 for header pairs, and type 18 gets an
      // insertion-ordered set. Any other type gets a j3.l_2.
      switch(type) {
         case 9:
            this.target = new ArrayList<>(20);
            break;
         case 18:
            this.target = new LinkedHashSet<>();
            break;
         default:
            this.target = new j3.l_2(i3.d_2.i);
      }

   }

   /**
    * Type 17 wraps the sink used by the tag, varint and byte-string writers.
    */
   public TypedDelegate(s3.j_2 sink) {
      this.type = 17;
      this.target = sink;
   }

   /**
    * Type 16 wraps the TextView in a j0.h_2.
    */
   public TypedDelegate(TextView view) {
      this.type = 16;
      this.target = new j0.h_2(view);
   }

   /**
    * Type 15 wraps the EditText in an A0.e_2.
    */
   public TypedDelegate(EditText view) {
      this.type = 15;
      this.target = new A0.e_2(view);
   }

   public TypedDelegate(g3.a_2 factory) {
      this.type = 14;
      // Type 14 creates a pool with no core threads and no thread limit. The SynchronousQueue
      // hands each task straight to an idle thread or a new one, and idle threads end after 60
      // seconds.
      this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), factory);
   }
}
