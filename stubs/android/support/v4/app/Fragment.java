package android.support.v4.app;

/**
 * Stand-in for the support library fork's Fragment: the platform's Fragment does the work.
 */
public class Fragment extends android.app.Fragment {
}
