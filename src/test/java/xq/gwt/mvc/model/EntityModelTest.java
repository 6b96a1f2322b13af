/*
 * Checks entity models through the test Person. Entity-changed listeners get the entity itself,
 * and detatchEntity stops them. An entity survives Java serialization and takes listeners again
 * afterwards. Properties are found by their exact name, validity follows the required name, and
 * relations are detected once a property has one. The identifier and isNew come from the key
 * property, and copy duplicates values and flags and deep copies entity arrays.
 */
package xq.gwt.mvc.model;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EntityModelTest {

	private static Person person(int id, String name) throws ConversionException {
		Person person = new Person();
		person.id.setValue(id);
		// The name goes through setText, so it is converted as user input would be.
		person.name.setText(name);
		return person;
	}

	@Test
	public void entityListenerGetsEventWithTheEntity() throws Exception {
		Person person = new Person();
		List<EntityChangedEvent> events = new ArrayList<EntityChangedEvent>();
		person.addEntityChangedListener(events::add);
		person.name.setText("Ada");
		// Person turns each name change into an entity change, so one setText gives one event.
		assertEquals(1, events.size());
		assertSame(person, events.get(0).getSource());

		person.detatchEntity();
		// After detatchEntity, a name change raises no entity event.
		person.name.setText("Bob");
		assertEquals(1, events.size());
	}

	@Test
	public void deserializedEntityTakesListenersAgain() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(person(1, "Ada"));
		out.close();
		Person person = (Person) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("Ada", person.name.getValue());

		List<EntityChangedEvent> events = new ArrayList<EntityChangedEvent>();
		person.addEntityChangedListener(events::add);
		// The name is wired to the entity by hand here, and exactly one entity event is expected
		// from one name change.
		person.name.addPropertyChangedListener(event -> person.notifyEnityChanged());
		person.name.setText("Bob");
		assertEquals(1, events.size());
	}

	@Test
	public void propertyByNameAndValidity() throws Exception {
		Person person = new Person();
		assertSame(person.name, person.getProperty("name"));
		// The lookup is case-sensitive: "Name" finds nothing.
		assertNull(person.getProperty("Name"));
		// A new Person is invalid because its required name is empty; setting the name makes it
		// valid.
		assertFalse(person.isValid());
		person.name.setText("Ada");
		assertTrue(person.isValid());
		assertFalse(person.hasRelations());
		person.id.setRelation(new PropertyRelation(Person.class, "id"));
		assertTrue(person.hasRelations());
	}

	@Test
	public void identifierAndIsNewFromKeys() throws Exception {
		Person person = new Person();
		assertTrue(person.isNew());
		// With the key unset, the entity is new and has no identifier; setting id to "42" gives
		// the identifier "42".
		assertNull(person.getIdentifier());
		person.id.setText("42");
		assertFalse(person.isNew());
		assertEquals("42", person.getIdentifier());
	}

	@Test
	public void copyTakesValuesAndDeepCopiesEntityArrays() throws Exception {
		Person child = person(2, "Byron");
		Person parent = person(1, "Ada");
		parent.name.setReadonly(true);
		parent.children.setValue(new EntityModel[] { child, null });

		Person copy = (Person) parent.copy();
		assertEquals(Integer.valueOf(1), copy.id.getValue());
		assertEquals("Ada", copy.name.getValue());
		// The readonly flag is copied along with the value.
		assertTrue(copy.name.isReadonly());
		assertEquals(2, copy.children.getValue().length);
		Person copiedChild = (Person) copy.children.getValue()[0];
		assertNotSame(child, copiedChild);
		assertEquals("Byron", copiedChild.name.getValue());
		// A null element in the array stays null in the copy.
		assertNull(copy.children.getValue()[1]);

		copiedChild.name.setText("Other");
		// The copied child is a separate object, so editing it leaves the original unchanged.
		assertEquals("Byron", child.name.getValue());
	}
}
