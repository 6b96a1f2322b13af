package xq.gwt.mvc.util;

import java.util.Date;

/**
 * An interface for a dateformatter that can format and parse dates for use in the
 * date and timestamp models/views.
 * Use the DateFormatUtil class to set the dateformatter that will be used. For Gwt implementations,
 * the default implementation will use the standard GWT DateTimeFormat class.
 *
 *
 */
public interface DateFormatter {
	/**
	 * Format the date on a language specific format.
	 * @param val The date to format
	 * @param format The format to use. See documentation in the DateTimeFormat object for more info.
	 * @return String with formatted date
	 */
	String format(Date val, String format);

	/**
	 * Parse the dateValue and get a date from it. It will try to match the pattern
	 * that is specified.
	 * @param val The string value with date
	 * @param format The format to use. See documentation in the DateTimeFormat object for more info.
	 * @return		 The parsed date
	 * @throws		 Exception on parsing error.
	 */
	Date parse(String val, String format) throws Exception;
}
