/*
 * Binds an article byline row with clickable author names, a date line and the source label. It
 * also shows an author photo and Twitter handle, taken from the profile list. buildAuthorSpans
 * splits the name string into authors and wraps each in an AuthorSpan, which passes the tapped
 * name to the TextCallback. The photo and handle lookups each return the first profile whose name
 * equals the whole authorName, ignoring case. A tap on the handle opens the Twitter app when it is
 * installed and the web profile otherwise.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.article.TextCallback;
import app.article2.FontLoader;
import com.bumptech.glide.Glide;
import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.content.model.AbstractContent;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class BylineRow extends ComponentRow {

    private String authorName;
    private String dateText;
    private String source;
    private String section;
    /**
     * Raw list whose entries are cast to AuthorProfile during lookup; null entries are skipped,
     * but any other element type throws ClassCastException.
     */
    private List authors;
    private boolean showByline;

    private TextCallback authorClickListener;

    public BylineRow(Context context, String authorName, String dateText, String source, String section, List authors, ComponentItem callbacks, boolean showByLine, TextCallback listener) {
        super(context, ComponentRow.RowType.LOGO_BYLINE_TIME_POSTED, R.layout.row_logo_byline_time, callbacks);

        this.authorName = authorName;
        this.dateText = dateText;
        this.source = source;
        this.section = section;
        this.authors = authors;
        this.showByline = showByLine;

        authorClickListener = listener;
    }

    /**
     * getPackageInfo throws when the app is not installed, and the catch then falls back to the
     * web profile URL.
     */
    public static void openTwitterProfile(String twitterId, Context context) {
        Intent intent;
        try {
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + twitterId));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + twitterId));
        }
        context.startActivity(intent);
    }

    private SpannableStringBuilder buildAuthorSpans() {

        // LinkedList because Arrays.asList is fixed-size and the last entry may be replaced.
        // Example: "A, B and C" splits into ["A", "B and C"], and the last entry becomes "B", "C",
        // giving [A, B, C].
        List<String> authorList = new LinkedList<>(Arrays.asList(authorName.split(", ")));
        if (authorList.get(authorList.size() - 1).contains(" and ")) {
            List<String> moreAuthors = Arrays.asList(authorList.get(authorList.size() - 1).split(" and "));
            authorList.remove(authorList.size() - 1);
            authorList.addAll(moreAuthors);
        }

        SpannableStringBuilder tempBuilder = new SpannableStringBuilder("");
        for (int i = 0; i < authorList.size(); i++) {
            int start = tempBuilder.length();
            tempBuilder.append(authorList.get(i));
            // EXCLUSIVE_EXCLUSIVE keeps the separators appended next outside this author's span,
            // so only the name is tappable.
            tempBuilder.setSpan(new AuthorSpan(authorList.get(i)), start, tempBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Puts " and " before the last name when the original string used it, and ", " between
            // the others, so [A, B, C] rebuilds as "A, B and C".
            if (authorName.contains(" and ") && i == authorList.size() - 2) {
                tempBuilder.append(" and ");
            } else if (i < authorList.size() - 1) {
                tempBuilder.append(", ");
            }
        }
        return tempBuilder;
    }

    private String findAuthorPhoto() {

        if (authors == null)
            return null;
        for (Object obj : authors) {
            AbstractContent.AuthorProfile profile = (AbstractContent.AuthorProfile) obj;
            // Compares against the whole authorName, so a byline such as "A and B" matches neither
            // author's profile.
            if (profile != null && profile.getName() != null && profile.getName().equalsIgnoreCase(this.authorName)) {
                return profile.getPhoto();
            }
        }
        return null;

    }

    private String findAuthorTwitter() {

        if (authors == null) {
            return null;
        }

        for (Object object : authors) {
            AbstractContent.AuthorProfile profile = (AbstractContent.AuthorProfile) object;
            if (profile != null && profile.getName() != null && profile.getName().equalsIgnoreCase(this.authorName)) {
                return profile.getTwitter();
            }
        }
        return null;

    }

    private void onTwitterClicked(String twitterId, View view) {
        openTwitterProfile(twitterId, context);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {

        BylineHolder bylineHolder = (BylineHolder) viewHolder;
        // Only a null name hides the byline; an empty name still binds an empty text.
        if (authorName == null) {
            bylineHolder.byline.setVisibility(View.GONE);
        } else {
            bylineHolder.byline.setVisibility(View.VISIBLE);
            // Without LinkMovementMethod, taps never reach the ClickableSpan.onClick of the author
            // spans.
            bylineHolder.byline.setMovementMethod(LinkMovementMethod.getInstance());
            bylineHolder.byline.setText(buildAuthorSpans());
        }

        String withDate = null;
        if (section != null) {
            // Joins section and date with a bullet separator; with no section, the date is shown
            // on its own.
            withDate = section + " \u2022 " + dateText;
        } else {
            withDate = dateText;
        }
        bylineHolder.dateUpdated.setText(withDate);

        // source must not be null here; it is hidden, though its view keeps an empty text, when it
        // equals either network name resource, ignoring case.
        if (!source.equalsIgnoreCase(context.getString(R.string.source_news_sport_network))
                && !source.equalsIgnoreCase(context.getString(R.string.source_news_sport_network_australia))) {
            bylineHolder.originalSource.setText(source);
        } else {
            bylineHolder.originalSource.setText("");
        }
        String authorPhoto = findAuthorPhoto();
        if (authorPhoto != null) {

            // Glide loads the photo URL into the view with a circular crop.
            Glide.with(bylineHolder.authorImage).load(Uri.parse(authorPhoto)).circleCrop().into(bylineHolder.authorImage);
            bylineHolder.authorImage.setVisibility(View.VISIBLE);
        } else {
            bylineHolder.authorImage.setVisibility(View.GONE);
        }

        // The author block is hidden only when both the photo and the name are null or empty.
        if (TextUtils.isEmpty(authorPhoto) && TextUtils.isEmpty(authorName)) {
            bylineHolder.authorLayout.setVisibility(View.GONE);
        } else {
            bylineHolder.authorLayout.setVisibility(View.VISIBLE);
        }

        String twitterId = findAuthorTwitter();
        if (twitterId != null) {
            bylineHolder.twitterId.setVisibility(View.VISIBLE);
            bylineHolder.twitterIcon.setVisibility(View.VISIBLE);
            bylineHolder.twitterId.setText("@" + twitterId);
            bylineHolder.twitterId.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            // The lambda captures this bind's twitterId; a rebind of a recycled holder replaces
            // the listener.
            bylineHolder.twitterId.setOnClickListener(view -> {
                onTwitterClicked(twitterId, view);
            });
        } else {
            bylineHolder.twitterId.setVisibility(View.GONE);
            bylineHolder.twitterIcon.setVisibility(View.GONE);
        }
    }

    public static class BylineHolder extends RecyclerView.ViewHolder {
        ScaledTextSizeTextView byline;
        ScaledTextSizeTextView dateUpdated;
        ScaledTextSizeTextView originalSource;
        AppCompatImageView authorImage;
        ConstraintLayout authorLayout;
        ScaledTextSizeTextView twitterId;
        AppCompatImageView twitterIcon;

        /**
         * The bold font is applied once per holder at creation, not on every bind.
         */
        public BylineHolder(View itemView, ComponentItem callbacks) {
            super(itemView);

            byline = itemView.findViewById(R.id.byline);
            dateUpdated = itemView.findViewById(R.id.dateUpdated);
            originalSource = itemView.findViewById(R.id.originalSource);
            authorImage = itemView.findViewById(R.id.author_image);
            authorLayout = itemView.findViewById(R.id.author_layout);
            twitterId = itemView.findViewById(R.id.twitterId);
            twitterIcon = itemView.findViewById(R.id.iv_twt);
            String fontName = itemView.getContext().getString(R.string.font_charter_bold);
            byline.setTypeface(FontLoader.getTypeface(itemView.getContext(), fontName));

        }
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new BylineHolder(itemView, callbacks);
    }

    @Override public boolean isClickable() {
        return false;
    }


    /**
     * Inner class, so it reads the row's current authorClickListener and context when it is
     * tapped.
     */
    private class AuthorSpan extends ClickableSpan {

        String name;

        AuthorSpan(String name) {
            this.name = name;
        }

        @Override
        public void onClick(View view) {
            if (authorClickListener != null) {
                authorClickListener.onText(name);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overrides the default link styling: no underline and the byline colour resource
            // instead of the link colour.
            ds.setUnderlineText(false);
            ds.setColor(context.getResources().getColor(R.color.byline_color));
        }
    }

 }
