/*
 * Stores a nullable Date and converts it to and from text using a pattern held per instance,
 * through DateFormatUtil. setValue clears the error flag and fires a change event. A failed parse
 * sets the flag and throws ConversionException without touching the stored date.
 */
package xq.gwt.mvc.model;

import java.util.Date;

import xq.gwt.mvc.util.DateFormatUtil;

public class DatePropertyModel extends AbstractPropertyModel {
	
	private static final long serialVersionUID = 3956995290326960372L;
	
	private Date value;
	/**
	 * Changing this pattern fires no event; it only affects later getText and setText calls.
	 */
	private String dateFormat = "dd/MM/yyyy";
	
	/*
	 * Real method implementation
	 */
	public Date getValue() {
		return value;
	}

	public void setValue(Date value) {
		Date oldValue = this.value;
		this.value = value;
		setHasError(false);
		notifyPropertyChanged(oldValue, value);
	}
	
	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	/*
	 * Interface/Abstract class implementation
	 */
	public String getText() {
		if (getValue() == null) {
			return null;
		}
		return DateFormatUtil.getDateFormatter().format(getValue(), dateFormat);
	}

	public void setText(String text) throws ConversionException {
		setHasError(false);
		if (text == null || text.equals("")) {
			setValue(null);
			return;
		}
		Date dateVal;
		try {
			// Any exception from parsing is wrapped as the cause of a ConversionException, so
			// callers deal with a single exception type.
			dateVal = DateFormatUtil.getDateFormatter().parse(text, dateFormat);
		} catch (Exception e) {
			ConversionException ce = new ConversionException(e.getLocalizedMessage());
			ce.initCause(e);
			setHasError(true);
			throw ce;
		}
		setValue(dateVal);
	}
	
	public Object getObjectValue() {
		return getValue();
	}

	public Class getPropertyType() {
		return Date.class;
	}
	
}
