/*
 * Holds an ordered list of child property models as this property's value and turns every change
 * to that list, or to any child, into a change event on this model. The inner list subclass
 * snapshots its contents with a shallow clone before each mutation, fires the change on the owning
 * model, and attaches or detaches the owner as a listener on the affected elements. getText joins
 * the child texts with the separator and setText splits text back into the children. The
 * blockPropertyChanged flag mutes events while setValue replaces the contents in bulk, so callers
 * see one event.
 */
package xq.gwt.mvc.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class ArrayListPropertyModel extends AbstractPropertyModel implements PropertyChangedListener {
	
	private static final long serialVersionUID = 3276730896332926737L;

	/**
	 * Every mutator clones the list before changing it so the event carries the prior contents as
	 * its old value. It also keeps the owner registered as a listener on exactly the elements it
	 * adds and unregisters it from those it removes.
	 */
	public class ObservableArrayList extends ArrayList<PropertyModel> {
	
		public boolean add(PropertyModel o) {
			Object oldValue = super.clone();
			boolean result = super.add(o);
			ArrayListPropertyModel.this.notifyPropertyChanged(oldValue, this);
			// The owner is attached after the event fires, so a listener reacting to this event
			// does not yet see the owner listening on the new element.
			ArrayListPropertyModel.this.propertyModelAdded(o);
			return result;
		};
	
		public void add(int index, PropertyModel element) {
			Object oldValue = super.clone();
			super.add(index, element);
			ArrayListPropertyModel.this.notifyPropertyChanged(oldValue, this);
			ArrayListPropertyModel.this.propertyModelAdded(element);
		};
	
		public boolean addAll(Collection<? extends PropertyModel> c) {
			Object oldValue = super.clone();
			boolean result = super.addAll(c);
			ArrayListPropertyModel.this.notifyPropertyChanged(oldValue, this);
			for (PropertyModel prop : c) {
				ArrayListPropertyModel.this.propertyModelAdded(prop);
			}
			return result;
		};
	
		public boolean addAll(int index, Collection<? extends PropertyModel> c) {
			Object oldValue = super.clone();
			boolean result = super.addAll(index, c);
			ArrayListPropertyModel.this.notifyPropertyChanged(oldValue, this);
			for (PropertyModel prop : c) {
				ArrayListPropertyModel.this.propertyModelAdded(prop);
			}
			return result;
		};
	
		public void clear() {
			Object oldValue = super.clone();
			// Detaching must happen before super.clear(), because clearPropertyChangedListeners
			// walks this same list and would find nothing once it is emptied.
			ArrayListPropertyModel.this.clearPropertyChangedListeners();
			super.clear();
			ArrayListPropertyModel.this.notifyPropertyChanged(oldValue, this);
		};
	
		public PropertyModel remove(int index) {
			Object oldValue = super.clone();
			PropertyModel result = super.remove(index);
			// Removals detach the owner before the event fires, the reverse of the adds.
			ArrayListPropertyModel.this.propertyModelRemoved(result);
			ArrayListPropertyModel.this.notifyPropertyChanged(oldValue, this);
			return result;
		}
	
		public boolean remove(Object o) {
			Object oldValue = super.clone();
			boolean result = super.remove(o);
			if (result) {
				PropertyModel prop = (PropertyModel) o;
				ArrayListPropertyModel.this.propertyModelRemoved(prop);
			}
			ArrayListPropertyModel.this.notifyPropertyChanged(oldValue, this);
			return result;
		};
		
		public boolean removeAll(Collection<?> c) {
			Object oldValue = super.clone();
			boolean result = super.removeAll(c);
			for (Iterator iter = c.iterator(); iter.hasNext();) {
				PropertyModel prop = (PropertyModel) iter.next();
				ArrayListPropertyModel.this.propertyModelRemoved(prop);
			} 
			ArrayListPropertyModel.this.notifyPropertyChanged(oldValue, this);
			return result;
		};
	
		public PropertyModel set(int index, PropertyModel element) {
			Object oldValue = super.clone();
			// The old element is detached before replacement, so the owner stops hearing its
			// changes, and the new element is attached afterwards.
			PropertyModel toRemove = get(index);
			ArrayListPropertyModel.this.propertyModelRemoved(toRemove);
			PropertyModel result = super.set(index, element);
			ArrayListPropertyModel.this.propertyModelAdded(element);
			ArrayListPropertyModel.this.notifyPropertyChanged(oldValue, this);
			return result;
		};
	}

	/**
	 * This field is never reassigned, so mutations made through getValue() always go through
	 * ObservableArrayList and raise events.
	 */
	private ArrayList<PropertyModel> value = new ObservableArrayList();

	/**
	 * Joins items in getText and, taken literally, splits the text in setText.
	 */
	private String separator = ";";
	/**
	 * Set while setValue replaces the list contents
	 */
	private boolean blockPropertyChanged;
	
	private Class defaultChildType = StringPropertyModel.class;
	
	/*
	 * Proeprties 
	 */
	
	/**
	 * @return the value
	 */
	public ArrayList<PropertyModel> getValue() {
		return value;
	}
	
	/**
	 * @param value
	 */
	public void setValue(PropertyModel[] value) {
		blockPropertyChanged = false;
		Object oldValue = this.value.clone();
		// Both clear() and addAll() report back through notifyPropertyChanged, which checks this
		// flag, so those inner events are dropped. The single event after the flag is reset
		// reports the whole replacement.
		blockPropertyChanged = true;
		this.value.clear();
		this.value.addAll(Arrays.asList(value));
		blockPropertyChanged = false;
		notifyPropertyChanged(oldValue, value);
	}
	
	protected void notifyPropertyChanged(Object oldValue, Object newValue) {
		// Every event from the inner list and from child models passes through here, so this flag
		// is the one switch that silences them.
		if (!this.blockPropertyChanged) {
			super.notifyPropertyChanged(oldValue, newValue);
		}
	}
	
	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	/*
	 * Public methods 
	 */
	
	/* (non-Javadoc)
	 * @see xq.gwt.mvc.model.PropertyModel#getText()
	 */
	public String getText() {
		// Empty list gives null, and children whose text is null are skipped. If every remaining
		// text is "", the result is "". Otherwise each text gets a trailing separator and the last
		// one is cut off. For example, children "a", null, "", "b" with ";" build "a;;b;", which
		// becomes "a;;b".
		if (value.size() == 0) {
			return null;
		}
		String result = "";
		boolean hasValue = false;
		boolean allEmpty = true;
		for (Iterator<PropertyModel> iterator = value.iterator(); iterator.hasNext();) {
			PropertyModel prop = iterator.next();
			String propText = prop.getText();
			if (propText != null) {
				result += propText + separator;
				hasValue = true;
				if (!propText.equals("")) {
					allEmpty = false;
				}
			}
		}
		if (!hasValue) {
			return null;
		}
		if (allEmpty) {
			return "";
		} 
			
		result = result.substring(0, result.lastIndexOf(separator));
		return result;
		
	}

	/* (non-Javadoc)
	 * @see xq.gwt.mvc.model.PropertyModel#setText(java.lang.String)
	 */
	public void setText(String text) throws ConversionException {
		Object oldValue = getValue().clone();
		// Null or empty text is passed to every existing item instead of clearing the list. This model
		// is detached from each item while it is written and attached again, so one event reports the
		// change of the text.
		if (text == null || text.equals("")) {
			String oldText = getText();
			clearPropertyChangedListeners();
			for (PropertyModel prop : getValue()) {
				prop.setText(text);
				propertyModelAdded(prop);
			}
			notifyPropertyChanged(oldText, getText());
			return;
		}
		
		// The list is cleared, then each split part is written to the item at its index, with
		// addNewItem asked to supply an item whenever the index reaches the list size.
		String[] values = split(text, separator);
		getValue().clear();
		for (int i = 0; i < values.length; i++) {
			try {
				if (i >= getValue().size()) {
					addNewItem();
				}
				getValue().get(i).setText(values[i]);
			} catch (IndexOutOfBoundsException e) {
				//TODO create new PropertyModel for each string
				// and call addNewItem.
			}
		}
		notifyPropertyChanged(oldValue, getValue());
		
	}
	
	public boolean isValid() {
		// Fails on the first invalid child, then defers to the inherited check for this model
		// itself.
		for (PropertyModel prop : getValue()) {
			if (!prop.isValid()) {
				return false;
			}
		}
		return super.isValid();
	}

	public Object getObjectValue() {
		return getValue();
	}

	public Class getPropertyType() {
		// Always the runtime class of the inner list, ObservableArrayList, not ArrayList.
		return getValue().getClass();
	}
	
	public Class getDefaultChildType() {
		return defaultChildType;
	}

	public void setDefaultChildType(Class defaultChildType) {
		this.defaultChildType = defaultChildType;
	}

	/*
	 * Protected methods
	 */
	
	/**
	 * Called when a new PropertyModel is added to value
	 * @param prop
	 */
	protected void propertyModelAdded(PropertyModel prop) {
		prop.addPropertyChangedListener(this);
	}
	
	/**
	 * Called when a PropertyModel is removed from value
	 * @param prop
	 */
	protected void propertyModelRemoved(PropertyModel prop) {
		prop.removePropertyChangedListener(this);
	}
	
	/**
	 * Remove all PropertyChangedListener from all PropertyModel
	 */
	protected void clearPropertyChangedListeners() {
		for (PropertyModel prop : getValue()) {
			prop.removePropertyChangedListener(this);
		}
	}

	/*
	 * Implementation of PropertyChangedListerner
	 */
	public void propertyChanged(PropertyChangedEvent event) {
		// Child events are re-raised as this model's own, with the child's old and new values
		// rather than list snapshots, and are muted while blockPropertyChanged is set.
		notifyPropertyChanged(event.getOldValue(), event.getNewValue());
	}
	
	/*
	 * Abstract methods: should be implemented by sub classes
	 */
	public void addNewItem() {
		try {
			throw new UnsupportedOperationException();
		} catch (Exception e) {}
	}

}
