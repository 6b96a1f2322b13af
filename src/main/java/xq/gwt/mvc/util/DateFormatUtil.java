package xq.gwt.mvc.util;

/**
 * Utility class to keep and hold a static DateFormatter object that will be used to format/parse
 * dates out of/into a string.
 * The default implementation will use the GWT dateformats.
 *
 *
 */
public class DateFormatUtil {

	private static DateFormatter dateFormatter = new DefaultDateFormatter();

	/**
	 * Get the DateFormatter. The default implementation will use the GWT dateformats.
	 * @return
	 */
	public static DateFormatter getDateFormatter(){
		return dateFormatter;
	}

	/**
	 * Set the globally used dateformatter object
	 * @param dateFormatter
	 */
	public static void setDateFormatter(DateFormatter dateFormatter){
		// Replaces the formatter for every caller; null is not checked. The default relies on GWT
		// DateTimeFormat.
		DateFormatUtil.dateFormatter = dateFormatter;
	}

}
