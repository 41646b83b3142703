/*
 * Resolves an event name string to the EventMetadata object for that event, using one read-only
 * lookup table held by a singleton. The table is built once from a fixed list of name-to-object
 * pairs and is never changed afterwards. Data moves one way: a caller passes a name to the
 * indexing operator, which reads the private map and returns the matching metadata or null. To
 * register another event, import its metadata type and add one pair to the table. Nothing else in
 * this file needs to change.
 */
package com.squareup.cdp

import com.squareup.cdp.events.global.account.AccountCreateStart
import com.squareup.cdp.events.global.betalabs.BetaLabsRenderClick
import com.squareup.cdp.events.global.betalabs.BetaLabsRenderView
import com.squareup.cdp.events.global.catalogattribute.CatalogAttributeUpdateInteract
import com.squareup.cdp.events.global.catalogobject.CatalogObjectCreateInteract
import com.squareup.cdp.events.global.catalogobject.CatalogObjectEditInteract
import com.squareup.cdp.events.global.cdpdatadictionary.CdpDataDictionaryNavigationTabClick
import com.squareup.cdp.events.global.checkoutsearch.CheckoutSearchTapExitSearch
import com.squareup.cdp.events.global.checkoutsearch.CheckoutSearchTapTapSearchBar
import com.squareup.cdp.events.global.checkoutsearch.CheckoutSearchTapTapSearchResult
import com.squareup.cdp.events.global.checkoutsearch.CheckoutSearchTrackSearchQuery
import com.squareup.cdp.events.global.dashboardnavigation.DashboardNavigationCloseCloseNavigation
import com.squareup.cdp.events.global.dashboardnavigation.DashboardNavigationEditOpen
import com.squareup.cdp.events.global.dashboardnavigation.DashboardNavigationEditSave
import com.squareup.cdp.events.global.dashboardnavigation.DashboardNavigationNavigationClickLink
import com.squareup.cdp.events.global.dashboardnavigation.DashboardNavigationOpenOpenMenu
import com.squareup.cdp.events.global.dashboardnavigation.DashboardNavigationOpenOpenNavigation
import com.squareup.cdp.events.global.dashboardnavigation.DashboardNavigationViewViewObject
import com.squareup.cdp.events.global.dashboardwidgets.DashboardWidgetsAnalyzeViewReports
import com.squareup.cdp.events.global.dashboardwidgets.DashboardWidgetsSetupSetupWidget
import com.squareup.cdp.events.global.dashboardwidgets.DashboardWidgetsViewViewObject
import com.squareup.cdp.events.global.footprint.FootprintChangeNotify
import com.squareup.cdp.events.global.homemodule.HomeModuleRenderView
import com.squareup.cdp.events.global.itemsplits.ItemSplitsCancelCancel
import com.squareup.cdp.events.global.itemsplits.ItemSplitsCreateCreateNewCheck
import com.squareup.cdp.events.global.itemsplits.ItemSplitsModifyCombineItems
import com.squareup.cdp.events.global.itemsplits.ItemSplitsModifyMoveItem
import com.squareup.cdp.events.global.itemsplits.ItemSplitsModifySplitItems
import com.squareup.cdp.events.global.itemsplits.ItemSplitsModifyUndoAction
import com.squareup.cdp.events.global.itemsplits.ItemSplitsSaveSaveChecks
import com.squareup.cdp.events.global.itemsplits.ItemSplitsViewViewObject
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderCreateDraft
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderCreateExport
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderCreateSave
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderCreateSend
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderOpenDraft
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderOpenExport
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderOpenSave
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderOpenSend
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderViewCreate
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderViewFilter
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderViewImport
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderViewIndex
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderViewOpen
import com.squareup.cdp.events.global.purchaseorder.PurchaseOrderViewSearch
import com.squareup.cdp.events.global.squareonline.SquareOnlineCatalogInteract
import com.squareup.cdp.events.global.squareonline.SquareOnlineCheckoutInteract
import com.squareup.cdp.events.global.squareonline.SquareOnlineDomainsInteract
import com.squareup.cdp.events.global.squareonline.SquareOnlineFulfillmentInteract
import com.squareup.cdp.events.global.squareonline.SquareOnlineIntegrationsInteract
import com.squareup.cdp.events.global.squareonline.SquareOnlineSiteInteract
import com.squareup.cdp.events.global.subscription.SubscriptionUnsubscribeStart
import com.squareup.cdp.events.global.testing.TestingIcebergBeacon
import com.squareup.cdp.events.global.testing.TestingIcebergDownload
import com.squareup.cdp.events.global.testing.TestingIcebergEdit
import com.squareup.cdp.events.global.testing.TestingIcebergUpload
import com.squareup.cdp.events.global.testing.TestingOnboardingEnd
import com.squareup.cdp.events.global.testing.TestingOnboardingStart
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditAddItemToGrid
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditAddPageToGrid
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditChangeTileTitle
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditConfirmReorderPage
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditDeleteItemFromGrid
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditEnterEditMode
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditExitEditMode
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditExitReorderPage
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditMoveItemInGrid
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditPickTileColor
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditRemovePage
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseEditStartReorderPage
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseNavigationPageTap
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseNavigationSwipePage
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseNavigationTapBack
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseSelectTileTap
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseSetupCreateItem
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseSetupImportFavorites
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseSetupSetUpNewGrid
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseSetupSetUpNow
import com.squareup.cdp.events.global.visualbrowse.VisualBrowseSetupSkipSetUp

