package xq.gwt.mvc.view;

/**
 * Interface for a (View) object that handles a command, a call to a
 * service to performs and action on the server (side).
 */
public interface CommandView extends ObservableView{
	/**
	 * Enable/disable the button
	 * @param enabled True to enable the button
	 */
	void setEnabled(boolean enabled);

	/**
	 * Set the button's caption
	 * @param caption
	 */
	void setCaption(String caption);

	/**
	 * Show a feedback message
	 * @param message
	 */
	void showFeedback(String message);

	/**
	 * Report an exception that occured when performing
	 * the command
	 * @param ex
	 */
	void reportException(Exception ex);

	/**
	 * Set to indicate that execution of the command has started
	 */
	void executeStarted();

	/**
	 * Set to indicate that execution of the command has finished
	 */
	void excuteFinished();
}
