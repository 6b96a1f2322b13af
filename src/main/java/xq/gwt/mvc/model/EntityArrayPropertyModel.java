/*
 * Holds an array of entity models as this property's value, keeping the array by reference, and
 * fires a change event with old and new arrays on every setValue. A prototype entity model is
 * stored alongside for callers. Unlike the scalar models, setValue leaves the error flag alone.
 */
package xq.gwt.mvc.model;

/**
 * Property holding an array of EntityModel values.
 */
public class EntityArrayPropertyModel extends AbstractPropertyModel {

	private static final long serialVersionUID = 1213206971164348529L;
	
	private EntityModel[] value;
	private EntityModel prototype;
	
	/*
	 * Interface/Abstract implementation
	 */
	public Object getObjectValue() {
		return getValue();
	}

	public Class getPropertyType() {
		return EntityModel[].class;
	}

	/*
	 * Real method implementation
	 */
	public EntityModel[] getValue() {
		return value;
	}

	public void setValue(EntityModel[] value) {
		EntityModel[] oldValue = this.value;
		this.value = value;
		notifyPropertyChanged(oldValue, this.value);
	}

	public String getText() {
		String text = null;
		if (value != null) {
			// Uses the array's own toString, which Java arrays inherit from Object, so the text
			// names the array type and hash, not its elements.
			text = value.toString();
		}
		return text;
	}

	public void setText(String text) throws ConversionException {
		
	}

	public EntityModel getPrototype() {
		return prototype;
	}

	public void setPrototype(EntityModel prototype) {
		this.prototype = prototype;
	}
}
