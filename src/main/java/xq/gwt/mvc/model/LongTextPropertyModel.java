package xq.gwt.mvc.model;

/**
 * Adds no members; views tell it apart by its type alone.
 */
public class LongTextPropertyModel extends StringPropertyModel {

	private static final long serialVersionUID = 442000599637821373L;
	/*
	 * Differ the type of view in user interface
	 * to a text area. No other implementation
	 * differences are required.
	 */

}
