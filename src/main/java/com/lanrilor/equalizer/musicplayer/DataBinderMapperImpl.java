/*
 * Maps layout resource ids and root-view tags to the binding classes of this module's 29
 * data-bound layouts, and maps binding variable ids back to their names. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 29, and that number
 * picks a switch case. The case then requires the root view's tag to equal "layout/<layout
 * name>_0" before it constructs the matching BindingImpl. InnerLayoutIdLookup holds the reverse
 * path, from tag string to resource id, and InnerBrLookup turns the ids of BR back into their
 * names. All three tables are filled once in static initializers and are only read by the methods
 * here. collectDependencies returns the mappers of five other packages so that their layouts can
 * be resolved as well.
 */
package com.lanrilor.equalizer.musicplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.databinding.ActivityGameBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ActivitySongBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.DialogAddPlaylistBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.DialogCongratulationsBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.DialogDeletePlaylistBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.DialogDeniedPermissionBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.DialogEditPlaylistBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.DialogPermissionNotificationBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.DialogPlayListBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.DialogPurchaseBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.DialogTimerBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.FragmentGameBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.FragmentMusicFavoritesBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.FragmentMusicOnlineBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.FragmentMusicPlaylistsBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.FragmentMusicTrendingBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.FragmentPlayingMusicAdsBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.FragmentPlayingMusicThumbBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ItemDayCheckInBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ItemMenuSongBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ItemPlaylistMusicBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ItemSuggestSearchVideoBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ItemThemeBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ItemTimerBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.MenuItemOptionBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ViewMediumNativeCpBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ViewNativeCpBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ViewOutOfPointBindingImpl;
import com.lanrilor.equalizer.musicplayer.databinding.ViewSmallNativeCpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key,
   * can mean the layout is not one of this module's; no constant may ever be 0.
   */
  private static final int LAYOUT_ACTIVITYGAME = 1;

  private static final int LAYOUT_ACTIVITYSONG = 2;

  private static final int LAYOUT_DIALOGADDPLAYLIST = 3;

  private static final int LAYOUT_DIALOGCONGRATULATIONS = 4;

  private static final int LAYOUT_DIALOGDELETEPLAYLIST = 5;

  private static final int LAYOUT_DIALOGDENIEDPERMISSION = 6;

  private static final int LAYOUT_DIALOGEDITPLAYLIST = 7;

  private static final int LAYOUT_DIALOGPERMISSIONNOTIFICATION = 8;

  private static final int LAYOUT_DIALOGPLAYLIST = 9;

  private static final int LAYOUT_DIALOGPURCHASE = 10;

  private static final int LAYOUT_DIALOGTIMER = 11;

  private static final int LAYOUT_FRAGMENTGAME = 12;

  private static final int LAYOUT_FRAGMENTMUSICFAVORITES = 13;

  private static final int LAYOUT_FRAGMENTMUSICONLINE = 14;

  private static final int LAYOUT_FRAGMENTMUSICPLAYLISTS = 15;

  private static final int LAYOUT_FRAGMENTMUSICTRENDING = 16;

  private static final int LAYOUT_FRAGMENTPLAYINGMUSICADS = 17;

  private static final int LAYOUT_FRAGMENTPLAYINGMUSICTHUMB = 18;

  private static final int LAYOUT_ITEMDAYCHECKIN = 19;

  private static final int LAYOUT_ITEMMENUSONG = 20;

  private static final int LAYOUT_ITEMPLAYLISTMUSIC = 21;

  private static final int LAYOUT_ITEMSUGGESTSEARCHVIDEO = 22;

  private static final int LAYOUT_ITEMTHEME = 23;

  private static final int LAYOUT_ITEMTIMER = 24;

  private static final int LAYOUT_MENUITEMOPTION = 25;

  private static final int LAYOUT_VIEWMEDIUMNATIVECP = 26;

  private static final int LAYOUT_VIEWNATIVECP = 27;

  private static final int LAYOUT_VIEWOUTOFPOINT = 28;

  private static final int LAYOUT_VIEWSMALLNATIVECP = 29;

  /**
   * Keyed by R.layout resource id and valued by local number; sized 29 for the 29 puts in the
   * static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Every layout that has a switch case in getDataBinder must appear here exactly once. A case
    // without a matching put is never reached, because its lookup returns 0 and the method returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song, LAYOUT_ACTIVITYSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_playlist, LAYOUT_DIALOGADDPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congratulations, LAYOUT_DIALOGCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_playlist, LAYOUT_DIALOGDELETEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_denied_permission, LAYOUT_DIALOGDENIEDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_playlist, LAYOUT_DIALOGEDITPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_notification, LAYOUT_DIALOGPERMISSIONNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_list, LAYOUT_DIALOGPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_timer, LAYOUT_DIALOGTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_favorites, LAYOUT_FRAGMENTMUSICFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_online, LAYOUT_FRAGMENTMUSICONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_playlists, LAYOUT_FRAGMENTMUSICPLAYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_trending, LAYOUT_FRAGMENTMUSICTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playing_music_ads, LAYOUT_FRAGMENTPLAYINGMUSICADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playing_music_thumb, LAYOUT_FRAGMENTPLAYINGMUSICTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_check_in, LAYOUT_ITEMDAYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_song, LAYOUT_ITEMMENUSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_music, LAYOUT_ITEMPLAYLISTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_search_video, LAYOUT_ITEMSUGGESTSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer, LAYOUT_ITEMTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_option, LAYOUT_MENUITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medium_native_cp, LAYOUT_VIEWMEDIUMNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp, LAYOUT_VIEWNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_out_of_point, LAYOUT_VIEWOUTOFPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_small_native_cp, LAYOUT_VIEWSMALLNATIVECP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_timer yields 11 (LAYOUT_DIALOGTIMER) and selects that case. Any
    // resource id not put in the static block yields 0, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so a view from a foreign layout with
      // no tag still gets null rather than an exception.
      final Object tag = view.getTag();
      // Checked before the switch, so a view of a known layout with no tag throws RuntimeException
      // instead of reaching the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout. A tag with another layout
      // name or another suffix, such as "layout/dialog_timer_1" arriving at the dialog_timer case,
      // throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAME: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // match and falls to the throw, with no cast or ClassCastException.
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          // Thrown only when the lookup already identified this layout but the view's tag
          // disagrees, so the message shows the tag that was actually found.
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONG: {
          if ("layout/activity_song_0".equals(tag)) {
            return new ActivitySongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDPLAYLIST: {
          if ("layout/dialog_add_playlist_0".equals(tag)) {
            return new DialogAddPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONGRATULATIONS: {
          if ("layout/dialog_congratulations_0".equals(tag)) {
            return new DialogCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEPLAYLIST: {
          if ("layout/dialog_delete_playlist_0".equals(tag)) {
            return new DialogDeletePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDENIEDPERMISSION: {
          if ("layout/dialog_denied_permission_0".equals(tag)) {
            return new DialogDeniedPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_denied_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPLAYLIST: {
          if ("layout/dialog_edit_playlist_0".equals(tag)) {
            return new DialogEditPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONNOTIFICATION: {
          if ("layout/dialog_permission_notification_0".equals(tag)) {
            return new DialogPermissionNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYLIST: {
          if ("layout/dialog_play_list_0".equals(tag)) {
            return new DialogPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASE: {
          if ("layout/dialog_purchase_0".equals(tag)) {
            return new DialogPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMER: {
          if ("layout/dialog_timer_0".equals(tag)) {
            return new DialogTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICFAVORITES: {
          if ("layout/fragment_music_favorites_0".equals(tag)) {
            return new FragmentMusicFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICONLINE: {
          if ("layout/fragment_music_online_0".equals(tag)) {
            return new FragmentMusicOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICPLAYLISTS: {
          if ("layout/fragment_music_playlists_0".equals(tag)) {
            return new FragmentMusicPlaylistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_playlists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICTRENDING: {
          if ("layout/fragment_music_trending_0".equals(tag)) {
            return new FragmentMusicTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYINGMUSICADS: {
          if ("layout/fragment_playing_music_ads_0".equals(tag)) {
            return new FragmentPlayingMusicAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playing_music_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYINGMUSICTHUMB: {
          if ("layout/fragment_playing_music_thumb_0".equals(tag)) {
            return new FragmentPlayingMusicThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playing_music_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYCHECKIN: {
          if ("layout/item_day_check_in_0".equals(tag)) {
            return new ItemDayCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUSONG: {
          if ("layout/item_menu_song_0".equals(tag)) {
            return new ItemMenuSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTMUSIC: {
          if ("layout/item_playlist_music_0".equals(tag)) {
            return new ItemPlaylistMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTSEARCHVIDEO: {
          if ("layout/item_suggest_search_video_0".equals(tag)) {
            return new ItemSuggestSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggest_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMER: {
          if ("layout/item_timer_0".equals(tag)) {
            return new ItemTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMOPTION: {
          if ("layout/menu_item_option_0".equals(tag)) {
            return new MenuItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDIUMNATIVECP: {
          if ("layout/view_medium_native_cp_0".equals(tag)) {
            return new ViewMediumNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medium_native_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECP: {
          if ("layout/view_native_cp_0".equals(tag)) {
            return new ViewNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOUTOFPOINT: {
          if ("layout/view_out_of_point_0".equals(tag)) {
            return new ViewOutOfPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_out_of_point is invalid. Received: " + tag);
        }
        // As in every case, the binding is constructed only after the tag matches, so no partly
        // built binding exists when the exception below is thrown.
        case  LAYOUT_VIEWSMALLNATIVECP: {
          if ("layout/view_small_native_cp_0".equals(tag)) {
            return new ViewSmallNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_small_native_cp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; every known layout
    // either returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a known layout whose first view has no tag throws,
      // and the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so every call that does not throw ends here with null,
    // whether or not the layout id is known.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, which matches the result for any tag the
    // map does not contain.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of getDataBinder's tag check. For example, "layout/item_theme_0" gives
    // R.layout.item_theme, while an unrecognized tag such as "layout/item_theme_1" gives null
    // here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException; unknown tags therefore come out as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry. So 3 yields "position" and 0
    // yields "_all", while 6 or -1 yields null, which is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call builds fresh instances from other packages. Returning them lets the data binding
    // runtime consult those mappers too, for layouts and variable ids this class does not hold.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.crossexchange.DataBinderMapperImpl());
    result.add(new com.obroria.billing.library.DataBinderMapperImpl());
    result.add(new com.ralveza.intro.DataBinderMapperImpl());
    result.add(new ralveza.training.localize.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * The index is the BR constant and the value is that constant's field name. A variable added to
   * BR needs a matching put here, or convertBrIdToString returns null for it.
   */
  public static class InnerBrLookup {
    /**
     * Sized 6 for the six ids 0 through 5.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, "_all", stands for every variable at once, matching BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "gameViewModel");
      sKeys.put(2, "isCheck");
      sKeys.put(3, "position");
      sKeys.put(4, "themeInfo");
      sKeys.put(5, "themeOnClick");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Its 29 keys are the same tag strings the switch
   * cases in getDataBinder compare against, one for each entry in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized 29 for the 29 tags put below; lookups are by exact string, so a differing suffix or
     * case finds nothing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key has the form "layout/<layout name>_0", and each value is the same resource id
      // used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables describe the same set of
      // layouts.
      sKeys.put("layout/activity_game_0", com.lanrilor.equalizer.musicplayer.R.layout.activity_game);
      sKeys.put("layout/activity_song_0", com.lanrilor.equalizer.musicplayer.R.layout.activity_song);
      sKeys.put("layout/dialog_add_playlist_0", com.lanrilor.equalizer.musicplayer.R.layout.dialog_add_playlist);
      sKeys.put("layout/dialog_congratulations_0", com.lanrilor.equalizer.musicplayer.R.layout.dialog_congratulations);
      sKeys.put("layout/dialog_delete_playlist_0", com.lanrilor.equalizer.musicplayer.R.layout.dialog_delete_playlist);
      sKeys.put("layout/dialog_denied_permission_0", com.lanrilor.equalizer.musicplayer.R.layout.dialog_denied_permission);
      sKeys.put("layout/dialog_edit_playlist_0", com.lanrilor.equalizer.musicplayer.R.layout.dialog_edit_playlist);
      sKeys.put("layout/dialog_permission_notification_0", com.lanrilor.equalizer.musicplayer.R.layout.dialog_permission_notification);
      sKeys.put("layout/dialog_play_list_0", com.lanrilor.equalizer.musicplayer.R.layout.dialog_play_list);
      sKeys.put("layout/dialog_purchase_0", com.lanrilor.equalizer.musicplayer.R.layout.dialog_purchase);
      sKeys.put("layout/dialog_timer_0", com.lanrilor.equalizer.musicplayer.R.layout.dialog_timer);
      sKeys.put("layout/fragment_game_0", com.lanrilor.equalizer.musicplayer.R.layout.fragment_game);
      sKeys.put("layout/fragment_music_favorites_0", com.lanrilor.equalizer.musicplayer.R.layout.fragment_music_favorites);
      sKeys.put("layout/fragment_music_online_0", com.lanrilor.equalizer.musicplayer.R.layout.fragment_music_online);
      sKeys.put("layout/fragment_music_playlists_0", com.lanrilor.equalizer.musicplayer.R.layout.fragment_music_playlists);
      sKeys.put("layout/fragment_music_trending_0", com.lanrilor.equalizer.musicplayer.R.layout.fragment_music_trending);
      sKeys.put("layout/fragment_playing_music_ads_0", com.lanrilor.equalizer.musicplayer.R.layout.fragment_playing_music_ads);
      sKeys.put("layout/fragment_playing_music_thumb_0", com.lanrilor.equalizer.musicplayer.R.layout.fragment_playing_music_thumb);
      sKeys.put("layout/item_day_check_in_0", com.lanrilor.equalizer.musicplayer.R.layout.item_day_check_in);
      sKeys.put("layout/item_menu_song_0", com.lanrilor.equalizer.musicplayer.R.layout.item_menu_song);
      sKeys.put("layout/item_playlist_music_0", com.lanrilor.equalizer.musicplayer.R.layout.item_playlist_music);
      sKeys.put("layout/item_suggest_search_video_0", com.lanrilor.equalizer.musicplayer.R.layout.item_suggest_search_video);
      sKeys.put("layout/item_theme_0", com.lanrilor.equalizer.musicplayer.R.layout.item_theme);
      sKeys.put("layout/item_timer_0", com.lanrilor.equalizer.musicplayer.R.layout.item_timer);
      sKeys.put("layout/menu_item_option_0", com.lanrilor.equalizer.musicplayer.R.layout.menu_item_option);
      sKeys.put("layout/view_medium_native_cp_0", com.lanrilor.equalizer.musicplayer.R.layout.view_medium_native_cp);
      sKeys.put("layout/view_native_cp_0", com.lanrilor.equalizer.musicplayer.R.layout.view_native_cp);
      sKeys.put("layout/view_out_of_point_0", com.lanrilor.equalizer.musicplayer.R.layout.view_out_of_point);
      // The last entry matches local number 29 in INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout needs
      // four matching changes: a new local constant, a put in the outer static block, a switch
      // case in getDataBinder and a tag entry here.
      sKeys.put("layout/view_small_native_cp_0", com.lanrilor.equalizer.musicplayer.R.layout.view_small_native_cp);
    }
  }
}
