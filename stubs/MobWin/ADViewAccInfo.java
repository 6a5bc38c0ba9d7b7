package MobWin;

/**
 * Stand-in for the ad SDK's view count record: ad id a, count b.
 */
public class ADViewAccInfo {
	public int a;
	public int b;
}
