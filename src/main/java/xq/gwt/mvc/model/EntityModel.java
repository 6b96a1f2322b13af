package xq.gwt.mvc.model;

public interface EntityModel {
	
	/**
	 * Get caption of this entity
	 * @return
	 */
	public String getTitle();
	
	/**
	 * Get unique name of this entity
	 * @return
	 */
	public String getName();
	
	/**
	 * Get an array of property models,
	 * order by display order
	 * @return
	 */
	public PropertyModel[] getProperties();
	
	/**
	 * Add a new EntityChangedListener for
	 * listening change in properties
	 * 
	 * @param listener EntityChangedListener
	 */
	public void addEntityChangedListener(EntityChangedListener listener);
	
	/**
	 * Delete an EntityChangedListener for
	 * listening change in properties
	 * 
	 * @param listener EntityChangedListener
	 */
	public void removeEntityChangedListener(EntityChangedListener listener);
	
	/**
	 * Command that can be executed on this entity
	 * @return
	 */
	public CommandModel[] getCommands();
	
	/**
	 * Get a unique identifier of the instance
	 * 
	 * @return
	 */
	public String getIdentifier();
	
	/**
	 * Check if the all properties in this entity are valid
	 * @return
	 */
	public boolean isValid();
	
	/**
	 * Looks up one of this entity's properties by its name.
	 */
	public PropertyModel getProperty(String name);
	
	public boolean hasRelations();
	
	/**
	 * PersistableEntityModel narrows the return type and fills the copy from this entity's
	 * property values.
	 */
	public EntityModel copy() throws Exception;
	
}
