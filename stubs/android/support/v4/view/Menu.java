package android.support.v4.view;

/**
 * Stand-in for the support library fork's Menu: wraps the platform's options menu.
 */
public class Menu {
	private final android.view.Menu menu;

	public Menu(android.view.Menu menu) {
		this.menu = menu;
	}

	/**
	 * Returns nothing, unlike Menu.add, which returns the new item.
	 */
	public void add(CharSequence title) {
		menu.add(title);
	}
}
