/*
 * Default ModelFragment model: load does nothing, and it never needs a refresh or reports loading.
 */
package mobi.galrifen.mvc.model;

final class NullModel extends BaseModel {
	private ModelFragment owner;
	NullModel(ModelFragment owner) {
		this.owner = owner;
	}
	@Override
	public final void load() {
		
	}

	@Override
	public final boolean needsRefresh() {
		return false;
	}

	@Override
	public final boolean isLoading() {
		return false;
	}
}
