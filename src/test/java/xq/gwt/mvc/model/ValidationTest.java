/*
 * Unit tests for how property models decide validity: a required flag rejects a model with no
 * text, a limit-to-list flag marks text that matches no item value as an error, and an explicit
 * error flag makes otherwise acceptable text invalid.
 */
package xq.gwt.mvc.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidationTest {

	@Test
	public void requiredNeedsText() throws Exception {
		IntegerPropertyModel model = new IntegerPropertyModel();
		assertTrue(model.isValid());
		model.setRequired(true);
		assertFalse(model.isValid());
		model.setText("5");
		assertTrue(model.isValid());
	}

	@Test
	public void limitToListAcceptsOnlyItemValues() {
		StringPropertyModel model = new StringPropertyModel();
		model.setValueItems(new ListItem[] { new ListItem(null, "none"), new ListItem("A", "Alpha") });
		model.setText("C");
		assertFalse(model.getHasError());
		// Setting the flag after the text re-checks the current text, so "C" becomes an error
		// without being set again.
		model.setLimitToList(true);
		assertTrue(model.getHasError());
		assertFalse(model.isValid());
		model.setText("A");
		assertTrue(model.isValid());
		// Empty text clears the error even under limit-to-list.
		model.setText("");
		assertFalse(model.getHasError());
	}

	@Test
	public void errorFlagMakesInvalid() {
		StringPropertyModel model = new StringPropertyModel();
		model.setText("any");
		model.setHasError(true);
		assertFalse(model.isValid());
	}
}
