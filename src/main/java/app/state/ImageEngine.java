/*
 * Loads a request's image in suspend steps: intercept moves to the Default dispatcher and calls
 * execute, which calls fetch to open a stream from the data and then decode to make a
 * BitmapDrawable. Each step keeps its locals in its own continuation frame with a label, so after
 * suspending it resumes at the saved step. Blocking IO runs interruptibly on the IO dispatcher.
 */
package app.state;

import N0.b_2;
import N0.c_2;

import Q0.m_2;

import W0.j_2;
import W0.n_2;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.InterruptibleKt;

/**
 * Fetches a request's data on IO, then decodes it into a bitmap drawable.
 */
public final class ImageEngine {
   /**
    * fetch asks registry.b for an index from a start position; a negative answer means none is
    * left.
    */
   public final b_2 registry = new b_2();

   public Object intercept(RequestChain chain, Continuation<? super DrawableResult> c) {
      ProcessorContinuation f;
      // A frame whose label has the sign bit set is this method being resumed, and clearing the
      // bit restores the saved label; any other continuation is a caller, so a new frame wraps it.
      if (c instanceof ProcessorContinuation && ((f = (ProcessorContinuation) c).label & Integer.MIN_VALUE) != 0) {
         f.label -= Integer.MIN_VALUE;
      } else {
         f = new ProcessorContinuation(this, asImpl(c));
      }
      // A nonzero label means withContext has finished: its value is the result, or its failure is
      // thrown.
      if (f.label != 0) {
         ResultKt.throwOnFailure(f.result);
         return f.result;
      }
      f.engine = this;
      f.chain = chain;
      f.label = 1;
      j_2 r = chain.request;
      // execute runs on the Default dispatcher with the request's b as data and options built from
      // its a; the chain is not passed on further.
      return BuildersKt.withContext(Dispatchers.getDefault(), (s, k) -> execute(this, r, r.b, new n_2(r.a), chain.listener, k), f);
   }

