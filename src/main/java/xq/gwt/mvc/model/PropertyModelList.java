package xq.gwt.mvc.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Essentially, PropertyModelList is an extended ArrayList
 * of PropertyModel. For PropertyModel in the list, the 
 * PropertyModelList registers itself as a propertyChanged
 * listener and forwards the events to its own listeners.
 *
 */
public class PropertyModelList extends ArrayList<PropertyModel> implements PropertyChangedListener, Serializable {
	
	private static final long serialVersionUID = 7606509417175469196L;

	/**
	 * Listeners of this list itself, not of its elements; null is never stored here.
	 */
	protected ArrayList<PropertyChangedListener> listeners = new ArrayList<PropertyChangedListener>();
	
	/**
	 * This is a convenience method for adding an array of 
	 * PropertyModel.
	 * @param properties
	 */
	public void add(PropertyModel[] properties) {
		// A null array is ignored; a null element inside it throws NullPointerException after it
		// has been added.
		if (properties == null) {
			return;
		}
		for (int i = 0; i < properties.length; i++) {
			add(properties[i]);
		}		
	}
	
	/**
	 * This is a convenience method for removing an array of 
	 * PropertyModel.
	 * @param properties
	 */
	public void remove(PropertyModel[] properties) {
		if (properties == null) {
			return;
		}
		for (int i = 0; i < properties.length; i++) {
			remove(properties[i]);
		}		
	}
	
	@Override
	public boolean add(PropertyModel pm) {
		// ArrayList.add always returns true, so adding a model twice stores it twice and registers
		// this list with it twice.
		boolean isAdded = super.add(pm);
		if (isAdded) {
			pm.addPropertyChangedListener(this);
		}
		return isAdded;
	}

	/**
	 * Overloads rather than overrides remove(Object), so only calls typed as PropertyModel detach
	 * the listener; remove(Object) and clear() leave it registered.
	 */
	public boolean remove(PropertyModel pm) {
		boolean isRemoved = super.remove(pm);
		if (isRemoved) {
			pm.removePropertyChangedListener(this);
		}
		return isRemoved;
	}

	/*
	 * Implement PropertyChangedListener:
	 * forward PropertyChanged events of the
	 * PropertyModels in the list to the
	 * listeners of this list.
	 */
	public void propertyChanged(PropertyChangedEvent event) {
		// Events are forwarded unchanged, so listeners see the element's old and new values, not
		// changes to the list.
		for (PropertyChangedListener listener : listeners) {
			if (listener != null) {
				listener.propertyChanged(event);
			}
		}
	}
	
	/**
	 * Check all PropertyModel in the list for
	 * validity.
	 * 
	 * @return false if any of them is invalid
	 */
	public boolean isValid() {
		// An empty list counts as valid.
		for (PropertyModel prop : this) {
			if (!prop.isValid()) {
				return false;
			}
		}
		return true;
	};
	
	/**
	 * Returns true as soon as a PropertyModel
	 * with the error flag is found.
	 * 
	 * @return
	 */
	public boolean hasError() {
		// True if any element has its error flag set; an empty list gives false.
		for (PropertyModel prop : this) {
			if (prop.getHasError()) {
				return true;
			}
		}
		return false;
	}
	
	/*
	 * Property and listener adding
	 */
	public void addPropertyChangedListener(PropertyChangedListener listener) {
		// don't allow null listener to be added
		if (listener == null) return;
		
		listeners.add(listener);
	}
	public void removePropertyChangedListener(PropertyChangedListener listener) {
		// Removes only the first registration if the same listener was added twice.
		listeners.remove(listener);
	}
}
