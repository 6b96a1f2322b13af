package xq.gwt.mvc.model;

/**
 * Raised by a PropertyModel when its value changes; carries the old and the new value and the
 * model that raised it.
 */
public class PropertyChangedEvent {

	private Object oldValue;
	private Object newValue;
	private PropertyModel source;

	public Object getOldValue() {
		return oldValue;
	}

	public void setOldValue(Object oldValue) {
		this.oldValue = oldValue;
	}

	public Object getNewValue() {
		return newValue;
	}

	public void setNewValue(Object newValue) {
		this.newValue = newValue;
	}

	/**
	 * The model whose value changed.
	 */
	public PropertyModel getSource() {
		return source;
	}

	public void setSource(PropertyModel source) {
		this.source = source;
	}
}
