// Stand-in for a relocated copy of the support library's ViewPager: the support-v4 r7 one as it is.
package trycode.nov4.viewpager;

import android.content.Context;

public class ViewPager extends android.support.v4.view.ViewPager {
	public ViewPager(Context context) {
		super(context);
	}
}
