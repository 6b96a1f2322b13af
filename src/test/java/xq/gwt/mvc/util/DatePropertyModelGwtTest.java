/*
 * GWT test run inside the xq.gwt.mvc.Mvc module that checks date text reads back unchanged, parses
 * into a Date, and that unparsable text throws ConversionException while marking an error and
 * keeping the prior value.
 */
package xq.gwt.mvc.util;

import java.util.Date;

import com.google.gwt.junit.client.GWTTestCase;

import xq.gwt.mvc.model.ConversionException;
import xq.gwt.mvc.model.DatePropertyModel;

/**
 * Runs in the GWT module, where dates go through the default DefaultDateFormatter.
 */
public class DatePropertyModelGwtTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "xq.gwt.mvc.Mvc";
	}

	@SuppressWarnings("deprecation")
	public void testDateTextThroughDefaultFormatter() throws Exception {
		DatePropertyModel model = new DatePropertyModel();
		model.setText("03/04/2020");
		assertEquals("03/04/2020", model.getText());
		Date value = model.getValue();
		// Date.getYear counts from 1900, so 2020 is 120.
		assertEquals(2020 - 1900, value.getYear());
		// Months are zero-based, so 3 is April: "03/04/2020" parses with the day first.
		assertEquals(3, value.getMonth());
		assertEquals(3, value.getDate());

		try {
			model.setText("no date");
			fail("ConversionException expected");
		} catch (ConversionException ex) {
			assertTrue(model.getHasError());
			// The failed parse keeps the very same Date instance, not a copy.
			assertSame(value, model.getValue());
		}
	}
}
