package xq.gwt.mvc.model;

public class IntegerArrayPropertyModel extends AbstractPropertyModel {
	
	private static final long serialVersionUID = 1665881571892010190L;

	Integer[] value;
	
	private String separator = ";";
	
	public Object getObjectValue() {
		return getValue();
	}

	public Class getPropertyType() {
		return Integer[].class;
	}

	/*
	 * Real method implementation
	 */
	public Integer[] getValue() {
		return value;
	}

	public void setValue(Integer[] value) {
		Integer[] oldValue = this.value;
		this.value = value;
		notifyPropertyChanged(oldValue, this.value);
	}
	
	/*
	 * Interface/Abstract class implementation
	 */
	public String getText() {
		if (getValue() == null) {
			return null;
		}
		// An empty array gives "", which setText reads back as an empty array.
		if (getValue().length == 0) {
			return "";
		}
		String text = "";
		for (int i = 0; i < getValue().length; i++) {
			text += getValue()[i] + separator;
		}
		// Cuts the trailing separator: {1, 2, 3} builds "1;2;3;" and returns "1;2;3".
		text = text.substring(0, text.lastIndexOf(separator));
		return text;
	}

	public void setText(String text) throws ConversionException {
		// Reset first, so a successful parse or a clear leaves the flag false.
		setHasError(false);
		if (text == null) {
			setValue(null);
			return;
		}
		// empty text is what getText() produces for an empty array
		if (text.equals("")) {
			setValue(new Integer[0]);
			return;
		}
		// split drops trailing empty parts: "1;2;" gives [1, 2].
		String[] stringVals = split(text, separator);
		Integer[] val = new Integer[stringVals.length];
		for (int i = 0; i < val.length; i++) {
			// A part that is not an integer sets the error flag and throws ConversionException; the
			// previous value stays.
			try {
				val[i] = Integer.parseInt(stringVals[i]);
			} catch (NumberFormatException e) {
				ConversionException ce = new ConversionException(e.getLocalizedMessage());
				ce.initCause(e);
				setHasError(true);
				throw ce;
			}
		}
		setValue(val);
	}

	/*
	 * Public properties
	 */
	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

}
