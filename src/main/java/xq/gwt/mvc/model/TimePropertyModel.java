package xq.gwt.mvc.model;

/**
 * Model class for keeping a time value, shown as text. E.g. '08:09'
 */
public class TimePropertyModel extends DatePropertyModel{
	private static final long serialVersionUID = 8483764419333934876L;

	/**
	 * HH is the 24-hour clock, so '20:15' round-trips without an AM/PM marker.
	 */
	public TimePropertyModel(){
		//TODO: Localize pattern config?
		setDateFormat("HH:mm");
	}
}
