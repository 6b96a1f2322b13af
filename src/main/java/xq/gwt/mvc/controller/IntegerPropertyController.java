/*
 * Binds an integer view to an integer property model through the base controller's two copy steps,
 * each doing nothing while no model is bound.
 */
package xq.gwt.mvc.controller;

import xq.gwt.mvc.model.IntegerPropertyModel;
import xq.gwt.mvc.view.IntegerPropertyView;

public class IntegerPropertyController extends AbstractPropertyController {

	protected IntegerPropertyModel integerModel;
	protected IntegerPropertyView integerView;
	
	public IntegerPropertyController(IntegerPropertyView integerView) {
		super(integerView);
		this.integerView = integerView;
	}
	
	/**
	 * integerModel is set before the base call, because that call runs updateView, which reads it.
	 */
	public void setPropertyModel(IntegerPropertyModel integerModel) {
		this.integerModel = integerModel;
		super.setPropertyModel(integerModel);
	}
	
	@Override
	public void updateModel() {
		if(integerModel != null) {
			integerModel.setValue(integerView.getInteger());
		}
	}
	
	@Override
	public void updateView() {
		if(integerModel != null) {
			integerView.setInteger(integerModel.getValue());
		}
	}
	
}
