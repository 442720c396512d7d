// Stand-in for the B4A Reflection library: makes objects and runs methods by Java reflection.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
		return Class.forName(className).getConstructor(classes(types)).newInstance(args);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return Target.getClass().getMethod(method, classes(types)).invoke(Target, args);
	}

	private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = Class.forName(types[i]);
		return classes;
	}
}
