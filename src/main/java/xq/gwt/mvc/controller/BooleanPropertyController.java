/*
 * Binds a boolean view to a boolean property model by supplying the base controller's two copy
 * steps, each skipped while no model is bound.
 */
package xq.gwt.mvc.controller;

import xq.gwt.mvc.model.BooleanPropertyModel;
import xq.gwt.mvc.view.BooleanPropertyView;

public class BooleanPropertyController extends AbstractPropertyController {

	protected BooleanPropertyModel booleanModel;
	protected BooleanPropertyView booleanView;
	
	public BooleanPropertyController(BooleanPropertyView booleanView) {
		super(booleanView);
		this.booleanView = booleanView;
	}
	
	/**
	 * The typed field is set before the base call because that call runs updateView, which reads
	 * this field.
	 */
	public void setPropertyModel(BooleanPropertyModel booleanModel) {
		this.booleanModel = booleanModel;
		super.setPropertyModel(booleanModel);
	}
	
	@Override
	public void updateModel() {
		if(booleanModel != null) {
			booleanModel.setValue(booleanView.getBoolean());
		}
	}
	
	@Override
	public void updateView() {
		if(booleanModel != null) {
			booleanView.setBoolean(booleanModel.getValue());
		}
	}
	
}
