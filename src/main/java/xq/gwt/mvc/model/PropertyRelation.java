package xq.gwt.mvc.model;

import java.io.Serializable;

/**
 * A relation between an EntityModel and another.
 * A PropertyRelation is always uni-directional.
 *
 *
 */
public class PropertyRelation implements Serializable{

	private static final long serialVersionUID = -3872376249287708074L;
	/**
	 * The Entity model that is the target of the relation
	 */
	private Class <? extends EntityModel> toEntity;
	/**
	 * The name of the property that is the target of the relation
	 */
	private String toPropertyName;

	/**
	 * No-arg constructor leaves both fields null; set them before use.
	 */
	public PropertyRelation(){}
	/**
	 * The target is a class plus a property name, not a model instance, so one relation describes
	 * every instance of that entity type.
	 */
	public PropertyRelation(Class<? extends EntityModel> toEntity, String toPropertyName){
		this.toEntity = toEntity;
		this.toPropertyName = toPropertyName;
	}

	public Class<? extends EntityModel> getToEntity() {
		return toEntity;
	}
	public void setToEntity(Class<? extends EntityModel> toEntity) {
		this.toEntity = toEntity;
	}
	public String getToPropertyName() {
		return toPropertyName;
	}
	public void setToPropertyName(String toPropertyName) {
		this.toPropertyName = toPropertyName;
	}

}
