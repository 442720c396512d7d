// Stand-in for the B4A runtime's menu item: what main needs to build its options menu.
package anywheresoftware.b4a;

public class B4AMenuItem {
	public CharSequence title;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
