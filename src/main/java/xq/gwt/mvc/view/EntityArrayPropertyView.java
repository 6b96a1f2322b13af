package xq.gwt.mvc.view;

import xq.gwt.mvc.model.EntityModel;

/**
 * Interface for a (View) object that handles a property of type EntityModel array.
 *
 * <em>Important: The getEntities method will assign the entity array to the property model! To reset the entity array
 * return {@code null} through the interface</em>
 *
 */
public interface EntityArrayPropertyView extends PropertyView{

	/**
	 * Get the EntityModel array currently set on the view.
	 * Return {@code null} to <b>reset</b> the EntityModel
	 * @return
	 */
	EntityModel[] getEntities();
	/**
	 * Set the EntityModel array that will be shown on the view
	 * @param entity
	 */
	void setEntities(EntityModel[] entity);
}
