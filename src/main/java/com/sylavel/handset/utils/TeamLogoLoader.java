/*
 * Shows a team flag in an image view, choosing between a bundled drawable, a downloaded image and
 * a default flag. loadTeamFlag unpacks a Team and hands off to loadFlagImage, which makes the
 * choice.
 */
package com.sylavel.handset.utils;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sylavel.api.sports.model.Team;
import com.sylavel.thedailytelegraph.R;

import app.flags.FlagLookup;
import app.imageload.ImageLoadingKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A singleton class to load team flags based on the sport, team code and team id.
 */
public final class TeamLogoLoader {

    public static final TeamLogoLoader instance = new TeamLogoLoader();

    private TeamLogoLoader() {
    }

    /**
     * A null view is skipped silently; otherwise the team's code and id go to loadFlagImage.
     */
    public void loadTeamFlag(Context context, AppCompatImageView teamIcon, String sport, Team team) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(team, "team");
        if(teamIcon!=null) {
            instance.loadFlagImage(context, teamIcon, sport, team.getCode(), team.getId());
        }
    }

    public void loadFlagImage(Context context, AppCompatImageView flagImage, String sport, String code, Integer teamId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flagImage, "flagImage");
        // A missing sport, code or team id shows the default flag, circle-cropped.
        if(sport == null || code == null || teamId == null) {
            ((RequestBuilder) Glide.with(flagImage).load(R.drawable.flag_default).circleCrop()).into(flagImage);
            return;
        }
        int flagDrawable = FlagLookup.getFlagResId(sport,code);
        // When FlagLookup answers with the default drawable, no bundled flag exists, so the image
        // is fetched from a URL built by formatting the endpoint string resource with sport and
        // teamId. A bundled flag is loaded without the circle crop.
        if(flagDrawable== R.drawable.flag_default) {
            ImageLoadingKt.loadImageWithDefaults(
                    flagImage, context.getString(R.string.flag_foxsports_endpoint, sport, teamId), 0, 0, 6, null);
        } else {
            Glide.with(flagImage).load(flagDrawable).into(flagImage);
        }
    }

}
