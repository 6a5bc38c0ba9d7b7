package MobWin;

import java.util.ArrayList;

/**
 * Stand-in for the ad SDK's ad record: the fields that the SDK classes here set.
 */
public class ADInfo {
	public int a;
	public int b;
	public ArrayList<String> c_3;
}
