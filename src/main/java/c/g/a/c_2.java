package c.g.a;

import c.g.a.f.f_2;

/**
 * Both methods share one name, and the argument's compile-time type picks which one is called.
 */
public interface c_2 {

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f_2 response);

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Exception exception);

}
