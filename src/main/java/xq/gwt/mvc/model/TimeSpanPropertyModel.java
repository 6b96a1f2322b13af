package xq.gwt.mvc.model;

/**
 * Model class for keeping a TimeSpan value (in seconds).
 * The text is shown and read in the format: 'h:m:s' 
 */
public class TimeSpanPropertyModel extends IntegerPropertyModel {

	private static final long serialVersionUID = 5054385971669543164L;
	
	/*
	 * (non-Javadoc)
	 * @see xq.gwt.mvc.model.AbstractPropertyModel#getText()
	 */
	@Override
	public String getText() {
		//FIXME: Update localization
		if (getValue() == null) return null;
		int seconds = getValue();
		// Parts are not zero-padded: 3725 seconds gives "1:2:5".
		int hours = seconds / (60 * 60);
		int minutes = (seconds % (60 * 60)) / 60;
		int secondsRemaining = (seconds % (60 * 60)) % 60;
		return hours + ":" + minutes + ":" + secondsRemaining;
	}

	/* (non-Javadoc)
	 * @see xq.gwt.mvc.model.AbstractPropertyModel#setText(java.lang.String)
	 */
	@Override
	public void setText(String text) throws ConversionException {
		//FIXME: Update localization
		setHasError(false);
		// Set value to null
		if (text == null || text.equals("")){
			setValue(null);
			return;
		}
		
		// Try and read text as an integer, hours, minutes and seconds
		if (!text.matches("[0-9]+:[0-9]+:[0-9]+")){
			// Text not in h:m:s form is handed to the integer parser as a plain number of seconds.
			super.setText(text);
			return;
		}
		Integer intVal = null;
		// parseInt throws for digit runs beyond int range; that is wrapped in a
		// ConversionException with the error flag set.
		try {
			String[] parts = text.split(":");
			int hours = Integer.parseInt(parts[0]);
			int minutes = Integer.parseInt(parts[1]);
			int seconds = Integer.parseInt(parts[2]);
			intVal = hours * 60 * 60 + minutes * 60 + seconds;
			
		} catch (Exception e) {
			ConversionException ce = new ConversionException(e.getLocalizedMessage());
			ce.initCause(e);
			setHasError(true);
			throw ce;
		}
		setValue(intVal);
	}

}
