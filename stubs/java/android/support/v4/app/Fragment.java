// Stand-in for the support library's Fragment, which arouter-api 1.5.2 checks with instanceof (the jetifier would rewrite it to androidx); the app routes no fragments.
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, this one is an androidx Fragment.
 */
public class Fragment extends androidx.fragment.app.Fragment {
}
