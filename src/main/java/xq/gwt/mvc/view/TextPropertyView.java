package xq.gwt.mvc.view;

/**
 * Interface for a (View) object that handles a property of type String.
 *
 *
 */
public interface TextPropertyView extends PropertyView{
	/**
	 * Set the text of the view control
	 * @param text
	 */
	void setText(String text);
	/**
	 * Get the text of the view control
	 * @return
	 */
	String getText();
}
