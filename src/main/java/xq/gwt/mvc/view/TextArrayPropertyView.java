package xq.gwt.mvc.view;

/**
 * Interface for a (View) object that handles a text array property.
 *
 * <em>Important: The getTextArray method will assign the textarray to the property model! To reset the array
 * return {@code null} through the interface</em>
 *
 */
public interface TextArrayPropertyView extends PropertyView{

	/**
	 * Get the Text array currently set on the view.
	 * Return {@code null} to <b>reset</b> the text
	 * @return
	 */
	String[] getTextArray();
	/**
	 * Set the text array that will be shown on the view
	 * @param text
	 */
	void setTextArray(String[] text);
}
