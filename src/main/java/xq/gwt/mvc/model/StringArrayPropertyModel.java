package xq.gwt.mvc.model;

public class StringArrayPropertyModel extends AbstractPropertyModel {
	private static final long serialVersionUID = 1326038312150303600L;
	
	String[] value;
	
		
	public Object getObjectValue() {
		return getValue();
	}

	public Class getPropertyType() {
		return String[].class;
	}
	
	public String[] getValue() {
		return value;
	}
	
	public void setValue(String[] value) {
		String[] oldValue = this.value;
		this.value = value;
		notifyPropertyChanged(oldValue, this.value);
	}
	
	/* 
	 * Get text in format 'abc;def'
	 */
	public String getText(){
		if (getValue() == null) return null;
		if (getValue().length == 0) return "";
		String text = "";
		for (int i = 0; i < getValue().length; i++){
			// Each element gets a trailing separator, and the last one is cut below: {"abc","def"}
			// gives "abc;def".
			text += getValue()[i] + separator;
		}
		// remove last separator
		text = text.substring(0, text.lastIndexOf(separator));
		return text;
	}
	/* 
	 * Set text in format 'abc;def'
	 */
	public void setText(String text) throws ConversionException {
		/* Set value to null */
		if (text == null){
			setValue(null);
			return;
		}
		// split takes the separator literally and drops trailing empty strings; "" yields one
		// empty element.
		setValue(split(text, separator));
	}
	
	private String separator = ";";
	
	public String getSeparator() {
		return separator;
	}
	public void setSeparator(String separator) {
		this.separator = separator;
	}

}
