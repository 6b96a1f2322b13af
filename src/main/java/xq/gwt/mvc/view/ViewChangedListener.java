package xq.gwt.mvc.view;

/**
 * Interface for subscribing on events of a view
 *
 *
 */
public interface ViewChangedListener {
	/**
	 * Implement in subclasses to get informed about a change occurred in the view
	 */
	void viewChanged();
}
