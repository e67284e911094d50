/*
 * Tests three roles that TypedDelegate takes by constructor: a header list that checks names, an
 * executor over a thread factory, and the forwarding of byte strings and flushes.
 */
package app.details;

import static org.junit.Assert.*;

import java.util.concurrent.ExecutorService;
import org.junit.Test;

public class TypedDelegateTest {
  static String refused(TypedDelegate h, String name) {
    return assertThrows(IllegalArgumentException.class, () -> h.addHeaderChecked(name, "")).getMessage();
  }

  @Test
  public void headerListChecksNamesAndBuildsHeaders() {
    TypedDelegate h = new TypedDelegate(9);
    h.addHeader("A", "1");
    h.addHeaderChecked("a", "3");
    h.addHeaderChecked("b", " 2 ");
    assertEquals("name is empty", refused(h, ""));
    assertEquals("Unexpected char 0x7f at 1 in header name: x\u007f", refused(h, "x\u007f"));
    assertEquals("Unexpected char 0x20 at 0 in header name:  ", refused(h, " "));
    h.removeHeader("a");
    // removeHeader drops both A and a, ignoring case, and the checked value " 2 " is stored
    // trimmed as 2.
    assertArrayEquals(new String[] {"b", "2"}, h.toHeaders().a);
  }

  @Test
  public void poolRunsWorkOnTheFactorysThreads() throws Exception {
    ExecutorService pool = (ExecutorService) new TypedDelegate(new g3.a_2("w", true)).target;
    // The factory names its threads exactly w, so the task reports that name.
    assertEquals("w", pool.submit(() -> Thread.currentThread().getName()).get());
  }

  @Test
  public void bufferAndFlushReachTheirTargets() {
    s3.j_2 sink = new s3.j_2();
    new TypedDelegate(sink).writeByteString(new s3.l_2(new byte[] {1, 2}));
    assertArrayEquals(new byte[] {1, 2}, sink.readByteArray());
    m0.F_2 holder = new m0.F_2();
    int[] flushes = {0};
    holder.i = () -> flushes[0]++;
    new TypedDelegate(0, holder).flushBuffer();
    assertEquals(1, flushes[0]);
  }
}
