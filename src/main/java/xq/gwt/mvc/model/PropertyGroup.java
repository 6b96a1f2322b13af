package xq.gwt.mvc.model;

/**
 * This is a util class to declare how property 
 * should be grouped (put in the same panel) in
 * UI.
 * 
 *
 */
public class PropertyGroup {
	
	/**
	 * Key of the group
	 */
	public String groupName;
	
	/**
	 * Property indexes in the group
	 */
	public Integer[] propertyIndexes;
	
}
