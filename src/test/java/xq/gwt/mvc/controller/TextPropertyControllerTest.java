/*
 * Checks TextPropertyController, which binds any property model through its text form. Binding
 * shows the model's text, title, required flag and enabled state. An edit is written back through
 * the model's text conversion. A failed conversion shows the exception's message, while other
 * invalid values show "Invalid value". Later model changes reach the view, and rebinding to null
 * clears and disables the view and cuts it off from the old model.
 */
package xq.gwt.mvc.controller;

import static org.junit.Assert.*;

import org.junit.Test;

import xq.gwt.mvc.model.IntegerPropertyModel;
import xq.gwt.mvc.model.StringPropertyModel;

public class TextPropertyControllerTest {

	private final RecordingView view = new RecordingView();
	/**
	 * One view and one controller per test instance; a test may rebind the same controller to
	 * several models.
	 */
	private final TextPropertyController controller = new TextPropertyController(view);

	@Test
	public void bindShowsTextTitleRequiredAndEnabled() throws Exception {
		IntegerPropertyModel model = new IntegerPropertyModel();
		model.setText("7");
		model.setTitle("Age");
		model.setRequired(true);
		controller.setPropertyModel(model);
		assertEquals("7", view.value);
		assertEquals("Age", view.title);
		assertTrue(view.required);
		// The view is enabled because the model is not readonly.
		assertTrue(view.enabled);
		assertNull(view.error);

		view.edit("8");
		// The integer model converts the edited text "8" into the value 8.
		assertEquals(Integer.valueOf(8), model.getValue());
	}

	@Test
	public void conversionErrorShowsItsMessageAndInvalidValueTheGenericOne() throws Exception {
		IntegerPropertyModel integer = new IntegerPropertyModel();
		integer.setValue(1);
		controller.setPropertyModel(integer);
		view.edit("x");
		assertEquals("For input string: \"x\"", view.error);
		// The failed conversion leaves the value at 1.
		assertEquals(Integer.valueOf(1), integer.getValue());
		view.edit("2");
		// A valid edit clears the earlier error.
		assertNull(view.error);

		StringPropertyModel name = new StringPropertyModel();
		name.setRegEx("[a-z]+");
		controller.setPropertyModel(name);
		view.edit("A1");
		// A regex mismatch stores the text without throwing, so only the model's error flag is
		// set, and the controller shows the generic message.
		assertEquals("Invalid value", view.error);
	}

	@Test
	public void modelChangesReachTheViewWithoutEchoingBack() throws Exception {
		StringPropertyModel model = new StringPropertyModel();
		controller.setPropertyModel(model);
		int shown = view.valuesShown;
		view.edit("typed");
		assertEquals("typed", model.getValue());
		// The edit must not make the controller push the value back into the view, so the count of
		// shown values is unchanged.
		assertEquals(shown, view.valuesShown);

		model.setValue("set");
		assertEquals("set", view.value);
		model.setReadonly(true);
		assertFalse(view.enabled);
		model.setRequired(true);
		assertTrue(view.required);
	}

	@Test
	public void rebindingDetachesTheOldModel() {
		StringPropertyModel old = new StringPropertyModel();
		old.setValue("old");
		old.setHasError(true);
		controller.setPropertyModel(old);
		// A model that is already in error shows the generic message as soon as it is bound.
		assertEquals("Invalid value", view.error);

		controller.setPropertyModel(null);
		assertNull(view.value);
		assertFalse(view.enabled);
		assertNull(view.error);
		// After unbinding, changes to the old model must not reach the view.
		old.setValue("changed");
		old.setReadonly(false);
		assertNull(view.value);
		assertFalse(view.enabled);
	}
}
