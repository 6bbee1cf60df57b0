/*
 * Builds a list row that sends the user to a separate digital edition app. At construction it asks
 * PackageManager once whether that package is installed, and binding labels the button open or
 * download to match, loads the logo and shows a two-font title. The holder builds that styled
 * title when it is created, with a larger single-line layout when getSelected() is true. Its
 * button click tries the app's launch intent and falls back to the store page.
 */
package com.sylavel.api.article.component;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.article.views.CustomTypefaceSpan;

import app.article2.FontLoader;
import app.imageload.ImageLoadingKt;

public class DigitalEditionLinkRow extends SectionRow {
    private final boolean isInstalled;
    private final int position4;

    public DigitalEditionLinkRow(Context context, int position) {
        super(context, null, ComponentRow.RowType.SECTION_DEEPLINK, R.layout.section_row_de_link, null);
        this.position4 = position;
        // Computed only here, so installing or removing the app later changes the button label
        // only for rows built afterwards.
        this.isInstalled = isDigitalEditionInstalled(context);
    }

    private boolean isDigitalEditionInstalled(Context context) {
        String digitalEdition = context.getString(R.string.digital_edition_package);

        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = null;
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // which leaves info null and makes the method return false.
            info = pm.getApplicationInfo(digitalEdition, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return info != null;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        final DigitalEditionLinkHolder h = (DigitalEditionLinkHolder) viewHolder;

        if (isInstalled)
            h.startButton.setText(h.itemView.getContext().getString(R.string.open_app));
        else
            h.startButton.setText(h.itemView.getContext().getString(R.string.download_app));

        // Uses the row's own context field rather than the holder's, and the logo source comes
        // from a string resource.
        ImageLoadingKt.loadImage(h.logoView, context.getString(R.string.digital_edition_image));
        h.messageView.setText(h.styledTitle);
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        // getSelected() becomes the holder's isHero flag, so the title layout is fixed when the
        // holder is created, and bind only copies the prepared styledTitle.
        return new DigitalEditionLinkHolder(view, isInstalled, getSelected());
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    private static class DigitalEditionLinkHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView logoView;
        public TextView messageView;
        public Button startButton;
        public SpannableString styledTitle;

        public DigitalEditionLinkHolder(View view, boolean isInstalled, boolean isHero) {
            super(view);
            Context context = view.getContext();
            logoView = (AppCompatImageView) view.findViewById(R.id.imageview_de_link_logo);
            messageView = (TextView) view.findViewById(R.id.textview_de_link_message);
            startButton = (Button) view.findViewById(R.id.button_de_link_start);
            startButton.setTypeface(FontLoader.loadTypeface(context, context.getString(R.string.font_roboto_bold)));
            // The click path does not use the cached isInstalled flag; launchDigitalEdition looks
            // the package up again at click time.
            startButton.setOnClickListener(v -> launchDigitalEdition(context, v));

            String title = view.getContext().getString(R.string.de_deeplink_title);
            // Non-hero titles are split after 16 characters onto two lines, so the title must hold
            // at least 16 characters or substring throws. An 18-character title becomes 16
            // characters, a newline and 2 characters, 19 in all.
            if (!isHero)
                title = title.substring(0, 16) + "\n" + title.substring(16);
            styledTitle = new SpannableString(title);
            CustomTypefaceSpan boldFont = new CustomTypefaceSpan("", FontLoader.loadTypeface(view.getContext(), view.getContext().getString(R.string.font_roboto_condensed_bold)));
            CustomTypefaceSpan lightFont = new CustomTypefaceSpan("", FontLoader.loadTypeface(view.getContext(), view.getContext().getString(R.string.font_roboto_condensed_light)));
            // The bold span ends at 16 for hero and at 15 otherwise, and the light font and
            // sky-blue colour cover the rest. In the 19-character split example, characters 0 to
            // 14 are bold and 15 to 18 are light and blue.
            styledTitle.setSpan(boldFont, 0, isHero ? 16 : 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            styledTitle.setSpan(lightFont, isHero ? 16 : 15, styledTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.sky_blue));
            styledTitle.setSpan(colorSpan, isHero ? 16 : 15, styledTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            if (isHero) {
                // Hero titles stay on one line and are scaled to 1.42 times the text size across
                // their whole length.
                styledTitle.setSpan(new RelativeSizeSpan(1.42f), 0, styledTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) startButton.getLayoutParams();
                // Puts the button to the right of the message, clears any BELOW anchor by passing
                // 0, and centres both views vertically, with horizontal margins on each side of
                // the logo.
                params.addRule(RelativeLayout.RIGHT_OF, R.id.textview_de_link_message);
                params.addRule(RelativeLayout.BELOW, 0);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) messageView.getLayoutParams();
                params2.addRule(RelativeLayout.CENTER_VERTICAL);
                int margin = view.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
                params3.setMargins(margin, 0, margin, 0);
            }
        }

        private static void launchDigitalEdition(Context context, View v) {
            String digitalEdition = context.getString(R.string.digital_edition_package);
            try {
                // getLaunchIntentForPackage returns null when the package is absent or has no
                // launch activity, so addCategory then throws and the catch opens the store page
                // instead.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(digitalEdition);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(launchIntent);
            } catch (Exception e) {
                if (digitalEdition != null) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + digitalEdition));
                    try {
                        // If no activity can handle the market URI, the click does nothing.
                        context.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        }
    }
}
