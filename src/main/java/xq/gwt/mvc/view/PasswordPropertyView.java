package xq.gwt.mvc.view;

/**
 * Interface for a (View) object that handles a password property of type String.
 *
 *
 */
public interface PasswordPropertyView extends TextPropertyView{
}
