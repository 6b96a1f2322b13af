/*
 * A command model that also exposes its child commands as an array.
 */
package xq.gwt.mvc.model;

public interface CompositeCommandModel extends CommandModel {
	
	public CommandModel[] getChildren();
	
}
