package xq.gwt.mvc.model;

/**
 * Model of a single property of an entity.
 *
 */
public interface PropertyModel {
	
	
	public String getName();
	
	public void setName(String name);
	
	public String getTitle();
	
	public void setTitle(String title);
	
	public boolean isRequired();
	
	public void setRequired(boolean required);
	
	public boolean isHidden();
	
	public void setHidden(boolean hidden);
	
	/**
	 * This array is used to limit input value 
	 * to items in the array.
	 * 
	 * @return ListItem[]
	 */
	public ListItem[] getValueItems();
	
	/**
	 * @param valueItems
	 */
	public void setValueItems(ListItem[] valueItems);
	
	/*
	 * Events: add...Listener, remove...Listener
	 */
	public void addPropertyChangedListener(PropertyChangedListener listener);
	
	public void removePropertyChangedListener(PropertyChangedListener listener);
	
	public void addReadOnlyChangedListener(ReadOnlyChangedListener listener);
	
	public void removeReadOnlyChangedListener(ReadOnlyChangedListener listener);
	
	public void addRequiredChangedListener(RequiredChangedListener listener);
	
	public void removeRequiredChangedListener(RequiredChangedListener listener);
	
	public void removeAllPropertyChangedListeners();
	
	/**
	 * Check of a value is set, usually
	 * for checking non-null values.
	 * @return
	 */
	public boolean isValid();
	
	/**
	 * If the setText() method fails
	 * to parse the text into value,
	 * this value will be set to true.
	 * 
	 * @return
	 */
	public boolean getHasError();
	
	/**
	 * The scalar models clear it on every setValue and set it when setText cannot parse the text.
	 */
	public void setHasError(boolean hasError);
	
	/**
	 * Interface methods for accessing string format
	 * @return
	 */
	public String getText();
	
	/**
	 * In the scalar models, null and "" mean no value, and unparsable text throws
	 * ConversionException and keeps the old value.
	 */
	public void setText(String text) throws ConversionException;
	
	/**
	 * Interface methods for accessing object value
	 * @return
	 */
	public Object getObjectValue();
	
	/**
	 * The Java type behind getObjectValue, e.g. Integer.class for IntegerPropertyModel.
	 */
	public Class getPropertyType();
	
	/**
	 * Whether this proeprty is readonly. 
	 * If true, the property cannot be edited.
	 * 
	 * @return
	 */
	public boolean isReadonly();
	
	/**
	 * @param readonly
	 */
	public void setReadonly(boolean readonly);
	
	/**
	 * This flag is used to tell whether
	 * this field is not to be persisted.
	 * @return
	 */
	public boolean isNotPersistent();
	
	/**
	 * Set persistence flag of this field.
	 * @param notPersistent
	 */
	public void setNotPersistent(boolean notPersistent);
	
	/**
	 * Whether input is limited to the value items.
	 * 
	 * @return
	 */
	public boolean isLimitToList();

	/**
	 * Takes effect together with the value items from getValueItems.
	 */
	public void setLimitToList(boolean limitToList);
	
	/**
	 * Property relations
	 */
	
	public PropertyRelation getRelation();
	
	/**
	 * Set property relation
	 * @param relation
	 */
	public void setRelation(PropertyRelation relation);
	
}
