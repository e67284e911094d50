/*
 * Declares acquire, which takes a continuation object, and release by owner.
 */
package sync;

public interface Lock {
   Object acquire(Object c);

   void release(Object owner);
}
