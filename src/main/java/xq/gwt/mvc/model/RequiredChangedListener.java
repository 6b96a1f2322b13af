/*
 * No-argument callback for a required change; listeners must read the new state themselves.
 */
package xq.gwt.mvc.model;

import java.io.Serializable;

public interface RequiredChangedListener extends Serializable {
	void requiredChanged();
}
