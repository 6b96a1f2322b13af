package xq.gwt.mvc.controller;

import xq.gwt.mvc.model.CommandModel;
import xq.gwt.mvc.model.PropertyChangedEvent;
import xq.gwt.mvc.model.PropertyChangedListener;
import xq.gwt.mvc.view.CommandView;
import xq.gwt.mvc.view.ViewChangedListener;

/**
 * The command controller controlls the interaction between the command model and
 * command view.
 * Invokes the CommandModel.Execute when the View threw a ViewChanged event.
 * If the CommandModel holds feedback it is passed to the view.
 */
public class CommandController 
implements ViewChangedListener, PropertyChangedListener {

	private CommandView view;
	private CommandModel commandModel;
	
	public CommandController(CommandView view) {
		this.view = view;
		this.view.addViewChangedListener(this);
	}
	
	/**
	 * Stops listening to the old model's enabled property before switching. The new model must be
	 * non-null.
	 */
	public void setCommandModel(CommandModel commandModel) {
		if(this.commandModel != null)
			this.commandModel.isEnabled().removePropertyChangedListener(this);
		
		this.commandModel = commandModel;
		view.setCaption(this.commandModel.getCaption());
		view.setEnabled(this.commandModel.isEnabled().getValue());
		
		this.commandModel.isEnabled().addPropertyChangedListener(this);
	}
	
	/**
	 * Does nothing without a model or while it is disabled. executeStarted and excuteFinished are
	 * always paired through finally, even when execute throws. Exceptions go to the view and are
	 * not rethrown.
	 */
	private void executeCommand() {
		if(commandModel == null)
			return;
		if(!commandModel.isEnabled().getValue())
			return;

		try {
			view.executeStarted();
			commandModel.execute();
			if(commandModel.getFeedback() != null)
				view.showFeedback(commandModel.getFeedback());
		} catch(Exception ex) {
			view.reportException(ex);
		} finally {
			view.excuteFinished();
		}
	}
	
	public void viewChanged() {
		executeCommand();
	}

	/**
	 * Reacts only to events from the current model's enabled property.
	 */
	public void propertyChanged(PropertyChangedEvent event) {
		if(event.getSource() == commandModel.isEnabled()) {
			this.view.setEnabled(this.commandModel.isEnabled().getValue());
		}
	}

}
