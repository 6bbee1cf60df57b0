/*
 * Collection-screen metadata holding app-specific fields. These cover the display title,
 * thumbnail, route and share URL, and personalisation lists for local locations, sections, teams
 * and journalists. It also holds channel and episode details.
 */
package com.news.metroreel.frame.model

import com.news.metroreel.model.MyLocalLocation
import com.news.metroreel.model.MyNewsSection
import com.news.metroreel.model.PersonalisedNavigation
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

/**
 * The five personalisation lists are non-nullable and isCategorySlugRequired is a plain Boolean,
 * so these always hold a value. Every other property may be null, including canFollowRoute and
 * personalisedNavigations.
 */
open class MECollectionScreenMetadata(val title: Text?,
                                  val thumbnail: Image?,
                                  val route: String?,
                                  val shareUrl: String?,
                                  val paidStatus: String?,
                                  val myLocalLocations: List<MyLocalLocation>,
                                  val myLocalDefaultLocations: List<MyLocalLocation>,
                                  val mySections: List<MyNewsSection>,
                                  val myTeams: List<MyNewsSection>,
                                  val myJournalists: List<MyNewsSection>,
                                  val type: String?,
                                  val isCategorySlugRequired: Boolean,
                                  val channelTitle: String?,
                                  val channelCategory: String?,
                                  val episodeId: String?,
                                  val episodeTitle: String?,
                                  val canFollowRoute: Boolean?,
                                  val personalisedNavigations: List<PersonalisedNavigation>?)
    : CollectionScreenMetadata()
