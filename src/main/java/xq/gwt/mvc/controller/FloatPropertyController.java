/*
 * Binds a float view to a float property model through the base controller's copy steps, which are
 * skipped when no model is bound.
 */
package xq.gwt.mvc.controller;

import xq.gwt.mvc.model.FloatPropertyModel;
import xq.gwt.mvc.view.FloatPropertyView;

public class FloatPropertyController extends AbstractPropertyController {

	protected FloatPropertyModel floatModel;
	protected FloatPropertyView floatView;
	
	public FloatPropertyController(FloatPropertyView floatView) {
		super(floatView);
		this.floatView = floatView;
	}
	
	/**
	 * Set first because the base call runs updateView, which reads floatModel.
	 */
	public void setPropertyModel(FloatPropertyModel floatModel) {
		this.floatModel = floatModel;
		super.setPropertyModel(floatModel);
	}
	
	@Override
	public void updateModel() {
		if(floatModel != null) {
			floatModel.setValue(floatView.getFloat());
		}
	}
	
	@Override
	public void updateView() {
		if(floatModel != null) {
			floatView.setFloat(floatModel.getValue());
		}
	}
	
}
