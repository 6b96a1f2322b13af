package xq.gwt.mvc.model;

/**
 * An entity as a caller writes it: an integer key, a required name and an array of children. A
 * change of the name is raised as a change of the entity.
 */
public class Person extends PersistableEntityModel {

	public final IntegerPropertyModel id = new IntegerPropertyModel();
	public final StringPropertyModel name = new StringPropertyModel();
	public final EntityArrayPropertyModel children = new EntityArrayPropertyModel();

	public Person() {
		id.setName("id");
		name.setName("name");
		name.setRequired(true);
		children.setName("children");
		name.addPropertyChangedListener(event -> notifyEnityChanged());
	}

	public PropertyModel[] getProperties() {
		return new PropertyModel[] { id, name, children };
	}

	public PropertyModel[] getKeyProperties() {
		return new PropertyModel[] { id };
	}

	public PersistableEntityModel newInstance() {
		return new Person();
	}

	public String getTitle() {
		return "Person";
	}

	public CommandModel[] getCommands() {
		return null;
	}
}
