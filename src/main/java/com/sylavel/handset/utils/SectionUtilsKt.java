/*
 * Converts sitemap sections and followed facets into menu data and sections, and resolves URLs
 * against a section's origin. toSectionItems and toSectionItem recurse through subsections to
 * build CheckableMenuData. facetsToSections turns a facet set into sections sorted by order, and
 * filterFacetsBySection keeps only facets matching a flattened sitemap. resolveUrl combines
 * isRelativeUrl, getUrlOrigin and prependDomain to make relative links absolute. Smaller helpers
 * map home states to preference access, find a top-level section by slug and start an activity
 * from a class.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.news.c3po.Facet;
import com.news.c3po.models.LocalAccess;
import com.news.c3po.models.PreferenceAccess;
import com.news.c3po.models.RemoteAccess;
import com.sylavel.api.config.SectionsKt;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.authors.Author;
import com.sylavel.api.config.model.sitemap.SiteMap;

import app.home.model.CustomInfo;
import app.home.model.HomeFetchingState;
import app.home.model.HomeIdleState;
import app.home.model.HomeState;
import app.model.CheckableMenuData;
import app.recipe2.SitemapHelpersKt;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SectionUtilsKt {

    /**
     * Maps each element, which must be a Section, to menu data in list order; the cast fails for
     * any other element.
     */
    public static final List toSectionItems( List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable)list;
        Collection items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();

        while(iterator.hasNext()){
            Object item = iterator.next();
            items.add(toSectionItem((Section)item));
        }
        return (List)items;
    }

    /**
     * Converts one section and recurses into its subsections; a null subsection list becomes an
     * empty list.
     */
    public static final CheckableMenuData toSectionItem( Section section) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "<this>");
        List subSectionItems = section.subSections;
        List subItems;
        if(subSectionItems != null){
            subItems = toSectionItems(subSectionItems);
            if(subItems == null){
                subItems = kotlin.collections.CollectionsKt.emptyList();
            }
        } else{
            subItems = kotlin.collections.CollectionsKt.emptyList();
        }

        CheckableMenuData menuData;
        // Author entries get a fallback name and the section's slug, which must be non-null or the
        // check throws; they carry no sub items.
        if(section instanceof Author){
            String authorName = ((Author)section).getName();
            String name = authorName;
            if(authorName == null){
                name = "Unknown author";
            }

            String authorSlug = section.slug;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(authorSlug, "slug");
            menuData = new CheckableMenuData(0, name, authorSlug, false, false, null, section, 57, null);
        } else{
            String slug;
            // Sitemap content author sections use their content type value as the slug, and that
            // slug is written back into section.slug, so the section is changed in place.
            if(section.isSitemapContentAuthor()){
                slug = section.sitemapContentType.value;
            } else{
                slug = section.slug;
            }

            String title = section.title;
            // The title and the resolved slug must both be non-null, otherwise these checks throw.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "title");
            kotlin.jvm.internal.Intrinsics.checkNotNull(slug);
            section.slug = slug;
            menuData = new CheckableMenuData(0, title, slug, false, false, subItems, section, 25, null);
        }

        return menuData;
    }

    /**
     * Builds one section per facet from its name, id, order and followed-from domain, setting the
     * author flag only when the type equals author, then sorts the sections ascending by order.
     */
    public static final List facetsToSections(Set set) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
        Iterable iterable = (Iterable)set;
        Collection sections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();

        while(iterator.hasNext()){
            Object item = iterator.next();
            Facet facet = (Facet)item;
            sections.add(new Section(facet.getName(), facet.getFacetId(), facet.getOrder(), facet.getFollowedFromDomain(), kotlin.jvm.internal.Intrinsics.areEqual(facet.getType(), "author")));
        }

        return kotlin.collections.CollectionsKt.sortedWith(sections, new Comparator() {
            @Override
            public int compare(Object object1, Object object2) {
                // compareValues puts a null order before any non-null one; sortedWith is stable,
                // so facets with equal order keep the set's iteration order.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Section)object1).order, ((Section)object2).order);
            }
        });
    }

    /**
     * Returns the scheme, ://, the host and, only when the URI gives an explicit port, a colon and
     * that port. A string that is not a valid URI throws its parse error through rethrow,
     * unwrapped.
     */
    public static final String getUrlOrigin(String str) {
        try {
             kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
            URI uri = new URI(str);
            return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        } catch ( Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * A null url gives null, and an absolute url is returned as is. A relative url gets the origin
     * of section prepended, or stays unchanged when section is null.
     */
    public static final String resolveUrl(String url, String section) {
        String urlOrigin;
        if(url == null){
            urlOrigin = null;
        } else if(url != null && isRelativeUrl(url)){
            if(section != null){
                urlOrigin = getUrlOrigin(section);
            } else{
                urlOrigin = null;
            }

            if(urlOrigin != null){
                urlOrigin = prependDomain(url, urlOrigin);
            } else{
                urlOrigin = url;
            }
        } else{
            urlOrigin = url;
        }

        return urlOrigin;
    }

    // Keeps only the facets whose id matches the slug of a known section
    public static final Set filterFacetsBySection(Set set, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Subsections are flattened in, so a facet matching a nested section's slug is kept too.
        List sectionsFacets = SectionsKt.flattenSections(SitemapHelpersKt.getSections(context));
        Iterable iterable = (Iterable)set;
        Collection matched = new ArrayList();

        for (Object item : iterable) {
            Facet facet = (Facet)item;
            Iterable sectionIterable = (Iterable)sectionsFacets;
            // With no known sections no facet can match, so the result is empty.
            if(sectionIterable instanceof Collection && ((Collection)sectionIterable).isEmpty()){
                continue;
            }

            for (Section section : (Iterable<Section>)sectionIterable) {
                if(kotlin.jvm.internal.Intrinsics.areEqual(section.slug, facet.getFacetId())){
                    matched.add(item);
                    break;
                }
            }
        }
        // toSet keeps the matched facets in their original iteration order.
        return kotlin.collections.CollectionsKt.toSet(matched);
    }

    public static final boolean isRelativeUrl( String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        return !v20.StringsKt.startsWith$default(str, "http://", false, 2, null) && !v20.StringsKt.startsWith$default(str, "https://", false, 2, null);
    }

    /**
     * The cast to the generic type lets a checked exception escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The context is not used; the result is exactly that of facetsToSections.
     */
    public static final List sortFacetsToSections(Set set,  Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return facetsToSections(set);
    }

    /**
     * Replaces the whole string with domain plus str, so the result is the domain followed
     * directly by the string, with no separator added.
     */
    public static final String prependDomain( String str,  String domain) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domain, "domain");
        return v20.StringsKt.replace$default(str, str, domain + str, false, 4, null);
    }

    /**
     * Idle maps to local access, fetching or custom info to remote access, and any other state to
     * null.
     */
    public static final PreferenceAccess toPreferenceAccess( HomeState homestate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homestate, "<this>");
        PreferenceAccess ret=null;
        if(kotlin.jvm.internal.Intrinsics.areEqual(homestate, HomeIdleState.INSTANCE)){
           ret =  LocalAccess.INSTANCE;
        } else if(kotlin.jvm.internal.Intrinsics.areEqual(homestate, HomeFetchingState.INSTANCE) || kotlin.jvm.internal.Intrinsics.areEqual(homestate, CustomInfo.INSTANCE)){
           ret =  RemoteAccess.INSTANCE;
        }

        return ret;
    }

    /**
     * Searches only the sitemap's top-level sections, unlike filterFacetsBySection, and returns
     * the first whose slug equals slug. It returns null when the sitemap, its sections or a match
     * is missing.
     */
    public static final Section findSectionBySlug(  Context context,  String slug) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slug, "slug");
        SiteMap siteMap = SitemapHelpersKt.getSiteMap(context);
        Section found = null;
        if(siteMap != null){
            List<Section> sections = siteMap.getSections();
            if(sections != null){
                for (Section candidate : sections) {
                    if(kotlin.jvm.internal.Intrinsics.areEqual(candidate.slug, slug)){
                        found = candidate;
                        break;
                    }
                }
            }
        }

        return found;
    }

    /**
     * Starts the activity for the given Kotlin class with a plain explicit intent and no extra
     * options.
     */
    public static final void openClassActivity( Context context,  kotlin.reflect.KClass clazz) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clazz, "clazz");
        ContextCompat.startActivity(context, new Intent(context, kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz)), null);
    }
}
