/*
 * Builds the ViewDataBinding subclass for an inflated Android layout from its R.layout id and root
 * view or views, and answers the reverse lookups the data binding runtime makes. A getDataBinder
 * call first turns the R.layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag equals the expected "layout/<name>_0" string and constructs
 * the binding; an unknown id yields null, and a missing or wrong tag throws. The single-view
 * overload splits the internal ids into batches of 50 and hands each batch to one of three helper
 * switches. getLayoutId maps the same tag strings back to R.layout ids, convertBrIdToString names
 * four binding variable ids, and collectDependencies lists three further mappers; every table is
 * static, filled once when its class initializes and only read in this class afterward.
 */
package com.ixtatia.mbappfamily;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.databinding.ActivityAccountLinkageBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityAssignLegacyBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityAssignVehicleBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityContactChannelBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityForceAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityHtmlUserAgreementBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityLicenseDetailBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityLicensesBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityLinkInvitationBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityLocalProfilesBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityMbAppFamilyBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityNewVersionAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityProfileDynamicEditBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityProfilePictureEditorBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityQrInvitationBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityRequiredAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivitySearchAndPickBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivitySearchMerchantBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityServiceDetailBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivitySplashBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityUnitSettingsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityUserDetailsBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityUserManagementBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityUserPinBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityVehicleSynchronizationBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityVerificationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAccountDetailBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAccountLinkageConsentBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAccountLinkageSuccessBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAccountTypesOverviewBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAssignLegacySuccessfulBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentDeleteIdentifierBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentFamilyAppsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentGarageBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentLegalBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentForceLdssoAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentInvitationCompleteBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentInvitationEnterContactBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentNewVersionAgreementsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentProfileBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentRegistrationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentProviderOverviewBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSettingsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSupportFinanceBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSupportHolderBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSupportMessageBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSupportPhoneAnonymousBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentUserPinBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemAccountActionBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemAccountOverviewBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemAddVehicleGarageBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemAccountTypeBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemChooseAppBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemInsufficientVehicleGarageBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemLdssoBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemLicenseBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemLocalProfileBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemPendingVehicleGarageBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileEditTextBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileFieldCheckBoxBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileFieldCheckBoxSettableBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileFieldSwitchBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemProfileSelectableValuesBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemRegistrationLegalCheckboxBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemRegistrationLegalCiamDescriptionBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemRegistrationLegalDescriptionBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSearchAndPickBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSettingsCategoryBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSettingsClickBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSettingsSwitchBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSoeAgreementBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSoeTitleBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSubUserCategoryBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemSubUserVehicleBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemVehicleGarageBindingImpl;
import com.ixtatia.mbappfamily.databinding.ViewMbMonthPickerBindingImpl;
import com.ixtatia.mbappfamily.databinding.ViewPartSegmentGroupElectricBindingImpl;
import com.ixtatia.mbappfamily.databinding.ViewPartSegmentGroupGasBindingImpl;
import com.ixtatia.mbappfamily.databinding.ViewPartSegmentGroupPetrolBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentTanVerificationBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivityMbLoginBindingImpl;
import com.ixtatia.mbappfamily.databinding.ActivitySummaryScreenBindingImpl;
import com.ixtatia.mbappfamily.databinding.DialogBottomActionDealerBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAssignVehicleActionsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentAssignmentVinInfoBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentCodeIdentificationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentCodeValidationBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentCredentialsBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSearchMerchantBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentSummaryScreenBindingImpl;
import com.ixtatia.mbappfamily.databinding.FragmentVehicleDetectedBindingImpl;
import com.ixtatia.mbappfamily.databinding.ItemChooseMerchantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. All lookups go through static tables and the two nested holder
 * classes, so any number of instances give the same answers. Every public method overrides a
 * DataBinderMapper hook, and the three private helpers are reached only from the single-view
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids lie between 1 and 144 (the ids of layouts no class uses are left out), and
   * none may be 0. SparseIntArray.get returns 0
   * for a missing key, and both getDataBinder overloads read 0 as "not a layout of this mapper".
   * Renumbering moves ids across the 50-id batch boundaries, so the cases in the three helper
   * methods have to move with them.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLINKAGE = 1;

  /**
   * The values skip numbers such as 2, 5, 7 and 9. The gaps do no harm, because the switches match
   * these constants by value and nothing indexes an array with them. Id 3 lands in batch (3 - 1) /
   * 50 = 0, so its case lives in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYASSIGNLEGACY = 3;

  private static final int LAYOUT_ACTIVITYASSIGNVEHICLE = 4;

  private static final int LAYOUT_ACTIVITYCONTACTCHANNEL = 6;

  private static final int LAYOUT_ACTIVITYFORCEAGREEMENTS = 8;

  private static final int LAYOUT_ACTIVITYHTMLUSERAGREEMENT = 10;

  /**
   * The jump from 10 to 14 leaves 11 to 13 unused. A new constant placed in that gap would still
   * belong to batch 0. It would need both a lookup entry in the static block and a case in
   * internalGetViewDataBinding0, or binding it would return null.
   */
  private static final int LAYOUT_ACTIVITYLICENSEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYLICENSES = 15;

  private static final int LAYOUT_ACTIVITYLINKINVITATION = 16;

  private static final int LAYOUT_ACTIVITYLOCALPROFILES = 17;

  private static final int LAYOUT_ACTIVITYMBAPPFAMILY = 18;

  private static final int LAYOUT_ACTIVITYMBLOGIN = 19;

  private static final int LAYOUT_ACTIVITYNEWVERSIONAGREEMENTS = 20;

  private static final int LAYOUT_ACTIVITYPROFILEDYNAMICEDIT = 21;

  private static final int LAYOUT_ACTIVITYPROFILEPICTUREEDITOR = 22;

  /**
   * 25 follows 22 directly, and 23 and 24 have no constant. Like every id from 1 to 50, 25 is
   * dispatched to the first helper because (25 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYQRINVITATION = 25;

  private static final int LAYOUT_ACTIVITYREQUIREDAGREEMENTS = 26;

  private static final int LAYOUT_ACTIVITYSEARCHANDPICK = 28;

  private static final int LAYOUT_ACTIVITYSEARCHMERCHANT = 29;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYSPLASH = 32;

  private static final int LAYOUT_ACTIVITYSUMMARYSCREEN = 34;

  private static final int LAYOUT_ACTIVITYUNITSETTINGS = 36;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 37;

  private static final int LAYOUT_ACTIVITYUSERMANAGEMENT = 39;

  private static final int LAYOUT_ACTIVITYUSERPIN = 40;

  private static final int LAYOUT_ACTIVITYVEHICLESYNCHRONIZATION = 42;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 43;

  /**
   * A dialog layout shares the numbering of the activity and fragment layouts. The kind of screen
   * plays no part in dispatch; only the number does, so id 44 sits in batch 0 with the activities.
   */
  private static final int LAYOUT_DIALOGBOTTOMACTIONDEALER = 44;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAIL = 46;

  private static final int LAYOUT_FRAGMENTACCOUNTLINKAGECONSENT = 47;

  private static final int LAYOUT_FRAGMENTACCOUNTLINKAGESUCCESS = 48;

  private static final int LAYOUT_FRAGMENTACCOUNTTYPESOVERVIEW = 49;

  /**
   * 50 is the last id of batch 0, since (50 - 1) / 50 = 0. Renumbering it to 51 would send it to
   * internalGetViewDataBinding1, where it has no case, and the binding would come back null.
   */
  private static final int LAYOUT_FRAGMENTASSIGNLEGACYSUCCESSFUL = 50;

  /**
   * 51 opens batch 1, since (51 - 1) / 50 = 1. This constant and every constant from 51 to 100
   * must have its case in internalGetViewDataBinding1 and nowhere else, because the dispatch never
   * tries a second helper.
   */
  private static final int LAYOUT_FRAGMENTASSIGNVEHICLEACTIONS = 51;

  private static final int LAYOUT_FRAGMENTASSIGNMENTVININFO = 53;

  private static final int LAYOUT_FRAGMENTCODEIDENTIFICATION = 55;

  private static final int LAYOUT_FRAGMENTCODEVALIDATION = 56;

  private static final int LAYOUT_FRAGMENTCREDENTIALS = 57;

  private static final int LAYOUT_FRAGMENTDELETEIDENTIFIER = 58;

  private static final int LAYOUT_FRAGMENTFAMILYAPPS = 59;

  private static final int LAYOUT_FRAGMENTFORCELDSSOAGREEMENTS = 60;

  private static final int LAYOUT_FRAGMENTGARAGE = 61;

  private static final int LAYOUT_FRAGMENTINVITATIONCOMPLETE = 62;

  private static final int LAYOUT_FRAGMENTINVITATIONENTERCONTACT = 63;

  private static final int LAYOUT_FRAGMENTLEGAL = 64;

  private static final int LAYOUT_FRAGMENTNEWVERSIONAGREEMENTS = 66;

  private static final int LAYOUT_FRAGMENTPROFILE = 69;

  /**
   * This constant is declared before the 71 constant but holds 73, and declaration order means
   * nothing to the switches. (73 - 1) / 50 = 1, so its case is in the second helper, where it also
   * comes before the 71 case.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATION = 73;

  private static final int LAYOUT_FRAGMENTPROVIDEROVERVIEW = 71;

  private static final int LAYOUT_FRAGMENTSEARCHMERCHANT = 74;

  private static final int LAYOUT_FRAGMENTSETTINGS = 77;

  private static final int LAYOUT_FRAGMENTSUMMARYSCREEN = 79;

  private static final int LAYOUT_FRAGMENTSUPPORTFINANCE = 80;

  private static final int LAYOUT_FRAGMENTSUPPORTHOLDER = 81;

  private static final int LAYOUT_FRAGMENTSUPPORTMESSAGE = 82;

  private static final int LAYOUT_FRAGMENTSUPPORTPHONEANONYMOUS = 84;

  /**
   * Id 85 lies between 84 and 88 by value. Its lookup entries come last in both static blocks, and
   * its case sits near the end of internalGetViewDataBinding1. Cases and map entries match by
   * value, so that placement has no effect; (85 - 1) / 50 = 1 is what keeps it in the second
   * helper.
   */
  private static final int LAYOUT_FRAGMENTTANVERIFICATION = 85;

  private static final int LAYOUT_FRAGMENTUSERPIN = 88;

  private static final int LAYOUT_FRAGMENTVEHICLEDETECTED = 89;

  private static final int LAYOUT_ITEMACCOUNTACTION = 91;

  private static final int LAYOUT_ITEMACCOUNTOVERVIEW = 92;

  /**
   * This constant holds 94 yet is declared before the 93 constant, and their lookup entries and
   * cases follow the same order. (94 - 1) / 50 = 1 and (93 - 1) / 50 = 1, so both are handled by
   * the second helper whatever their order.
   */
  private static final int LAYOUT_ITEMADDVEHICLEGARAGE = 94;

  private static final int LAYOUT_ITEMACCOUNTTYPE = 93;

  private static final int LAYOUT_ITEMCHOOSEAPP = 96;

  private static final int LAYOUT_ITEMCHOOSEMERCHANT = 97;

  /**
   * 99 is the highest id used in batch 1, since (99 - 1) / 50 = 1. Its case is the last one in
   * internalGetViewDataBinding1, listed after the 85 case rather than in value order.
   */
  private static final int LAYOUT_ITEMINSUFFICIENTVEHICLEGARAGE = 99;

  /**
   * 101 opens batch 2, since (101 - 1) / 50 = 2. Ids 101 to 150 go to internalGetViewDataBinding2.
   * An id of 151 or more would give batch 3, which the dispatch switch has no case for, so the
   * binding would be null.
   */
  private static final int LAYOUT_ITEMLDSSO = 101;

  private static final int LAYOUT_ITEMLICENSE = 103;

  private static final int LAYOUT_ITEMLOCALPROFILE = 104;

  private static final int LAYOUT_ITEMPENDINGVEHICLEGARAGE = 107;

  private static final int LAYOUT_ITEMPROFILEEDITTEXT = 109;

  private static final int LAYOUT_ITEMPROFILEFIELDCHECKBOX = 110;

  private static final int LAYOUT_ITEMPROFILEFIELDCHECKBOXSETTABLE = 111;

  private static final int LAYOUT_ITEMPROFILEFIELDSWITCH = 112;

  private static final int LAYOUT_ITEMPROFILESELECTABLEVALUES = 113;

  private static final int LAYOUT_ITEMREGISTRATIONLEGALCHECKBOX = 115;

  private static final int LAYOUT_ITEMREGISTRATIONLEGALCIAMDESCRIPTION = 116;

  private static final int LAYOUT_ITEMREGISTRATIONLEGALDESCRIPTION = 117;

  private static final int LAYOUT_ITEMSEARCHANDPICK = 118;

  private static final int LAYOUT_ITEMSETTINGSCATEGORY = 123;

  private static final int LAYOUT_ITEMSETTINGSCLICK = 124;

  private static final int LAYOUT_ITEMSETTINGSSWITCH = 125;

  private static final int LAYOUT_ITEMSOEAGREEMENT = 126;

  private static final int LAYOUT_ITEMSOETITLE = 127;

  private static final int LAYOUT_ITEMSUBUSERCATEGORY = 130;

  private static final int LAYOUT_ITEMSUBUSERVEHICLE = 131;

  private static final int LAYOUT_ITEMVEHICLEGARAGE = 133;

  /**
   * 134 is the one layout that both getDataBinder overloads can bind. Its binding class is
   * constructed from a View array. The View[] overload passes its array straight through, and the
   * third helper wraps its single view in a one-element array.
   */
  private static final int LAYOUT_VIEWMBMONTHPICKER = 134;

  private static final int LAYOUT_VIEWPARTSEGMENTGROUPELECTRIC = 135;

  private static final int LAYOUT_VIEWPARTSEGMENTGROUPGAS = 136;

  /**
   * The highest id in use, with (137 - 1) / 50 = 2. Batch 2 has room for ids up to 150; anything
   * past that would need a fourth helper and a new dispatch case.
   */
  private static final int LAYOUT_VIEWPARTSEGMENTGROUPPETROL = 137;

  /**
   * Maps R.layout resource ids to the internal ids. The capacity of 50 matches the number of
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Keys are the app's R.layout ids, and values are the internal constants. A layout left out of
    // this block is never bound here, even if a helper has a case for it, because both
    // getDataBinder overloads read this lookup first and stop when it yields 0. Putting the same
    // key twice keeps only the second value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_linkage, LAYOUT_ACTIVITYACCOUNTLINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_legacy, LAYOUT_ACTIVITYASSIGNLEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_vehicle, LAYOUT_ACTIVITYASSIGNVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_channel, LAYOUT_ACTIVITYCONTACTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_agreements, LAYOUT_ACTIVITYFORCEAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_user_agreement, LAYOUT_ACTIVITYHTMLUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_detail, LAYOUT_ACTIVITYLICENSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_licenses, LAYOUT_ACTIVITYLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_invitation, LAYOUT_ACTIVITYLINKINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_profiles, LAYOUT_ACTIVITYLOCALPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mb_app_family, LAYOUT_ACTIVITYMBAPPFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mb_login, LAYOUT_ACTIVITYMBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_version_agreements, LAYOUT_ACTIVITYNEWVERSIONAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_dynamic_edit, LAYOUT_ACTIVITYPROFILEDYNAMICEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_picture_editor, LAYOUT_ACTIVITYPROFILEPICTUREEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_invitation, LAYOUT_ACTIVITYQRINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_required_agreements, LAYOUT_ACTIVITYREQUIREDAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_and_pick, LAYOUT_ACTIVITYSEARCHANDPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_merchant, LAYOUT_ACTIVITYSEARCHMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary_screen, LAYOUT_ACTIVITYSUMMARYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_settings, LAYOUT_ACTIVITYUNITSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_management, LAYOUT_ACTIVITYUSERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_pin, LAYOUT_ACTIVITYUSERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_synchronization, LAYOUT_ACTIVITYVEHICLESYNCHRONIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    // The dialog layout is registered exactly like the screen layouts. Every layout this mapper
    // binds needs a put here as well as a case in the helper matching its batch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_action_dealer, LAYOUT_DIALOGBOTTOMACTIONDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_detail, LAYOUT_FRAGMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_linkage_consent, LAYOUT_FRAGMENTACCOUNTLINKAGECONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_linkage_success, LAYOUT_FRAGMENTACCOUNTLINKAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_types_overview, LAYOUT_FRAGMENTACCOUNTTYPESOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_legacy_successful, LAYOUT_FRAGMENTASSIGNLEGACYSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_vehicle_actions, LAYOUT_FRAGMENTASSIGNVEHICLEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignment_vin_info, LAYOUT_FRAGMENTASSIGNMENTVININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_identification, LAYOUT_FRAGMENTCODEIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_validation, LAYOUT_FRAGMENTCODEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credentials, LAYOUT_FRAGMENTCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_identifier, LAYOUT_FRAGMENTDELETEIDENTIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_apps, LAYOUT_FRAGMENTFAMILYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_force_ldsso_agreements, LAYOUT_FRAGMENTFORCELDSSOAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garage, LAYOUT_FRAGMENTGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_complete, LAYOUT_FRAGMENTINVITATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_enter_contact, LAYOUT_FRAGMENTINVITATIONENTERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_version_agreements, LAYOUT_FRAGMENTNEWVERSIONAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    // Put before fragment_provider_overview, although its internal id 73 is higher than that one's
    // 71. SparseIntArray keeps its keys sorted by itself, so put order never changes what a later
    // get returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_overview, LAYOUT_FRAGMENTPROVIDEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_merchant, LAYOUT_FRAGMENTSEARCHMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_screen, LAYOUT_FRAGMENTSUMMARYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_finance, LAYOUT_FRAGMENTSUPPORTFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_holder, LAYOUT_FRAGMENTSUPPORTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_message, LAYOUT_FRAGMENTSUPPORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_phone_anonymous, LAYOUT_FRAGMENTSUPPORTPHONEANONYMOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_pin, LAYOUT_FRAGMENTUSERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_detected, LAYOUT_FRAGMENTVEHICLEDETECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_action, LAYOUT_ITEMACCOUNTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_overview, LAYOUT_ITEMACCOUNTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_vehicle_garage, LAYOUT_ITEMADDVEHICLEGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_type, LAYOUT_ITEMACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_app, LAYOUT_ITEMCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insufficient_vehicle_garage, LAYOUT_ITEMINSUFFICIENTVEHICLEGARAGE);
    // This entry is put after item_insufficient_vehicle_garage although its value 97 is lower than
    // that one's 99. Only the key and value matter, and both resolve to batch 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_merchant, LAYOUT_ITEMCHOOSEMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ldsso, LAYOUT_ITEMLDSSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license, LAYOUT_ITEMLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_profile, LAYOUT_ITEMLOCALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_vehicle_garage, LAYOUT_ITEMPENDINGVEHICLEGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_edit_text, LAYOUT_ITEMPROFILEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_field_check_box, LAYOUT_ITEMPROFILEFIELDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_field_check_box_settable, LAYOUT_ITEMPROFILEFIELDCHECKBOXSETTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_field_switch, LAYOUT_ITEMPROFILEFIELDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_selectable_values, LAYOUT_ITEMPROFILESELECTABLEVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_legal_checkbox, LAYOUT_ITEMREGISTRATIONLEGALCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_legal_ciam_description, LAYOUT_ITEMREGISTRATIONLEGALCIAMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_legal_description, LAYOUT_ITEMREGISTRATIONLEGALDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_and_pick, LAYOUT_ITEMSEARCHANDPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_category, LAYOUT_ITEMSETTINGSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_click, LAYOUT_ITEMSETTINGSCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_switch, LAYOUT_ITEMSETTINGSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soe_agreement, LAYOUT_ITEMSOEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soe_title, LAYOUT_ITEMSOETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_user_category, LAYOUT_ITEMSUBUSERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_user_vehicle, LAYOUT_ITEMSUBUSERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_garage, LAYOUT_ITEMVEHICLEGARAGE);
    // Both overloads depend on this entry. Without it the lookup yields 0, and neither the View[]
    // path nor the third helper's month picker case is ever reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mb_month_picker, LAYOUT_VIEWMBMONTHPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_part_segment_group_electric, LAYOUT_VIEWPARTSEGMENTGROUPELECTRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_part_segment_group_gas, LAYOUT_VIEWPARTSEGMENTGROUPGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_part_segment_group_petrol, LAYOUT_VIEWPARTSEGMENTGROUPPETROL);
    // This entry brings fragment_tan_verification into the table. Its value 85 routes it to
    // internalGetViewDataBinding1, where its case sits after the item_choose_merchant case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tan_verification, LAYOUT_FRAGMENTTANVERIFICATION);
  }

  /**
   * Binds a layout whose root is given as several views, and handles only view_mb_month_picker.
   * Any other known layout id passes the lookup and still needs a non-null tag on views[0], then
   * leaves the switch and returns null. Example: R.layout.view_mb_month_picker gives internal id
   * 134; views[0] tagged "layout/view_mb_month_picker_0" then yields a
   * ViewMbMonthPickerBindingImpl built over the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else is read, so views[0] below is always
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout id from another module, this gives 0 and the method returns null without
    // touching any view. A valid id gives a value from 1 to 137.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are handed to the
      // binding constructor without any check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known id whose first view has no tag throws here, before the switch. This happens even
        // for layouts that this overload would otherwise answer with null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds only the month picker case. Any other id from the table falls out of it
      // and reaches the final return null, after its tag was checked for null but never compared.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWMBMONTHPICKER: {
          // equals is called on the literal, so the comparison is exact and case-sensitive. A tag
          // that is not a String is simply unequal and leads to the throw below, never to a
          // ClassCastException.
          if ("layout/view_mb_month_picker_0".equals(tag)) {
            return new ViewMbMonthPickerBindingImpl(component, views);
          }
          // A wrong tag throws IllegalArgumentException that names the expected layout and shows
          // the received tag. This stops a view tree built from another layout from being bound
          // with this class.
          throw new IllegalArgumentException("The tag for view_mb_month_picker is invalid. Received: " + tag);
        }
      }
    }
    // This is the shared exit for a null or empty array, an unknown layout id, and a known id
    // other than the month picker.
    return null;
  }

  /**
   * Handles internal ids 1 to 50 for a single root view. Each case compares the tag with that
   * layout's "layout/<name>_0" string and constructs the binding from component and view; a
   * mismatch throws IllegalArgumentException. All 34 constants from 1 to 50 have a case here, so
   * the final return null is reached only by ids that no constant uses.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: a view tagged "layout/activity_account_linkage_0" yields
      // ActivityAccountLinkageBindingImpl. The same view tagged "layout/activity_splash_0" throws
      // here, even though that tag is correct for id 32, because the tag must match the layout id
      // that was asked for.
      case LAYOUT_ACTIVITYACCOUNTLINKAGE: {
        if ("layout/activity_account_linkage_0".equals(tag)) {
          return new ActivityAccountLinkageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_linkage is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYASSIGNLEGACY: {
        if ("layout/activity_assign_legacy_0".equals(tag)) {
          return new ActivityAssignLegacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_legacy is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYASSIGNVEHICLE: {
        if ("layout/activity_assign_vehicle_0".equals(tag)) {
          return new ActivityAssignVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_vehicle is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONTACTCHANNEL: {
        if ("layout/activity_contact_channel_0".equals(tag)) {
          return new ActivityContactChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_channel is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORCEAGREEMENTS: {
        if ("layout/activity_force_agreements_0".equals(tag)) {
          return new ActivityForceAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_agreements is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHTMLUSERAGREEMENT: {
        if ("layout/activity_html_user_agreement_0".equals(tag)) {
          return new ActivityHtmlUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_user_agreement is invalid. Received: " + tag);
      }
      // Id 14 follows 10 in this switch, matching the gap in the numbering. Cases need not be
      // consecutive; a value of 11 to 13 would simply fall through to the return null at the end.
      case LAYOUT_ACTIVITYLICENSEDETAIL: {
        if ("layout/activity_license_detail_0".equals(tag)) {
          return new ActivityLicenseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLICENSES: {
        if ("layout/activity_licenses_0".equals(tag)) {
          return new ActivityLicensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_licenses is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLINKINVITATION: {
        if ("layout/activity_link_invitation_0".equals(tag)) {
          return new ActivityLinkInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_invitation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOCALPROFILES: {
        if ("layout/activity_local_profiles_0".equals(tag)) {
          return new ActivityLocalProfilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_profiles is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMBAPPFAMILY: {
        if ("layout/activity_mb_app_family_0".equals(tag)) {
          return new ActivityMbAppFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mb_app_family is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMBLOGIN: {
        if ("layout/activity_mb_login_0".equals(tag)) {
          return new ActivityMbLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mb_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWVERSIONAGREEMENTS: {
        if ("layout/activity_new_version_agreements_0".equals(tag)) {
          return new ActivityNewVersionAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_version_agreements is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFILEDYNAMICEDIT: {
        if ("layout/activity_profile_dynamic_edit_0".equals(tag)) {
          return new ActivityProfileDynamicEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_dynamic_edit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFILEPICTUREEDITOR: {
        if ("layout/activity_profile_picture_editor_0".equals(tag)) {
          return new ActivityProfilePictureEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_picture_editor is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQRINVITATION: {
        if ("layout/activity_qr_invitation_0".equals(tag)) {
          return new ActivityQrInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_invitation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREQUIREDAGREEMENTS: {
        if ("layout/activity_required_agreements_0".equals(tag)) {
          return new ActivityRequiredAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_required_agreements is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHANDPICK: {
        if ("layout/activity_search_and_pick_0".equals(tag)) {
          return new ActivitySearchAndPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_and_pick is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHMERCHANT: {
        if ("layout/activity_search_merchant_0".equals(tag)) {
          return new ActivitySearchMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_merchant is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICEDETAIL: {
        if ("layout/activity_service_detail_0".equals(tag)) {
          return new ActivityServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSUMMARYSCREEN: {
        if ("layout/activity_summary_screen_0".equals(tag)) {
          return new ActivitySummaryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_summary_screen is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUNITSETTINGS: {
        if ("layout/activity_unit_settings_0".equals(tag)) {
          return new ActivityUnitSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unit_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERDETAILS: {
        if ("layout/activity_user_details_0".equals(tag)) {
          return new ActivityUserDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERMANAGEMENT: {
        if ("layout/activity_user_management_0".equals(tag)) {
          return new ActivityUserManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_management is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERPIN: {
        if ("layout/activity_user_pin_0".equals(tag)) {
          return new ActivityUserPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_pin is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVEHICLESYNCHRONIZATION: {
        if ("layout/activity_vehicle_synchronization_0".equals(tag)) {
          return new ActivityVehicleSynchronizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_synchronization is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVERIFICATION: {
        if ("layout/activity_verification_0".equals(tag)) {
          return new ActivityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      // The dialog binding is built by the same tag-then-construct step as the activity bindings
      // around it. Its binding class receives the component and the single root view like all the
      // others in this helper.
      case LAYOUT_DIALOGBOTTOMACTIONDEALER: {
        if ("layout/dialog_bottom_action_dealer_0".equals(tag)) {
          return new DialogBottomActionDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_action_dealer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTDETAIL: {
        if ("layout/fragment_account_detail_0".equals(tag)) {
          return new FragmentAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTLINKAGECONSENT: {
        if ("layout/fragment_account_linkage_consent_0".equals(tag)) {
          return new FragmentAccountLinkageConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_linkage_consent is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTLINKAGESUCCESS: {
        if ("layout/fragment_account_linkage_success_0".equals(tag)) {
          return new FragmentAccountLinkageSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_linkage_success is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTTYPESOVERVIEW: {
        if ("layout/fragment_account_types_overview_0".equals(tag)) {
          return new FragmentAccountTypesOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_types_overview is invalid. Received: " + tag);
      }
      // This is the last case of batch 0, for id 50. Any case added below it in this helper must
      // also have an id of 50 or less, or the dispatch will never send that id here.
      case LAYOUT_FRAGMENTASSIGNLEGACYSUCCESSFUL: {
        if ("layout/fragment_assign_legacy_successful_0".equals(tag)) {
          return new FragmentAssignLegacySuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_legacy_successful is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 1 to 50 that has no case. The public overload returns this null
    // to its caller unchanged.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 and follows the same pattern as the first helper. It holds 33
   * cases, including ids 85, 97 and 99, which are listed after the item cases rather than in value
   * order. A switch matches by value, so what matters is only that each id from 51 to 100 has its
   * case in this method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.fragment_assign_vehicle_actions maps to 51, and (51 - 1) / 50 =
      // 1, so the dispatch lands here. A root tagged "layout/fragment_assign_vehicle_actions_0"
      // yields FragmentAssignVehicleActionsBindingImpl.
      case LAYOUT_FRAGMENTASSIGNVEHICLEACTIONS: {
        if ("layout/fragment_assign_vehicle_actions_0".equals(tag)) {
          return new FragmentAssignVehicleActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_vehicle_actions is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTASSIGNMENTVININFO: {
        if ("layout/fragment_assignment_vin_info_0".equals(tag)) {
          return new FragmentAssignmentVinInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignment_vin_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCODEIDENTIFICATION: {
        if ("layout/fragment_code_identification_0".equals(tag)) {
          return new FragmentCodeIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_identification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCODEVALIDATION: {
        if ("layout/fragment_code_validation_0".equals(tag)) {
          return new FragmentCodeValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_validation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREDENTIALS: {
        if ("layout/fragment_credentials_0".equals(tag)) {
          return new FragmentCredentialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credentials is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDELETEIDENTIFIER: {
        if ("layout/fragment_delete_identifier_0".equals(tag)) {
          return new FragmentDeleteIdentifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_identifier is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFAMILYAPPS: {
        if ("layout/fragment_family_apps_0".equals(tag)) {
          return new FragmentFamilyAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_apps is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORCELDSSOAGREEMENTS: {
        if ("layout/fragment_force_ldsso_agreements_0".equals(tag)) {
          return new FragmentForceLdssoAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_force_ldsso_agreements is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGARAGE: {
        if ("layout/fragment_garage_0".equals(tag)) {
          return new FragmentGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINVITATIONCOMPLETE: {
        if ("layout/fragment_invitation_complete_0".equals(tag)) {
          return new FragmentInvitationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_complete is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINVITATIONENTERCONTACT: {
        if ("layout/fragment_invitation_enter_contact_0".equals(tag)) {
          return new FragmentInvitationEnterContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_enter_contact is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLEGAL: {
        if ("layout/fragment_legal_0".equals(tag)) {
          return new FragmentLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWVERSIONAGREEMENTS: {
        if ("layout/fragment_new_version_agreements_0".equals(tag)) {
          return new FragmentNewVersionAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_version_agreements is invalid. Received: " + tag);
      }
      // Id 69 follows 66 in this switch, and 67 and 68 have no constant. If such a value arrived
      // here, it would fall through to the return null below.
      case LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // The 73 case is placed before the 71 case. A Java switch selects by value, so case order
      // never changes which branch runs for a given id.
      case LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROVIDEROVERVIEW: {
        if ("layout/fragment_provider_overview_0".equals(tag)) {
          return new FragmentProviderOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_overview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHMERCHANT: {
        if ("layout/fragment_search_merchant_0".equals(tag)) {
          return new FragmentSearchMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_merchant is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUMMARYSCREEN: {
        if ("layout/fragment_summary_screen_0".equals(tag)) {
          return new FragmentSummaryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_screen is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPPORTFINANCE: {
        if ("layout/fragment_support_finance_0".equals(tag)) {
          return new FragmentSupportFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_finance is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPPORTHOLDER: {
        if ("layout/fragment_support_holder_0".equals(tag)) {
          return new FragmentSupportHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_holder is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPPORTMESSAGE: {
        if ("layout/fragment_support_message_0".equals(tag)) {
          return new FragmentSupportMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPPORTPHONEANONYMOUS: {
        if ("layout/fragment_support_phone_anonymous_0".equals(tag)) {
          return new FragmentSupportPhoneAnonymousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_phone_anonymous is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERPIN: {
        if ("layout/fragment_user_pin_0".equals(tag)) {
          return new FragmentUserPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_pin is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVEHICLEDETECTED: {
        if ("layout/fragment_vehicle_detected_0".equals(tag)) {
          return new FragmentVehicleDetectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_detected is invalid. Received: " + tag);
      }
      // The item_ cases from 91 upward share batch 1 with the fragment cases. The batch is set
      // only by (id - 1) / 50, not by what kind of layout the id belongs to.
      case LAYOUT_ITEMACCOUNTACTION: {
        if ("layout/item_account_action_0".equals(tag)) {
          return new ItemAccountActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_action is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMACCOUNTOVERVIEW: {
        if ("layout/item_account_overview_0".equals(tag)) {
          return new ItemAccountOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_overview is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDVEHICLEGARAGE: {
        if ("layout/item_add_vehicle_garage_0".equals(tag)) {
          return new ItemAddVehicleGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_vehicle_garage is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMACCOUNTTYPE: {
        if ("layout/item_account_type_0".equals(tag)) {
          return new ItemAccountTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHOOSEAPP: {
        if ("layout/item_choose_app_0".equals(tag)) {
          return new ItemChooseAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_app is invalid. Received: " + tag);
      }
      // Id 97, with (97 - 1) / 50 = 1. Its tag literal must stay identical to the key
      // "layout/item_choose_merchant_0" in InnerLayoutIdLookup, or the two directions of lookup
      // would name different tags for one layout.
      case LAYOUT_ITEMCHOOSEMERCHANT: {
        if ("layout/item_choose_merchant_0".equals(tag)) {
          return new ItemChooseMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_merchant is invalid. Received: " + tag);
      }
      // Id 85, handled here because (85 - 1) / 50 = 1. Its position after the 97 case has no
      // effect on which branch runs.
      case LAYOUT_FRAGMENTTANVERIFICATION: {
        if ("layout/fragment_tan_verification_0".equals(tag)) {
          return new FragmentTanVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tan_verification is invalid. Received: " + tag);
      }
      // Id 99 closes this helper; (99 - 1) / 50 = 1. An id of 100 would still be sent here, but
      // none is in use.
      case LAYOUT_ITEMINSUFFICIENTVEHICLEGARAGE: {
        if ("layout/item_insufficient_vehicle_garage_0".equals(tag)) {
          return new ItemInsufficientVehicleGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insufficient_vehicle_garage is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 51 to 100 that has no case. No constant in that range lacks one.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, of which 25 are in use, from 101 up to 137. It follows the
   * same tag-then-construct pattern. The one exception is the month picker, whose binding takes a
   * View array.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.item_ldsso maps to 101, and (101 - 1) / 50 = 2, so the dispatch
      // lands here. A root tagged "layout/item_ldsso_0" yields ItemLdssoBindingImpl.
      case LAYOUT_ITEMLDSSO: {
        if ("layout/item_ldsso_0".equals(tag)) {
          return new ItemLdssoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ldsso is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLICENSE: {
        if ("layout/item_license_0".equals(tag)) {
          return new ItemLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_license is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOCALPROFILE: {
        if ("layout/item_local_profile_0".equals(tag)) {
          return new ItemLocalProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPENDINGVEHICLEGARAGE: {
        if ("layout/item_pending_vehicle_garage_0".equals(tag)) {
          return new ItemPendingVehicleGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_vehicle_garage is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROFILEEDITTEXT: {
        if ("layout/item_profile_edit_text_0".equals(tag)) {
          return new ItemProfileEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_edit_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROFILEFIELDCHECKBOX: {
        if ("layout/item_profile_field_check_box_0".equals(tag)) {
          return new ItemProfileFieldCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_field_check_box is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROFILEFIELDCHECKBOXSETTABLE: {
        if ("layout/item_profile_field_check_box_settable_0".equals(tag)) {
          return new ItemProfileFieldCheckBoxSettableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_field_check_box_settable is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROFILEFIELDSWITCH: {
        if ("layout/item_profile_field_switch_0".equals(tag)) {
          return new ItemProfileFieldSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_field_switch is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROFILESELECTABLEVALUES: {
        if ("layout/item_profile_selectable_values_0".equals(tag)) {
          return new ItemProfileSelectableValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_selectable_values is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREGISTRATIONLEGALCHECKBOX: {
        if ("layout/item_registration_legal_checkbox_0".equals(tag)) {
          return new ItemRegistrationLegalCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_legal_checkbox is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREGISTRATIONLEGALCIAMDESCRIPTION: {
        if ("layout/item_registration_legal_ciam_description_0".equals(tag)) {
          return new ItemRegistrationLegalCiamDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_legal_ciam_description is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREGISTRATIONLEGALDESCRIPTION: {
        if ("layout/item_registration_legal_description_0".equals(tag)) {
          return new ItemRegistrationLegalDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_legal_description is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHANDPICK: {
        if ("layout/item_search_and_pick_0".equals(tag)) {
          return new ItemSearchAndPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_and_pick is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETTINGSCATEGORY: {
        if ("layout/item_settings_category_0".equals(tag)) {
          return new ItemSettingsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETTINGSCLICK: {
        if ("layout/item_settings_click_0".equals(tag)) {
          return new ItemSettingsClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_click is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETTINGSSWITCH: {
        if ("layout/item_settings_switch_0".equals(tag)) {
          return new ItemSettingsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_switch is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSOEAGREEMENT: {
        if ("layout/item_soe_agreement_0".equals(tag)) {
          return new ItemSoeAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soe_agreement is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSOETITLE: {
        if ("layout/item_soe_title_0".equals(tag)) {
          return new ItemSoeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soe_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUBUSERCATEGORY: {
        if ("layout/item_sub_user_category_0".equals(tag)) {
          return new ItemSubUserCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_user_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUBUSERVEHICLE: {
        if ("layout/item_sub_user_vehicle_0".equals(tag)) {
          return new ItemSubUserVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_user_vehicle is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVEHICLEGARAGE: {
        if ("layout/item_vehicle_garage_0".equals(tag)) {
          return new ItemVehicleGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_garage is invalid. Received: " + tag);
      }
      // The single view is wrapped in a one-element array because ViewMbMonthPickerBindingImpl is
      // built from a View array, as in the View[] overload. With this case, the month picker can
      // be bound through either overload.
      case LAYOUT_VIEWMBMONTHPICKER: {
        if ("layout/view_mb_month_picker_0".equals(tag)) {
          return new ViewMbMonthPickerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mb_month_picker is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPARTSEGMENTGROUPELECTRIC: {
        if ("layout/view_part_segment_group_electric_0".equals(tag)) {
          return new ViewPartSegmentGroupElectricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_part_segment_group_electric is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPARTSEGMENTGROUPGAS: {
        if ("layout/view_part_segment_group_gas_0".equals(tag)) {
          return new ViewPartSegmentGroupGasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_part_segment_group_gas is invalid. Received: " + tag);
      }
      // Id 137 is the highest case. Ids from 138 to 150 would still be dispatched here and fall
      // through to the null return.
      case LAYOUT_VIEWPARTSEGMENTGROUPPETROL: {
        if ("layout/view_part_segment_group_petrol_0".equals(tag)) {
          return new ViewPartSegmentGroupPetrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_part_segment_group_petrol is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 101 to 150 that has no case.
    return null;
  }

  /**
   * This overload binds a layout with a single root view. It looks up the internal id, requires a
   * non-null tag, and then switches on the batch to pick a helper. Worked example:
   * R.layout.fragment_garage maps to 61, and (61 - 1) / 50 = 1, so internalGetViewDataBinding1
   * compares the tag with "layout/fragment_garage_0" and returns FragmentGarageBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, so the body is skipped and null is returned. In that
    // case the view is never read, so even a null view with an unknown id returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only after the id is known to belong to this mapper. A null view
      // with a known id throws NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root fails with RuntimeException here, before any helper
        // is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      int castedLayoutId = (localizedLayoutId - 1) / 50;
      // Subtracting 1 first keeps 50 in batch 0 and 100 in batch 1: (50 - 1) / 50 = 0, whereas 50
      // / 50 would be 1. Since valid ids start at 1, the result is never negative. Ids 1 to 150
      // give batches 0 to 2, and a larger id matches no case and falls to null.
      switch(castedLayoutId) {
        case 0: {
          // Batch 0: ids 1 to 50, the activity and dialog layouts and the first fragment layouts.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Batch 1: ids 51 to 100, the remaining fragment layouts and the first item layouts.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Batch 2: ids 101 to 150, the later item layouts and the view_ layouts, including the
          // month picker.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Shared exit for an unknown layout id and for a batch number that matches no case.
    return null;
  }

  /**
   * Works in the opposite direction from binding: it maps a root tag string to its R.layout id,
   * for example "layout/fragment_garage_0" to R.layout.fragment_garage. A null tag, or a tag not
   * in InnerLayoutIdLookup, gives 0; Android never uses 0 as a resource id, so 0 can mean "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null here keeps a null key out of the HashMap lookup below. No null key is
    // ever put into that map.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static block, so the map is filled on the
    // first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a null Integer would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id: 0 gives "_all", 1 "item", 2 "model" and 3
   * "viewModel". Any other id gives null, because SparseArray.get returns null for a missing key,
   * so the caller receives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static block, so the four names are stored at that
    // point.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers for three other modules in a fixed order: the data binding library's base
   * adapters, then mbmobilesdk, then mbuikit. The list is an ArrayList, so a caller can change it
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. The list and its mappers are created
    // anew on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each element is a new instance of that module's DataBinderMapperImpl, created on this call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbmobilesdk.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbuikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested class, its static block runs
   * only when sKeys is first read, so the table is filled on the first lookup and not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 equals the four entries put below, so the array does not need to grow
     * while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys run from 0 to 3 with no gaps. Each of those ids resolves to a name, and any other id,
      // negative or above 3, resolves to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps each tag string back to its R.layout id for getLayoutId. It is sized for the 50 entries
   * below.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact tag strings. A tag with another suffix such as "_1", or with different letter
     * case, is not found, and getLayoutId then returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key here equals the literal compared in the helper case for the same layout. If one
      // is changed without the other, getLayoutId would accept a tag that getDataBinder rejects,
      // or the other way round.
      sKeys.put("layout/activity_account_linkage_0", com.ixtatia.mbappfamily.R.layout.activity_account_linkage);
      sKeys.put("layout/activity_assign_legacy_0", com.ixtatia.mbappfamily.R.layout.activity_assign_legacy);
      sKeys.put("layout/activity_assign_vehicle_0", com.ixtatia.mbappfamily.R.layout.activity_assign_vehicle);
      sKeys.put("layout/activity_contact_channel_0", com.ixtatia.mbappfamily.R.layout.activity_contact_channel);
      sKeys.put("layout/activity_force_agreements_0", com.ixtatia.mbappfamily.R.layout.activity_force_agreements);
      sKeys.put("layout/activity_html_user_agreement_0", com.ixtatia.mbappfamily.R.layout.activity_html_user_agreement);
      sKeys.put("layout/activity_license_detail_0", com.ixtatia.mbappfamily.R.layout.activity_license_detail);
      sKeys.put("layout/activity_licenses_0", com.ixtatia.mbappfamily.R.layout.activity_licenses);
      sKeys.put("layout/activity_link_invitation_0", com.ixtatia.mbappfamily.R.layout.activity_link_invitation);
      sKeys.put("layout/activity_local_profiles_0", com.ixtatia.mbappfamily.R.layout.activity_local_profiles);
      sKeys.put("layout/activity_mb_app_family_0", com.ixtatia.mbappfamily.R.layout.activity_mb_app_family);
      sKeys.put("layout/activity_mb_login_0", com.ixtatia.mbappfamily.R.layout.activity_mb_login);
      sKeys.put("layout/activity_new_version_agreements_0", com.ixtatia.mbappfamily.R.layout.activity_new_version_agreements);
      sKeys.put("layout/activity_profile_dynamic_edit_0", com.ixtatia.mbappfamily.R.layout.activity_profile_dynamic_edit);
      sKeys.put("layout/activity_profile_picture_editor_0", com.ixtatia.mbappfamily.R.layout.activity_profile_picture_editor);
      sKeys.put("layout/activity_qr_invitation_0", com.ixtatia.mbappfamily.R.layout.activity_qr_invitation);
      sKeys.put("layout/activity_required_agreements_0", com.ixtatia.mbappfamily.R.layout.activity_required_agreements);
      sKeys.put("layout/activity_search_and_pick_0", com.ixtatia.mbappfamily.R.layout.activity_search_and_pick);
      sKeys.put("layout/activity_search_merchant_0", com.ixtatia.mbappfamily.R.layout.activity_search_merchant);
      sKeys.put("layout/activity_service_detail_0", com.ixtatia.mbappfamily.R.layout.activity_service_detail);
      sKeys.put("layout/activity_splash_0", com.ixtatia.mbappfamily.R.layout.activity_splash);
      sKeys.put("layout/activity_summary_screen_0", com.ixtatia.mbappfamily.R.layout.activity_summary_screen);
      sKeys.put("layout/activity_unit_settings_0", com.ixtatia.mbappfamily.R.layout.activity_unit_settings);
      sKeys.put("layout/activity_user_details_0", com.ixtatia.mbappfamily.R.layout.activity_user_details);
      sKeys.put("layout/activity_user_management_0", com.ixtatia.mbappfamily.R.layout.activity_user_management);
      sKeys.put("layout/activity_user_pin_0", com.ixtatia.mbappfamily.R.layout.activity_user_pin);
      sKeys.put("layout/activity_vehicle_synchronization_0", com.ixtatia.mbappfamily.R.layout.activity_vehicle_synchronization);
      sKeys.put("layout/activity_verification_0", com.ixtatia.mbappfamily.R.layout.activity_verification);
      sKeys.put("layout/dialog_bottom_action_dealer_0", com.ixtatia.mbappfamily.R.layout.dialog_bottom_action_dealer);
      sKeys.put("layout/fragment_account_detail_0", com.ixtatia.mbappfamily.R.layout.fragment_account_detail);
      sKeys.put("layout/fragment_account_linkage_consent_0", com.ixtatia.mbappfamily.R.layout.fragment_account_linkage_consent);
      sKeys.put("layout/fragment_account_linkage_success_0", com.ixtatia.mbappfamily.R.layout.fragment_account_linkage_success);
      sKeys.put("layout/fragment_account_types_overview_0", com.ixtatia.mbappfamily.R.layout.fragment_account_types_overview);
      sKeys.put("layout/fragment_assign_legacy_successful_0", com.ixtatia.mbappfamily.R.layout.fragment_assign_legacy_successful);
      sKeys.put("layout/fragment_assign_vehicle_actions_0", com.ixtatia.mbappfamily.R.layout.fragment_assign_vehicle_actions);
      sKeys.put("layout/fragment_assignment_vin_info_0", com.ixtatia.mbappfamily.R.layout.fragment_assignment_vin_info);
      sKeys.put("layout/fragment_code_identification_0", com.ixtatia.mbappfamily.R.layout.fragment_code_identification);
      sKeys.put("layout/fragment_code_validation_0", com.ixtatia.mbappfamily.R.layout.fragment_code_validation);
      sKeys.put("layout/fragment_credentials_0", com.ixtatia.mbappfamily.R.layout.fragment_credentials);
      sKeys.put("layout/fragment_delete_identifier_0", com.ixtatia.mbappfamily.R.layout.fragment_delete_identifier);
      sKeys.put("layout/fragment_family_apps_0", com.ixtatia.mbappfamily.R.layout.fragment_family_apps);
      sKeys.put("layout/fragment_force_ldsso_agreements_0", com.ixtatia.mbappfamily.R.layout.fragment_force_ldsso_agreements);
      sKeys.put("layout/fragment_garage_0", com.ixtatia.mbappfamily.R.layout.fragment_garage);
      sKeys.put("layout/fragment_invitation_complete_0", com.ixtatia.mbappfamily.R.layout.fragment_invitation_complete);
      sKeys.put("layout/fragment_invitation_enter_contact_0", com.ixtatia.mbappfamily.R.layout.fragment_invitation_enter_contact);
      sKeys.put("layout/fragment_legal_0", com.ixtatia.mbappfamily.R.layout.fragment_legal);
      sKeys.put("layout/fragment_new_version_agreements_0", com.ixtatia.mbappfamily.R.layout.fragment_new_version_agreements);
      sKeys.put("layout/fragment_profile_0", com.ixtatia.mbappfamily.R.layout.fragment_profile);
      sKeys.put("layout/fragment_registration_0", com.ixtatia.mbappfamily.R.layout.fragment_registration);
      sKeys.put("layout/fragment_provider_overview_0", com.ixtatia.mbappfamily.R.layout.fragment_provider_overview);
      sKeys.put("layout/fragment_search_merchant_0", com.ixtatia.mbappfamily.R.layout.fragment_search_merchant);
      sKeys.put("layout/fragment_settings_0", com.ixtatia.mbappfamily.R.layout.fragment_settings);
      sKeys.put("layout/fragment_summary_screen_0", com.ixtatia.mbappfamily.R.layout.fragment_summary_screen);
      sKeys.put("layout/fragment_support_finance_0", com.ixtatia.mbappfamily.R.layout.fragment_support_finance);
      sKeys.put("layout/fragment_support_holder_0", com.ixtatia.mbappfamily.R.layout.fragment_support_holder);
      sKeys.put("layout/fragment_support_message_0", com.ixtatia.mbappfamily.R.layout.fragment_support_message);
      sKeys.put("layout/fragment_support_phone_anonymous_0", com.ixtatia.mbappfamily.R.layout.fragment_support_phone_anonymous);
      sKeys.put("layout/fragment_user_pin_0", com.ixtatia.mbappfamily.R.layout.fragment_user_pin);
      sKeys.put("layout/fragment_vehicle_detected_0", com.ixtatia.mbappfamily.R.layout.fragment_vehicle_detected);
      sKeys.put("layout/item_account_action_0", com.ixtatia.mbappfamily.R.layout.item_account_action);
      sKeys.put("layout/item_account_overview_0", com.ixtatia.mbappfamily.R.layout.item_account_overview);
      sKeys.put("layout/item_add_vehicle_garage_0", com.ixtatia.mbappfamily.R.layout.item_add_vehicle_garage);
      // Put after item_add_vehicle_garage, following the same order as the constants and cases. A
      // HashMap ignores insertion order for get, so the order has no effect on lookups.
      sKeys.put("layout/item_account_type_0", com.ixtatia.mbappfamily.R.layout.item_account_type);
      sKeys.put("layout/item_choose_app_0", com.ixtatia.mbappfamily.R.layout.item_choose_app);
      sKeys.put("layout/item_insufficient_vehicle_garage_0", com.ixtatia.mbappfamily.R.layout.item_insufficient_vehicle_garage);
      sKeys.put("layout/item_choose_merchant_0", com.ixtatia.mbappfamily.R.layout.item_choose_merchant);
      sKeys.put("layout/item_ldsso_0", com.ixtatia.mbappfamily.R.layout.item_ldsso);
      sKeys.put("layout/item_license_0", com.ixtatia.mbappfamily.R.layout.item_license);
      sKeys.put("layout/item_local_profile_0", com.ixtatia.mbappfamily.R.layout.item_local_profile);
      sKeys.put("layout/item_pending_vehicle_garage_0", com.ixtatia.mbappfamily.R.layout.item_pending_vehicle_garage);
      sKeys.put("layout/item_profile_edit_text_0", com.ixtatia.mbappfamily.R.layout.item_profile_edit_text);
      sKeys.put("layout/item_profile_field_check_box_0", com.ixtatia.mbappfamily.R.layout.item_profile_field_check_box);
      sKeys.put("layout/item_profile_field_check_box_settable_0", com.ixtatia.mbappfamily.R.layout.item_profile_field_check_box_settable);
      sKeys.put("layout/item_profile_field_switch_0", com.ixtatia.mbappfamily.R.layout.item_profile_field_switch);
      sKeys.put("layout/item_profile_selectable_values_0", com.ixtatia.mbappfamily.R.layout.item_profile_selectable_values);
      sKeys.put("layout/item_registration_legal_checkbox_0", com.ixtatia.mbappfamily.R.layout.item_registration_legal_checkbox);
      sKeys.put("layout/item_registration_legal_ciam_description_0", com.ixtatia.mbappfamily.R.layout.item_registration_legal_ciam_description);
      sKeys.put("layout/item_registration_legal_description_0", com.ixtatia.mbappfamily.R.layout.item_registration_legal_description);
      sKeys.put("layout/item_search_and_pick_0", com.ixtatia.mbappfamily.R.layout.item_search_and_pick);
      sKeys.put("layout/item_settings_category_0", com.ixtatia.mbappfamily.R.layout.item_settings_category);
      sKeys.put("layout/item_settings_click_0", com.ixtatia.mbappfamily.R.layout.item_settings_click);
      sKeys.put("layout/item_settings_switch_0", com.ixtatia.mbappfamily.R.layout.item_settings_switch);
      sKeys.put("layout/item_soe_agreement_0", com.ixtatia.mbappfamily.R.layout.item_soe_agreement);
      sKeys.put("layout/item_soe_title_0", com.ixtatia.mbappfamily.R.layout.item_soe_title);
      sKeys.put("layout/item_sub_user_category_0", com.ixtatia.mbappfamily.R.layout.item_sub_user_category);
      sKeys.put("layout/item_sub_user_vehicle_0", com.ixtatia.mbappfamily.R.layout.item_sub_user_vehicle);
      sKeys.put("layout/item_vehicle_garage_0", com.ixtatia.mbappfamily.R.layout.item_vehicle_garage);
      // The month picker's tag maps back to its R.layout id like any other entry. getLayoutId does
      // not treat multi-view layouts differently.
      sKeys.put("layout/view_mb_month_picker_0", com.ixtatia.mbappfamily.R.layout.view_mb_month_picker);
      sKeys.put("layout/view_part_segment_group_electric_0", com.ixtatia.mbappfamily.R.layout.view_part_segment_group_electric);
      sKeys.put("layout/view_part_segment_group_gas_0", com.ixtatia.mbappfamily.R.layout.view_part_segment_group_gas);
      sKeys.put("layout/view_part_segment_group_petrol_0", com.ixtatia.mbappfamily.R.layout.view_part_segment_group_petrol);
      // This is the last entry and brings fragment_tan_verification into the reverse lookup. Its
      // position has no effect, because each key is hashed independently.
      sKeys.put("layout/fragment_tan_verification_0", com.ixtatia.mbappfamily.R.layout.fragment_tan_verification);
    }
  }
}
