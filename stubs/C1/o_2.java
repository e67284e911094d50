// Stand-in for CornerSizeUnaryOperator (Material).
package C1;

public interface o_2 {
   d_2 c(d_2 size);
}
