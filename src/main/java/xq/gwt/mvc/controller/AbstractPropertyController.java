/*
 * Keeps one view and one property model in step in both directions. A view change runs
 * updateModel, and a model change runs updateView. Both run with blockPropertyChanged raised, so
 * the event the other side fires back during that copy is ignored. setPropertyModel moves the
 * controller's listener registrations from the old model to the new one. It then pushes the value,
 * enabled state, required flag, title and error state into the view. Subclasses supply the two
 * copy methods and usually keep their own typed reference to the model.
 */
package xq.gwt.mvc.controller;

import xq.gwt.mvc.model.PropertyChangedEvent;
import xq.gwt.mvc.model.PropertyChangedListener;
import xq.gwt.mvc.model.PropertyModel;
import xq.gwt.mvc.model.ReadOnlyChangedListener;
import xq.gwt.mvc.model.RequiredChangedListener;
import xq.gwt.mvc.view.PropertyView;
import xq.gwt.mvc.view.ViewChangedListener;

public abstract class AbstractPropertyController  
implements PropertyChangedListener, ViewChangedListener, ReadOnlyChangedListener, RequiredChangedListener {

	private static final long serialVersionUID = -6423949531797056343L;
	
	/**
	 * Raised only while one of the two copy methods runs, so a change event fired by that same
	 * copy is treated as its own echo and dropped.
	 */
	protected boolean blockPropertyChanged;
	protected PropertyView view;
	protected PropertyModel model;
	
	public AbstractPropertyController(PropertyView view) {
		this.view = view;
		this.view.addViewChangedListener(this);
	}
	
	protected void setPropertyModel(PropertyModel model) {
		if(this.model != null) {
			this.model.removePropertyChangedListener(this);
			this.model.removeReadOnlyChangedListener(this);
			this.model.removeRequiredChangedListener(this);
		}
		this.model = model;
		
		// Runs before the null check so the view is refreshed even when the model is cleared; the
		// typed subclasses skip the copy when their own model field is null.
		updateViewNoNotification();
		
		if(this.model == null) {
			view.setEnabled(false);
			view.setRequired(false);
			view.setTitle(null);
			view.clearError();
		} else {
			view.setEnabled(!this.model.isReadonly());
			// validate reads the model's error flag, so it belongs in this branch, where the model
			// is known to be non-null.
			this.validate();
			view.setRequired(this.model.isRequired());
			view.setTitle(this.model.getTitle());
			
			this.model.addPropertyChangedListener(this);
			this.model.addReadOnlyChangedListener(this);
			this.model.addRequiredChangedListener(this);
		}
	}

	public void propertyChanged(PropertyChangedEvent event) {
		if(blockPropertyChanged)
			return;
		
		updateViewNoNotification();
	}
	
	public void viewChanged() {
		if(blockPropertyChanged)
			return;
		
		updateModelNoNotification();
	}
	
	public void readOnlyChanged() {
		view.setEnabled(!model.isReadonly());
	}
	
	public void requiredChanged() {
		view.setRequired(model.isRequired());
	}
	
	protected void updateModelNoNotification() {
		blockPropertyChanged = true;
		updateModel();
		blockPropertyChanged = false;
	}
	
	protected void updateViewNoNotification() {
		blockPropertyChanged = true;
		updateView();
		blockPropertyChanged = false;
	}
	
	public void validate() {
		if(this.model.getHasError())
			view.setError("Invalid value");
		else
			view.clearError();
			
	}
	
	public abstract void updateModel();
	public abstract void updateView();

	public PropertyModel getModel() {
		return model;
	}
	
	public PropertyView getView() {
		return view;
	}
	
}
