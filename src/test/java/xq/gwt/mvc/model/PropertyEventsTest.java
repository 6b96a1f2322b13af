/*
 * Checks the three listener kinds on a property model. Value listeners get the old value, the new
 * value and the source. No event fires unless the value really changes, judged by equality rather
 * than identity. Readonly and required listeners fire when their flags change, and
 * removeAllPropertyChangedListeners stops all three kinds.
 */
package xq.gwt.mvc.model;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PropertyEventsTest {

	private final List<PropertyChangedEvent> events = new ArrayList<PropertyChangedEvent>();
	private int readOnlyChanges;
	private int requiredChanges;

	private IntegerPropertyModel listenedModel() {
		IntegerPropertyModel model = new IntegerPropertyModel();
		model.addPropertyChangedListener(events::add);
		model.addReadOnlyChangedListener(() -> readOnlyChanges++);
		model.addRequiredChangedListener(() -> requiredChanges++);
		return model;
	}

	@Test
	public void valueListenerGetsOldNewValueAndSource() throws Exception {
		IntegerPropertyModel model = listenedModel();
		model.setValue(1);
		// The text "2" is converted, giving an event from 1 to 2.
		model.setText("2");
		assertEquals(2, events.size());
		PropertyChangedEvent event = events.get(1);
		assertEquals(1, event.getOldValue());
		assertEquals(2, event.getNewValue());
		assertSame(model, event.getSource());
	}

	@Test
	public void noEventWithoutRealChange() throws Exception {
		IntegerPropertyModel model = listenedModel();
		model.setValue(null);
		// The two Integer objects are distinct but equal, so the second setValue raises nothing.
		// Of the four calls, only null to 1000 counts, giving one event.
		model.setValue(new Integer(1000));
		model.setValue(new Integer(1000));
		model.setText("1000");
		assertEquals(1, events.size());
		// Empty text sets the value to null, which raises one more event with a null new value.
		model.setText("");
		assertEquals(2, events.size());
		assertNull(events.get(1).getNewValue());
	}

	@Test
	public void readOnlyAndRequiredListenersFireUntilAllAreRemoved() {
		IntegerPropertyModel model = listenedModel();
		model.setReadonly(true);
		model.setRequired(true);
		assertEquals(1, readOnlyChanges);
		assertEquals(1, requiredChanges);

		model.removeAllPropertyChangedListeners();
		model.setReadonly(false);
		model.setRequired(false);
		model.setValue(5);
		assertEquals(1, readOnlyChanges);
		assertEquals(1, requiredChanges);
		assertTrue(events.isEmpty());
	}
}
