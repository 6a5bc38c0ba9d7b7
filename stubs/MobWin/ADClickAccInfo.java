package MobWin;

/**
 * Stand-in for the ad SDK's click count record: ad id a, count b.
 */
public class ADClickAccInfo {
	public int a;
	public int b;
}
