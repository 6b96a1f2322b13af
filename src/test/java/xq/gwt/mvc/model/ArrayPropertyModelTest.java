/*
 * Checks the text form of array models. StringArrayPropertyModel and IntegerArrayPropertyModel
 * join values with a separator (";" unless setSeparator changes it) and split text back into
 * elements. A piece that does not convert throws ConversionException, sets the error flag and
 * keeps the old array, while empty text gives an empty array rather than null.
 */
package xq.gwt.mvc.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArrayPropertyModelTest {

	@Test
	public void stringArrayJoinsAndSplits() throws Exception {
		StringArrayPropertyModel strings = new StringArrayPropertyModel();
		strings.setText("a;b");
		assertArrayEquals(new String[] { "a", "b" }, strings.getValue());
		strings.setValue(new String[] { "x", "y", "z" });
		assertEquals("x;y;z", strings.getText());
		strings.setSeparator(".");
		strings.setText("a.b");
		assertArrayEquals(new String[] { "a", "b" }, strings.getValue());
		// Null text gives null text back.
		strings.setText(null);
		assertNull(strings.getText());
	}

	@Test
	public void integerArrayJoinsAndSplitsAndEmptyTextIsEmptyArray() throws Exception {
		IntegerArrayPropertyModel integers = new IntegerArrayPropertyModel();
		integers.setText("1;22");
		assertArrayEquals(new Integer[] { 1, 22 }, integers.getValue());
		assertEquals("1;22", integers.getText());
		try {
			// The space before 2 makes that piece fail, so pieces are not trimmed before
			// conversion.
			integers.setText("1; 2");
			fail("ConversionException expected");
		} catch (ConversionException ex) {
			assertTrue(integers.getHasError());
			assertEquals("1;22", integers.getText());
		}
		// Empty text also clears the error left by the failed call.
		integers.setText("");
		assertFalse(integers.getHasError());
		assertEquals(0, integers.getValue().length);
		assertEquals("", integers.getText());
	}
}
