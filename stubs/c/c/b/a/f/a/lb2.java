package c.c.b.a.f.a;

import android.content.Context;

import c.c.b.a.a.u.c_2;

/**
 * Stand-in for the ads service's initialiser; there is nothing to initialise here.
 */
public class lb2 {

    public static final lb2 instance = new lb2();

    public static lb2 a() {
        return instance;
    }

    public void a(Context context, String appId, c_2 listener) {
    }
}
