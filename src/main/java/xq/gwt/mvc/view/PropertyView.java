package xq.gwt.mvc.view;

/**
 * Interface for a (View) object that handles a model property.
 *
 *
 */
public interface PropertyView extends ObservableView{
	/**
	 * Indicate if an error has occurred on the property value
	 * @param errorMessage The error message to display on the view
	 */
	void setError(String errorMessage);
	/**
	 * Clear a previously set error in the view
	 */
	void clearError();
	/**
	 * Disable/enable the property
	 * @param enabled True to enable the property
	 */
	void setEnabled(boolean enabled);
	/**
	 * Indicate that the property is required
	 * @param required
	 */
	void setRequired(boolean required);
	/**
	 * Set the name of the property
	 * @param name
	 */
	void setName(String name);
	/**
	 * Set the title of the property
	 * @param title
	 */
	void setTitle(String title);
}
