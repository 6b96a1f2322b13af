/*
 * Binds a view of entity arrays to an entity-array property model, copying the whole array each
 * way through the base controller's copy steps while a model is bound.
 */
package xq.gwt.mvc.controller;

import xq.gwt.mvc.model.EntityArrayPropertyModel;
import xq.gwt.mvc.view.EntityArrayPropertyView;

public class EntityArrayPropertyController extends AbstractPropertyController {

	private static final long serialVersionUID = -8832264155650756938L;
	
	protected EntityArrayPropertyView entitiesView;
	protected EntityArrayPropertyModel entitiesModel;
	
	public EntityArrayPropertyController(EntityArrayPropertyView view) {
		super(view);
		entitiesView = view;
	}
	
	/**
	 * entitiesModel must be set before the base call, because the base call runs updateView, which
	 * copies from this field.
	 */
	public void setPropertyModel(EntityArrayPropertyModel model) {
		entitiesModel = model;
		super.setPropertyModel(model);
	}
	
	@Override
	public void updateModel() {
		if(entitiesModel != null) {
			entitiesModel.setValue(entitiesView.getEntities());
		}
	}
	
	@Override
	public void updateView() {
		if(entitiesModel != null) {
			entitiesView.setEntities(entitiesModel.getValue());
		}
	}
	
}
