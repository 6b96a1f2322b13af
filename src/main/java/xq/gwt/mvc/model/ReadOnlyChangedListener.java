/*
 * No-argument callback for a read-only change; listeners must read the new state themselves.
 */
package xq.gwt.mvc.model;

import java.io.Serializable;

public interface ReadOnlyChangedListener extends Serializable {
	void readOnlyChanged();
}
