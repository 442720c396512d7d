// Stand-in for the B4A runtime's activity interface: what a module's activity offers to the runtime.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
