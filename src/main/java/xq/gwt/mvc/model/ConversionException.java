package xq.gwt.mvc.model;

/**
 * Raised when property text cannot be converted; the no-argument form uses the class name as its
 * message.
 */
public class ConversionException extends Exception {
	
	private static final long serialVersionUID = 2745496332983428762L;

	public ConversionException() {
		super(ConversionException.class.getName());
	}

	public ConversionException(String message) {
		super(message);
	}
}
