package mobi.galrifen.mvc.model.view.indicator;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies a ScrollIndicatorView with one tab view per page and its pager with one fragment per
 * page, added to the pager through the given FragmentManager.
 */
public abstract class IndicatorFragmentPagerAdapter {
	private final FragmentManager fragmentManager;

	final PagerAdapter pagerAdapter = new PagerAdapter() {
		private FragmentTransaction transaction;

		@Override
		public int getCount() {
			return IndicatorFragmentPagerAdapter.this.getCount();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			if (transaction == null) {
				transaction = fragmentManager.beginTransaction();
			}
			// A page that the FragmentManager kept, such as after a restart, is taken again.
			String tag = "page:" + container.getId() + ":" + position;
			Fragment fragment = fragmentManager.findFragmentByTag(tag);
			if (fragment == null) {
				fragment = getFragmentForPage(position);
				transaction.add(container.getId(), fragment, tag);
			}
			return fragment;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			if (transaction == null) {
				transaction = fragmentManager.beginTransaction();
			}
			transaction.remove((Fragment) object);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			if (transaction != null) {
				// Not run at once: the pager may be populated while the FragmentManager is busy.
				transaction.commitAllowingStateLoss();
				transaction = null;
			}
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return ((Fragment) object).getView() == view;
		}
	};

	public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	/** The page count. */
	public abstract int getCount();

	/** The tab view of a page; convertView is null or a view that this method made. */
	public abstract View getViewForTab(int position, View convertView);

	/** A new fragment for a page. */
	public abstract Fragment getFragmentForPage(int position);

	/** Each adapter gives a value; nothing here depends on it. */
	public abstract int b();
}
