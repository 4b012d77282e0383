/*
 * Maps Android layout resource ids to the binding classes that wrap views inflated from those
 * layouts, serving the data binding runtime through the DataBinderMapper contract. A known
 * resource id is first turned into a compact internal number from 1 to 95 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two switch methods by that number,
 * checks that the root view's tag equals the exact tag string for that layout, and constructs the
 * matching BindingImpl. getLayoutId runs the other direction, from tag string back to resource id,
 * and convertBrIdToString turns a binding variable id into its name, both through static tables
 * built on first use. Unknown ids and tags yield null or 0, while a known layout whose view has a
 * missing or different tag throws.
 */
package com.zenlerel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.databinding.ActivityHistoryViewItemBindingImpl;
import com.zenlerel.databinding.ActivityHistoryVisoViewItemBindingImpl;
import com.zenlerel.databinding.AuditCellBindingImpl;
import com.zenlerel.databinding.AuditErrorCellBindingImpl;
import com.zenlerel.databinding.AuditFilterCellBindingImpl;
import com.zenlerel.databinding.AuditLoadingCellBindingImpl;
import com.zenlerel.databinding.AuditsHeaderViewBindingImpl;
import com.zenlerel.databinding.BottomSheetSelectionItemBindingImpl;
import com.zenlerel.databinding.CheckedListItemBindingImpl;
import com.zenlerel.databinding.ClockFragmentBindingImpl;
import com.zenlerel.databinding.ConfirmationDialogFragmentBindingImpl;
import com.zenlerel.databinding.CustomAlertDialogBindingImpl;
import com.zenlerel.databinding.CustomAlertDialogTitleBindingImpl;
import com.zenlerel.databinding.DatePickerDialogBindingImpl;
import com.zenlerel.databinding.DebugFragmentBindingImpl;
import com.zenlerel.databinding.DialogClockOutOptionsBindingImpl;
import com.zenlerel.databinding.DialogPinValidationBindingImpl;
import com.zenlerel.databinding.ElectronicTicketItemBindingImpl;
import com.zenlerel.databinding.FormFragmentBindingImpl;
import com.zenlerel.databinding.FragmentActivityHistoryBindingImpl;
import com.zenlerel.databinding.FragmentAttestationBindingImpl;
import com.zenlerel.databinding.FragmentAuditsBindingImpl;
import com.zenlerel.databinding.FragmentAuditsListBindingImpl;
import com.zenlerel.databinding.FragmentBreakRuleBindingImpl;
import com.zenlerel.databinding.FragmentFormSubmissionBindingImpl;
import com.zenlerel.databinding.FragmentHelpCenterBindingImpl;
import com.zenlerel.databinding.FragmentHomeBindingImpl;
import com.zenlerel.databinding.FragmentPayPeriodDetailBindingImpl;
import com.zenlerel.databinding.FragmentPayrollContactBindingImpl;
import com.zenlerel.databinding.FragmentProfileMenuBindingImpl;
import com.zenlerel.databinding.FragmentProofOfServiceBindingImpl;
import com.zenlerel.databinding.FragmentRuleInfoBindingImpl;
import com.zenlerel.databinding.FragmentSettingsBindingImpl;
import com.zenlerel.databinding.FragmentSnapshotBindingImpl;
import com.zenlerel.databinding.FragmentTicketListBindingImpl;
import com.zenlerel.databinding.FragmentTimeCardBindingImpl;
import com.zenlerel.databinding.FragmentTipsBindingImpl;
import com.zenlerel.databinding.FragmentTipsDetailBindingImpl;
import com.zenlerel.databinding.FragmentToDoListBindingImpl;
import com.zenlerel.databinding.FragmentWaiverDetailBindingImpl;
import com.zenlerel.databinding.ImageErrorRetryViewBindingImpl;
import com.zenlerel.databinding.ItemAgreementBindingImpl;
import com.zenlerel.databinding.ItemBreakAttestationBindingImpl;
import com.zenlerel.databinding.ItemBreakRuleBindingImpl;
import com.zenlerel.databinding.ItemCalendarDayBindingImpl;
import com.zenlerel.databinding.ItemCurrentShiftAttestationBindingImpl;
import com.zenlerel.databinding.ItemOptionalAuditsHeaderBindingImpl;
import com.zenlerel.databinding.ItemSearchHeaderBindingImpl;
import com.zenlerel.databinding.ItemShiftAttestationBindingImpl;
import com.zenlerel.databinding.ListFooterInfoBindingImpl;
import com.zenlerel.databinding.ListItemActivityHistoryBindingImpl;
import com.zenlerel.databinding.ListItemStoreBindingImpl;
import com.zenlerel.databinding.ListItemVisoDetailBindingImpl;
import com.zenlerel.databinding.LoadingDialogBindingImpl;
import com.zenlerel.databinding.LoginChooseFragmentBindingImpl;
import com.zenlerel.databinding.LoginEmployeeFragmentBindingImpl;
import com.zenlerel.databinding.LoginVendorFragmentBindingImpl;
import com.zenlerel.databinding.MainActivityBindingImpl;
import com.zenlerel.databinding.MultipleImagesDialogFragmentBindingImpl;
import com.zenlerel.databinding.OptionItemBindingImpl;
import com.zenlerel.databinding.OptionalAuditsSiteSelectionBindingImpl;
import com.zenlerel.databinding.ProofFragmentBindingImpl;
import com.zenlerel.databinding.ProofImageItemBindingImpl;
import com.zenlerel.databinding.ProofQuestionItemBooleanBindingImpl;
import com.zenlerel.databinding.ProofQuestionItemSelectBindingImpl;
import com.zenlerel.databinding.ProofQuestionItemTextBindingImpl;
import com.zenlerel.databinding.PunchHistoryItemBindingImpl;
import com.zenlerel.databinding.QrFragmentBindingImpl;
import com.zenlerel.databinding.SelectProofOfServiceItemBindingImpl;
import com.zenlerel.databinding.SelectServiceOrderItemBindingImpl;
import com.zenlerel.databinding.SelectServicePerformanceItemBindingImpl;
import com.zenlerel.databinding.SelectShiftFragmentBindingImpl;
import com.zenlerel.databinding.SelectShiftItemBindingImpl;
import com.zenlerel.databinding.SelectionAndSearchDialogBindingImpl;
import com.zenlerel.databinding.SelectionBottomSheetBindingImpl;
import com.zenlerel.databinding.SiteItemBindingImpl;
import com.zenlerel.databinding.TicketHeaderItemBindingImpl;
import com.zenlerel.databinding.TimeCardPeriodBindingImpl;
import com.zenlerel.databinding.TimeCardShiftBindingImpl;
import com.zenlerel.databinding.ViewCalendarRangeBindingImpl;
import com.zenlerel.databinding.ViewCheckboxMessageBindingImpl;
import com.zenlerel.databinding.ViewClockInOutErrorBindingImpl;
import com.zenlerel.databinding.ViewDiagnosticFormBindingImpl;
import com.zenlerel.databinding.ViewFormSubmittedBindingImpl;
import com.zenlerel.databinding.ViewOptionSelectorBindingImpl;
import com.zenlerel.databinding.ViewPermissionMessageBindingImpl;
import com.zenlerel.databinding.ViewPillBindingImpl;
import com.zenlerel.databinding.ViewProofImageBindingImpl;
import com.zenlerel.databinding.ViewScrollableMessageBindingImpl;
import com.zenlerel.databinding.ViewSingleInputBindingImpl;
import com.zenlerel.databinding.ViewSiteSelectorBindingImpl;
import com.zenlerel.databinding.ViewSnapshotsRequiredBindingImpl;
import com.zenlerel.databinding.ViewTravelDestinationBindingImpl;
import com.zenlerel.databinding.WorkAndPayInfoBindingImpl;
import com.zenlerel.databinding.WorkedHoursDetailsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is filled once during class initialisation. The Java runtime runs that
 * initialisation a single time, and the shown code only reads the tables afterwards, so every
 * instance shares the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * That lets getDataBinder treat 0 as an unknown layout through its localizedLayoutId > 0 test.
   * Every constant must stay unique, because all of them appear as case labels and Java rejects
   * duplicate labels in one switch.
   */
  private static final int LAYOUT_ACTIVITYHISTORYVIEWITEM = 1;

  private static final int LAYOUT_ACTIVITYHISTORYVISOVIEWITEM = 2;

  private static final int LAYOUT_AUDITCELL = 3;

  private static final int LAYOUT_AUDITERRORCELL = 4;

  private static final int LAYOUT_AUDITFILTERCELL = 5;

  private static final int LAYOUT_AUDITLOADINGCELL = 6;

  private static final int LAYOUT_AUDITSHEADERVIEW = 7;

  private static final int LAYOUT_BOTTOMSHEETSELECTIONITEM = 8;

  private static final int LAYOUT_CHECKEDLISTITEM = 9;

  private static final int LAYOUT_CLOCKFRAGMENT = 10;

  private static final int LAYOUT_CONFIRMATIONDIALOGFRAGMENT = 11;

  private static final int LAYOUT_CUSTOMALERTDIALOG = 12;

  private static final int LAYOUT_CUSTOMALERTDIALOGTITLE = 13;

  private static final int LAYOUT_DATEPICKERDIALOG = 14;

  private static final int LAYOUT_DEBUGFRAGMENT = 15;

  private static final int LAYOUT_DIALOGCLOCKOUTOPTIONS = 16;

  private static final int LAYOUT_DIALOGPINVALIDATION = 17;

  private static final int LAYOUT_ELECTRONICTICKETITEM = 18;

  private static final int LAYOUT_FORMFRAGMENT = 19;

  private static final int LAYOUT_FRAGMENTACTIVITYHISTORY = 20;

  private static final int LAYOUT_FRAGMENTATTESTATION = 21;

  private static final int LAYOUT_FRAGMENTAUDITS = 22;

  private static final int LAYOUT_FRAGMENTAUDITSLIST = 23;

  private static final int LAYOUT_FRAGMENTBREAKRULE = 24;

  private static final int LAYOUT_FRAGMENTFORMSUBMISSION = 25;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTPAYPERIODDETAIL = 28;

  private static final int LAYOUT_FRAGMENTPAYROLLCONTACT = 29;

  private static final int LAYOUT_FRAGMENTPROFILEMENU = 30;

  private static final int LAYOUT_FRAGMENTPROOFOFSERVICE = 31;

  private static final int LAYOUT_FRAGMENTRULEINFO = 32;

  private static final int LAYOUT_FRAGMENTSETTINGS = 33;

  private static final int LAYOUT_FRAGMENTSNAPSHOT = 34;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 35;

  private static final int LAYOUT_FRAGMENTTIMECARD = 36;

  private static final int LAYOUT_FRAGMENTTIPS = 37;

  private static final int LAYOUT_FRAGMENTTIPSDETAIL = 38;

  private static final int LAYOUT_FRAGMENTTODOLIST = 39;

  private static final int LAYOUT_FRAGMENTWAIVERDETAIL = 40;

  private static final int LAYOUT_IMAGEERRORRETRYVIEW = 41;

  private static final int LAYOUT_ITEMAGREEMENT = 42;

  private static final int LAYOUT_ITEMBREAKATTESTATION = 43;

  private static final int LAYOUT_ITEMBREAKRULE = 44;

  private static final int LAYOUT_ITEMCALENDARDAY = 45;

  private static final int LAYOUT_ITEMCURRENTSHIFTATTESTATION = 46;

  private static final int LAYOUT_ITEMOPTIONALAUDITSHEADER = 47;

  private static final int LAYOUT_ITEMSEARCHHEADER = 48;

  private static final int LAYOUT_ITEMSHIFTATTESTATION = 49;

  /**
   * Value 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   * The next value, 51, gives (51 - 1) / 50 = 1 and lands in internalGetViewDataBinding1. A layout
   * renumbered across this boundary must have its case moved to the other method, or getDataBinder
   * returns null for it.
   */
  private static final int LAYOUT_LISTFOOTERINFO = 50;

  /**
   * First number of the second group, handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMACTIVITYHISTORY = 51;

  private static final int LAYOUT_LISTITEMSTORE = 52;

  private static final int LAYOUT_LISTITEMVISODETAIL = 53;

  private static final int LAYOUT_LOADINGDIALOG = 54;

  private static final int LAYOUT_LOGINCHOOSEFRAGMENT = 55;

  private static final int LAYOUT_LOGINEMPLOYEEFRAGMENT = 56;

  private static final int LAYOUT_LOGINVENDORFRAGMENT = 57;

  private static final int LAYOUT_MAINACTIVITY = 58;

  private static final int LAYOUT_MULTIPLEIMAGESDIALOGFRAGMENT = 59;

  /**
   * Declared before LAYOUT_OPTIONITEM but numbered after it. The numbers follow the order of the
   * puts in the static block, where option_item comes first, and declaration order has no effect.
   * What matters is that 61 falls in the 51 to 95 range, which is where its case lives.
   */
  private static final int LAYOUT_OPTIONALAUDITSSITESELECTION = 61;

  private static final int LAYOUT_OPTIONITEM = 60;

  private static final int LAYOUT_PROOFFRAGMENT = 62;

  private static final int LAYOUT_PROOFIMAGEITEM = 63;

  private static final int LAYOUT_PROOFQUESTIONITEMBOOLEAN = 64;

  private static final int LAYOUT_PROOFQUESTIONITEMSELECT = 65;

  private static final int LAYOUT_PROOFQUESTIONITEMTEXT = 66;

  private static final int LAYOUT_PUNCHHISTORYITEM = 67;

  private static final int LAYOUT_QRFRAGMENT = 68;

  private static final int LAYOUT_SELECTPROOFOFSERVICEITEM = 69;

  private static final int LAYOUT_SELECTSERVICEORDERITEM = 70;

  private static final int LAYOUT_SELECTSERVICEPERFORMANCEITEM = 71;

  private static final int LAYOUT_SELECTSHIFTFRAGMENT = 72;

  private static final int LAYOUT_SELECTSHIFTITEM = 73;

  private static final int LAYOUT_SELECTIONANDSEARCHDIALOG = 74;

  private static final int LAYOUT_SELECTIONBOTTOMSHEET = 75;

  private static final int LAYOUT_SITEITEM = 76;

  private static final int LAYOUT_TICKETHEADERITEM = 77;

  private static final int LAYOUT_TIMECARDPERIOD = 78;

  private static final int LAYOUT_TIMECARDSHIFT = 79;

  private static final int LAYOUT_VIEWCALENDARRANGE = 80;

  private static final int LAYOUT_VIEWCHECKBOXMESSAGE = 81;

  private static final int LAYOUT_VIEWCLOCKINOUTERROR = 82;

  private static final int LAYOUT_VIEWDIAGNOSTICFORM = 83;

  private static final int LAYOUT_VIEWFORMSUBMITTED = 84;

  private static final int LAYOUT_VIEWOPTIONSELECTOR = 85;

  private static final int LAYOUT_VIEWPERMISSIONMESSAGE = 86;

  /**
   * The only layout that the View[] overload of getDataBinder also handles. Its binding class is
   * built from an array of root views, so the single-view path wraps its one view in an array to
   * reach the same constructor.
   */
  private static final int LAYOUT_VIEWPILL = 87;

  private static final int LAYOUT_VIEWPROOFIMAGE = 88;

  private static final int LAYOUT_VIEWSCROLLABLEMESSAGE = 89;

  private static final int LAYOUT_VIEWSINGLEINPUT = 90;

  private static final int LAYOUT_VIEWSITESELECTOR = 91;

  private static final int LAYOUT_VIEWSNAPSHOTSREQUIRED = 92;

  private static final int LAYOUT_VIEWTRAVELDESTINATION = 93;

  private static final int LAYOUT_WORKANDPAYINFO = 94;

  /**
   * The highest internal number, 95, equals the count of layouts and the capacity hint given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. These hints only size the initial
   * storage, so exceeding them still works, just with a resize.
   */
  private static final int LAYOUT_WORKEDHOURSDETAILSITEM = 95;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. Both getDataBinder
   * overloads read it, and it is never written after the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Each put pairs a resource id with its internal number. A layout absent from this table is
    // unknown to the mapper, so both getDataBinder overloads return null for it even if a matching
    // case exists in the switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.activity_history_view_item, LAYOUT_ACTIVITYHISTORYVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.activity_history_viso_view_item, LAYOUT_ACTIVITYHISTORYVISOVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.audit_cell, LAYOUT_AUDITCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.audit_error_cell, LAYOUT_AUDITERRORCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.audit_filter_cell, LAYOUT_AUDITFILTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.audit_loading_cell, LAYOUT_AUDITLOADINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.audits_header_view, LAYOUT_AUDITSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.bottom_sheet_selection_item, LAYOUT_BOTTOMSHEETSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.checked_list_item, LAYOUT_CHECKEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.clock_fragment, LAYOUT_CLOCKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.confirmation_dialog_fragment, LAYOUT_CONFIRMATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.custom_alert_dialog, LAYOUT_CUSTOMALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.custom_alert_dialog_title, LAYOUT_CUSTOMALERTDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.date_picker_dialog, LAYOUT_DATEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.debug_fragment, LAYOUT_DEBUGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.dialog_clock_out_options, LAYOUT_DIALOGCLOCKOUTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.dialog_pin_validation, LAYOUT_DIALOGPINVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.electronic_ticket_item, LAYOUT_ELECTRONICTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.form_fragment, LAYOUT_FORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_activity_history, LAYOUT_FRAGMENTACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_attestation, LAYOUT_FRAGMENTATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_audits, LAYOUT_FRAGMENTAUDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_audits_list, LAYOUT_FRAGMENTAUDITSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_break_rule, LAYOUT_FRAGMENTBREAKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_form_submission, LAYOUT_FRAGMENTFORMSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_pay_period_detail, LAYOUT_FRAGMENTPAYPERIODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_payroll_contact, LAYOUT_FRAGMENTPAYROLLCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_profile_menu, LAYOUT_FRAGMENTPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_proof_of_service, LAYOUT_FRAGMENTPROOFOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_rule_info, LAYOUT_FRAGMENTRULEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_snapshot, LAYOUT_FRAGMENTSNAPSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_time_card, LAYOUT_FRAGMENTTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_tips_detail, LAYOUT_FRAGMENTTIPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_to_do_list, LAYOUT_FRAGMENTTODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.fragment_waiver_detail, LAYOUT_FRAGMENTWAIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.image_error_retry_view, LAYOUT_IMAGEERRORRETRYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.item_break_attestation, LAYOUT_ITEMBREAKATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.item_break_rule, LAYOUT_ITEMBREAKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.item_current_shift_attestation, LAYOUT_ITEMCURRENTSHIFTATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.item_optional_audits_header, LAYOUT_ITEMOPTIONALAUDITSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.item_shift_attestation, LAYOUT_ITEMSHIFTATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.list_footer_info, LAYOUT_LISTFOOTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.list_item_activity_history, LAYOUT_LISTITEMACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.list_item_store, LAYOUT_LISTITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.list_item_viso_detail, LAYOUT_LISTITEMVISODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.login_choose_fragment, LAYOUT_LOGINCHOOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.login_employee_fragment, LAYOUT_LOGINEMPLOYEEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.login_vendor_fragment, LAYOUT_LOGINVENDORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.multiple_images_dialog_fragment, LAYOUT_MULTIPLEIMAGESDIALOGFRAGMENT);
    // option_item is put before optional_audits_site_selection, matching their numbers 60 and 61,
    // even though the constant declarations list them the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.option_item, LAYOUT_OPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.optional_audits_site_selection, LAYOUT_OPTIONALAUDITSSITESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.proof_fragment, LAYOUT_PROOFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.proof_image_item, LAYOUT_PROOFIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.proof_question_item_boolean, LAYOUT_PROOFQUESTIONITEMBOOLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.proof_question_item_select, LAYOUT_PROOFQUESTIONITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.proof_question_item_text, LAYOUT_PROOFQUESTIONITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.punch_history_item, LAYOUT_PUNCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.qr_fragment, LAYOUT_QRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.select_proof_of_service_item, LAYOUT_SELECTPROOFOFSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.select_service_order_item, LAYOUT_SELECTSERVICEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.select_service_performance_item, LAYOUT_SELECTSERVICEPERFORMANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.select_shift_fragment, LAYOUT_SELECTSHIFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.select_shift_item, LAYOUT_SELECTSHIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.selection_and_search_dialog, LAYOUT_SELECTIONANDSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.selection_bottom_sheet, LAYOUT_SELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.site_item, LAYOUT_SITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.ticket_header_item, LAYOUT_TICKETHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.time_card_period, LAYOUT_TIMECARDPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.time_card_shift, LAYOUT_TIMECARDSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_calendar_range, LAYOUT_VIEWCALENDARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_checkbox_message, LAYOUT_VIEWCHECKBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_clock_in_out_error, LAYOUT_VIEWCLOCKINOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_diagnostic_form, LAYOUT_VIEWDIAGNOSTICFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_form_submitted, LAYOUT_VIEWFORMSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_option_selector, LAYOUT_VIEWOPTIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_permission_message, LAYOUT_VIEWPERMISSIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_pill, LAYOUT_VIEWPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_proof_image, LAYOUT_VIEWPROOFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_scrollable_message, LAYOUT_VIEWSCROLLABLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_single_input, LAYOUT_VIEWSINGLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_site_selector, LAYOUT_VIEWSITESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_snapshots_required, LAYOUT_VIEWSNAPSHOTSREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.view_travel_destination, LAYOUT_VIEWTRAVELDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.work_and_pay_info, LAYOUT_WORKANDPAYINFO);
    // The last entry brings the table to 95 keys, the same count as the capacity passed to
    // SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlerel.R.layout.worked_hours_details_item, LAYOUT_WORKEDHOURSDETAILSITEM);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The tag is compared by calling equals on the
   * literal, so a tag that is not a String simply fails the match and throws
   * IllegalArgumentException naming the layout and the received tag. An internalId with no case
   * here falls out of the switch and returns null. getDataBinder depends on its (id - 1) / 50
   * split to keep numbers 51 to 95 away from this method.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case follows the same pattern: an exact tag match constructs the binding from the
      // component and root view, and any other tag throws instead of returning null. A view whose
      // tag differs from the expected one therefore fails loudly rather than going unbound.
      case  LAYOUT_ACTIVITYHISTORYVIEWITEM: {
        // This literal is also the key that InnerLayoutIdLookup maps back to
        // R.layout.activity_history_view_item. If the tag string ever changes, both places must
        // change together, or getLayoutId and getDataBinder will disagree.
        if ("layout/activity_history_view_item_0".equals(tag)) {
          return new ActivityHistoryViewItemBindingImpl(component, view);
        }
        // The received tag is appended by string concatenation, so a tag object that is not a
        // String appears through its toString value in the message.
        throw new IllegalArgumentException("The tag for activity_history_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYVISOVIEWITEM: {
        if ("layout/activity_history_viso_view_item_0".equals(tag)) {
          return new ActivityHistoryVisoViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_viso_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDITCELL: {
        if ("layout/audit_cell_0".equals(tag)) {
          return new AuditCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audit_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDITERRORCELL: {
        if ("layout/audit_error_cell_0".equals(tag)) {
          return new AuditErrorCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audit_error_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDITFILTERCELL: {
        if ("layout/audit_filter_cell_0".equals(tag)) {
          return new AuditFilterCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audit_filter_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDITLOADINGCELL: {
        if ("layout/audit_loading_cell_0".equals(tag)) {
          return new AuditLoadingCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audit_loading_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDITSHEADERVIEW: {
        if ("layout/audits_header_view_0".equals(tag)) {
          return new AuditsHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audits_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTIONITEM: {
        if ("layout/bottom_sheet_selection_item_0".equals(tag)) {
          return new BottomSheetSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKEDLISTITEM: {
        if ("layout/checked_list_item_0".equals(tag)) {
          return new CheckedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checked_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOCKFRAGMENT: {
        if ("layout/clock_fragment_0".equals(tag)) {
          return new ClockFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clock_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMATIONDIALOGFRAGMENT: {
        if ("layout/confirmation_dialog_fragment_0".equals(tag)) {
          return new ConfirmationDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTDIALOG: {
        if ("layout/custom_alert_dialog_0".equals(tag)) {
          return new CustomAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTDIALOGTITLE: {
        if ("layout/custom_alert_dialog_title_0".equals(tag)) {
          return new CustomAlertDialogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEPICKERDIALOG: {
        if ("layout/date_picker_dialog_0".equals(tag)) {
          return new DatePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBUGFRAGMENT: {
        if ("layout/debug_fragment_0".equals(tag)) {
          return new DebugFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKOUTOPTIONS: {
        if ("layout/dialog_clock_out_options_0".equals(tag)) {
          return new DialogClockOutOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_out_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPINVALIDATION: {
        if ("layout/dialog_pin_validation_0".equals(tag)) {
          return new DialogPinValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pin_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ELECTRONICTICKETITEM: {
        if ("layout/electronic_ticket_item_0".equals(tag)) {
          return new ElectronicTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for electronic_ticket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFRAGMENT: {
        if ("layout/form_fragment_0".equals(tag)) {
          return new FormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYHISTORY: {
        if ("layout/fragment_activity_history_0".equals(tag)) {
          return new FragmentActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTESTATION: {
        if ("layout/fragment_attestation_0".equals(tag)) {
          return new FragmentAttestationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attestation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDITS: {
        if ("layout/fragment_audits_0".equals(tag)) {
          return new FragmentAuditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDITSLIST: {
        if ("layout/fragment_audits_list_0".equals(tag)) {
          return new FragmentAuditsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audits_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBREAKRULE: {
        if ("layout/fragment_break_rule_0".equals(tag)) {
          return new FragmentBreakRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_break_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMSUBMISSION: {
        if ("layout/fragment_form_submission_0".equals(tag)) {
          return new FragmentFormSubmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPCENTER: {
        if ("layout/fragment_help_center_0".equals(tag)) {
          return new FragmentHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
      }
      // fragment_home is number 27. getDataBinder computes (27 - 1) / 50 = 0 and sends it to this
      // method.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYPERIODDETAIL: {
        if ("layout/fragment_pay_period_detail_0".equals(tag)) {
          return new FragmentPayPeriodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_period_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYROLLCONTACT: {
        if ("layout/fragment_payroll_contact_0".equals(tag)) {
          return new FragmentPayrollContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payroll_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEMENU: {
        if ("layout/fragment_profile_menu_0".equals(tag)) {
          return new FragmentProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROOFOFSERVICE: {
        if ("layout/fragment_proof_of_service_0".equals(tag)) {
          return new FragmentProofOfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proof_of_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRULEINFO: {
        if ("layout/fragment_rule_info_0".equals(tag)) {
          return new FragmentRuleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rule_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNAPSHOT: {
        if ("layout/fragment_snapshot_0".equals(tag)) {
          return new FragmentSnapshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snapshot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLIST: {
        if ("layout/fragment_ticket_list_0".equals(tag)) {
          return new FragmentTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMECARD: {
        if ("layout/fragment_time_card_0".equals(tag)) {
          return new FragmentTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIPS: {
        if ("layout/fragment_tips_0".equals(tag)) {
          return new FragmentTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIPSDETAIL: {
        if ("layout/fragment_tips_detail_0".equals(tag)) {
          return new FragmentTipsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tips_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODOLIST: {
        if ("layout/fragment_to_do_list_0".equals(tag)) {
          return new FragmentToDoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_to_do_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAIVERDETAIL: {
        if ("layout/fragment_waiver_detail_0".equals(tag)) {
          return new FragmentWaiverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waiver_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEERRORRETRYVIEW: {
        if ("layout/image_error_retry_view_0".equals(tag)) {
          return new ImageErrorRetryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_error_retry_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGREEMENT: {
        if ("layout/item_agreement_0".equals(tag)) {
          return new ItemAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREAKATTESTATION: {
        if ("layout/item_break_attestation_0".equals(tag)) {
          return new ItemBreakAttestationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_break_attestation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREAKRULE: {
        if ("layout/item_break_rule_0".equals(tag)) {
          return new ItemBreakRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_break_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDARDAY: {
        if ("layout/item_calendar_day_0".equals(tag)) {
          return new ItemCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTSHIFTATTESTATION: {
        if ("layout/item_current_shift_attestation_0".equals(tag)) {
          return new ItemCurrentShiftAttestationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_shift_attestation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONALAUDITSHEADER: {
        if ("layout/item_optional_audits_header_0".equals(tag)) {
          return new ItemOptionalAuditsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_optional_audits_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHEADER: {
        if ("layout/item_search_header_0".equals(tag)) {
          return new ItemSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIFTATTESTATION: {
        if ("layout/item_shift_attestation_0".equals(tag)) {
          return new ItemShiftAttestationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_attestation is invalid. Received: " + tag);
      }
      // Last case of the first group. Number 50 is the upper bound of this method, and any layout
      // numbered 51 or more must have its case in internalGetViewDataBinding1.
      case  LAYOUT_LISTFOOTERINFO: {
        if ("layout/list_footer_info_0".equals(tag)) {
          return new ListFooterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_footer_info is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers that have no case above, for example 51 to 95 if the caller's split
    // were wrong. The caller then gets null rather than an exception.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 95. An exact tag
   * match builds the binding, a known number with a different tag throws IllegalArgumentException,
   * and a number without a case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // list_item_activity_history is number 51, reached through (51 - 1) / 50 = 1.
      case  LAYOUT_LISTITEMACTIVITYHISTORY: {
        if ("layout/list_item_activity_history_0".equals(tag)) {
          return new ListItemActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTORE: {
        if ("layout/list_item_store_0".equals(tag)) {
          return new ListItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVISODETAIL: {
        if ("layout/list_item_viso_detail_0".equals(tag)) {
          return new ListItemVisoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_viso_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGDIALOG: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINCHOOSEFRAGMENT: {
        if ("layout/login_choose_fragment_0".equals(tag)) {
          return new LoginChooseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_choose_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINEMPLOYEEFRAGMENT: {
        if ("layout/login_employee_fragment_0".equals(tag)) {
          return new LoginEmployeeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_employee_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINVENDORFRAGMENT: {
        if ("layout/login_vendor_fragment_0".equals(tag)) {
          return new LoginVendorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_vendor_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLEIMAGESDIALOGFRAGMENT: {
        if ("layout/multiple_images_dialog_fragment_0".equals(tag)) {
          return new MultipleImagesDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_images_dialog_fragment is invalid. Received: " + tag);
      }
      // Case order inside the switch has no effect. LAYOUT_OPTIONITEM (60) and
      // LAYOUT_OPTIONALAUDITSSITESELECTION (61) are matched by value, not by position.
      case  LAYOUT_OPTIONITEM: {
        if ("layout/option_item_0".equals(tag)) {
          return new OptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONALAUDITSSITESELECTION: {
        if ("layout/optional_audits_site_selection_0".equals(tag)) {
          return new OptionalAuditsSiteSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for optional_audits_site_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_PROOFFRAGMENT: {
        if ("layout/proof_fragment_0".equals(tag)) {
          return new ProofFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proof_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROOFIMAGEITEM: {
        if ("layout/proof_image_item_0".equals(tag)) {
          return new ProofImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proof_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROOFQUESTIONITEMBOOLEAN: {
        if ("layout/proof_question_item_boolean_0".equals(tag)) {
          return new ProofQuestionItemBooleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proof_question_item_boolean is invalid. Received: " + tag);
      }
      case  LAYOUT_PROOFQUESTIONITEMSELECT: {
        if ("layout/proof_question_item_select_0".equals(tag)) {
          return new ProofQuestionItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proof_question_item_select is invalid. Received: " + tag);
      }
      case  LAYOUT_PROOFQUESTIONITEMTEXT: {
        if ("layout/proof_question_item_text_0".equals(tag)) {
          return new ProofQuestionItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proof_question_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_PUNCHHISTORYITEM: {
        if ("layout/punch_history_item_0".equals(tag)) {
          return new PunchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for punch_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QRFRAGMENT: {
        if ("layout/qr_fragment_0".equals(tag)) {
          return new QrFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPROOFOFSERVICEITEM: {
        if ("layout/select_proof_of_service_item_0".equals(tag)) {
          return new SelectProofOfServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_proof_of_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSERVICEORDERITEM: {
        if ("layout/select_service_order_item_0".equals(tag)) {
          return new SelectServiceOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_service_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSERVICEPERFORMANCEITEM: {
        if ("layout/select_service_performance_item_0".equals(tag)) {
          return new SelectServicePerformanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_service_performance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSHIFTFRAGMENT: {
        if ("layout/select_shift_fragment_0".equals(tag)) {
          return new SelectShiftFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_shift_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSHIFTITEM: {
        if ("layout/select_shift_item_0".equals(tag)) {
          return new SelectShiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_shift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTIONANDSEARCHDIALOG: {
        if ("layout/selection_and_search_dialog_0".equals(tag)) {
          return new SelectionAndSearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selection_and_search_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTIONBOTTOMSHEET: {
        if ("layout/selection_bottom_sheet_0".equals(tag)) {
          return new SelectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selection_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SITEITEM: {
        if ("layout/site_item_0".equals(tag)) {
          return new SiteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for site_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETHEADERITEM: {
        if ("layout/ticket_header_item_0".equals(tag)) {
          return new TicketHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMECARDPERIOD: {
        if ("layout/time_card_period_0".equals(tag)) {
          return new TimeCardPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_card_period is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMECARDSHIFT: {
        if ("layout/time_card_shift_0".equals(tag)) {
          return new TimeCardShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_card_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARRANGE: {
        if ("layout/view_calendar_range_0".equals(tag)) {
          return new ViewCalendarRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_range is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKBOXMESSAGE: {
        if ("layout/view_checkbox_message_0".equals(tag)) {
          return new ViewCheckboxMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkbox_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLOCKINOUTERROR: {
        if ("layout/view_clock_in_out_error_0".equals(tag)) {
          return new ViewClockInOutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_clock_in_out_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIAGNOSTICFORM: {
        if ("layout/view_diagnostic_form_0".equals(tag)) {
          return new ViewDiagnosticFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_diagnostic_form is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORMSUBMITTED: {
        if ("layout/view_form_submitted_0".equals(tag)) {
          return new ViewFormSubmittedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_form_submitted is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPTIONSELECTOR: {
        if ("layout/view_option_selector_0".equals(tag)) {
          return new ViewOptionSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_option_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPERMISSIONMESSAGE: {
        if ("layout/view_permission_message_0".equals(tag)) {
          return new ViewPermissionMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_permission_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPILL: {
        if ("layout/view_pill_0".equals(tag)) {
          // Unlike every other case, the view_pill binding takes a View array, so the single root
          // view is wrapped in a one-element array. The View[] overload of getDataBinder passes
          // its own array to the same constructor unchanged.
          return new ViewPillBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_pill is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROOFIMAGE: {
        if ("layout/view_proof_image_0".equals(tag)) {
          return new ViewProofImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_proof_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCROLLABLEMESSAGE: {
        if ("layout/view_scrollable_message_0".equals(tag)) {
          return new ViewScrollableMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scrollable_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSINGLEINPUT: {
        if ("layout/view_single_input_0".equals(tag)) {
          return new ViewSingleInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSITESELECTOR: {
        if ("layout/view_site_selector_0".equals(tag)) {
          return new ViewSiteSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_site_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSNAPSHOTSREQUIRED: {
        if ("layout/view_snapshots_required_0".equals(tag)) {
          return new ViewSnapshotsRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_snapshots_required is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRAVELDESTINATION: {
        if ("layout/view_travel_destination_0".equals(tag)) {
          return new ViewTravelDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_travel_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKANDPAYINFO: {
        if ("layout/work_and_pay_info_0".equals(tag)) {
          return new WorkAndPayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_and_pay_info is invalid. Received: " + tag);
      }
      // Number 95 is the highest internal number, so this is the last case the method must cover.
      case  LAYOUT_WORKEDHOURSDETAILSITEM: {
        if ("layout/worked_hours_details_item_0".equals(tag)) {
          return new WorkedHoursDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for worked_hours_details_item is invalid. Received: " + tag);
      }
    }
    // Any internal number not covered above, including 1 to 50, ends here with null rather than an
    // exception.
    return null;
  }

  /**
   * Looks up the internal number for layoutId. A result of 0 means the layout is not one of the 95
   * known here, and the method returns null without touching the view. For a known layout the view
   * must be non-null and carry a non-null tag, or the call fails before any tag comparison. The
   * number then picks the switch method: LAYOUT_FRAGMENTHOME, 27, gives (27 - 1) / 50 = 0, and
   * LAYOUT_QRFRAGMENT, 68, gives (68 - 1) / 50 = 1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the id is not in the table. Any positive value is one of 1 to 95.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts need no tag at
      // all.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException used for a wrong tag.
        // Code that catches only IllegalArgumentException will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 exist because internal numbers stop at 95, which gives at most (95 -
      // 1) / 50 = 1. A number of 101 or more would give index 2 and fall through to the final
      // null.
      switch(methodIndex) {
        case  0: {
          // Numbers 1 to 50, for example 1 gives 0 / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          // Numbers 51 to 95, for example 95 gives 94 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned both for unknown layout ids and for a method index with no case.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. Only view_pill is supported, so every
   * other known layout returns null from this overload, even though the single-view overload can
   * bind it. Only the tag of views[0] is checked, and it decides the outcome for the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup so that an empty array never reaches views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip the tag check entirely and return null.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The remaining views go to the binding unchecked, and a null
      // first element would fail here on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A switch on the internal number is enough here because only one case exists, so no
      // method-index split is needed. Another multi-root layout would need its case added here as
      // well as in the single-view path.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWPILL: {
          if ("layout/view_pill_0".equals(tag)) {
            // The whole array goes to the binding, not just views[0].
            return new ViewPillBindingImpl(component, views);
          }
          // A known multi-root layout with the wrong tag throws, the same as the view_pill case in
          // the single-view path.
          throw new IllegalArgumentException("The tag for view_pill is invalid. Received: " + tag);
        }
      }
    }
    // Returned for a null or empty array, for unknown layouts, and for every known layout other
    // than view_pill.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. A null tag and a tag missing from
   * InnerLayoutIdLookup both give 0, so callers must treat 0 as not found. The first call also
   * triggers initialisation of InnerLayoutIdLookup, which fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early instead of being looked up, giving the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null straight into an int
    // would throw NullPointerException. That is why the value is held as an Integer and checked
    // before it is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null when the id is not in
   * InnerBrLookup, since SparseArray.get yields null for missing keys. For example, id 9 gives
   * "viewModel" and id 10 gives null. The first call triggers initialisation of InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on each call, holding one new mapper from the androidx base adapters
   * library. The list is sized 1 because that is the only entry. The data binding runtime can then
   * consult that mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> depClasses = new ArrayList<DataBinderMapper>(1);
    depClasses.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return depClasses;
  }

  /**
   * A static nested holder, so its table is built on first use, which is the first call to
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten ids, 0 to 9, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 holds "_all". Ids 1 to 9 run in alphabetical order of their names, from agreement to
      // viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "agreement");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "dialog");
      sKeys.put(4, "employeeClickListener");
      sKeys.put(5, "isLoggedIn");
      sKeys.put(6, "item");
      sKeys.put(7, "itemClickListener");
      sKeys.put(8, "vendorClickListener");
      // Id 9 is the highest, so convertBrIdToString returns null for 10 and above, and for
      // negative ids.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is built on
   * first access rather than when DataBinderMapperImpl loads, so its 95 puts cost nothing until a
   * tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 95 up to a table of 128 buckets with a resize threshold of
     * 128 × 0.75 = 96. All 95 entries therefore fit without a resize, and only a 97th entry would
     * trigger one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each key is the same tag literal that the switch methods compare against, and each value
      // is the R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP. A layout's tag or id changed in one
      // of these three places must be changed in all of them.
      sKeys.put("layout/activity_history_view_item_0", com.zenlerel.R.layout.activity_history_view_item);
      sKeys.put("layout/activity_history_viso_view_item_0", com.zenlerel.R.layout.activity_history_viso_view_item);
      sKeys.put("layout/audit_cell_0", com.zenlerel.R.layout.audit_cell);
      sKeys.put("layout/audit_error_cell_0", com.zenlerel.R.layout.audit_error_cell);
      sKeys.put("layout/audit_filter_cell_0", com.zenlerel.R.layout.audit_filter_cell);
      sKeys.put("layout/audit_loading_cell_0", com.zenlerel.R.layout.audit_loading_cell);
      sKeys.put("layout/audits_header_view_0", com.zenlerel.R.layout.audits_header_view);
      sKeys.put("layout/bottom_sheet_selection_item_0", com.zenlerel.R.layout.bottom_sheet_selection_item);
      sKeys.put("layout/checked_list_item_0", com.zenlerel.R.layout.checked_list_item);
      sKeys.put("layout/clock_fragment_0", com.zenlerel.R.layout.clock_fragment);
      sKeys.put("layout/confirmation_dialog_fragment_0", com.zenlerel.R.layout.confirmation_dialog_fragment);
      sKeys.put("layout/custom_alert_dialog_0", com.zenlerel.R.layout.custom_alert_dialog);
      sKeys.put("layout/custom_alert_dialog_title_0", com.zenlerel.R.layout.custom_alert_dialog_title);
      sKeys.put("layout/date_picker_dialog_0", com.zenlerel.R.layout.date_picker_dialog);
      sKeys.put("layout/debug_fragment_0", com.zenlerel.R.layout.debug_fragment);
      sKeys.put("layout/dialog_clock_out_options_0", com.zenlerel.R.layout.dialog_clock_out_options);
      sKeys.put("layout/dialog_pin_validation_0", com.zenlerel.R.layout.dialog_pin_validation);
      sKeys.put("layout/electronic_ticket_item_0", com.zenlerel.R.layout.electronic_ticket_item);
      sKeys.put("layout/form_fragment_0", com.zenlerel.R.layout.form_fragment);
      sKeys.put("layout/fragment_activity_history_0", com.zenlerel.R.layout.fragment_activity_history);
      sKeys.put("layout/fragment_attestation_0", com.zenlerel.R.layout.fragment_attestation);
      sKeys.put("layout/fragment_audits_0", com.zenlerel.R.layout.fragment_audits);
      sKeys.put("layout/fragment_audits_list_0", com.zenlerel.R.layout.fragment_audits_list);
      sKeys.put("layout/fragment_break_rule_0", com.zenlerel.R.layout.fragment_break_rule);
      sKeys.put("layout/fragment_form_submission_0", com.zenlerel.R.layout.fragment_form_submission);
      sKeys.put("layout/fragment_help_center_0", com.zenlerel.R.layout.fragment_help_center);
      sKeys.put("layout/fragment_home_0", com.zenlerel.R.layout.fragment_home);
      sKeys.put("layout/fragment_pay_period_detail_0", com.zenlerel.R.layout.fragment_pay_period_detail);
      sKeys.put("layout/fragment_payroll_contact_0", com.zenlerel.R.layout.fragment_payroll_contact);
      sKeys.put("layout/fragment_profile_menu_0", com.zenlerel.R.layout.fragment_profile_menu);
      sKeys.put("layout/fragment_proof_of_service_0", com.zenlerel.R.layout.fragment_proof_of_service);
      sKeys.put("layout/fragment_rule_info_0", com.zenlerel.R.layout.fragment_rule_info);
      sKeys.put("layout/fragment_settings_0", com.zenlerel.R.layout.fragment_settings);
      sKeys.put("layout/fragment_snapshot_0", com.zenlerel.R.layout.fragment_snapshot);
      sKeys.put("layout/fragment_ticket_list_0", com.zenlerel.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_time_card_0", com.zenlerel.R.layout.fragment_time_card);
      sKeys.put("layout/fragment_tips_0", com.zenlerel.R.layout.fragment_tips);
      sKeys.put("layout/fragment_tips_detail_0", com.zenlerel.R.layout.fragment_tips_detail);
      sKeys.put("layout/fragment_to_do_list_0", com.zenlerel.R.layout.fragment_to_do_list);
      sKeys.put("layout/fragment_waiver_detail_0", com.zenlerel.R.layout.fragment_waiver_detail);
      sKeys.put("layout/image_error_retry_view_0", com.zenlerel.R.layout.image_error_retry_view);
      sKeys.put("layout/item_agreement_0", com.zenlerel.R.layout.item_agreement);
      sKeys.put("layout/item_break_attestation_0", com.zenlerel.R.layout.item_break_attestation);
      sKeys.put("layout/item_break_rule_0", com.zenlerel.R.layout.item_break_rule);
      sKeys.put("layout/item_calendar_day_0", com.zenlerel.R.layout.item_calendar_day);
      sKeys.put("layout/item_current_shift_attestation_0", com.zenlerel.R.layout.item_current_shift_attestation);
      sKeys.put("layout/item_optional_audits_header_0", com.zenlerel.R.layout.item_optional_audits_header);
      sKeys.put("layout/item_search_header_0", com.zenlerel.R.layout.item_search_header);
      sKeys.put("layout/item_shift_attestation_0", com.zenlerel.R.layout.item_shift_attestation);
      sKeys.put("layout/list_footer_info_0", com.zenlerel.R.layout.list_footer_info);
      sKeys.put("layout/list_item_activity_history_0", com.zenlerel.R.layout.list_item_activity_history);
      sKeys.put("layout/list_item_store_0", com.zenlerel.R.layout.list_item_store);
      sKeys.put("layout/list_item_viso_detail_0", com.zenlerel.R.layout.list_item_viso_detail);
      sKeys.put("layout/loading_dialog_0", com.zenlerel.R.layout.loading_dialog);
      sKeys.put("layout/login_choose_fragment_0", com.zenlerel.R.layout.login_choose_fragment);
      sKeys.put("layout/login_employee_fragment_0", com.zenlerel.R.layout.login_employee_fragment);
      sKeys.put("layout/login_vendor_fragment_0", com.zenlerel.R.layout.login_vendor_fragment);
      sKeys.put("layout/main_activity_0", com.zenlerel.R.layout.main_activity);
      sKeys.put("layout/multiple_images_dialog_fragment_0", com.zenlerel.R.layout.multiple_images_dialog_fragment);
      sKeys.put("layout/option_item_0", com.zenlerel.R.layout.option_item);
      sKeys.put("layout/optional_audits_site_selection_0", com.zenlerel.R.layout.optional_audits_site_selection);
      sKeys.put("layout/proof_fragment_0", com.zenlerel.R.layout.proof_fragment);
      sKeys.put("layout/proof_image_item_0", com.zenlerel.R.layout.proof_image_item);
      sKeys.put("layout/proof_question_item_boolean_0", com.zenlerel.R.layout.proof_question_item_boolean);
      sKeys.put("layout/proof_question_item_select_0", com.zenlerel.R.layout.proof_question_item_select);
      sKeys.put("layout/proof_question_item_text_0", com.zenlerel.R.layout.proof_question_item_text);
      sKeys.put("layout/punch_history_item_0", com.zenlerel.R.layout.punch_history_item);
      sKeys.put("layout/qr_fragment_0", com.zenlerel.R.layout.qr_fragment);
      sKeys.put("layout/select_proof_of_service_item_0", com.zenlerel.R.layout.select_proof_of_service_item);
      sKeys.put("layout/select_service_order_item_0", com.zenlerel.R.layout.select_service_order_item);
      sKeys.put("layout/select_service_performance_item_0", com.zenlerel.R.layout.select_service_performance_item);
      sKeys.put("layout/select_shift_fragment_0", com.zenlerel.R.layout.select_shift_fragment);
      sKeys.put("layout/select_shift_item_0", com.zenlerel.R.layout.select_shift_item);
      sKeys.put("layout/selection_and_search_dialog_0", com.zenlerel.R.layout.selection_and_search_dialog);
      sKeys.put("layout/selection_bottom_sheet_0", com.zenlerel.R.layout.selection_bottom_sheet);
      sKeys.put("layout/site_item_0", com.zenlerel.R.layout.site_item);
      sKeys.put("layout/ticket_header_item_0", com.zenlerel.R.layout.ticket_header_item);
      sKeys.put("layout/time_card_period_0", com.zenlerel.R.layout.time_card_period);
      sKeys.put("layout/time_card_shift_0", com.zenlerel.R.layout.time_card_shift);
      sKeys.put("layout/view_calendar_range_0", com.zenlerel.R.layout.view_calendar_range);
      sKeys.put("layout/view_checkbox_message_0", com.zenlerel.R.layout.view_checkbox_message);
      sKeys.put("layout/view_clock_in_out_error_0", com.zenlerel.R.layout.view_clock_in_out_error);
      sKeys.put("layout/view_diagnostic_form_0", com.zenlerel.R.layout.view_diagnostic_form);
      sKeys.put("layout/view_form_submitted_0", com.zenlerel.R.layout.view_form_submitted);
      sKeys.put("layout/view_option_selector_0", com.zenlerel.R.layout.view_option_selector);
      sKeys.put("layout/view_permission_message_0", com.zenlerel.R.layout.view_permission_message);
      // view_pill is listed like every other layout; getLayoutId makes no distinction between
      // single-root and multi-root layouts.
      sKeys.put("layout/view_pill_0", com.zenlerel.R.layout.view_pill);
      sKeys.put("layout/view_proof_image_0", com.zenlerel.R.layout.view_proof_image);
      sKeys.put("layout/view_scrollable_message_0", com.zenlerel.R.layout.view_scrollable_message);
      sKeys.put("layout/view_single_input_0", com.zenlerel.R.layout.view_single_input);
      sKeys.put("layout/view_site_selector_0", com.zenlerel.R.layout.view_site_selector);
      sKeys.put("layout/view_snapshots_required_0", com.zenlerel.R.layout.view_snapshots_required);
      sKeys.put("layout/view_travel_destination_0", com.zenlerel.R.layout.view_travel_destination);
      sKeys.put("layout/work_and_pay_info_0", com.zenlerel.R.layout.work_and_pay_info);
      // The last of the 95 entries. After this block the map is only read, by getLayoutId.
      sKeys.put("layout/worked_hours_details_item_0", com.zenlerel.R.layout.worked_hours_details_item);
    }
  }
}
