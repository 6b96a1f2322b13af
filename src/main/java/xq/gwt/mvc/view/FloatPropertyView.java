package xq.gwt.mvc.view;

/**
 * Interface for a (View) object that handles a property of type Float.
 *
 *
 */
public interface FloatPropertyView extends PropertyView{
	/**
	 * Set the value of the property
	 * @param value
	 */
	void setFloat(Float value);
	/**
	 * Get the value of the property
	 * @return
	 */
	Float getFloat();
}
