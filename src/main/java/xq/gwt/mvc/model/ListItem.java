package xq.gwt.mvc.model;

import java.io.Serializable;

/**
 * A value paired with a display caption. Its text form and its sort order both use the caption
 * only, so both captions must be non-null when compared.
 */
public class ListItem implements Comparable<ListItem>, Serializable {
	
	private static final long serialVersionUID = 8824958766515884070L;

	public String value;
	public String caption;
	
	public String toString() {
		return caption;
	}
	
	public int compareTo(ListItem o) {
		return caption.compareTo(o.caption);
	}
	
	public ListItem() {
	}
	
	public ListItem(String value, String caption) {
		this.value = value;
		this.caption = caption;
	}
}
