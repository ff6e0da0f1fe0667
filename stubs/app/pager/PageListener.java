// Plain stand-in for bundled ViewPager code: the page change listener.
package app.pager;

public interface PageListener {
    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
