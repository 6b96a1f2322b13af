/*
 * Stores a nullable Float and converts it to and from text. setValue clears the error flag and
 * fires a change event. setText treats null or "" as no value.
 */
package xq.gwt.mvc.model;

public class FloatPropertyModel extends AbstractPropertyModel {
	
	private static final long serialVersionUID = -3206213233369562042L;
	
	private Float value;
	
	/*
	 * Real method implementation
	 */
	public Float getValue() {
		return value;
	}

	public void setValue(Float value) {
		Float oldValue = this.value;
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
		if (text == null || text.equals("")) {
			setValue(null);
			return;
		}
		Float floatVal;
		try {
			// When parseFloat fails, Integer.parseInt is tried. Only if both fail is the error
			// flag set and a ConversionException thrown, with the parseFloat exception as its
			// cause, so "1,5" leaves the old value in place.
			floatVal = Float.parseFloat(text);
		} catch (Exception e) {
			ConversionException ce = new ConversionException(e.getLocalizedMessage());
			ce.initCause(e);
			//try if it is parseable to integer
			try {
				floatVal = new Float(Integer.parseInt(text));
			} catch (Exception ex) {
				setHasError(true);
				throw ce;
			}
		}
		setValue(floatVal);
	}
	
	public Object getObjectValue() {
		return getValue();
	}

	public Class getPropertyType() {
		return Float.class;
	}
	
}
