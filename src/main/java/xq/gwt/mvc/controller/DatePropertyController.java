/*
 * Binds a date view to a date property model through the base controller's two copy steps, which
 * do nothing while no model is bound.
 */
package xq.gwt.mvc.controller;

import xq.gwt.mvc.model.DatePropertyModel;
import xq.gwt.mvc.view.DatePropertyView;

/**
 * Controller for DateTime propertys
 */
public class DatePropertyController extends AbstractPropertyController {
	
	protected DatePropertyView dateView;
	protected DatePropertyModel dateModel;
	
	public DatePropertyController(DatePropertyView dateView) {
		super(dateView);
		this.dateView = dateView;
	}
	
	/**
	 * Assigned before the base call, since that call runs updateView and updateView reads
	 * dateModel.
	 */
	public void setPropertyModel(DatePropertyModel dateModel) {
		this.dateModel = dateModel;
		super.setPropertyModel(dateModel);
	}
	
	@Override
	public void updateModel() {
		if(dateModel != null) {
			dateModel.setValue(dateView.getDate());
		}
	}
	
	@Override
	public void updateView() {
		if(dateModel != null) {
			dateView.setDate(dateModel.getValue());
		}
	}
	
}