   public static Object execute(ImageEngine engine, j_2 request, Object data, n_2 options, c_2 listener, Continuation<? super DrawableResult> c) {
      CollectorContinuation f;
      if (c instanceof CollectorContinuation && ((f = (CollectorContinuation) c).label & Integer.MIN_VALUE) != 0) {
         f.label -= Integer.MIN_VALUE;
      } else {
         f = new CollectorContinuation(engine, asImpl(c));
      }
      Object r = f.result;
      switch (f.label) {
         case 0:
            f.engine = engine;
            f.request = request;
            f.data = data;
            (f.optionsRef = new Ref.ObjectRef()).element = options;
            (f.listenerRef = new Ref.ObjectRef()).element = listener;
            // listener.a is told before fetching, and decode tells listener.b before decoding.
            listener.a(request);
            f.label = 1;
            // fetch gives the source now, or suspends, and this frame later resumes at case 1.
            if ((r = engine.fetch(engine.registry, request, data, options, listener, f)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return r;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(r);
            break;
         default:
            // Resumed from decode: the source is closed whatever it gave.
            try {
               ResultKt.throwOnFailure(r);
               return r;
            } finally {
               ((m_2) f.value).close();
            }
      }
      // Locals come back from the frame, so the direct and the resumed path continue the same way.
      ImageEngine e = f.engine;
      j_2 q = f.request;
      Object d = f.data;
      n_2 o = (n_2) f.optionsRef.element;
      c_2 l = (c_2) f.listenerRef.element;
      m_2 src = (m_2) r;
      // Kept in the frame so the resumed path at label 2 can close it.
      f.value = src;
      f.label = 2;
      // The source is closed exactly once: here if withContext throws, below if it returns a value
      // at once, or in the default case if it suspends. Example: a decode that suspends on IO
      // returns COROUTINE_SUSPENDED here, and src stays open until resumption at label 2.
      try {
         r = BuildersKt.withContext(Dispatchers.getDefault(), (s, k) -> decode(e, src, e.registry, q, d, o, l, k), f);
      } catch (Throwable t) {
         src.close();
         throw t;
      }
      if (r != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         src.close();
      }
      return r;
   }

   public Object fetch(b_2 registry, j_2 request, Object data, n_2 options, c_2 listener, Continuation<? super m_2> c) {
      LoaderContinuation f;
      if (c instanceof LoaderContinuation && ((f = (LoaderContinuation) c).label & Integer.MIN_VALUE) != 0) {
         f.label -= Integer.MIN_VALUE;
      } else {
         f = new LoaderContinuation(this, asImpl(c));
      }
      Object r = null;
      if (f.label == 0) {
         f.registry = registry;
         f.request = request;
         f.data = data;
         // Starting at -1 makes the first lookup ask from index 0.
         f.index = -1;
      } else {
         ResultKt.throwOnFailure(r = f.result);
      }
      // A fetcher giving no stream passes the data on to the next one.
      while (r == null) {
         Object d = f.data;
         // Example: the first pass asks from 0; if it gets 2 and that gives no stream, the next
         // pass asks from 3.
         int i = f.registry.b(d, f.index + 1);
         if (i < 0) {
            throw new IllegalStateException("No fetcher for " + d);
         }
         f.index = i;
         f.label = 1;
         ContentResolver cr = f.request.a.getContentResolver();
         // runInterruptible on IO lets cancellation interrupt a blocking open.
         if ((r = InterruptibleKt.runInterruptible(Dispatchers.getIO(), () -> open(cr, (Uri) d), f)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return r;
         }
      }
      return r;
   }

   public static Object decode(ImageEngine engine, m_2 fetched, b_2 registry, j_2 request, Object data, n_2 options, c_2 listener, Continuation<? super DrawableResult> c) {
      RetainedStateContinuation f;
      if (c instanceof RetainedStateContinuation && ((f = (RetainedStateContinuation) c).label & Integer.MIN_VALUE) != 0) {
         f.label -= Integer.MIN_VALUE;
      } else {
         f = new RetainedStateContinuation(engine, asImpl(c));
      }
      Object r;
      if (f.label == 0) {
         f.fetched = fetched;
         f.data = data;
         f.options = options;
         listener.b(request);
         f.label = 1;
         InputStream in = fetched.a;
         // decodeStream gives null for data it cannot decode, which becomes the IOException below.
         if ((r = InterruptibleKt.runInterruptible(Dispatchers.getIO(), () -> BitmapFactory.decodeStream(in), f)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return r;
         }
      } else {
         ResultKt.throwOnFailure(r = f.result);
      }
      if (r == null) {
         throw sneaky(new IOException("Cannot decode " + f.data));
      }
      return new DrawableResult(new BitmapDrawable(f.options.a.getResources(), (Bitmap) r), false, f.fetched.c, null);
   }

   static m_2 open(ContentResolver cr, Uri uri) {
      try {
         // A null stream makes open return null, so fetch moves on; an IOException such as
         // FileNotFoundException goes out unchanged through sneaky.
         InputStream in = cr.openInputStream(uri);
         return in == null ? null : new m_2(in, cr.getType(uri), O0.f_2.DISK);
      } catch (IOException e) {
         throw sneaky(e);
      }
   }

   // Throws a checked exception unchanged from code that cannot declare it.
   static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
      // The cast to T is erased, so the original Throwable is thrown as it is; callers write throw
      // sneaky(e) so the statement counts as a throw, though this never returns.
      throw (T) t;
   }

   // Frames need a ContinuationImpl to resume; any other continuation gets a pass-through one.
   static ContinuationImpl asImpl(Continuation c) {
      return c instanceof ContinuationImpl ? (ContinuationImpl) c : new ContinuationImpl(c) {
         @Override
         protected Object invokeSuspend(Object r) {
            ResultKt.throwOnFailure(r);
            return r;
         }
      };
   }
}
