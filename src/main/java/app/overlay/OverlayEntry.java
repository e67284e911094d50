/*
 * Two public mutable fields, the count starting at 0 and the list empty.
 */
package app.overlay;

import java.util.ArrayList;

/**
 * One client of the controller: how many inset animations run for it, and its listeners.
 */
public final class OverlayEntry {
   public int runningAnimations;
   public final ArrayList listeners = new ArrayList();
}
