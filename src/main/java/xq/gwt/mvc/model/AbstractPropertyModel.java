/*
 * Holds the state shared by property models: name, title, flags, the choice list, the error flag
 * and three listener lists that controllers subscribe to. setRequired and setReadonly announce
 * themselves to their lists. Value changes are announced by subclasses through
 * notifyPropertyChanged, which stays silent when the old and new values match. Validity combines
 * the explicit error flag, the limit-to-list check against valueItems and, for required
 * properties, a non-empty text form. Subclasses supply the conversion between value and text.
 */
package xq.gwt.mvc.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * template implementation of PropertyModel interface
 */
public abstract class AbstractPropertyModel implements PropertyModel, Serializable {
	
	private static final long serialVersionUID = -8083965268144885035L;
	
	protected String title;
	protected String name;
	protected transient ArrayList<PropertyChangedListener> listeners = new ArrayList<PropertyChangedListener>();
	protected transient ArrayList<ReadOnlyChangedListener> readOnlyListeners = new ArrayList<ReadOnlyChangedListener>();
	protected transient ArrayList<RequiredChangedListener> requiredListeners = new ArrayList<RequiredChangedListener>();
	
	protected boolean required;
	protected ListItem[] valueItems;
	/**
	 * Set only through setHasError; getHasError adds the list check on top of it.
	 */
	protected boolean hasError;
	protected boolean readonly;
	protected boolean hidden;
	protected boolean isNotPersistent;
	/**
	 * When set, a non-empty text that matches no item value counts as an error.
	 */
	protected boolean limitToList;
	/**
	 * Transient, and readResolve does not restore it, so a deserialized model has no relation.
	 */
	protected transient PropertyRelation relation;

	/**
	 * Java deserialization runs no field initializer, so the transient listener lists are made anew.
	 */
	protected Object readResolve() {
		listeners = new ArrayList<PropertyChangedListener>();
		readOnlyListeners = new ArrayList<ReadOnlyChangedListener>();
		requiredListeners = new ArrayList<RequiredChangedListener>();
		return this;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title){
		this.title = title;
	}
	public boolean isRequired(){
		return required;
	}
	public void setRequired(boolean required){
		this.required = required;
		notifyRequiredChanged();
	}

	public ListItem[] getValueItems() {
		return valueItems;
	}
	public void setValueItems(ListItem[] valueItems) {
		this.valueItems = valueItems;
	}

	/**
	 * Nothing is sent when old and new are the same object, both null, or equal. For example, 5 to
	 * 5 is silent, but 5 to null or null to 5 notifies.
	 */
	protected void notifyPropertyChanged(Object oldValue, Object newValue) {
		if(oldValue == newValue)
			return;

		if(oldValue == null && newValue == null)
			return;

		if(oldValue != null && oldValue.equals(newValue))
			return;

		// size is read on every pass, so a listener added during dispatch is also called in this
		// round.
		for(int i = 0; i < listeners.size(); i++){
			PropertyChangedListener listener = listeners.get(i);
			if(listener != null) {
				PropertyChangedEvent event = new PropertyChangedEvent();
				event.setNewValue(newValue);
				event.setOldValue(oldValue);
				event.setSource(this);
				listener.propertyChanged(event);
			}
		}
	}

	protected void notifyReadonlyChanged() {
		for(int i = 0; i < readOnlyListeners.size(); i++){
			ReadOnlyChangedListener listener = readOnlyListeners.get(i);
			if(listener != null) {
				listener.readOnlyChanged();
			}
		}
	}

	protected void notifyRequiredChanged() {
		for(int i = 0; i < requiredListeners.size(); i++){
			RequiredChangedListener listener = requiredListeners.get(i);
			if(listener != null) {
				listener.requiredChanged();
			}
		}
	}

	public void addPropertyChangedListener(PropertyChangedListener listener) {
		if(listener == null)
			return;

		// Duplicates are refused, so a controller that registers twice still gets one call per
		// change.
		if(!listeners.contains(listener))
			listeners.add(listener);
	}

	public void removePropertyChangedListener(PropertyChangedListener listener) {
		listeners.remove(listener);
	}

	public void addReadOnlyChangedListener(ReadOnlyChangedListener listener){
		if(listener == null)
			return;

		if(!readOnlyListeners.contains(listener))
			readOnlyListeners.add(listener);
	}

	public void removeReadOnlyChangedListener(ReadOnlyChangedListener listener) {
		readOnlyListeners.remove(listener);
	}

	public void addRequiredChangedListener(RequiredChangedListener listener) {
		if(listener == null)
			return;

		if(!requiredListeners.contains(listener))
			requiredListeners.add(listener);
	}

	public void removeRequiredChangedListener(RequiredChangedListener listener) {
		requiredListeners.remove(listener);
	}

	/**
	 * Clears all three lists, not only the property-change listeners.
	 */
	public void removeAllPropertyChangedListeners(){
		listeners.clear();
		readOnlyListeners.clear();
		requiredListeners.clear();
	}

	/**
	 * Splits text on separator taken literally, not as a regular expression; as with String.split,
	 * trailing empty parts are dropped.
	 */
	protected static String[] split(String text, String separator) {
		// Each regex metacharacter in separator gets a backslash, so "|" becomes "\|"; splitting
		// "a|b||" that way gives "a" and "b".
		return text.split(separator.replaceAll("([\\\\\\[\\](){}.*+?^$|])", "\\\\$1"));
	}

	public abstract String getText();
	public abstract void setText(String text) throws ConversionException;

	public boolean isValid(){
		if(getHasError())
			return false;

		// Null and empty text both fail a required property; the null test comes first so equals
		// is never called on null.
		if(isRequired() && getText()==null)
			return false;

		if(isRequired() && getText().equals(""))
			return false;

		return true;
	}

	/**
	 * No item list, or empty text, passes; otherwise the text must equal some item's value
	 * exactly.
	 */
	private boolean valueInList() {
		if(valueItems == null)
			return true;

		if(getText() == null || "".equals(getText()))
			return true;
		
		for(int i = 0; i < valueItems.length; i ++){
			try{
				if(!valueItems[i].value.equals(getText()))
					continue;
				return true;
			}catch(Exception ex){
				// items without a usable value are skipped
			}
		}
		return false;
	}

	public boolean getHasError() {
		if(hasError)
			return true;

		// With the flag clear and limitToList set, the list check decides; items "A" and "B" with
		// text "C" give an error.
		if(isLimitToList()) 
			return !valueInList();

		// Reached only when hasError is false, so this returns false.
		return hasError;
	}

	public void setHasError(boolean hasError) {
		this.hasError = hasError;
	}
	public boolean isReadonly() {
		return readonly;
	}
	/**
	 * Listeners are told even when the new value equals the old one.
	 */
	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
		notifyReadonlyChanged();
	}
	public boolean isHidden() {
		return hidden;
	}
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
	public boolean isNotPersistent() {
		return isNotPersistent;
	}
	public void setNotPersistent(boolean isNotPersistent) {
		this.isNotPersistent = isNotPersistent;
	}

	public boolean isLimitToList() {
		return limitToList;
	}
	public void setLimitToList(boolean value) {
		limitToList = value;
	}

	public PropertyRelation getRelation() {
		return relation;
	}
	
	public void setRelation(PropertyRelation relation) {
		this.relation = relation;
	}
	
}
