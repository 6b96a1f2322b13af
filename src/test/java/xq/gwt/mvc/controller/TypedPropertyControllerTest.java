/*
 * Runs each typed property controller (integer, float, boolean, date, password, text array, entity
 * array) through the same round trip, each with a fresh RecordingView. After binding, the view
 * shows the model's value, and an edit of the view lands in the model unchanged. A second test
 * binds every controller to null on one shared view and checks that the view ends up disabled and
 * that an edit then throws nothing.
 */
package xq.gwt.mvc.controller;

import static org.junit.Assert.*;

import java.util.Date;

import org.junit.Test;

import xq.gwt.mvc.model.BooleanPropertyModel;
import xq.gwt.mvc.model.DatePropertyModel;
import xq.gwt.mvc.model.EntityArrayPropertyModel;
import xq.gwt.mvc.model.EntityModel;
import xq.gwt.mvc.model.FloatPropertyModel;
import xq.gwt.mvc.model.IntegerPropertyModel;
import xq.gwt.mvc.model.PasswordPropertyModel;
import xq.gwt.mvc.model.Person;
import xq.gwt.mvc.model.PropertyModel;
import xq.gwt.mvc.model.StringArrayPropertyModel;

public class TypedPropertyControllerTest {

	/**
	 * The bound view shows the model's value, and an edit of the view is written to the model.
	 */
	private static void movesBothWays(RecordingView view, PropertyModel model, Object edited) {
		// For the two array types, assertEquals falls back to Object.equals, which compares by
		// reference, so these checks pass only if the controller hands the same array object
		// across in each direction.
		assertEquals(model.getObjectValue(), view.value);
		view.edit(edited);
		assertEquals(edited, model.getObjectValue());
	}

	@Test
	public void typedControllersMoveValuesBothWays() {
		RecordingView view = new RecordingView();
		IntegerPropertyModel integer = new IntegerPropertyModel();
		integer.setValue(1);
		new IntegerPropertyController(view).setPropertyModel(integer);
		// The literal 2 is boxed to an Integer, so equals against the model's Integer compares
		// values.
		movesBothWays(view, integer, 2);

		view = new RecordingView();
		FloatPropertyModel floating = new FloatPropertyModel();
		floating.setValue(1.5f);
		new FloatPropertyController(view).setPropertyModel(floating);
		// A float literal is needed here: a boxed Double would never equal the model's Float.
		movesBothWays(view, floating, 2.5f);

		view = new RecordingView();
		BooleanPropertyModel bool = new BooleanPropertyModel();
		bool.setValue(true);
		new BooleanPropertyController(view).setPropertyModel(bool);
		movesBothWays(view, bool, false);

		view = new RecordingView();
		DatePropertyModel date = new DatePropertyModel();
		date.setValue(new Date(0));
		new DatePropertyController(view).setPropertyModel(date);
		// 86400000 ms is one day after the epoch, a value different from the start value.
		movesBothWays(view, date, new Date(86400000));

		view = new RecordingView();
		PasswordPropertyModel password = new PasswordPropertyModel();
		password.setValue("secret");
		new PasswordPropertyController(view).setPropertyModel(password);
		movesBothWays(view, password, "other");

		view = new RecordingView();
		StringArrayPropertyModel strings = new StringArrayPropertyModel();
		strings.setValue(new String[] { "a" });
		new TextArrayPropertyController(view).setPropertyModel(strings);
		movesBothWays(view, strings, new String[] { "b", "c" });

		view = new RecordingView();
		EntityArrayPropertyModel entities = new EntityArrayPropertyModel();
		entities.setValue(new EntityModel[] { new Person() });
		new EntityArrayPropertyController(view).setPropertyModel(entities);
		movesBothWays(view, entities, new EntityModel[] { new Person(), new Person() });
	}

	@Test
	public void nullModelLeavesTheViewDisabledAndIgnoresEdits() {
		RecordingView view = new RecordingView();
		// The flag starts true, so the final check shows that binding null turned it off.
		view.enabled = true;
		new IntegerPropertyController(view).setPropertyModel(null);
		new FloatPropertyController(view).setPropertyModel(null);
		new BooleanPropertyController(view).setPropertyModel(null);
		new DatePropertyController(view).setPropertyModel(null);
		new PasswordPropertyController(view).setPropertyModel(null);
		new TextArrayPropertyController(view).setPropertyModel(null);
		new EntityArrayPropertyController(view).setPropertyModel(null);
		assertFalse(view.enabled);
		// The test only requires that this edit, made with no model bound, throws nothing.
		view.edit(null);
	}
}
