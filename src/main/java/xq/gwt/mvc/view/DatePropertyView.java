package xq.gwt.mvc.view;

import java.util.Date;

/**
 * Interface for a (View) object that handles a property of type Date.
 *
 *
 */
public interface DatePropertyView extends PropertyView{
	/**
	 * Set the date of the property
	 * @param date
	 */
	void setDate(Date date);
	/**
	 * Get the date of the property
	 * @return
	 */
	Date getDate();
}
