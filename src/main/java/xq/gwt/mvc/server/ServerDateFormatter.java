package xq.gwt.mvc.server;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import xq.gwt.mvc.util.DateFormatter;

/**
 * An implementation of a DateFormatter that is used to format/parse dates out of a text
 * on the server.
 *
 *
 */
public class ServerDateFormatter implements DateFormatter {

	@Override
	public String format(Date val, String format) {
		// A new SimpleDateFormat per call because instances are not thread-safe; default locale
		// and time zone apply.
		DateFormat df = new SimpleDateFormat(format);
		return df.format(val);
	}

	@Override
	public Date parse(String val, String format) throws Exception {
		DateFormat df = new SimpleDateFormat(format);
		return df.parse(val);
	}

}
