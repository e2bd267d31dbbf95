/*
 * Base for observable models holding a listener set, an item list and a load timestamp.
 * notifyListeners only posts message 100100 to a ModelHandler on the main looper. That handler
 * then calls each listener, so observers run on the UI thread.
 */
package mobi.galrifen.mvc.model;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseModel {
    Set listeners = new HashSet();
    protected List items = new ArrayList();
    public long lastLoadTime = 0;
    private Handler handler = new ModelHandler(this, Looper.getMainLooper());
	
	public final void addListener(ModelObserver listener) {
		listeners.add(listener);
	}
	
	public final void removeListener(ModelObserver listener) {
		listeners.remove(listener);
	}
	
	public final void notifyListeners() {
		handler.sendEmptyMessage(100100);
	}
	
	public abstract void load();
	
	public abstract boolean needsRefresh();
	
	protected final boolean isEmpty() {
		return items == null || items.size() == 0;
	}
	
	public final void refreshIfNeeded() {
		if (needsRefresh()) {
			load();
		}
	}
	
	public abstract boolean isLoading();
	
	public final List getItems() {
		// Callers get a copy, so changes to it do not reach the model.
		return new ArrayList(items);
	}
	
	protected final void setItems(List items) {
		// A null argument keeps the current items but still notifies observers.
		if (items != null) {
			this.items = new ArrayList(items);
		}
		
		notifyListeners();
	}
}
