package android.support.v4.view;

/**
 * Stand-in for the support library fork's MenuItem: wraps the platform's menu item.
 */
public class MenuItem {
	private final android.view.MenuItem item;

	public MenuItem(android.view.MenuItem item) {
		this.item = item;
	}

	public int getItemId() {
		return item.getItemId();
	}
}
