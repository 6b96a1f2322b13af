/*
 * Base for entity models whose properties come from the subclass's getProperties array. It keeps a
 * list of entity-change listeners, finds validity by asking each property, and looks properties up
 * by name. It also copies an entity into a fresh instance from newInstance. Copying walks the two
 * property arrays by index, so both entities must list matching property types in the same order.
 * Entity-array properties are copied entity by entity, other properties through their text form,
 * and the flags and value items follow. detatchEntity drops the entity's listeners and every
 * listener on each property.
 */
package xq.gwt.mvc.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * template implementaion of the EntityModel interface.
 * all methods can be override
 */
public abstract class AbstractEntityModel implements EntityModel, Serializable {

	protected EntityArrayPropertyModel[] childEntities;

	private static final long serialVersionUID = 1495004083771864169L;
	private transient ArrayList<EntityChangedListener> listeners = new ArrayList<EntityChangedListener>();

	/**
	 * Java deserialization runs no field initializer, so the transient listener list is made anew.
	 */
	protected Object readResolve() {
		listeners = new ArrayList<EntityChangedListener>();
		return this;
	}

	public void addEntityChangedListener(EntityChangedListener listener) {
		if(listener != null)
			listeners.add(listener);
	}
	
	public void removeEntityChangedListener(EntityChangedListener listener) {
		listeners.remove(listener);
	}
	
	public void removeAllEntityChangedListeners() {
		listeners.clear();
	}
	
	public void detatchEntity() {
		removeAllEntityChangedListeners();
		for(int i = 0; i < getProperties().length; i++)
			getProperties()[i].removeAllPropertyChangedListeners();
	}
	
	/**
	 * A separate event object is built for each listener; null entries are skipped.
	 */
	protected void notifyEnityChanged() {
		for(int i = 0; i < listeners.size(); i++){
			EntityChangedListener listener = listeners.get(i);
			if(listener != null) {
				listener.entityChanged(new EntityChangedEvent(this));
			}
		}
	}
	
	public String getName() {
		return getClass().getName();
	}
	
	public String getIdentifier() {
		// The identifier is the decimal form of hashCode, so it is only as distinct as hashCode
		// is.
		return String.valueOf(hashCode());
	}
	
	/**
	 * An entity with no property array counts as valid; one invalid property is enough to fail.
	 */
	public boolean isValid() {
		if(getProperties() == null)
			return true;
		for(PropertyModel prop : getProperties())
			if(!prop.isValid())
				return false;
		return true;
	}
	
	/**
	 * A null name, a null property array or no match all give null; the first property with an
	 * equal name wins.
	 */
	public PropertyModel getProperty(String name) {
		if(getProperties() == null)
			return null;
		if(name == null)
			return null;
		for(PropertyModel prop : getProperties())
			if(name.equals(prop.getName()))
				return prop;
		return null;
	}

	public abstract EntityModel newInstance();

	public EntityModel copy() throws Exception {
		EntityModel newEntity = this.newInstance();
		copyPropertyValues(this, newEntity);
		return newEntity;
	}

	protected void copyPropertyValues(EntityModel fromEntity, EntityModel toEntity) throws Exception {
		copyPropertyValues(fromEntity.getProperties(), toEntity.getProperties());
	}

	/**
	 * toProps must be at least as long as fromProps, and an entity-array slot must meet an
	 * entity-array slot, or an exception is thrown; text conversion failures propagate to the
	 * caller.
	 */
	protected void copyPropertyValues(PropertyModel[] fromProps, PropertyModel[] toProps) throws Exception {
		if(fromProps == null)
			return;

		for(int i = 0; i < fromProps.length; i++){
			// entity arrays are deep-copied, other properties go through their text form
			if(fromProps[i] instanceof EntityArrayPropertyModel){
				copyEntityArrayPropVal((EntityArrayPropertyModel)fromProps[i], (EntityArrayPropertyModel)toProps[i]);
			} else {
				toProps[i].setText(fromProps[i].getText());
			}
			toProps[i].setHidden(fromProps[i].isHidden());
			toProps[i].setReadonly(fromProps[i].isReadonly());
			toProps[i].setRequired(fromProps[i].isRequired());
			toProps[i].setValueItems(fromProps[i].getValueItems());
		}

	}

	private void copyEntityArrayPropVal(EntityArrayPropertyModel fromProp, EntityArrayPropertyModel toProp) throws Exception {
		if(fromProp.getValue() == null){
			toProp.setValue(null);
			return;
		}

		// Null slots stay null in the copy, and each other entity copies itself through copy, so
		// nested entity arrays are copied level by level.
		EntityModel[] copiedEntities = new EntityModel[fromProp.getValue().length];
		for(int i = 0; i < fromProp.getValue().length; i++) {
			EntityModel entity = fromProp.getValue()[i];
			if(entity != null)
				copiedEntities[i] = entity.copy();
		}
		toProp.setValue(copiedEntities);
	}
	
	/**
	 * Expects a non-null property array, and returns true as soon as one property has a relation.
	 */
	public boolean hasRelations() {
		for(PropertyModel property : this.getProperties()) {
			if(property.getRelation() != null)
				return true;
		}
		return false;
	}
	
}
