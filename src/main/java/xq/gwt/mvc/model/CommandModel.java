package xq.gwt.mvc.model;

import java.io.Serializable;

public interface CommandModel extends Serializable {
	
	/**
	 * Unique name for searching purpose
	 * @return
	 */
	public String getName();
	
	/**
	 * A caption for GUI use
	 * @return
	 */
	public String getCaption();
	
	/**
	 * Returns a model, so the enabled state can be observed through its change listeners.
	 */
	public BooleanPropertyModel isEnabled();

	/**
	 * The command to execute
	 * @throws Exception
	 */
	public void execute() throws Exception;
	
	/**
	 * The feedback message after execute() is executed.
	 * @return
	 */
	public String getFeedback();
	
}
