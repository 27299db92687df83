package c.c.b.a.a.u;

/**
 * Stand-in for the ads service's initialisation listener.
 */
public interface c_2 {
}
