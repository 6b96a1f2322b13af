package xq.gwt.mvc.view;

/**
 * Interface for a (View) object that handles a property of type Boolean.
 *
 *
 */
public interface BooleanPropertyView extends PropertyView{
	/**
	 * Set the value of the property
	 * @param value
	 */
	void setBoolean(Boolean value);
	/**
	 * Get the value of the property
	 * @return
	 */
	Boolean getBoolean();
}
