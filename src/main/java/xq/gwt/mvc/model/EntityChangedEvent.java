package xq.gwt.mvc.model;

/**
 * Raised by an EntityModel when it changes; keeps the entity it was built with.
 */
public class EntityChangedEvent {

	private EntityModel source;

	public EntityChangedEvent(EntityModel source) {
		this.source = source;
	}

	/**
	 * The entity that changed.
	 */
	public EntityModel getSource() {
		return source;
	}
}
