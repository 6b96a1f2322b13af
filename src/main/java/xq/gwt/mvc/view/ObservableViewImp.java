package xq.gwt.mvc.view;

import java.util.ArrayList;

public class ObservableViewImp implements ObservableView{

	/**
	 * List of view changed listeners
	 */
	protected ArrayList<ViewChangedListener> listeners = new ArrayList<ViewChangedListener>();

	/**
	 * @see xq.gwt.mvc.view.ObservableView#addViewChangedListener(xq.gwt.mvc.view.ViewChangedListener)
	 */
	@Override
	public void addViewChangedListener(ViewChangedListener listener){
		// Nulls are ignored, but duplicates are kept, so a listener added twice is called twice.
		if (listener == null) return;
		listeners.add(listener);
	}

	/**
	 * @see xq.gwt.mvc.view.ObservableView#removeViewChangedListener(xq.gwt.mvc.view.ViewChangedListener)
	 */
	@Override
	public void removeViewChangedListener(ViewChangedListener listener){
		// Removes only the first occurrence of the listener.
		listeners.remove(listener);
	}

	/**
	 * Inform listeners about a change having occurred in the view
	 */
	protected void notifyViewChangedListeners(){
		// size() is read on every pass, so a listener added during notification is also called.
		for (int i = 0; i < listeners.size(); i++){
			ViewChangedListener listener = listeners.get(i);
			if (listener != null) listener.viewChanged();
		}
	}

}
