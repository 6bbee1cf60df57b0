/*
 * Paper screen for one publication that supplies that publication's id to the base fragment and
 * places the child publication fragment once groups arrive. The model must be set through
 * setPublicationModel before initReaderSdk runs, because the base reads getSinglePublicationId at
 * that point; the group id is always null. When groups are delivered, updateContents forwards
 * them, hands the manager to the child and swaps the child into the layout under the tag the base
 * uses to find it again.
 */
package com.sollario.readerui.fragment;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.component.model.PublicationGroup;
import com.sollario.readerui.component.model.PublicationModel;

import java.util.HashMap;

public class SinglePublicationFragment extends BasePaperFragment {

    private PublicationModel mPublicationModel = null;

    public SinglePublicationFragment() {
        super();
    }

    @Override
    public int getLayout() {
        return R.layout.ps_fragment_singlepublication;
    }

    @Override
    public BasePublicationFragment createPublicationFragment() {
        // Called by the base only when no child fragment is found under the tag.
        return new BasePublicationFragment();
    }

    /*
        Getters and Setters
     */

    protected PublicationModel getMPublicationModel() {
        return mPublicationModel;
    }

    protected void setMPublicationModel(PublicationModel mPublicationModel) {
        this.mPublicationModel = mPublicationModel;
    }

    public final void setPublicationModel(PublicationModel publicationModel) {
        setMPublicationModel(publicationModel);
    }

    @Override
    public String getSinglePublicationId() {
        // A null model gives a null id rather than an exception, so the manager is then configured
        // without a publication id.
        return (getMPublicationModel() != null ? getMPublicationModel().getPubGuid() : null);
    }

    @Override
    public String getPublicationGroupId() {
        return null;
    }

    /**
     * Called when the publication groups listener delivers new contents
     *
     * @param publicationGroup
     * @param publicationGroups
     */
    @Override
    protected void updateContents(PublicationGroup publicationGroup, HashMap<String, ReaderEdition> publicationGroups) {
        // The base call feeds the group to the child before it is attached; the commit callback
        // below loads the manager's current group again once the child is in place.
        super.updateContents(publicationGroup, publicationGroups);

        try {
            BasePublicationFragment lPubFragment = getMNewsstand();

            if (lPubFragment != null) {
                try {
                    lPubFragment.setMNewsstandManager(getMNewsstandManager());
                    // Replacing under the same tag lets getExistingPublicationFragment find this
                    // child on later runs instead of creating a new one.
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.ps_singlePublication_fragmentTarget, lPubFragment, "NewsstandFragmentTag")
                            .runOnCommit(() -> {
                                try {
                                    // The reload happens only when the manager holds a group; a
                                    // null group leaves the child as the base call left it.
                                    if (((getMNewsstandManager() != null) ? getMNewsstandManager().getMPublicationGroup() : null) != null) {
                                        if(getMNewsstand() != null) {
                                            getMNewsstand().loadPublicationGroups((getMNewsstandManager() != null) ? getMNewsstandManager().getMPublicationGroup() : null);
                                        }
                                    }
                                } catch (Throwable t) {
                                    NewsstandManager.Companion.reportError(new ContentException(ContentException.Reason.EXCEPTION, TodaysPaperFragment.Companion.getTAG(), t));
                                }
                            })
                            .commit();
                } catch (Throwable t) {
                    NewsstandManager.Companion.reportError(new ContentException(ContentException.Reason.EXCEPTION, TodaysPaperFragment.Companion.getTAG(), t));
                }
            }
        } catch (Throwable t) {
            NewsstandManager.Companion.reportError(new ContentException(ContentException.Reason.EXCEPTION, TodaysPaperFragment.Companion.getTAG(), t));
        }
    }
}
