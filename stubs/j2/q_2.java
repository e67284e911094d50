// Stand-in for com.squareup.wire.Syntax.
package j2;

public enum q_2 { PROTO_2, PROTO_3 }
