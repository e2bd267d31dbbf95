/*
 * Runs on the looper BaseModel passes in, the main looper. For message 100100 it calls
 * onModelChanged on every registered listener of its model and ignores other messages.
 */
package mobi.galrifen.mvc.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;

final class ModelHandler extends Handler {
	private BaseModel model;

	ModelHandler(BaseModel model, Looper looper) {
		super(looper);
		this.model = model;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 100100:
			for (Iterator<ModelObserver> itr = model.listeners.iterator(); itr.hasNext();) {
				ModelObserver listener = itr.next();
				listener.onModelChanged();
			}
			break;

		default:
			break;
		}
	}
}