/**
 * As a Kotlin object this has exactly one instance. Its property initializer runs once, when the
 * object is first accessed, and JVM class initialization makes that step run once even if several
 * threads reach it together. Every caller therefore shares the same map for the life of the
 * process. The object holds no mutable state and exposes only the lookup operator, so the set of
 * known events is fixed at compile time. An event not listed here cannot be added at runtime and
 * always looks up as null.
 */
public object EventMetadataMapping {
  /**
   * In every entry the key is the snake_case spelling of the metadata type's name, including
   * repeated words such as tap_tap or close_close. String keys compare by exact, case-sensitive
   * equality. Values are referenced by name rather than constructed, so each lookup of a key
   * returns the same instance. If a key repeats, mapOf keeps the last pair and silently hides the
   * earlier one instead of failing, so keep keys unique when adding lines. The order of the pairs
   * does not affect results, because the map is private and only read by key.
   */
  private val eventNameToMetadata: Map<String, EventMetadata> = mapOf(
    "account_create_start" to AccountCreateStart,
    "beta_labs_render_view" to BetaLabsRenderView,
    "beta_labs_render_click" to BetaLabsRenderClick,
    "catalog_attribute_update_interact" to CatalogAttributeUpdateInteract,
    "catalog_object_create_interact" to CatalogObjectCreateInteract,
    "catalog_object_edit_interact" to CatalogObjectEditInteract,
    "cdp_data_dictionary_navigation_tab_click" to CdpDataDictionaryNavigationTabClick,
    "checkout_search_tap_tap_search_bar" to CheckoutSearchTapTapSearchBar,
    "checkout_search_tap_exit_search" to CheckoutSearchTapExitSearch,
    "checkout_search_tap_tap_search_result" to CheckoutSearchTapTapSearchResult,
    "checkout_search_track_search_query" to CheckoutSearchTrackSearchQuery,
    "dashboard_navigation_close_close_navigation" to DashboardNavigationCloseCloseNavigation,
    "dashboard_navigation_edit_open" to DashboardNavigationEditOpen,
    "dashboard_navigation_edit_save" to DashboardNavigationEditSave,
    "dashboard_navigation_navigation_click_link" to DashboardNavigationNavigationClickLink,
    "dashboard_navigation_open_open_menu" to DashboardNavigationOpenOpenMenu,
    "dashboard_navigation_open_open_navigation" to DashboardNavigationOpenOpenNavigation,
    "dashboard_navigation_view_view_object" to DashboardNavigationViewViewObject,
    "dashboard_widgets_view_view_object" to DashboardWidgetsViewViewObject,
    "dashboard_widgets_setup_setup_widget" to DashboardWidgetsSetupSetupWidget,
    "dashboard_widgets_analyze_view_reports" to DashboardWidgetsAnalyzeViewReports,
    "footprint_change_notify" to FootprintChangeNotify,
    "home_module_render_view" to HomeModuleRenderView,
    "item_splits_create_create_new_check" to ItemSplitsCreateCreateNewCheck,
    "item_splits_save_save_checks" to ItemSplitsSaveSaveChecks,
    "item_splits_cancel_cancel" to ItemSplitsCancelCancel,
    "item_splits_view_view_object" to ItemSplitsViewViewObject,
    "item_splits_modify_move_item" to ItemSplitsModifyMoveItem,
    "item_splits_modify_undo_action" to ItemSplitsModifyUndoAction,
    "item_splits_modify_split_items" to ItemSplitsModifySplitItems,
    "item_splits_modify_combine_items" to ItemSplitsModifyCombineItems,
    "purchase_order_view_index" to PurchaseOrderViewIndex,
    "purchase_order_view_search" to PurchaseOrderViewSearch,
    "purchase_order_view_filter" to PurchaseOrderViewFilter,
    "purchase_order_view_import" to PurchaseOrderViewImport,
    "purchase_order_view_create" to PurchaseOrderViewCreate,
    "purchase_order_view_open" to PurchaseOrderViewOpen,
    "purchase_order_open_save" to PurchaseOrderOpenSave,
    "purchase_order_open_draft" to PurchaseOrderOpenDraft,
    "purchase_order_open_send" to PurchaseOrderOpenSend,
    "purchase_order_open_export" to PurchaseOrderOpenExport,
    "purchase_order_create_save" to PurchaseOrderCreateSave,
    "purchase_order_create_draft" to PurchaseOrderCreateDraft,
    "purchase_order_create_send" to PurchaseOrderCreateSend,
    "purchase_order_create_export" to PurchaseOrderCreateExport,
    "square_online_site_interact" to SquareOnlineSiteInteract,
    "square_online_domains_interact" to SquareOnlineDomainsInteract,
    "square_online_checkout_interact" to SquareOnlineCheckoutInteract,
    "square_online_fulfillment_interact" to SquareOnlineFulfillmentInteract,
    "square_online_integrations_interact" to SquareOnlineIntegrationsInteract,
    "square_online_catalog_interact" to SquareOnlineCatalogInteract,
    "subscription_unsubscribe_start" to SubscriptionUnsubscribeStart,
    "testing_onboarding_start" to TestingOnboardingStart,
    "testing_onboarding_end" to TestingOnboardingEnd,
    "testing_iceberg_download" to TestingIcebergDownload,
    "testing_iceberg_upload" to TestingIcebergUpload,
    "testing_iceberg_edit" to TestingIcebergEdit,
    "testing_iceberg_beacon" to TestingIcebergBeacon,
    "visual_browse_select_tile_tap" to VisualBrowseSelectTileTap,
    "visual_browse_navigation_page_tap" to VisualBrowseNavigationPageTap,
    "visual_browse_navigation_tap_back" to VisualBrowseNavigationTapBack,
    "visual_browse_navigation_swipe_page" to VisualBrowseNavigationSwipePage,
    "visual_browse_edit_delete_item_from_grid" to VisualBrowseEditDeleteItemFromGrid,
    "visual_browse_edit_move_item_in_grid" to VisualBrowseEditMoveItemInGrid,
    "visual_browse_edit_add_item_to_grid" to VisualBrowseEditAddItemToGrid,
    "visual_browse_edit_add_page_to_grid" to VisualBrowseEditAddPageToGrid,
    "visual_browse_edit_enter_edit_mode" to VisualBrowseEditEnterEditMode,
    "visual_browse_edit_exit_edit_mode" to VisualBrowseEditExitEditMode,
    "visual_browse_edit_remove_page" to VisualBrowseEditRemovePage,
    "visual_browse_edit_pick_tile_color" to VisualBrowseEditPickTileColor,
    "visual_browse_edit_change_tile_title" to VisualBrowseEditChangeTileTitle,
    "visual_browse_edit_start_reorder_page" to VisualBrowseEditStartReorderPage,
    "visual_browse_edit_exit_reorder_page" to VisualBrowseEditExitReorderPage,
    "visual_browse_edit_confirm_reorder_page" to VisualBrowseEditConfirmReorderPage,
    "visual_browse_setup_create_item" to VisualBrowseSetupCreateItem,
    "visual_browse_setup_import_favorites" to VisualBrowseSetupImportFavorites,
    "visual_browse_setup_set_up_new_grid" to VisualBrowseSetupSetUpNewGrid,
    "visual_browse_setup_set_up_now" to VisualBrowseSetupSetUpNow,
    "visual_browse_setup_skip_set_up" to VisualBrowseSetupSkipSetUp,
  )

  /**
   * Declared as operator so callers can write EventMetadataMapping[name]. The result is a plain
   * map read. For example, "purchase_order_view_index" yields PurchaseOrderViewIndex, while
   * "Purchase_Order_View_Index" or the same name with trailing whitespace yields null because no
   * key matches exactly. A missing name never throws, and the nullable return type makes callers
   * handle unknown events. No trimming or case folding is done, so any normalization must happen
   * before the call.
   */
  public operator fun get(eventName: String): EventMetadata? =
    eventNameToMetadata[eventName]
}
