/*
 * Binds a text-array view to a string-array property model. The whole array is copied each way
 * through the base controller's copy steps. Both steps do nothing while no model is bound.
 */
package xq.gwt.mvc.controller;

import xq.gwt.mvc.model.StringArrayPropertyModel;
import xq.gwt.mvc.view.TextArrayPropertyView;

public class TextArrayPropertyController extends AbstractPropertyController {
	
	private static final long serialVersionUID = 2100519177469436553L;
	
	protected StringArrayPropertyModel stringArrayModel;
	/**
	 * Holds the same object the base constructor stores as view, typed so the array getter and
	 * setter can be called without a cast.
	 */
	protected TextArrayPropertyView textArraytView;

	public TextArrayPropertyController(TextArrayPropertyView textArrayView){
		super(textArrayView);
		textArraytView = textArrayView;
	}
	
	/**
	 * stringArrayModel is assigned before the super call because super.setPropertyModel triggers
	 * updateView, which reads this field.
	 */
	public void setPropertyModel(StringArrayPropertyModel stringArrayModel) {
		this.stringArrayModel = stringArrayModel;
		super.setPropertyModel(stringArrayModel);
	}

	@Override
	public void updateModel() {
		// With no bound model, a view change is dropped rather than stored.
		if(stringArrayModel != null) {
			stringArrayModel.setValue(textArraytView.getTextArray());
		}
	}

	@Override
	public void updateView() {
		if(stringArrayModel != null) {
			textArraytView.setTextArray(stringArrayModel.getValue());
		}
	}

}
