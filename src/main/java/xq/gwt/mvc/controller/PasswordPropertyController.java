/*
 * Binds a password view to a password property model, passing the value through as the view's text
 * with no conversion, and only while a model is bound.
 */
package xq.gwt.mvc.controller;

import xq.gwt.mvc.model.PasswordPropertyModel;
import xq.gwt.mvc.view.PasswordPropertyView;

public class PasswordPropertyController extends AbstractPropertyController {

	protected PasswordPropertyModel passwordModel;
	protected PasswordPropertyView passwordView;
	
	public PasswordPropertyController(PasswordPropertyView passwordView) {
		super(passwordView);
		this.passwordView = passwordView;
	}
	
	/**
	 * The typed field is assigned first, because the base call runs updateView, which reads
	 * passwordModel.
	 */
	public void setPropertyModel(PasswordPropertyModel passwordModel) {
		this.passwordModel = passwordModel;
		super.setPropertyModel(passwordModel);
	}
	
	@Override
	public void updateModel() {
		if(passwordModel != null) {
			passwordModel.setValue(passwordView.getText());
		}
	}
	
	@Override
	public void updateView() {
		if(passwordModel != null) {
			passwordView.setText(passwordModel.getValue());
		}
	}
	
}
