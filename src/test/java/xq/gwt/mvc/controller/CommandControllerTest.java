/*
 * Checks that a CommandController ties a command to a button view. On binding, the controller
 * pushes the command's caption and enabled flag into the view. A click, which is a view-changed
 * notification, runs the command between executeStarted and excuteFinished calls, with the
 * feedback or the exception's message logged between them. A command whose enabled property is
 * false is not run, and later changes to that property still reach the view. JUnit builds a new
 * test instance for each test method, so each test gets a fresh command and view, wired in the
 * constructor.
 */
package xq.gwt.mvc.controller;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import xq.gwt.mvc.model.BooleanPropertyModel;
import xq.gwt.mvc.model.CommandModel;
import xq.gwt.mvc.view.CommandView;
import xq.gwt.mvc.view.ObservableViewImp;

public class CommandControllerTest {

	/**
	 * A command as a caller writes one: it counts its runs, and fails when told to.
	 */
	static class SaveCommand implements CommandModel {
		/**
		 * Set to true in the constructor, so clicks run the command unless a test turns it off.
		 */
		final BooleanPropertyModel enabled = new BooleanPropertyModel();
		int runs;
		Exception failure;

		SaveCommand() {
			enabled.setValue(true);
		}

		public String getName() {
			return "save";
		}

		public String getCaption() {
			return "Save";
		}

		public BooleanPropertyModel isEnabled() {
			return enabled;
		}

		public void execute() throws Exception {
			// The run is counted before any failure is thrown, so a failing execute still counts
			// as one run.
			runs++;
			if (failure != null)
				throw failure;
		}

		/**
		 * Read after execute, so the first click shows "Saved 1".
		 */
		public String getFeedback() {
			return "Saved " + runs;
		}
	}

	/**
	 * A button as a caller writes one: it logs what the controller tells it.
	 */
	static class ButtonView extends ObservableViewImp implements CommandView {
		final List<String> log = new ArrayList<String>();
		boolean enabled;
		String caption;

		/**
		 * Stands for the user's press: the controller learns of it only through the view-changed
		 * listeners.
		 */
		void click() {
			notifyViewChangedListeners();
		}

		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}

		public void setCaption(String caption) {
			this.caption = caption;
		}

		public void showFeedback(String message) {
			log.add(message);
		}

		/**
		 * The message is prefixed so the failure test can expect "error disk full" in the log.
		 */
		public void reportException(Exception ex) {
			log.add("error " + ex.getMessage());
		}

		public void executeStarted() {
			log.add("started");
		}

		public void excuteFinished() {
			log.add("finished");
		}
	}

	private final SaveCommand command = new SaveCommand();
	private final ButtonView view = new ButtonView();

	public CommandControllerTest() {
		// The controller is not kept in a field; the tests act only through the view and the
		// command.
		new CommandController(view).setCommandModel(command);
	}

	@Test
	public void clickExecutesBetweenStartedAndFinishedAndShowsFeedback() {
		assertEquals("Save", view.caption);
		assertTrue(view.enabled);
		view.click();
		// The expected order puts the feedback between started and finished.
		assertEquals(Arrays.asList("started", "Saved 1", "finished"), view.log);
	}

	@Test
	public void exceptionIsReportedAndExecutionStillFinishes() {
		command.failure = new IllegalStateException("disk full");
		view.click();
		// The exception's message takes the place of the feedback, and finished is still logged
		// after it.
		assertEquals(Arrays.asList("started", "error disk full", "finished"), view.log);
	}

	@Test
	public void disabledCommandDoesNotRunAndEnabledChangeReachesView() {
		// The view must follow this change without a click, through the controller listening to
		// the enabled property.
		command.enabled.setValue(false);
		assertFalse(view.enabled);
		view.click();
		assertEquals(0, command.runs);
		// A click on a disabled command logs nothing at all, not even started.
		assertTrue(view.log.isEmpty());

		command.enabled.setValue(true);
		assertTrue(view.enabled);
	}
}
