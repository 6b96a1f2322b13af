/*
 * Stores a nullable Double and converts it to and from text. setValue clears the error flag and
 * fires a change event. setText treats null or "" as no value.
 */
package xq.gwt.mvc.model;

public class DoublePropertyModel extends AbstractPropertyModel {
	
	private static final long serialVersionUID = -3206213233369562042L;
	
	private Double value;
	
	/*
	 * Real method implementation
	 */
	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		Double oldValue = this.value;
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
		
		Double doubleVal;
		try {
			// When parseDouble fails, Integer.parseInt is tried next. Only if both fail is the
			// error flag set and the exception thrown, carrying the parseDouble failure as its
			// cause. For example, "1,5" fails both, and the old value stays.
			doubleVal = Double.parseDouble(text);
		} catch (Exception e) {
			ConversionException ce = new ConversionException(e.getLocalizedMessage());
			ce.initCause(e);
			//try if it is parseable to integer
			try {
				doubleVal = new Double(Integer.parseInt(text));
			} catch (Exception ex) {
				setHasError(true);
				throw ce;
			}
		}
		setValue(doubleVal);
	}
	
	public Object getObjectValue() {
		return getValue();
	}

	public Class getPropertyType() {
		return Double.class;
	}
	
}
