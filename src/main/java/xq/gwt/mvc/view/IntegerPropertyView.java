package xq.gwt.mvc.view;

/**
 * Interface for a (View) object that handles a property of type Integer.
 *
 *
 */
public interface IntegerPropertyView extends PropertyView{
	/**
	 * Set the value of the property
	 * @param value
	 */
	void setInteger(Integer value);
	/**
	 * Get the value of the property
	 * @return
	 */
	Integer getInteger();
}
