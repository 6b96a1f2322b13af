package xq.gwt.mvc.controller;

import xq.gwt.mvc.model.ConversionException;
import xq.gwt.mvc.model.PropertyModel;
import xq.gwt.mvc.view.TextPropertyView;

public class TextPropertyController extends AbstractPropertyController {

	protected TextPropertyView textView;
	
	public TextPropertyController(TextPropertyView view) {
		super(view);
		textView = view;
	}
	
	@Override
	public void setPropertyModel(PropertyModel model) {
		super.setPropertyModel(model);
	}
	
	/**
	 * Clears the error first so an earlier error does not outlive a valid entry. A conversion
	 * failure shows its own message. Otherwise the model's error flag sets the generic message.
	 * Without a model, the edit is dropped.
	 */
	@Override
	public void updateModel() {
		if(model == null)
			return;
		try {
			textView.clearError();
			model.setText(textView.getText());
			if(model.getHasError())
				textView.setError("Invalid value");
		} catch(ConversionException ex) {
			textView.setError(ex.getMessage());
		}
	}
	
	@Override
	public void updateView() {
		if(textView != null) {
			
			textView.clearError();
			
			// A null model shows null text.
			textView.setText(model != null ? model.getText() : null);
			
		}
	}
	
}
