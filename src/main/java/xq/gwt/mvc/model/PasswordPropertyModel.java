package xq.gwt.mvc.model;

/**
 * Adds no members; views tell it apart by its type alone.
 */
public class PasswordPropertyModel extends StringPropertyModel {
	
	private static final long serialVersionUID = -3750608082107591762L;
	
	/*
	 * Differentiate the type of view in user interface
	 * into a password field, no other implementation
	 * differences are required to be defined.
	 */
	
}
