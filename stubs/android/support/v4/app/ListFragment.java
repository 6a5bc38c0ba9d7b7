package android.support.v4.app;

/**
 * Stand-in for the support library fork's ListFragment: the platform's ListFragment does the work.
 */
public class ListFragment extends android.app.ListFragment {
}
