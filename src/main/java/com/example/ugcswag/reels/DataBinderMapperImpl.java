/*
 * Maps this app's R.layout ids to the binding classes that wrap inflated views, and answers the
 * reverse and name lookups the data binding framework asks a DataBinderMapper for. A static
 * SparseIntArray turns each R.layout id into a dense local id from 1 to 85. getDataBinder uses
 * that local id to pick one of two switch methods, which check the root view's tag string and
 * construct the matching BindingImpl. Because a tag names its resource folder, a layout with
 * screen-qualified variants resolves to a different class for each variant. InnerLayoutIdLookup
 * runs the same mapping backwards from tag to R.layout id, InnerBrLookup names the bindable
 * variable ids, and collectDependencies returns two further mappers. All tables are filled once in
 * static initializers and are only read afterward.
 */
package com.example.ugcswag.reels;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ugcswag.reels.databinding.ActivityAccountsSettingsBindingImpl;
import com.example.ugcswag.reels.databinding.ActivityContentPreferenceBindingImpl;
import com.example.ugcswag.reels.databinding.ActivityEditProfileBindingImpl;
import com.example.ugcswag.reels.databinding.ActivityFavouritesBindingImpl;
import com.example.ugcswag.reels.databinding.ActivityFollowFollowingProfileBindingImpl;
import com.example.ugcswag.reels.databinding.ActivityFollowerFollowingBindingImpl;
import com.example.ugcswag.reels.databinding.ActivityMainDummyBindingImpl;
import com.example.ugcswag.reels.databinding.ActivityPersonalDetailBindingImpl;
import com.example.ugcswag.reels.databinding.ActivityProfileSettingBindingImpl;
import com.example.ugcswag.reels.databinding.ActivitySearchBindingImpl;
import com.example.ugcswag.reels.databinding.ActivitySelectYouInterestBindingImpl;
import com.example.ugcswag.reels.databinding.ActivitySplash2BindingImpl;
import com.example.ugcswag.reels.databinding.ActivityUserReportBindingImpl;
import com.example.ugcswag.reels.databinding.ActivityWebViewActivityBindingImpl;
import com.example.ugcswag.reels.databinding.CardRowShimmerBindingImpl;
import com.example.ugcswag.reels.databinding.CircleItemBindingImpl;
import com.example.ugcswag.reels.databinding.CircleItemLargeBindingImpl;
import com.example.ugcswag.reels.databinding.CircleItemSmallBindingImpl;
import com.example.ugcswag.reels.databinding.CircleRecyclerItemBindingImpl;
import com.example.ugcswag.reels.databinding.CreateReelPopupBindingImpl;
import com.example.ugcswag.reels.databinding.DfpBannerLayoutBindingImpl;
import com.example.ugcswag.reels.databinding.FragmentAllTabBindingImpl;
import com.example.ugcswag.reels.databinding.FragmentClearAllBindingImpl;
import com.example.ugcswag.reels.databinding.FragmentDiscoverBindingImpl;
import com.example.ugcswag.reels.databinding.FragmentFollowerBindingImpl;
import com.example.ugcswag.reels.databinding.FragmentFollowingBindingImpl;
import com.example.ugcswag.reels.databinding.FragmentNotificationBindingImpl;
import com.example.ugcswag.reels.databinding.FragmentProfileBindingImpl;
import com.example.ugcswag.reels.databinding.FragmentProfilesTabBindingImpl;
import com.example.ugcswag.reels.databinding.FragmentReelsAndFollowBindingImpl;
import com.example.ugcswag.reels.databinding.FragmentTrendingUserListBindingImpl;
import com.example.ugcswag.reels.databinding.GridCircleItemBindingImpl;
import com.example.ugcswag.reels.databinding.HeaderRecyclerItemBindingImpl;
import com.example.ugcswag.reels.databinding.HeaderRecyclerItemBindingLandImpl;
import com.example.ugcswag.reels.databinding.HeaderRecyclerItemBindingSw600dpLandImpl;
import com.example.ugcswag.reels.databinding.HeaderRecyclerItemBindingSw720dpLandImpl;
import com.example.ugcswag.reels.databinding.HeadingRailsBindingImpl;
import com.example.ugcswag.reels.databinding.HeroAdsLayoutBindingImpl;
import com.example.ugcswag.reels.databinding.InsightsActivityBindingImpl;
import com.example.ugcswag.reels.databinding.InsightsPostActivityBindingImpl;
import com.example.ugcswag.reels.databinding.ItemHashtagBindingImpl;
import com.example.ugcswag.reels.databinding.ItemInsightLayoutBindingImpl;
import com.example.ugcswag.reels.databinding.ItemLeaderbordBindingImpl;
import com.example.ugcswag.reels.databinding.ItemMusicListBindingImpl;
import com.example.ugcswag.reels.databinding.ItemProfileBindingImpl;
import com.example.ugcswag.reels.databinding.ItemSelectReasonBindingImpl;
import com.example.ugcswag.reels.databinding.ItemSwagMusicBindingImpl;
import com.example.ugcswag.reels.databinding.ItemTagsBindingImpl;
import com.example.ugcswag.reels.databinding.ItemUploadedReelsLayoutBindingImpl;
import com.example.ugcswag.reels.databinding.ItemViewKeywordBindingImpl;
import com.example.ugcswag.reels.databinding.LandscapeItemBindingImpl;
import com.example.ugcswag.reels.databinding.LandscapeItemLargeBindingImpl;
import com.example.ugcswag.reels.databinding.LandscapeItemSmallBindingImpl;
import com.example.ugcswag.reels.databinding.LandscapeListingItemBindingImpl;
import com.example.ugcswag.reels.databinding.LandscapeRecyclerItemBindingImpl;
import com.example.ugcswag.reels.databinding.LandscapeShimmerItemBindingImpl;
import com.example.ugcswag.reels.databinding.LayoutCarousalLandscapeItemBindingImpl;
import com.example.ugcswag.reels.databinding.LayoutCarousalPotraitItemBindingImpl;
import com.example.ugcswag.reels.databinding.LayoutCarouselCircleItemBindingImpl;
import com.example.ugcswag.reels.databinding.LayoutCarouselSquareItemBindingImpl;
import com.example.ugcswag.reels.databinding.LayoutHeroCircularItemBindingImpl;
import com.example.ugcswag.reels.databinding.LayoutHeroLandscapeItemBindingImpl;
import com.example.ugcswag.reels.databinding.LayoutHeroPosterItemBindingImpl;
import com.example.ugcswag.reels.databinding.LayoutHeroPotraitItemBindingImpl;
import com.example.ugcswag.reels.databinding.LayoutHeroSquareItemBindingImpl;
import com.example.ugcswag.reels.databinding.LeaderboardActivityBindingImpl;
import com.example.ugcswag.reels.databinding.LeaderboardDetailItemBindingImpl;
import com.example.ugcswag.reels.databinding.LeaderboardDetailLayoutBindingImpl;
import com.example.ugcswag.reels.databinding.ListingActivityBindingImpl;
import com.example.ugcswag.reels.databinding.PostActivityBindingImpl;
import com.example.ugcswag.reels.databinding.PosterLandscapeItemBindingImpl;
import com.example.ugcswag.reels.databinding.PosterPotraitItemBindingImpl;
import com.example.ugcswag.reels.databinding.PosterPotraitItemLargeBindingImpl;
import com.example.ugcswag.reels.databinding.PosterPotraitItemSmallBindingImpl;
import com.example.ugcswag.reels.databinding.PosterPotraitRecyclerItemBindingImpl;
import com.example.ugcswag.reels.databinding.PotraitItemBindingImpl;
import com.example.ugcswag.reels.databinding.PotraitItemBindingSw600dpPortImpl;
import com.example.ugcswag.reels.databinding.PotraitItemLargeBindingImpl;
import com.example.ugcswag.reels.databinding.PotraitItemSmallBindingImpl;
import com.example.ugcswag.reels.databinding.PotraitRecyclerItemBindingImpl;
import com.example.ugcswag.reels.databinding.PotraitTwoItemBindingImpl;
import com.example.ugcswag.reels.databinding.SearchToolbarBindingImpl;
import com.example.ugcswag.reels.databinding.SquareRecyclerItemBindingImpl;
import com.example.ugcswag.reels.databinding.SubategorycircleBindingImpl;
import com.example.ugcswag.reels.databinding.SwagHomeBindingImpl;
import com.example.ugcswag.reels.databinding.SwagMusicFragmentBindingImpl;
import com.example.ugcswag.reels.databinding.UserPreferenceItemBindingImpl;
import com.example.ugcswag.reels.databinding.UserReportDialogBindingImpl;
import com.example.ugcswag.reels.databinding.VideosItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper that the framework asks which binding to create for a layout id. It
 * has no instance fields, so every instance answers identically, and all lookups go through the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 85 with no gaps, in the same order as the imports, the static block
   * and the switch cases. They start at 1 because a SparseIntArray returns 0 for a missing key,
   * and getDataBinder treats any value not above 0 as a layout this mapper does not handle.
   * Renumbering one constant means its switch case moves with it, because the cases are matched by
   * these names.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYCONTENTPREFERENCE = 2;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;

  private static final int LAYOUT_ACTIVITYFAVOURITES = 4;

  private static final int LAYOUT_ACTIVITYFOLLOWFOLLOWINGPROFILE = 5;

  private static final int LAYOUT_ACTIVITYFOLLOWERFOLLOWING = 6;

  private static final int LAYOUT_ACTIVITYMAINDUMMY = 7;

  private static final int LAYOUT_ACTIVITYPERSONALDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPROFILESETTING = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSELECTYOUINTEREST = 11;

  private static final int LAYOUT_ACTIVITYSPLASH2 = 12;

  private static final int LAYOUT_ACTIVITYUSERREPORT = 13;

  /**
   * Ids 1 to 14 cover the activity_ layouts. The grouping follows alphabetical order of the layout
   * names and has no effect on routing; only the numeric value matters to getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWACTIVITY = 14;

  private static final int LAYOUT_CARDROWSHIMMER = 15;

  private static final int LAYOUT_CIRCLEITEM = 16;

  /**
   * circle_item, circle_item_large and circle_item_small are three separate layouts, each with its
   * own R.layout id, local id and binding class. The size suffix is part of the layout name, not a
   * folder qualifier, so each of them accepts exactly one tag.
   */
  private static final int LAYOUT_CIRCLEITEMLARGE = 17;

  private static final int LAYOUT_CIRCLEITEMSMALL = 18;

  private static final int LAYOUT_CIRCLERECYCLERITEM = 19;

  private static final int LAYOUT_CREATEREELPOPUP = 20;

  private static final int LAYOUT_DFPBANNERLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTALLTAB = 22;

  private static final int LAYOUT_FRAGMENTCLEARALL = 23;

  private static final int LAYOUT_FRAGMENTDISCOVER = 24;

  private static final int LAYOUT_FRAGMENTFOLLOWER = 25;

  private static final int LAYOUT_FRAGMENTFOLLOWING = 26;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 27;

  private static final int LAYOUT_FRAGMENTPROFILE = 28;

  private static final int LAYOUT_FRAGMENTPROFILESTAB = 29;

  private static final int LAYOUT_FRAGMENTREELSANDFOLLOW = 30;

  private static final int LAYOUT_FRAGMENTTRENDINGUSERLIST = 31;

  private static final int LAYOUT_GRIDCIRCLEITEM = 32;

  /**
   * header_recycler_item is the one local id whose switch case accepts four tags, one per resource
   * folder variant. InnerLayoutIdLookup stores all four tags against the same R.layout id.
   */
  private static final int LAYOUT_HEADERRECYCLERITEM = 33;

  private static final int LAYOUT_HEADINGRAILS = 34;

  private static final int LAYOUT_HEROADSLAYOUT = 35;

  private static final int LAYOUT_INSIGHTSACTIVITY = 36;

  private static final int LAYOUT_INSIGHTSPOSTACTIVITY = 37;

  private static final int LAYOUT_ITEMHASHTAG = 38;

  private static final int LAYOUT_ITEMINSIGHTLAYOUT = 39;

  private static final int LAYOUT_ITEMLEADERBORD = 40;

  private static final int LAYOUT_ITEMMUSICLIST = 41;

  private static final int LAYOUT_ITEMPROFILE = 42;

  private static final int LAYOUT_ITEMSELECTREASON = 43;

  private static final int LAYOUT_ITEMSWAGMUSIC = 44;

  private static final int LAYOUT_ITEMTAGS = 45;

  private static final int LAYOUT_ITEMUPLOADEDREELSLAYOUT = 46;

  private static final int LAYOUT_ITEMVIEWKEYWORD = 47;

  private static final int LAYOUT_LANDSCAPEITEM = 48;

  private static final int LAYOUT_LANDSCAPEITEMLARGE = 49;

  /**
   * 50 is the last id that getDataBinder routes to internalGetViewDataBinding0, since (50 - 1) /
   * 50 is 0. Inserting a new layout before this point shifts every later id up by one and pushes
   * landscape_item_small across the boundary. Its case would then have to move to the second
   * method.
   */
  private static final int LAYOUT_LANDSCAPEITEMSMALL = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 gives 1.
   */
  private static final int LAYOUT_LANDSCAPELISTINGITEM = 51;

  private static final int LAYOUT_LANDSCAPERECYCLERITEM = 52;

  private static final int LAYOUT_LANDSCAPESHIMMERITEM = 53;

  private static final int LAYOUT_LAYOUTCAROUSALLANDSCAPEITEM = 54;

  private static final int LAYOUT_LAYOUTCAROUSALPOTRAITITEM = 55;

  private static final int LAYOUT_LAYOUTCAROUSELCIRCLEITEM = 56;

  private static final int LAYOUT_LAYOUTCAROUSELSQUAREITEM = 57;

  private static final int LAYOUT_LAYOUTHEROCIRCULARITEM = 58;

  private static final int LAYOUT_LAYOUTHEROLANDSCAPEITEM = 59;

  private static final int LAYOUT_LAYOUTHEROPOSTERITEM = 60;

  private static final int LAYOUT_LAYOUTHEROPOTRAITITEM = 61;

  private static final int LAYOUT_LAYOUTHEROSQUAREITEM = 62;

  private static final int LAYOUT_LEADERBOARDACTIVITY = 63;

  private static final int LAYOUT_LEADERBOARDDETAILITEM = 64;

  private static final int LAYOUT_LEADERBOARDDETAILLAYOUT = 65;

  private static final int LAYOUT_LISTINGACTIVITY = 66;

  private static final int LAYOUT_POSTACTIVITY = 67;

  private static final int LAYOUT_POSTERLANDSCAPEITEM = 68;

  private static final int LAYOUT_POSTERPOTRAITITEM = 69;

  private static final int LAYOUT_POSTERPOTRAITITEMLARGE = 70;

  private static final int LAYOUT_POSTERPOTRAITITEMSMALL = 71;

  private static final int LAYOUT_POSTERPOTRAITRECYCLERITEM = 72;

  /**
   * potrait_item accepts two tags, one for the sw600dp-port folder and one for the default folder.
   * Each creates a different binding class, while both share this single local id.
   */
  private static final int LAYOUT_POTRAITITEM = 73;

  private static final int LAYOUT_POTRAITITEMLARGE = 74;

  private static final int LAYOUT_POTRAITITEMSMALL = 75;

  private static final int LAYOUT_POTRAITRECYCLERITEM = 76;

  private static final int LAYOUT_POTRAITTWOITEM = 77;

  private static final int LAYOUT_SEARCHTOOLBAR = 78;

  private static final int LAYOUT_SQUARERECYCLERITEM = 79;

  private static final int LAYOUT_SUBATEGORYCIRCLE = 80;

  private static final int LAYOUT_SWAGHOME = 81;

  private static final int LAYOUT_SWAGMUSICFRAGMENT = 82;

  private static final int LAYOUT_USERPREFERENCEITEM = 83;

  private static final int LAYOUT_USERREPORTDIALOG = 84;

  /**
   * 85 is the highest id. (85 - 1) / 50 is 1, so the second method covers 51 through 85. A method
   * index of 2 would only arise once ids passed 100, and getDataBinder has no case for it.
   */
  private static final int LAYOUT_VIDEOSITEM = 85;

  /**
   * Keyed by R.layout id and valued by local id, with initial capacity set to the 85 entries the
   * static block adds. Looking up any id not put here yields 0, which is how getDataBinder
   * recognises layouts it should leave to other mappers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Each R.layout id is put once with its own local id. If two layouts shared a local id, both
    // would reach the same switch case, and that case's tag check would throw for whichever layout
    // it does not name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_accounts_settings, LAYOUT_ACTIVITYACCOUNTSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_content_preference, LAYOUT_ACTIVITYCONTENTPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_favourites, LAYOUT_ACTIVITYFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_follow_following_profile, LAYOUT_ACTIVITYFOLLOWFOLLOWINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_follower_following, LAYOUT_ACTIVITYFOLLOWERFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_main_dummy, LAYOUT_ACTIVITYMAINDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_personal_detail, LAYOUT_ACTIVITYPERSONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_profile_setting, LAYOUT_ACTIVITYPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_select_you_interest, LAYOUT_ACTIVITYSELECTYOUINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_splash2, LAYOUT_ACTIVITYSPLASH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_user_report, LAYOUT_ACTIVITYUSERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.activity_web_view_activity, LAYOUT_ACTIVITYWEBVIEWACTIVITY);
    // card_row_shimmer and the later landscape_shimmer_item are entered like any other layout.
    // Each gets its own local id and a single default-folder tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.card_row_shimmer, LAYOUT_CARDROWSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.circle_item, LAYOUT_CIRCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.circle_item_large, LAYOUT_CIRCLEITEMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.circle_item_small, LAYOUT_CIRCLEITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.circle_recycler_item, LAYOUT_CIRCLERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.create_reel_popup, LAYOUT_CREATEREELPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.dfp_banner_layout, LAYOUT_DFPBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.fragment_all_tab, LAYOUT_FRAGMENTALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.fragment_clear_all, LAYOUT_FRAGMENTCLEARALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.fragment_follower, LAYOUT_FRAGMENTFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.fragment_following, LAYOUT_FRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.fragment_profiles_tab, LAYOUT_FRAGMENTPROFILESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.fragment_reels_and_follow, LAYOUT_FRAGMENTREELSANDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.fragment_trending_user_list, LAYOUT_FRAGMENTTRENDINGUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.grid_circle_item, LAYOUT_GRIDCIRCLEITEM);
    // Only one entry is made for header_recycler_item even though four folder variants exist. The
    // variants share one R.layout id and are told apart later by the view's tag, not by this
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.header_recycler_item, LAYOUT_HEADERRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.heading_rails, LAYOUT_HEADINGRAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.hero_ads_layout, LAYOUT_HEROADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.insights_activity, LAYOUT_INSIGHTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.insights_post_activity, LAYOUT_INSIGHTSPOSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.item_hashtag, LAYOUT_ITEMHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.item_insight_layout, LAYOUT_ITEMINSIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.item_leaderbord, LAYOUT_ITEMLEADERBORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.item_music_list, LAYOUT_ITEMMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.item_select_reason, LAYOUT_ITEMSELECTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.item_swag_music, LAYOUT_ITEMSWAGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.item_tags, LAYOUT_ITEMTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.item_uploaded_reels_layout, LAYOUT_ITEMUPLOADEDREELSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.item_view_keyword, LAYOUT_ITEMVIEWKEYWORD);
    // landscape_item, landscape_item_large and landscape_item_small take local ids 48, 49 and 50.
    // This makes landscape_item_small the final entry handled by the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.landscape_item, LAYOUT_LANDSCAPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.landscape_item_large, LAYOUT_LANDSCAPEITEMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.landscape_item_small, LAYOUT_LANDSCAPEITEMSMALL);
    // landscape_listing_item is the first entry given an id above 50, so its binding is built in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.landscape_listing_item, LAYOUT_LANDSCAPELISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.landscape_recycler_item, LAYOUT_LANDSCAPERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.landscape_shimmer_item, LAYOUT_LANDSCAPESHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.layout_carousal_landscape_item, LAYOUT_LAYOUTCAROUSALLANDSCAPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.layout_carousal_potrait_item, LAYOUT_LAYOUTCAROUSALPOTRAITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.layout_carousel_circle_item, LAYOUT_LAYOUTCAROUSELCIRCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.layout_carousel_square_item, LAYOUT_LAYOUTCAROUSELSQUAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.layout_hero_circular_item, LAYOUT_LAYOUTHEROCIRCULARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.layout_hero_landscape_item, LAYOUT_LAYOUTHEROLANDSCAPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.layout_hero_poster_item, LAYOUT_LAYOUTHEROPOSTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.layout_hero_potrait_item, LAYOUT_LAYOUTHEROPOTRAITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.layout_hero_square_item, LAYOUT_LAYOUTHEROSQUAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.leaderboard_activity, LAYOUT_LEADERBOARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.leaderboard_detail_item, LAYOUT_LEADERBOARDDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.leaderboard_detail_layout, LAYOUT_LEADERBOARDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.listing_activity, LAYOUT_LISTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.post_activity, LAYOUT_POSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.poster_landscape_item, LAYOUT_POSTERLANDSCAPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.poster_potrait_item, LAYOUT_POSTERPOTRAITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.poster_potrait_item_large, LAYOUT_POSTERPOTRAITITEMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.poster_potrait_item_small, LAYOUT_POSTERPOTRAITITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.poster_potrait_recycler_item, LAYOUT_POSTERPOTRAITRECYCLERITEM);
    // As with header_recycler_item, one entry stands for both potrait_item folder variants. The
    // tag check in internalGetViewDataBinding1 chooses between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.potrait_item, LAYOUT_POTRAITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.potrait_item_large, LAYOUT_POTRAITITEMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.potrait_item_small, LAYOUT_POTRAITITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.potrait_recycler_item, LAYOUT_POTRAITRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.potrait_two_item, LAYOUT_POTRAITTWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.search_toolbar, LAYOUT_SEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.square_recycler_item, LAYOUT_SQUARERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.subategorycircle, LAYOUT_SUBATEGORYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.swag_home, LAYOUT_SWAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.swag_music_fragment, LAYOUT_SWAGMUSICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.user_preference_item, LAYOUT_USERPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.user_report_dialog, LAYOUT_USERREPORTDIALOG);
    // This is the last of the 85 entries. The static block runs once, when the class is
    // initialised, which is before any instance exists to call getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.ugcswag.reels.R.layout.videos_item, LAYOUT_VIDEOSITEM);
  }

  /**
   * Builds the binding for local ids 1 through 50. Each case calls equals on the string literal
   * rather than on the tag, so a tag that is not a String simply fails the match instead of
   * throwing a ClassCastException. A mismatch throws IllegalArgumentException naming the layout
   * and the received tag. An id with no case here reaches the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case block ends in return or throw, so control never falls through into the next case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTSSETTINGS: {
        // Example: a view inflated from the default folder's activity_accounts_settings carries
        // the tag "layout/activity_accounts_settings_0". That tag matches here and yields
        // ActivityAccountsSettingsBindingImpl. Any other tag, including one belonging to a
        // different layout, drops to the throw below.
        if ("layout/activity_accounts_settings_0".equals(tag)) {
          return new ActivityAccountsSettingsBindingImpl(component, view);
        }
        // The tag is appended by string concatenation, so a non-string tag is printed through its
        // toString and a message can be formed for any tag object.
        throw new IllegalArgumentException("The tag for activity_accounts_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTPREFERENCE: {
        if ("layout/activity_content_preference_0".equals(tag)) {
          return new ActivityContentPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVOURITES: {
        if ("layout/activity_favourites_0".equals(tag)) {
          return new ActivityFavouritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWFOLLOWINGPROFILE: {
        if ("layout/activity_follow_following_profile_0".equals(tag)) {
          return new ActivityFollowFollowingProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_following_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWERFOLLOWING: {
        if ("layout/activity_follower_following_0".equals(tag)) {
          return new ActivityFollowerFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follower_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINDUMMY: {
        if ("layout/activity_main_dummy_0".equals(tag)) {
          return new ActivityMainDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_dummy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDETAIL: {
        if ("layout/activity_personal_detail_0".equals(tag)) {
          return new ActivityPersonalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILESETTING: {
        if ("layout/activity_profile_setting_0".equals(tag)) {
          return new ActivityProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTYOUINTEREST: {
        if ("layout/activity_select_you_interest_0".equals(tag)) {
          return new ActivitySelectYouInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_you_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH2: {
        if ("layout/activity_splash2_0".equals(tag)) {
          return new ActivitySplash2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREPORT: {
        if ("layout/activity_user_report_0".equals(tag)) {
          return new ActivityUserReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWACTIVITY: {
        if ("layout/activity_web_view_activity_0".equals(tag)) {
          return new ActivityWebViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDROWSHIMMER: {
        if ("layout/card_row_shimmer_0".equals(tag)) {
          return new CardRowShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_row_shimmer is invalid. Received: " + tag);
      }
      // Matching is exact on the whole string, so "layout/circle_item_large_0" does not satisfy
      // this case even though it begins with the same characters as the expected tag.
      case  LAYOUT_CIRCLEITEM: {
        if ("layout/circle_item_0".equals(tag)) {
          return new CircleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEITEMLARGE: {
        if ("layout/circle_item_large_0".equals(tag)) {
          return new CircleItemLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_item_large is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEITEMSMALL: {
        if ("layout/circle_item_small_0".equals(tag)) {
          return new CircleItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_item_small is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLERECYCLERITEM: {
        if ("layout/circle_recycler_item_0".equals(tag)) {
          return new CircleRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEREELPOPUP: {
        if ("layout/create_reel_popup_0".equals(tag)) {
          return new CreateReelPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_reel_popup is invalid. Received: " + tag);
      }
      // Here, as in most cases, a single tag is accepted, so a view from this layout with any
      // other tag ends in the exception rather than a null result.
      case  LAYOUT_DFPBANNERLAYOUT: {
        if ("layout/dfp_banner_layout_0".equals(tag)) {
          return new DfpBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dfp_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTAB: {
        if ("layout/fragment_all_tab_0".equals(tag)) {
          return new FragmentAllTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEARALL: {
        if ("layout/fragment_clear_all_0".equals(tag)) {
          return new FragmentClearAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clear_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWER: {
        if ("layout/fragment_follower_0".equals(tag)) {
          return new FragmentFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follower is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWING: {
        if ("layout/fragment_following_0".equals(tag)) {
          return new FragmentFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESTAB: {
        if ("layout/fragment_profiles_tab_0".equals(tag)) {
          return new FragmentProfilesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profiles_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREELSANDFOLLOW: {
        if ("layout/fragment_reels_and_follow_0".equals(tag)) {
          return new FragmentReelsAndFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reels_and_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDINGUSERLIST: {
        if ("layout/fragment_trending_user_list_0".equals(tag)) {
          return new FragmentTrendingUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trending_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDCIRCLEITEM: {
        if ("layout/grid_circle_item_0".equals(tag)) {
          return new GridCircleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_circle_item is invalid. Received: " + tag);
      }
      // This case has four accepted tags, one per resource folder holding a header_recycler_item
      // layout. Each tag leads to a distinct binding class built on the same view.
      case  LAYOUT_HEADERRECYCLERITEM: {
        // The sw720dp-land tag is tested first. All four strings differ, so at most one can equal
        // the tag, and the order of the checks does not change which class is returned.
        if ("layout-sw720dp-land/header_recycler_item_0".equals(tag)) {
          return new HeaderRecyclerItemBindingSw720dpLandImpl(component, view);
        }
        // Example: on a device where the layout-land folder is chosen, the root view's tag is
        // "layout-land/header_recycler_item_0", and this branch returns
        // HeaderRecyclerItemBindingLandImpl.
        if ("layout-land/header_recycler_item_0".equals(tag)) {
          return new HeaderRecyclerItemBindingLandImpl(component, view);
        }
        if ("layout-sw600dp-land/header_recycler_item_0".equals(tag)) {
          return new HeaderRecyclerItemBindingSw600dpLandImpl(component, view);
        }
        // This is the default-folder variant. A tag naming any folder not listed in these four
        // checks reaches the throw below.
        if ("layout/header_recycler_item_0".equals(tag)) {
          return new HeaderRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADINGRAILS: {
        if ("layout/heading_rails_0".equals(tag)) {
          return new HeadingRailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for heading_rails is invalid. Received: " + tag);
      }
      case  LAYOUT_HEROADSLAYOUT: {
        if ("layout/hero_ads_layout_0".equals(tag)) {
          return new HeroAdsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hero_ads_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIGHTSACTIVITY: {
        if ("layout/insights_activity_0".equals(tag)) {
          return new InsightsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insights_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIGHTSPOSTACTIVITY: {
        if ("layout/insights_post_activity_0".equals(tag)) {
          return new InsightsPostActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insights_post_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHASHTAG: {
        if ("layout/item_hashtag_0".equals(tag)) {
          return new ItemHashtagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSIGHTLAYOUT: {
        if ("layout/item_insight_layout_0".equals(tag)) {
          return new ItemInsightLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_layout is invalid. Received: " + tag);
      }
      // The layout name item_leaderbord is used exactly as spelled, in the tag string, the
      // R.layout field and the binding class name. The tag comparison depends on that exact
      // spelling.
      case  LAYOUT_ITEMLEADERBORD: {
        if ("layout/item_leaderbord_0".equals(tag)) {
          return new ItemLeaderbordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderbord is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICLIST: {
        if ("layout/item_music_list_0".equals(tag)) {
          return new ItemMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTREASON: {
        if ("layout/item_select_reason_0".equals(tag)) {
          return new ItemSelectReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWAGMUSIC: {
        if ("layout/item_swag_music_0".equals(tag)) {
          return new ItemSwagMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swag_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGS: {
        if ("layout/item_tags_0".equals(tag)) {
          return new ItemTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADEDREELSLAYOUT: {
        if ("layout/item_uploaded_reels_layout_0".equals(tag)) {
          return new ItemUploadedReelsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uploaded_reels_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWKEYWORD: {
        if ("layout/item_view_keyword_0".equals(tag)) {
          return new ItemViewKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_LANDSCAPEITEM: {
        if ("layout/landscape_item_0".equals(tag)) {
          return new LandscapeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landscape_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LANDSCAPEITEMLARGE: {
        if ("layout/landscape_item_large_0".equals(tag)) {
          return new LandscapeItemLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landscape_item_large is invalid. Received: " + tag);
      }
      // This is the last case of this method, local id 50. Id 51 onward is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_LANDSCAPEITEMSMALL: {
        if ("layout/landscape_item_small_0".equals(tag)) {
          return new LandscapeItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landscape_item_small is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, such as 0 or anything over 50. getDataBinder
    // never sends such an id here, because it routes ids from 51 up to the other method.
    return null;
  }

  /**
   * Builds the binding for local ids 51 through 85 using the same tag checks and the same
   * exception on mismatch as internalGetViewDataBinding0. The split between the two methods
   * follows the 50-per-method rule applied in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: local id 51 arrives here because (51 - 1) / 50 is 1 in getDataBinder. The tag
      // "layout/landscape_listing_item_0" then yields LandscapeListingItemBindingImpl.
      case  LAYOUT_LANDSCAPELISTINGITEM: {
        if ("layout/landscape_listing_item_0".equals(tag)) {
          return new LandscapeListingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landscape_listing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LANDSCAPERECYCLERITEM: {
        if ("layout/landscape_recycler_item_0".equals(tag)) {
          return new LandscapeRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landscape_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LANDSCAPESHIMMERITEM: {
        if ("layout/landscape_shimmer_item_0".equals(tag)) {
          return new LandscapeShimmerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landscape_shimmer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAROUSALLANDSCAPEITEM: {
        if ("layout/layout_carousal_landscape_item_0".equals(tag)) {
          return new LayoutCarousalLandscapeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_carousal_landscape_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAROUSALPOTRAITITEM: {
        if ("layout/layout_carousal_potrait_item_0".equals(tag)) {
          return new LayoutCarousalPotraitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_carousal_potrait_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAROUSELCIRCLEITEM: {
        if ("layout/layout_carousel_circle_item_0".equals(tag)) {
          return new LayoutCarouselCircleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_carousel_circle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAROUSELSQUAREITEM: {
        if ("layout/layout_carousel_square_item_0".equals(tag)) {
          return new LayoutCarouselSquareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_carousel_square_item is invalid. Received: " + tag);
      }
      // The five layout_hero cases, ids 58 to 62, differ only in layout name and binding class.
      // Each accepts only its default-folder tag.
      case  LAYOUT_LAYOUTHEROCIRCULARITEM: {
        if ("layout/layout_hero_circular_item_0".equals(tag)) {
          return new LayoutHeroCircularItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_circular_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEROLANDSCAPEITEM: {
        if ("layout/layout_hero_landscape_item_0".equals(tag)) {
          return new LayoutHeroLandscapeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_landscape_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEROPOSTERITEM: {
        if ("layout/layout_hero_poster_item_0".equals(tag)) {
          return new LayoutHeroPosterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_poster_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEROPOTRAITITEM: {
        if ("layout/layout_hero_potrait_item_0".equals(tag)) {
          return new LayoutHeroPotraitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_potrait_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEROSQUAREITEM: {
        if ("layout/layout_hero_square_item_0".equals(tag)) {
          return new LayoutHeroSquareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_square_item is invalid. Received: " + tag);
      }
      // leaderboard_activity, leaderboard_detail_item and leaderboard_detail_layout are three
      // separate layouts. Each has its own tag, and a view from one of them cannot satisfy
      // another's case.
      case  LAYOUT_LEADERBOARDACTIVITY: {
        if ("layout/leaderboard_activity_0".equals(tag)) {
          return new LeaderboardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDDETAILITEM: {
        if ("layout/leaderboard_detail_item_0".equals(tag)) {
          return new LeaderboardDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDDETAILLAYOUT: {
        if ("layout/leaderboard_detail_layout_0".equals(tag)) {
          return new LeaderboardDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTINGACTIVITY: {
        if ("layout/listing_activity_0".equals(tag)) {
          return new ListingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTACTIVITY: {
        if ("layout/post_activity_0".equals(tag)) {
          return new PostActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTERLANDSCAPEITEM: {
        if ("layout/poster_landscape_item_0".equals(tag)) {
          return new PosterLandscapeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poster_landscape_item is invalid. Received: " + tag);
      }
      // The poster_potrait cases follow the same naming pattern as potrait_item but have no folder
      // variants. Each of them accepts one tag only.
      case  LAYOUT_POSTERPOTRAITITEM: {
        if ("layout/poster_potrait_item_0".equals(tag)) {
          return new PosterPotraitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poster_potrait_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTERPOTRAITITEMLARGE: {
        if ("layout/poster_potrait_item_large_0".equals(tag)) {
          return new PosterPotraitItemLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poster_potrait_item_large is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTERPOTRAITITEMSMALL: {
        if ("layout/poster_potrait_item_small_0".equals(tag)) {
          return new PosterPotraitItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poster_potrait_item_small is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTERPOTRAITRECYCLERITEM: {
        if ("layout/poster_potrait_recycler_item_0".equals(tag)) {
          return new PosterPotraitRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poster_potrait_recycler_item is invalid. Received: " + tag);
      }
      // This is the only case in this method with more than one accepted tag.
      case  LAYOUT_POTRAITITEM: {
        // The sw600dp-port variant is tried first. A view inflated from that folder carries
        // "layout-sw600dp-port/potrait_item_0" and gets PotraitItemBindingSw600dpPortImpl. A
        // plain-folder tag fails here and is caught by the next check.
        if ("layout-sw600dp-port/potrait_item_0".equals(tag)) {
          return new PotraitItemBindingSw600dpPortImpl(component, view);
        }
        if ("layout/potrait_item_0".equals(tag)) {
          return new PotraitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for potrait_item is invalid. Received: " + tag);
      }
      // potrait_item_large and potrait_item_small are separate layouts with their own local ids,
      // not variants of potrait_item. They therefore do not share its two-tag case.
      case  LAYOUT_POTRAITITEMLARGE: {
        if ("layout/potrait_item_large_0".equals(tag)) {
          return new PotraitItemLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for potrait_item_large is invalid. Received: " + tag);
      }
      case  LAYOUT_POTRAITITEMSMALL: {
        if ("layout/potrait_item_small_0".equals(tag)) {
          return new PotraitItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for potrait_item_small is invalid. Received: " + tag);
      }
      case  LAYOUT_POTRAITRECYCLERITEM: {
        if ("layout/potrait_recycler_item_0".equals(tag)) {
          return new PotraitRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for potrait_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POTRAITTWOITEM: {
        if ("layout/potrait_two_item_0".equals(tag)) {
          return new PotraitTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for potrait_two_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTOOLBAR: {
        if ("layout/search_toolbar_0".equals(tag)) {
          return new SearchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SQUARERECYCLERITEM: {
        if ("layout/square_recycler_item_0".equals(tag)) {
          return new SquareRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for square_recycler_item is invalid. Received: " + tag);
      }
      // The layout name subategorycircle is used as spelled, in the tag, the R.layout field and
      // SubategorycircleBindingImpl alike.
      case  LAYOUT_SUBATEGORYCIRCLE: {
        if ("layout/subategorycircle_0".equals(tag)) {
          return new SubategorycircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subategorycircle is invalid. Received: " + tag);
      }
      case  LAYOUT_SWAGHOME: {
        if ("layout/swag_home_0".equals(tag)) {
          return new SwagHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_SWAGMUSICFRAGMENT: {
        if ("layout/swag_music_fragment_0".equals(tag)) {
          return new SwagMusicFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swag_music_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPREFERENCEITEM: {
        if ("layout/user_preference_item_0".equals(tag)) {
          return new UserPreferenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_preference_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERREPORTDIALOG: {
        if ("layout/user_report_dialog_0".equals(tag)) {
          return new UserReportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_report_dialog is invalid. Received: " + tag);
      }
      // This is local id 85, the last entry. A layout added after it would need its own case here,
      // provided its id stays at or below 100 so that getDataBinder still routes it to this
      // method.
      case  LAYOUT_VIDEOSITEM: {
        if ("layout/videos_item_0".equals(tag)) {
          return new VideosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_item is invalid. Received: " + tag);
      }
    }
    // Reached for ids outside 51 to 85. As in the first method, getDataBinder only sends ids that
    // fall in this range.
    return null;
  }

  /**
   * Turns an R.layout id and an already inflated root view into a binding. It looks up the local
   * id, rejects a view without a tag, picks a switch method by (id - 1) / 50, and lets that method
   * match the tag. It returns null when the layout id is not in this mapper's table. It throws
   * when the layout is known but the tag is missing or matches no variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and the check below treats 0 as a layout
    // this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every comparison in the chosen case sees the same
      // object.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a folder variant, so this path
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across methods of 50 entries each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local id 33 (header_recycler_item) gives 32 / 50 = 0 and goes to method 0,
      // while local id 73 (potrait_item) gives 72 / 50 = 1 and goes to method 1. No id in the
      // table yields an index above 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any method index
    // without a case.
    return null;
  }

  /**
   * Variant that takes several root views; only the first view's tag is inspected. A null or empty
   * array returns null at once, and a known layout whose first view has no tag throws. Every other
   * path returns null, because no path in this method constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Index 0 exists here because the check at the top has already returned on an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, for callers that know only the tag. Null
   * and unrecognised tags both give 0. Several tags can give the same id; for example, all four
   * header_recycler_item tags return R.layout.header_recycler_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key comes back as null rather than 0. The next
    // line turns null into 0 before unboxing, which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a bindable id; for example, 4 gives "dataModel" and 10 gives
   * "sendText". Ids outside 0 to 10 give null, because SparseArray.get returns null for a missing
   * key, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new two-element list on each call. It holds the base adapters mapper from the
   * androidx data binding library, followed by the mapper of a second package. The list's initial
   * capacity of 2 matches the two additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrirex.reel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in a nested class, which the JVM
   * initialises on first use of sKeys. The table is therefore built only when a name is first
   * requested, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity set for the 11 keys, 0 through 10, that the block below adds.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is named "_all". The remaining names follow in alphabetical order, from "adapter" at
      // 1 to "sendText" at 10, so inserting a new name in that order would shift the ids of every
      // name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "assetItem");
      sKeys.put(3, "callback");
      sKeys.put(4, "dataModel");
      sKeys.put(5, "index");
      sKeys.put(6, "playlistItem");
      sKeys.put(7, "position");
      sKeys.put(8, "progress");
      sKeys.put(9, "rowItem");
      sKeys.put(10, "sendText");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId, built lazily on first access like InnerBrLookup. It
   * has one key for each tag the switch methods accept. A tag accepted there but missing here
   * still produces a binding through getDataBinder, yet getLayoutId returns 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 89 entries: the 85 layouts plus three extra header_recycler_item tags and one extra
     * potrait_item tag. HashMap rounds 89 up to a table of 128 slots, whose resize threshold at
     * the default 0.75 load factor is 96. That is above 89, so filling the map never triggers a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys are the exact tag strings, including the folder prefix and the _0 suffix. A tag that
      // differs in any character, letter case included, misses and yields 0.
      sKeys.put("layout/activity_accounts_settings_0", com.example.ugcswag.reels.R.layout.activity_accounts_settings);
      sKeys.put("layout/activity_content_preference_0", com.example.ugcswag.reels.R.layout.activity_content_preference);
      sKeys.put("layout/activity_edit_profile_0", com.example.ugcswag.reels.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_favourites_0", com.example.ugcswag.reels.R.layout.activity_favourites);
      sKeys.put("layout/activity_follow_following_profile_0", com.example.ugcswag.reels.R.layout.activity_follow_following_profile);
      sKeys.put("layout/activity_follower_following_0", com.example.ugcswag.reels.R.layout.activity_follower_following);
      sKeys.put("layout/activity_main_dummy_0", com.example.ugcswag.reels.R.layout.activity_main_dummy);
      sKeys.put("layout/activity_personal_detail_0", com.example.ugcswag.reels.R.layout.activity_personal_detail);
      sKeys.put("layout/activity_profile_setting_0", com.example.ugcswag.reels.R.layout.activity_profile_setting);
      sKeys.put("layout/activity_search_0", com.example.ugcswag.reels.R.layout.activity_search);
      sKeys.put("layout/activity_select_you_interest_0", com.example.ugcswag.reels.R.layout.activity_select_you_interest);
      sKeys.put("layout/activity_splash2_0", com.example.ugcswag.reels.R.layout.activity_splash2);
      sKeys.put("layout/activity_user_report_0", com.example.ugcswag.reels.R.layout.activity_user_report);
      sKeys.put("layout/activity_web_view_activity_0", com.example.ugcswag.reels.R.layout.activity_web_view_activity);
      sKeys.put("layout/card_row_shimmer_0", com.example.ugcswag.reels.R.layout.card_row_shimmer);
      sKeys.put("layout/circle_item_0", com.example.ugcswag.reels.R.layout.circle_item);
      sKeys.put("layout/circle_item_large_0", com.example.ugcswag.reels.R.layout.circle_item_large);
      sKeys.put("layout/circle_item_small_0", com.example.ugcswag.reels.R.layout.circle_item_small);
      sKeys.put("layout/circle_recycler_item_0", com.example.ugcswag.reels.R.layout.circle_recycler_item);
      sKeys.put("layout/create_reel_popup_0", com.example.ugcswag.reels.R.layout.create_reel_popup);
      sKeys.put("layout/dfp_banner_layout_0", com.example.ugcswag.reels.R.layout.dfp_banner_layout);
      sKeys.put("layout/fragment_all_tab_0", com.example.ugcswag.reels.R.layout.fragment_all_tab);
      sKeys.put("layout/fragment_clear_all_0", com.example.ugcswag.reels.R.layout.fragment_clear_all);
      sKeys.put("layout/fragment_discover_0", com.example.ugcswag.reels.R.layout.fragment_discover);
      sKeys.put("layout/fragment_follower_0", com.example.ugcswag.reels.R.layout.fragment_follower);
      sKeys.put("layout/fragment_following_0", com.example.ugcswag.reels.R.layout.fragment_following);
      sKeys.put("layout/fragment_notification_0", com.example.ugcswag.reels.R.layout.fragment_notification);
      sKeys.put("layout/fragment_profile_0", com.example.ugcswag.reels.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profiles_tab_0", com.example.ugcswag.reels.R.layout.fragment_profiles_tab);
      sKeys.put("layout/fragment_reels_and_follow_0", com.example.ugcswag.reels.R.layout.fragment_reels_and_follow);
      sKeys.put("layout/fragment_trending_user_list_0", com.example.ugcswag.reels.R.layout.fragment_trending_user_list);
      sKeys.put("layout/grid_circle_item_0", com.example.ugcswag.reels.R.layout.grid_circle_item);
      // All four header_recycler_item tags map to the same R.layout id, so getLayoutId cannot tell
      // the variants apart. Only the switch in internalGetViewDataBinding0 distinguishes them.
      sKeys.put("layout-sw720dp-land/header_recycler_item_0", com.example.ugcswag.reels.R.layout.header_recycler_item);
      sKeys.put("layout-land/header_recycler_item_0", com.example.ugcswag.reels.R.layout.header_recycler_item);
      sKeys.put("layout-sw600dp-land/header_recycler_item_0", com.example.ugcswag.reels.R.layout.header_recycler_item);
      sKeys.put("layout/header_recycler_item_0", com.example.ugcswag.reels.R.layout.header_recycler_item);
      sKeys.put("layout/heading_rails_0", com.example.ugcswag.reels.R.layout.heading_rails);
      sKeys.put("layout/hero_ads_layout_0", com.example.ugcswag.reels.R.layout.hero_ads_layout);
      sKeys.put("layout/insights_activity_0", com.example.ugcswag.reels.R.layout.insights_activity);
      sKeys.put("layout/insights_post_activity_0", com.example.ugcswag.reels.R.layout.insights_post_activity);
      sKeys.put("layout/item_hashtag_0", com.example.ugcswag.reels.R.layout.item_hashtag);
      sKeys.put("layout/item_insight_layout_0", com.example.ugcswag.reels.R.layout.item_insight_layout);
      sKeys.put("layout/item_leaderbord_0", com.example.ugcswag.reels.R.layout.item_leaderbord);
      sKeys.put("layout/item_music_list_0", com.example.ugcswag.reels.R.layout.item_music_list);
      sKeys.put("layout/item_profile_0", com.example.ugcswag.reels.R.layout.item_profile);
      sKeys.put("layout/item_select_reason_0", com.example.ugcswag.reels.R.layout.item_select_reason);
      sKeys.put("layout/item_swag_music_0", com.example.ugcswag.reels.R.layout.item_swag_music);
      sKeys.put("layout/item_tags_0", com.example.ugcswag.reels.R.layout.item_tags);
      sKeys.put("layout/item_uploaded_reels_layout_0", com.example.ugcswag.reels.R.layout.item_uploaded_reels_layout);
      sKeys.put("layout/item_view_keyword_0", com.example.ugcswag.reels.R.layout.item_view_keyword);
      sKeys.put("layout/landscape_item_0", com.example.ugcswag.reels.R.layout.landscape_item);
      sKeys.put("layout/landscape_item_large_0", com.example.ugcswag.reels.R.layout.landscape_item_large);
      sKeys.put("layout/landscape_item_small_0", com.example.ugcswag.reels.R.layout.landscape_item_small);
      sKeys.put("layout/landscape_listing_item_0", com.example.ugcswag.reels.R.layout.landscape_listing_item);
      // From here to the end, the tags belong to layouts whose bindings are built in
      // internalGetViewDataBinding1. That split concerns only getDataBinder; this map takes no
      // part in routing.
      sKeys.put("layout/landscape_recycler_item_0", com.example.ugcswag.reels.R.layout.landscape_recycler_item);
      sKeys.put("layout/landscape_shimmer_item_0", com.example.ugcswag.reels.R.layout.landscape_shimmer_item);
      sKeys.put("layout/layout_carousal_landscape_item_0", com.example.ugcswag.reels.R.layout.layout_carousal_landscape_item);
      sKeys.put("layout/layout_carousal_potrait_item_0", com.example.ugcswag.reels.R.layout.layout_carousal_potrait_item);
      sKeys.put("layout/layout_carousel_circle_item_0", com.example.ugcswag.reels.R.layout.layout_carousel_circle_item);
      sKeys.put("layout/layout_carousel_square_item_0", com.example.ugcswag.reels.R.layout.layout_carousel_square_item);
      sKeys.put("layout/layout_hero_circular_item_0", com.example.ugcswag.reels.R.layout.layout_hero_circular_item);
      sKeys.put("layout/layout_hero_landscape_item_0", com.example.ugcswag.reels.R.layout.layout_hero_landscape_item);
      sKeys.put("layout/layout_hero_poster_item_0", com.example.ugcswag.reels.R.layout.layout_hero_poster_item);
      sKeys.put("layout/layout_hero_potrait_item_0", com.example.ugcswag.reels.R.layout.layout_hero_potrait_item);
      sKeys.put("layout/layout_hero_square_item_0", com.example.ugcswag.reels.R.layout.layout_hero_square_item);
      sKeys.put("layout/leaderboard_activity_0", com.example.ugcswag.reels.R.layout.leaderboard_activity);
      sKeys.put("layout/leaderboard_detail_item_0", com.example.ugcswag.reels.R.layout.leaderboard_detail_item);
      sKeys.put("layout/leaderboard_detail_layout_0", com.example.ugcswag.reels.R.layout.leaderboard_detail_layout);
      sKeys.put("layout/listing_activity_0", com.example.ugcswag.reels.R.layout.listing_activity);
      sKeys.put("layout/post_activity_0", com.example.ugcswag.reels.R.layout.post_activity);
      sKeys.put("layout/poster_landscape_item_0", com.example.ugcswag.reels.R.layout.poster_landscape_item);
      sKeys.put("layout/poster_potrait_item_0", com.example.ugcswag.reels.R.layout.poster_potrait_item);
      sKeys.put("layout/poster_potrait_item_large_0", com.example.ugcswag.reels.R.layout.poster_potrait_item_large);
      sKeys.put("layout/poster_potrait_item_small_0", com.example.ugcswag.reels.R.layout.poster_potrait_item_small);
      sKeys.put("layout/poster_potrait_recycler_item_0", com.example.ugcswag.reels.R.layout.poster_potrait_recycler_item);
      // Both potrait_item tags map to R.layout.potrait_item. The sw600dp-port and default variants
      // therefore resolve to the same layout id here, and differ only in the binding class chosen
      // by getDataBinder.
      sKeys.put("layout-sw600dp-port/potrait_item_0", com.example.ugcswag.reels.R.layout.potrait_item);
      sKeys.put("layout/potrait_item_0", com.example.ugcswag.reels.R.layout.potrait_item);
      sKeys.put("layout/potrait_item_large_0", com.example.ugcswag.reels.R.layout.potrait_item_large);
      sKeys.put("layout/potrait_item_small_0", com.example.ugcswag.reels.R.layout.potrait_item_small);
      sKeys.put("layout/potrait_recycler_item_0", com.example.ugcswag.reels.R.layout.potrait_recycler_item);
      sKeys.put("layout/potrait_two_item_0", com.example.ugcswag.reels.R.layout.potrait_two_item);
      sKeys.put("layout/search_toolbar_0", com.example.ugcswag.reels.R.layout.search_toolbar);
      sKeys.put("layout/square_recycler_item_0", com.example.ugcswag.reels.R.layout.square_recycler_item);
      sKeys.put("layout/subategorycircle_0", com.example.ugcswag.reels.R.layout.subategorycircle);
      sKeys.put("layout/swag_home_0", com.example.ugcswag.reels.R.layout.swag_home);
      sKeys.put("layout/swag_music_fragment_0", com.example.ugcswag.reels.R.layout.swag_music_fragment);
      sKeys.put("layout/user_preference_item_0", com.example.ugcswag.reels.R.layout.user_preference_item);
      sKeys.put("layout/user_report_dialog_0", com.example.ugcswag.reels.R.layout.user_report_dialog);
      // This is the last of the 89 entries. Unlike the arrays above, the map is keyed by String,
      // so a duplicate key would replace the earlier value rather than add a second entry.
      sKeys.put("layout/videos_item_0", com.example.ugcswag.reels.R.layout.videos_item);
    }
  }
}
