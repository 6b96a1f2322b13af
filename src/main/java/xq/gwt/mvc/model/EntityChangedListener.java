package xq.gwt.mvc.model;

import java.io.Serializable;

/**
 * Listens to changes of an EntityModel.
 */
public interface EntityChangedListener extends Serializable {
	
	/**
	 * Implementations must be Serializable, since this interface extends it.
	 */
	public void entityChanged(EntityChangedEvent event);
	
}
