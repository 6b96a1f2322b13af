/*
 * Checks that date, time and timestamp models convert between Date values and text. Dates are
 * written day/month/year, times hour:minute, and timestamps as a date followed by a time with
 * seconds. All formatting goes through the formatter that is installed once for the class.
 */
package xq.gwt.mvc.model;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;

import xq.gwt.mvc.server.ServerDateFormatter;
import xq.gwt.mvc.util.DateFormatUtil;

public class DatePropertyModelTest {

	@BeforeClass
	public static void useServerFormatter() {
		// setDateFormatter is a static setter, so the formatter must be installed before any date
		// text is converted.
		DateFormatUtil.setDateFormatter(new ServerDateFormatter());
	}

	@Test
	public void dateTimeAndTimestampFormatAndParse() throws Exception {
		DatePropertyModel date = new DatePropertyModel();
		date.setText("03/04/2020");
		// "03/04/2020" is read day first, as 3 April; GregorianCalendar counts months from zero,
		// hence Calendar.APRIL.
		assertEquals(new GregorianCalendar(2020, Calendar.APRIL, 3).getTime(), date.getValue());
		assertEquals("03/04/2020", date.getText());

		TimePropertyModel time = new TimePropertyModel();
		time.setText("20:15");
		assertEquals("20:15", time.getText());

		TimestampPropertyModel timestamp = new TimestampPropertyModel();
		timestamp.setValue(new GregorianCalendar(2020, Calendar.APRIL, 3, 20, 15, 30).getTime());
		assertEquals("03/04/2020 20:15:30", timestamp.getText());
	}

	@Test
	public void unparsableDateKeepsOldValueAndEmptyClears() throws Exception {
		DatePropertyModel date = new DatePropertyModel();
		date.setText("03/04/2020");
		try {
			// Unparsable text throws, sets the error flag and keeps the old value.
			date.setText("April");
			fail("ConversionException expected");
		} catch (ConversionException ex) {
			assertTrue(date.getHasError());
			assertEquals("03/04/2020", date.getText());
		}
		// Empty text clears both the value and the error without throwing.
		date.setText("");
		assertNull(date.getValue());
		assertFalse(date.getHasError());
	}
}
