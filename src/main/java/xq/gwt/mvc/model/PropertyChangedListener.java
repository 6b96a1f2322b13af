package xq.gwt.mvc.model;

/**
 * Interface for listening the change of value
 * in a PropertyModel.
 *
 */
public interface PropertyChangedListener {
	
	/**
	 * In the property models this fires after the new value is stored; the event carries old and new
	 * values.
	 */
	public void propertyChanged(PropertyChangedEvent event);
	
}
