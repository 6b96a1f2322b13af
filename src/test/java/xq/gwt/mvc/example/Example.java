/*
 * Shows the library running on a plain JVM. main installs a server date formatter, builds a
 * Person, binds each of its three properties to a printing text view through a
 * TextPropertyController, and types one input into each view, so the text is converted into the
 * model or an error is printed. It then prints the entity's validity, identifier and newness.
 * Finally it sets the save command's enabled flag from that validity, binds the command to a
 * printing button through a CommandController and clicks it. The views only print what they
 * receive, so the output traces the controller's calls.
 */
package xq.gwt.mvc.example;

import xq.gwt.mvc.controller.CommandController;
import xq.gwt.mvc.controller.TextPropertyController;
import xq.gwt.mvc.model.BooleanPropertyModel;
import xq.gwt.mvc.model.CommandModel;
import xq.gwt.mvc.model.DatePropertyModel;
import xq.gwt.mvc.model.IntegerPropertyModel;
import xq.gwt.mvc.model.PersistableEntityModel;
import xq.gwt.mvc.model.PropertyModel;
import xq.gwt.mvc.model.StringPropertyModel;
import xq.gwt.mvc.server.ServerDateFormatter;
import xq.gwt.mvc.util.DateFormatUtil;
import xq.gwt.mvc.view.CommandView;
import xq.gwt.mvc.view.ObservableViewImp;
import xq.gwt.mvc.view.TextPropertyView;

/**
 * The library in use on a plain JVM: a person entity edited through text views and saved by a
 * command. Arguments: id, name and birthday (dd/MM/yyyy), as a user would type them.
 */
public class Example {

	/** An entity with an integer key, a required capitalised name and a birthday. */
	static class Person extends PersistableEntityModel {
		final IntegerPropertyModel id = new IntegerPropertyModel();
		final StringPropertyModel name = new StringPropertyModel();
		final DatePropertyModel birthday = new DatePropertyModel();

		Person() {
			id.setTitle("Id");
			name.setTitle("Name");
			name.setRequired(true);
			// An upper-case letter followed by lower-case ones: "Ada" matches, while "ada" would
			// set the error flag.
			name.setRegEx("[A-Z][a-z]+");
			birthday.setTitle("Birthday");
		}
		public PropertyModel[] getProperties() { return new PropertyModel[] { id, name, birthday }; }
		/**
		 * id is the only key, so the identifier and whether the entity is new both depend on it.
		 */
		public PropertyModel[] getKeyProperties() { return new PropertyModel[] { id }; }
		public PersistableEntityModel newInstance() { return new Person(); }
		public String getTitle() { return "Person"; }
		/**
		 * The entity has no commands; the save command is built separately in main.
		 */
		public CommandModel[] getCommands() { return null; }
	}

	/** A text field that prints what its controller shows it. */
	static class PrintingTextView extends ObservableViewImp implements TextPropertyView {
		private String text;
		private String title;

		void type(String input) {
			text = input;
			notifyViewChangedListeners();
		}
		public void setText(String text) { this.text = text; }
		public String getText() { return text; }
		public void setTitle(String title) {
			this.title = title;
			// Prints whatever text the field holds when the title arrives, so the output shows
			// whether the controller set the text first.
			System.out.println("[" + title + "] bound, shows text " + text);
		}
		/**
		 * The title arrives at binding, so later errors carry the field's title.
		 */
		public void setError(String errorMessage) { System.out.println("[" + title + "] error: " + errorMessage); }
		public void clearError() {}
		public void setEnabled(boolean enabled) {}
		public void setRequired(boolean required) {}
		public void setName(String name) {}
	}

	/** A button that prints what its controller tells it. */
	static class PrintingButton extends ObservableViewImp implements CommandView {
		void click() {
			System.out.println("Save clicked");
			notifyViewChangedListeners();
		}
		public void setEnabled(boolean enabled) { System.out.println("Save enabled: " + enabled); }
		public void setCaption(String caption) { System.out.println("Button: " + caption); }
		public void showFeedback(String message) { System.out.println("Feedback: " + message); }
		public void reportException(Exception ex) { System.out.println("Failed: " + ex); }
		public void executeStarted() {}
		public void excuteFinished() {}
	}

	/** Saves a copy of the person; enabled only while the person is valid. */
	static class SaveCommand implements CommandModel {
		private final BooleanPropertyModel enabled = new BooleanPropertyModel();
		private final Person person;
		private Person saved;

		SaveCommand(Person person) { this.person = person; }
		public String getName() { return "save"; }
		public String getCaption() { return "Save"; }
		public BooleanPropertyModel isEnabled() { return enabled; }
		/**
		 * The copy is taken at run time, so later edits to person do not change saved.
		 */
		public void execute() throws Exception { saved = (Person) person.copy(); }
		public String getFeedback() {
			// Needs execute to have run first, because saved is set only there.
			return "saved a copy: id " + saved.id.getValue() + ", name " + saved.name.getValue()
					+ ", birthday " + saved.birthday.getText();
		}
	}

	public static void main(String[] args) {
		// Must come before any date text is converted, because the birthday's conversion goes
		// through the installed formatter.
		DateFormatUtil.setDateFormatter(new ServerDateFormatter());
		// Exactly three arguments replace the defaults; any other count falls back to them.
		String[] input = args.length == 3 ? args : new String[] { "7", "Ada", "10/12/1815" };

		Person person = new Person();
		// i indexes both input and getProperties, whose order is id, name, birthday.
		for (int i = 0; i < 3; i++) {
			PrintingTextView view = new PrintingTextView();
			// A new view and controller are made for each property.
			new TextPropertyController(view).setPropertyModel(person.getProperties()[i]);
			// Typing fires the view's listeners, so the controller converts the text now; on a
			// failed conversion the view prints an error and the property keeps its old value.
			view.type(input[i]);
			PropertyModel property = person.getProperties()[i];
			System.out.println("[" + property.getTitle() + "] typed \"" + input[i] + "\": value "
					+ property.getObjectValue() + ", valid " + property.isValid());
		}
		System.out.println("Person: valid " + person.isValid() + ", identifier " + person.getIdentifier()
				+ ", new " + person.isNew());

		SaveCommand save = new SaveCommand(person);
		// The flag is set once from the entity's validity at this moment and is not updated
		// afterwards.
		save.isEnabled().setValue(person.isValid());
		PrintingButton button = new PrintingButton();
		new CommandController(button).setCommandModel(save);
		// The controller runs the command only if it is enabled, so an invalid person prints no
		// feedback.
		button.click();
	}
}
