/*
 * Entity model whose identity comes from its key properties. Subclasses supply the keys and a
 * fresh instance, and copy fills that instance from this one. getIdentifier and isNew both read
 * only the keys.
 */
package xq.gwt.mvc.model;

/**
 * If the primary keys contains composite keys, please add all properties
 * that are included in the primary keys.
 *
 */
public abstract class PersistableEntityModel extends AbstractEntityModel {

	private static final long serialVersionUID = -8609306484477758113L;
	
	public abstract PropertyModel[] getKeyProperties();

	public abstract PersistableEntityModel newInstance();
	
	public PersistableEntityModel copy() throws Exception {
		PersistableEntityModel newEntity = this.newInstance();
		// copyPropertyValues is called with this as the source and the new instance as the target.
		copyPropertyValues(this, newEntity);
		return newEntity;
	};
	
	public String getIdentifier() {
		String str = null;
		PropertyModel[] keys = getKeyProperties();
		if (keys == null) {
			return str;
		}
		// Key texts are concatenated with no separator, so keys "12" and "A" give "12A". A null
		// key array or an empty one yields null.
		for (int i = 0; i < keys.length; i++) {
			if (i == 0) {
				str = keys[i].getText();
			} else {
				str += keys[i].getText();
			}
		}
		return str;
	}
	
	public boolean isNew() {
		PropertyModel[] keys = getKeyProperties();
		if (keys == null) {
			return true;
		}
		// The entity counts as new unless some key holds a non-null value, so an empty key array
		// also gives true.
		for (int i = 0; i < keys.length; i++) {
			if (keys[i].getObjectValue() != null) {
				return false;
			}
		}
		return true;
	}
}
