package selritia.ui;

import com.sylavel.selritia.ui.SelriTiaFragment;

/**
 * The fragment component's injector of the live-blog screen (BaseHiltFragment casts its component
 * to it): it sets the fragment's four theme fields (design token, font sizes, screen padding,
 * corner radius) before the screen is composed.
 */
public interface BaseHiltFragment_GeneratedInjector {
    void injectBaseHiltFragment(SelriTiaFragment fragment);
}
