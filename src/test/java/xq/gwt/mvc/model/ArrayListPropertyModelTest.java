/*
 * Checks ArrayListPropertyModel, whose value is a live list of element models. Replacing the list
 * with setValue, and each add, set or remove on the list from getValue, raises one event for the
 * list and attaches or detaches the list's listening on the elements. Element changes are
 * therefore forwarded only while the element is in the list. The text form joins element texts
 * with ";" and splits text through addNewItem, which each subclass supplies.
 */
package xq.gwt.mvc.model;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ArrayListPropertyModelTest {

	/**
	 * A list of strings, as a caller writes it.
	 */
	static class StringListModel extends ArrayListPropertyModel {
		@Override
		public void addNewItem() {
			// Appends an empty element; setText relies on it to make one element per piece of
			// text.
			getValue().add(new StringPropertyModel());
		}
	}

	private final List<PropertyChangedEvent> events = new ArrayList<PropertyChangedEvent>();

	private static StringPropertyModel text(String value) {
		StringPropertyModel model = new StringPropertyModel();
		model.setValue(value);
		return model;
	}

	private StringListModel listenedList(StringPropertyModel... elements) {
		StringListModel list = new StringListModel();
		list.getValue().addAll(Arrays.asList(elements));
		// The listener is added after the initial elements, so the setup's addAll is not counted.
		list.addPropertyChangedListener(events::add);
		return list;
	}

	@Test
	public void setValueRaisesExactlyOneEvent() {
		StringPropertyModel a = text("a");
		StringPropertyModel b = text("b");
		StringListModel list = listenedList(a, b);
		StringPropertyModel c = text("c");
		list.setValue(new PropertyModel[] { c });

		assertEquals(1, events.size());
		// The event's old value is the list before the replacement, equal to [a, b].
		assertEquals(Arrays.asList(a, b), events.get(0).getOldValue());
		assertEquals(Arrays.asList(c), list.getValue());

		a.setValue("changed");
		// a was detached by the replacement, so its change is not forwarded; c's change is, with
		// the element's own old and new values.
		assertEquals(1, events.size());
		c.setValue("changed");
		assertEquals(2, events.size());
		assertEquals("c", events.get(1).getOldValue());
		assertEquals("changed", events.get(1).getNewValue());
	}

	@Test
	public void eachMutationRaisesOneEventAndAttachesOrDetaches() {
		StringPropertyModel a = text("a");
		StringListModel list = listenedList(a);
		StringPropertyModel b = text("b");
		StringPropertyModel c = text("c");

		list.getValue().add(b);
		assertEquals(1, events.size());
		assertEquals(Arrays.asList(a), events.get(0).getOldValue());
		list.getValue().set(0, c);
		list.getValue().remove(b);
		// set and remove each raise one event: 1 + 2 = 3.
		assertEquals(3, events.size());

		a.setValue("x");
		b.setValue("x");
		// a was replaced and b removed, so neither forwards its change.
		assertEquals(3, events.size());
		c.setValue("x");
		assertEquals(4, events.size());
		list.getValue().remove(0);
		c.setValue("y");
		// remove(0) raises the fifth event and detaches c, so c's later change adds none.
		assertEquals(5, events.size());
	}

	@Test
	public void textJoinsAndSplitsThroughAddNewItem() throws Exception {
		StringListModel list = listenedList();
		// An empty list gives null text, not "".
		assertNull(list.getText());
		list.setText("a;b");
		assertEquals(2, list.getValue().size());
		assertEquals("b", list.getValue().get(1).getText());
		assertEquals("a;b", list.getText());

		list.getValue().get(0).setText(null);
		// An element with null text is left out of the join, giving "b" rather than ";b".
		assertEquals("b", list.getText());

		events.clear();
		list.setText(null);
		assertNull(list.getText());
		// setText(null) raises one event, yet the two elements stay attached: the second one's
		// change is still forwarded below.
		assertEquals(1, events.size());
		list.getValue().get(1).setText("c");
		assertEquals(2, events.size());
	}
}
