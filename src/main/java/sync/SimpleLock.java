/*
 * Adapts a kotlinx Mutex, created unlocked, to the Lock interface.
 */
package sync;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SimpleLock implements Lock {
   public final Mutex mutex = MutexKt.Mutex(false);

   @Override
   public Object acquire(Object c) {
      return this.mutex.lock(null, (Continuation) c);
   }

   @Override
   public void release(Object owner) {
      // acquire locks with a null owner, so release must pass null; Mutex.unlock throws when the
      // owner differs.
      this.mutex.unlock(owner);
   }
}
