/*
 * Checks PropertyModelList, which forwards its elements' value events to its own listeners with
 * the element as the source, and stops forwarding for removed elements. It also sums its elements'
 * state: the list becomes invalid and in error once an element is in error, and an empty list is
 * not in error.
 */
package xq.gwt.mvc.model;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PropertyModelListTest {

	@Test
	public void forwardsElementEventsUntilRemoved() {
		StringPropertyModel a = new StringPropertyModel();
		StringPropertyModel b = new StringPropertyModel();
		PropertyModelList list = new PropertyModelList();
		list.add(new PropertyModel[] { a, b });
		List<PropertyChangedEvent> events = new ArrayList<PropertyChangedEvent>();
		// The listener is added after the elements, and forwarding still covers them.
		list.addPropertyChangedListener(events::add);

		a.setValue("x");
		assertEquals(1, events.size());
		assertSame(a, events.get(0).getSource());
		assertEquals("x", events.get(0).getNewValue());

		list.remove(a);
		a.setValue("y");
		b.setValue("y");
		assertEquals(2, events.size());
		// The source is the element b, not the list.
		assertSame(b, events.get(1).getSource());
	}

	@Test
	public void validityAndErrorOverElements() {
		StringPropertyModel a = new StringPropertyModel();
		StringPropertyModel b = new StringPropertyModel();
		PropertyModelList list = new PropertyModelList();
		list.add(new PropertyModel[] { a, b });
		assertTrue(list.isValid());
		assertFalse(list.hasError());

		a.setHasError(true);
		assertFalse(list.isValid());
		assertTrue(list.hasError());
		assertFalse(new PropertyModelList().hasError());
	}
}
