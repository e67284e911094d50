/*
 * Holds one ViewModelComponent in a public final field and implements nine interfaces without
 * declaring any methods.
 */
package rentevik.proto;

public final class ComponentWrapper implements V1.g_2, V1.i, Y1.d_2, a2.f_2, c2.f_2, f2.l_2, i2.u_2, s2.b_2, v2.a_2 {
    public final ViewModelComponent component;

    public ComponentWrapper(ViewModelComponent component) {
        this.component = component;
    }
}
