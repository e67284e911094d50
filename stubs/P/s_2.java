// Stand-in for MenuHostHelper (androidx.core): the registered menu providers.
package P;

import java.util.concurrent.CopyOnWriteArrayList;

public final class s_2 {
   public final CopyOnWriteArrayList e = new CopyOnWriteArrayList();
}
