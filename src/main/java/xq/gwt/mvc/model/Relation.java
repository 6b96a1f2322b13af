package xq.gwt.mvc.model;

import java.io.Serializable;

/**
 * A relation between this EntityModel and another, mapped to a property in that model.
 * toEntity is the entity that holds the target property. toPropertyName is
 * the name of that property.
 *
 *
 */
public class Relation implements Serializable{

	private static final long serialVersionUID = -6801721709855017643L;
	/**
	 * The Entity model that is the target of the relation
	 */
	private PersistableEntityModel toEntity;
	/**
	 * The name of the property that is the target of the relation
	 */
	private String toPropertyName;

	/**
	 * No-arg constructor leaves both fields null; set them before use.
	 */
	public Relation(){}
	/**
	 * Unlike PropertyRelation, the target is a concrete model instance; the field is not
	 * transient, so it is part of this object's serialized form.
	 */
	public Relation(PersistableEntityModel toEntity, String toPropertyName){
		this.toEntity = toEntity;
		this.toPropertyName = toPropertyName;
	}

	public PersistableEntityModel getToEntity() {
		return toEntity;
	}
	public void setToEntity(PersistableEntityModel toEntity) {
		this.toEntity = toEntity;
	}
	public String getToPropertyName() {
		return toPropertyName;
	}
	public void setToPropertyName(String toPropertyName) {
		this.toPropertyName = toPropertyName;
	}

}
