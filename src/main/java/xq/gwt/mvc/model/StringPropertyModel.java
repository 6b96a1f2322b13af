package xq.gwt.mvc.model;

public class StringPropertyModel extends AbstractPropertyModel {
	private static final long serialVersionUID = -6867050767776033557L;
	
	private String value;
	/**
	 * Regular expression to use for validation of the text
	 */
	private String regEx;	
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		// Validate property
		setHasError(!validateText(value));
		
		// The error flag is set before listeners are notified, so they see the new validity;
		// invalid text is still stored.
		String oldText = this.value;
		this.value = value;
		// Inform listeners about change
		notifyPropertyChanged(oldText, value);
	}
	
	public String getText() {
		return getValue();
	}
	public void setText(String text) {
		// Hand over to property
		setValue(text);
	}
	
	/**
	 * Validate the text
	 * @param text
	 * @return
	 */
	private boolean validateText(String text){
		// No validation set?
		if (regEx == null) return true;
		
		// Null text?
		if (text == null) return true;
		// matches needs the whole text to fit regEx, not a substring; null text or no regEx counts
		// as valid.
		return text.matches(regEx);
	}
	
	@Override
	public Object getObjectValue() {
		return getValue();
	}

	@Override
	public Class getPropertyType() {
		return String.class;
	}

	/**
	 * Get the regular expression that is used to validate the text
	 * @return
	 */
	public String getRegEx() {
		return regEx;
	}
	/**
	 * Set the regular expression that is used to validate the text
	 * @param regEx
	 */
	public void setRegEx(String regEx) {
		this.regEx = regEx;
	}
	
	
}
