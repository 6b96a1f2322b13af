/*
 * Checks text conversion in scalar models. Integer, float, double, boolean and time-span models
 * parse text into typed values and format them back. String-like models check a regular expression
 * by setting the error flag, but still store the text. For each converting model, empty or null
 * text clears the value, and unparsable text throws ConversionException, sets the error flag and
 * keeps the old value.
 */
package xq.gwt.mvc.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScalarPropertyModelTest {

	@Test
	public void textConvertsToTypedValues() throws Exception {
		IntegerPropertyModel integer = new IntegerPropertyModel();
		integer.setText("42");
		assertEquals(Integer.valueOf(42), integer.getValue());
		FloatPropertyModel floating = new FloatPropertyModel();
		floating.setText("2.5");
		assertEquals(Float.valueOf(2.5f), floating.getValue());
		DoublePropertyModel doubleModel = new DoublePropertyModel();
		doubleModel.setText("7");
		assertEquals(Double.valueOf(7), doubleModel.getValue());
		// A double is formatted as "7.0", so the text "7" does not come back unchanged.
		assertEquals("7.0", doubleModel.getText());
		BooleanPropertyModel bool = new BooleanPropertyModel();
		// "TRUE" is read as true whatever the case, and other words such as "no" give false rather
		// than an error.
		bool.setText("TRUE");
		assertEquals(Boolean.TRUE, bool.getValue());
		bool.setText("no");
		assertEquals(Boolean.FALSE, bool.getValue());
	}

	@Test
	public void stringRegExSetsErrorButStoresText() {
		for (StringPropertyModel model : new StringPropertyModel[] { new StringPropertyModel(),
				new PasswordPropertyModel(), new LongTextPropertyModel() }) {
			model.setRegEx("[A-Z][a-z]+");
			model.setText("ada");
			assertTrue(model.getHasError());
			assertEquals("ada", model.getValue());
			model.setText("Ada");
			assertFalse(model.getHasError());
			// Null text also clears the error flag.
			model.setText(null);
			assertFalse(model.getHasError());
		}
	}

	@Test
	public void timeSpanReadsHoursMinutesSecondsOrPlainSeconds() throws Exception {
		TimeSpanPropertyModel span = new TimeSpanPropertyModel();
		span.setText("1:2:5");
		// 1:2:5 is 1*3600 + 2*60 + 5 = 3725 seconds.
		assertEquals(Integer.valueOf(3725), span.getValue());
		span.setText("90");
		// "90" is read as plain seconds and formatted without zero padding, as 0:1:30.
		assertEquals("0:1:30", span.getText());
		try {
			// This many hours fails to convert, and the old value of 90 is kept.
			span.setText("99999999999:0:0");
			fail("ConversionException expected");
		} catch (ConversionException ex) {
			assertTrue(span.getHasError());
			assertEquals(Integer.valueOf(90), span.getValue());
		}
	}

	@Test
	public void emptyTextClearsAndUnparsableTextKeepsOldValue() throws Exception {
		PropertyModel[] models = { new IntegerPropertyModel(), new FloatPropertyModel(),
				new DoublePropertyModel(), new BooleanPropertyModel(), new TimeSpanPropertyModel() };
		for (PropertyModel model : models) {
			model.setText("1");
			String text = model.getText();
			// The boolean model is left out of the unparsable-text check; it is only checked for
			// clearing.
			if (!(model instanceof BooleanPropertyModel)) {
				try {
					model.setText("1x");
					fail("ConversionException expected from " + model.getClass());
				} catch (ConversionException ex) {
					assertTrue(model.getHasError());
					assertEquals(text, model.getText());
				}
			}
			model.setText("");
			assertNull(model.getObjectValue());
			assertFalse(model.getHasError());
			model.setText("1");
			model.setText(null);
			assertNull(model.getObjectValue());
		}
	}
}
