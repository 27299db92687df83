package b.b.k;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base that every screen extends.
 */
public class h extends Activity {
}
