package xq.gwt.mvc.util;

import com.google.gwt.i18n.client.DateTimeFormat;

import java.util.Date;

/**
 * Implementation of a DateFormatter that will use the standard GWT implementation
 * for GWT based applications.
 */
public class DefaultDateFormatter implements DateFormatter {

	@Override
	public String format(Date val, String format) {
		DateTimeFormat df = DateTimeFormat.getFormat(format);
		return df.format(val);
	}

	@Override
	public Date parse(String val, String format) throws Exception {
		DateTimeFormat df = DateTimeFormat.getFormat(format);
		// Parse throws IllegalArgumentException when the text does not fit the pattern.
		return df.parse(val);
	}

}
