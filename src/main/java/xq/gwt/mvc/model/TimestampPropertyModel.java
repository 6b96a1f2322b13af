package xq.gwt.mvc.model;

/**
 * A Model that holds a timestamp (dd/MM/yyyy HH:mm:ss) 
 */
public class TimestampPropertyModel extends DatePropertyModel {

	private static final long serialVersionUID = 2408389359043052883L;
	/**
	 * Day comes before month, so '03/04/...' reads as 3 April.
	 */
	public TimestampPropertyModel(){
		//TODO: Localize text
		setDateFormat("dd/MM/yyyy HH:mm:ss");
	}
}
