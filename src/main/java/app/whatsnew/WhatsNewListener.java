/*
 * Callback contract whose single method receives the WhatsNewActivity to show.
 */
package app.whatsnew;

import com.sylavel.handset.whatsnew.WhatsNewActivity;

public interface WhatsNewListener {

    void show(WhatsNewActivity activity);

}
