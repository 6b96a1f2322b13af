/*
 * Stores a nullable Integer and converts it to and from decimal text. setValue clears the error
 * flag and fires a change event.
 */
package xq.gwt.mvc.model;

public class IntegerPropertyModel extends AbstractPropertyModel {
	
	private static final long serialVersionUID = 4388309902464132668L;
	
	private Integer value;
	
	/*
	 * Real method implementation
	 */
	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		Integer oldValue = this.value;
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
		Integer intVal;
		try {
			// Text such as "1.5", or a number beyond the int range, makes parseInt throw. The
			// error flag is then set and a ConversionException thrown, and the stored value is
			// unchanged.
			intVal = Integer.parseInt(text);
		} catch (Exception e) {
			ConversionException ce = new ConversionException(e.getLocalizedMessage());
			ce.initCause(e);
			setHasError(true);
			throw ce;
		}
		setValue(intVal);
	}
	
	public Object getObjectValue() {
		return getValue();
	}

	public Class getPropertyType() {
		return Integer.class;
	}
	
}
