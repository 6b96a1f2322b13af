/*
 * Stores a nullable Boolean as a property value and converts it to and from text. Every setValue
 * clears the error flag and fires a change event with old and new values.
 */
package xq.gwt.mvc.model;

public class BooleanPropertyModel extends AbstractPropertyModel {
	
	private static final long serialVersionUID = 8226869386470922934L;
	
	private Boolean value;
	
	/*
	 * Real method implementation
	 */
	public Boolean getValue() {
		return value;
	}

	public void setValue(Boolean value) {
		Boolean oldValue = this.value;
		this.value = value;
		setHasError(false);
		notifyPropertyChanged(oldValue, value);
	}
	
	/*
	 * Interface/Abstract class implementation
	 */
	public String getText() {
		if (getValue() == null) {
			return null;
		}
		return String.valueOf(getValue());
	}

	public void setText(String text) throws ConversionException {
		setHasError(false);
		// Null or empty text means no value rather than false.
		if (text == null || text.equals("")) {
			setValue(null);
			return;
		}
		Boolean boolVal;
		try {
			// parseBoolean gives true only for "true" in any letter case and false for anything
			// else, so "yes" becomes false.
			boolVal = Boolean.parseBoolean(text);
		} catch (Exception e) {
			ConversionException ce = new ConversionException(e.getLocalizedMessage());
			ce.initCause(e);
			setHasError(true);
			throw ce;
		}
		setValue(boolVal);
	}
	
	public Object getObjectValue() {
		return getValue();
	}

	public Class getPropertyType() {
		return Boolean.class;
	}
	
}
