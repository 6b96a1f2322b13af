package xq.gwt.mvc.view;

/**
 * Interface for a (View) object that can be observed by means of listening for
 * eg changed event on the object.
 *
 *
 */
public interface ObservableView {

	/**
     * Adds a listener to the view
     */
	void addViewChangedListener(ViewChangedListener l);

	/**
	 * Removes a listener to the view
	 */
	void removeViewChangedListener(ViewChangedListener l);

}
