// Stand-in for the B4A runtime's List: a list of objects.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class List {
	private final ArrayList<Object> items = new ArrayList<Object>();

	public void AddAll(Collection<?> values) {
		items.addAll(values);
	}

	public int getSize() {
		return items.size();
	}

	public Object Get(int index) {
		return items.get(index);
	}

	/** Sorts in natural order, ascending or descending. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void Sort(boolean ascending) {
		Collections.sort((ArrayList) items, ascending ? null : Collections.reverseOrder());
	}
}
