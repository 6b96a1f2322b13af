/*
 * Implements seven typed view interfaces over one untyped value field, so that one class can stand
 * in for any property view in controller tests. Setters called by the controller go through show,
 * which also counts the calls. edit writes the value without counting and then fires the
 * view-changed listeners, so tests can tell a controller's push apart from a user's input. Each
 * getter casts the shared value to the type it asks for.
 */
package xq.gwt.mvc.controller;

import java.util.Date;

import xq.gwt.mvc.model.EntityModel;
import xq.gwt.mvc.view.BooleanPropertyView;
import xq.gwt.mvc.view.DatePropertyView;
import xq.gwt.mvc.view.EntityArrayPropertyView;
import xq.gwt.mvc.view.FloatPropertyView;
import xq.gwt.mvc.view.IntegerPropertyView;
import xq.gwt.mvc.view.ObservableViewImp;
import xq.gwt.mvc.view.PasswordPropertyView;
import xq.gwt.mvc.view.TextArrayPropertyView;

/**
 * A property view as a caller writes one, for every typed view at once: it keeps what the
 * controller shows it, and edit stands for a user's input.
 */
public class RecordingView extends ObservableViewImp implements PasswordPropertyView, IntegerPropertyView,
		FloatPropertyView, BooleanPropertyView, DatePropertyView, TextArrayPropertyView, EntityArrayPropertyView {

	/**
	 * One slot shared by every typed setter and getter.
	 */
	Object value;
	/**
	 * Counts only the controller's pushes; edit does not add to it, which lets a test check that
	 * an edit is not echoed back.
	 */
	int valuesShown;
	String error;
	String title;
	boolean enabled;
	boolean required;

	/**
	 * The value is stored before the listeners are notified, so the controller's getter already
	 * returns the input when it reacts.
	 */
	void edit(Object input) {
		value = input;
		notifyViewChangedListeners();
	}

	private void show(Object shown) {
		value = shown;
		valuesShown++;
	}

	public void setError(String errorMessage) {
		error = errorMessage;
	}

	public void clearError() {
		error = null;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	/**
	 * The name is not recorded; no test reads it.
	 */
	public void setName(String name) {
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setText(String text) {
		show(text);
	}

	public String getText() {
		return (String) value;
	}

	public void setInteger(Integer value) {
		show(value);
	}

	public Integer getInteger() {
		return (Integer) value;
	}

	public void setFloat(Float value) {
		show(value);
	}

	public Float getFloat() {
		return (Float) value;
	}

	public void setBoolean(Boolean value) {
		show(value);
	}

	public Boolean getBoolean() {
		return (Boolean) value;
	}

	public void setDate(Date date) {
		show(date);
	}

	public Date getDate() {
		return (Date) value;
	}

	public void setTextArray(String[] text) {
		show(text);
	}

	public String[] getTextArray() {
		return (String[]) value;
	}

	public void setEntities(EntityModel[] entities) {
		show(entities);
	}

	public EntityModel[] getEntities() {
		return (EntityModel[]) value;
	}
}
