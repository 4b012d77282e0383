/*
 * Defines the app's SQLite database through Room: it creates 24 tables with their indices and
 * foreign keys, checks an existing file against that layout when the library asks, and hands out
 * one lazily built DAO object per DAO type. The library drives it through the delegate from
 * createOpenDelegate: createAllTables on a new file, onValidateSchema to compare each live table
 * with the expected description, and onOpen to switch foreign keys on and start change tracking.
 * The same table list appears in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or removing a table means
 * editing all five in step, together with the schema version and identity hash. DAO accessors all
 * lock on this one instance for first-time construction.
 */
package com.zenlerel.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.zenlerel.data.forms.dao.FormImageDao;
import com.zenlerel.data.forms.dao.FormImageDao_Impl;
import com.zenlerel.data.forms.dao.FormTemplateDao;
import com.zenlerel.data.forms.dao.FormTemplateDao_Impl;
import com.zenlerel.data.local.dao.AssignmentDao;
import com.zenlerel.data.local.dao.AssignmentDao_Impl;
import com.zenlerel.data.local.dao.ClockDao;
import com.zenlerel.data.local.dao.ClockDao_Impl;
import com.zenlerel.data.local.dao.ClockImageDao;
import com.zenlerel.data.local.dao.ClockImageDao_Impl;
import com.zenlerel.data.local.dao.ClockProofOfCompletionDao;
import com.zenlerel.data.local.dao.ClockProofOfCompletionDao_Impl;
import com.zenlerel.data.local.dao.ClockQuestionDao;
import com.zenlerel.data.local.dao.ClockQuestionDao_Impl;
import com.zenlerel.data.local.dao.ClockVisoAnswerDao;
import com.zenlerel.data.local.dao.ClockVisoAnswerDao_Impl;
import com.zenlerel.data.local.dao.MenuDao;
import com.zenlerel.data.local.dao.MenuDao_Impl;
import com.zenlerel.data.local.dao.NewsItemDao;
import com.zenlerel.data.local.dao.NewsItemDao_Impl;
import com.zenlerel.data.local.dao.OptionDao;
import com.zenlerel.data.local.dao.OptionDao_Impl;
import com.zenlerel.data.local.dao.ProofItemDao;
import com.zenlerel.data.local.dao.ProofItemDao_Impl;
import com.zenlerel.data.local.dao.ProofOfCompletionDao;
import com.zenlerel.data.local.dao.ProofOfCompletionDao_Impl;
import com.zenlerel.data.local.dao.ProofOfCompletionIndexDao;
import com.zenlerel.data.local.dao.ProofOfCompletionIndexDao_Impl;
import com.zenlerel.data.local.dao.QuestionDao;
import com.zenlerel.data.local.dao.QuestionDao_Impl;
import com.zenlerel.data.local.dao.StoreDao;
import com.zenlerel.data.local.dao.StoreDao_Impl;
import com.zenlerel.data.local.dao.SubmissionDao;
import com.zenlerel.data.local.dao.SubmissionDao_Impl;
import com.zenlerel.data.local.dao.TipDao;
import com.zenlerel.data.local.dao.TipDao_Impl;
import com.zenlerel.data.local.dao.TipSectionDao;
import com.zenlerel.data.local.dao.TipSectionDao_Impl;
import com.zenlerel.data.local.dao.UserDao;
import com.zenlerel.data.local.dao.UserDao_Impl;
import com.zenlerel.data.networkAnalytics.dao.NetworkAnalyticsDao;
import com.zenlerel.data.networkAnalytics.dao.NetworkAnalyticsDao_Impl;
import com.zenlerel.data.screenshot.ScreenshotDao;
import com.zenlerel.data.screenshot.ScreenshotDao_Impl;
import com.zenlerel.data.timeCard.dao.LaborDao;
import com.zenlerel.data.timeCard.dao.LaborDao_Impl;
import com.zenlerel.data.timeCard.dao.PeriodDao;
import com.zenlerel.data.timeCard.dao.PeriodDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only unchecked and deprecation warnings are silenced, for the whole class. The class is final
 * and implements the abstract DAO accessors of AppDatabase; every accessor and schema callback
 * works on this single instance, so two instances of the class would each hold their own separate
 * set of DAO objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of the 24 DAO fields starts null and is set at most once by its accessor below. volatile
  // lets an accessor's unlocked first read see a fully built object written by another thread;
  // without it a thread could skip the lock and see the reference before the constructor's writes
  // became visible.
  private volatile ClockDao _clockDao;

  private volatile ClockImageDao _clockImageDao;

  private volatile ClockVisoAnswerDao _clockVisoAnswerDao;

  private volatile ClockQuestionDao _clockQuestionDao;

  private volatile ClockProofOfCompletionDao _clockProofOfCompletionDao;

  private volatile MenuDao _menuDao;

  private volatile OptionDao _optionDao;

  private volatile StoreDao _storeDao;

  private volatile AssignmentDao _assignmentDao;

  private volatile UserDao _userDao;

  private volatile ProofOfCompletionIndexDao _proofOfCompletionIndexDao;

  private volatile ProofOfCompletionDao _proofOfCompletionDao;

  private volatile QuestionDao _questionDao;

  private volatile NewsItemDao _newsItemDao;

  private volatile ProofItemDao _proofItemDao;

  private volatile SubmissionDao _submissionDao;

  private volatile TipDao _tipDao;

  private volatile TipSectionDao _tipSectionDao;

  private volatile PeriodDao _periodDao;

  private volatile LaborDao _laborDao;

  private volatile NetworkAnalyticsDao _networkAnalyticsDao;

  private volatile ScreenshotDao _screenshotDao;

  private volatile FormTemplateDao _formTemplateDao;

  // Last cached DAO field. The 24 fields match the 24 accessor methods and the 24 entries in
  // getRequiredTypeConverters, one of each per DAO interface.
  private volatile FormImageDao _formImageDao;

  // Builds the callback object the library uses to create, open, migrate and validate the file.
  // Nothing in the anonymous delegate runs here; its methods are invoked later by the library on a
  // live connection, so none of them may rely on a DAO having been created first.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version, 50. The second string is the identity hash and
    // must equal the literal written into room_master_table at the end of createAllTables; the
    // third is the legacy form of the hash. The library compares the stored hash with these
    // strings when it opens an existing file, so a change to any table below needs the version and
    // both strings updated together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(50, "22a4c7c7ea71021f8aba7d794d473faa", "e6376c4c3051b9978d36bc80dbe8d20f") {
      // Runs every CREATE statement for a new database. Each uses IF NOT EXISTS, so on a file that
      // already holds some of these tables only the missing ones are created; an existing table is
      // never altered to match, and its rows stay as they are.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Clock has 70 columns and onValidateSchema lists the same 70, so a column added here must
        // be added there with identical type and nullability. Columns sharing a prefix such as
        // deviceLocation_, travelInfo_, travelInfo_store_ and storeLocation_ form groups, and
        // every column in those groups is nullable, so a row may leave a whole group NULL.
        // retries, sent, failed, presenceServiceId, storeProofOfLocationRequired and shiftId are
        // NOT NULL with no default, so every insert must supply them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Clock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vendorIdent` TEXT, `crewData` TEXT, `customerId` TEXT, `punchAt` TEXT, `projectType` TEXT, `os` TEXT, `buildNumber` TEXT, `versionApp` TEXT, `punchType` TEXT, `note` TEXT, `storeName` TEXT, `storeAddress` TEXT, `retries` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `createdAt` TEXT, `lastSent` TEXT, `exteriorServiceType` TEXT, `presenceServiceId` INTEGER NOT NULL, `proofOfLocationMethod` TEXT, `storeProofOfLocationRequired` INTEGER NOT NULL, `shiftId` INTEGER NOT NULL, `punchReason` TEXT, `employeeNumber` TEXT, `assignmentIdent` TEXT, `soNumber` TEXT, `snapshotId` TEXT, `servicePerformanceId` TEXT, `proofOfServiceItemId` TEXT, `visoTitle` TEXT, `visoDetailsId` INTEGER, `punchJobType_jobCode` TEXT, `deviceLocation_latitude` REAL, `deviceLocation_longitude` REAL, `deviceLocation_accuracy` REAL, `deviceLocation_timestamp` INTEGER, `travelInfo_startTravelTimestamp` TEXT, `travelInfo_storeId` TEXT, `travelInfo_latitude` REAL, `travelInfo_longitude` REAL, `travelInfo_accuracy` REAL, `travelInfo_timestamp` INTEGER, `travelInfo_store_id` TEXT, `travelInfo_store_name` TEXT, `travelInfo_store_latitude` REAL, `travelInfo_store_longitude` REAL, `travelInfo_store_address` TEXT, `travelInfo_store_city` TEXT, `travelInfo_store_customerGroupId` INTEGER, `travelInfo_store_customerGroupName` TEXT, `travelInfo_store_parentGroupId` INTEGER, `travelInfo_store_parentGroupName` TEXT, `travelInfo_store_proofRequired` INTEGER, `travelInfo_store_radiusInMeters` INTEGER, `travelInfo_store_strictShifts` INTEGER, `travelInfo_store_shiftCap` INTEGER, `travelInfo_store_projectSoControlEnabled` INTEGER, `travelInfo_store_projectSoHideOnDemand` INTEGER, `travelInfo_store_projectSoFeatureEnabled` INTEGER, `travelInfo_store_proofOfServiceEnabled` INTEGER, `travelInfo_store_surveyLink` TEXT, `travelInfo_store_state` TEXT, `travelInfo_store_proofOfLocation_supportedMethods` TEXT, `travelInfo_store_proofOfLocation_qrContent` TEXT, `travelInfo_store_proofOfLocation_clockOutRequired` INTEGER, `storeLocation_latitude` REAL, `storeLocation_longitude` REAL, `storeLocation_accuracy` REAL, `storeLocation_timestamp` INTEGER)");
        // This index covers id, which is already the INTEGER PRIMARY KEY. onValidateSchema expects
        // index_Clock_id by exact name, so removing or renaming it in only one of the two places
        // makes validation fail.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Clock_id` ON `Clock` (`id`)");
        // Menu's key is the pair (code, parentGroupId), so the same code may appear once per
        // parentGroupId. The foreign key ties (optionValueParent, parentGroupId) to an Option row,
        // and with ON DELETE CASCADE deleting that Option deletes every Menu pointing at it. A
        // NULL optionValueParent skips the check, so a menu need not hang under any option. Option
        // is created after this statement; SQLite accepts a foreign key to a table that does not
        // exist yet and checks it only when rows are written.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Menu` (`code` TEXT NOT NULL, `name` TEXT, `parameter` TEXT, `parentGroupId` INTEGER NOT NULL, `lastRefreshTime` INTEGER NOT NULL, `optionValueParent` TEXT, PRIMARY KEY(`code`, `parentGroupId`), FOREIGN KEY(`optionValueParent`, `parentGroupId`) REFERENCES `Option`(`value`, `parentGroupId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SQLite does not index the child columns of a foreign key on its own; this index on
        // optionValueParent lets a cascade from Option find matching Menu rows without scanning
        // the whole table. It covers only optionValueParent, not the full (optionValueParent,
        // parentGroupId) pair.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Menu_optionValueParent` ON `Menu` (`optionValueParent`)");
        // Option and Menu reference each other, so rows form a tree that alternates Menu, Option,
        // Menu. Worked example: deleting Menu ('A', 7) cascades to every Option with
        // menuCodeParent 'A' and parentGroupId 7, say ('X', 7); that delete in turn removes every
        // Menu with optionValueParent 'X' and parentGroupId 7, and so on down the tree. Both keys
        // include parentGroupId, so a cascade never crosses into another group. None of this
        // happens unless foreign keys are enabled, which onOpen does.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Option` (`value` TEXT NOT NULL, `phoneKey` TEXT, `defaultValue` INTEGER NOT NULL, `menuCodeParent` TEXT, `hasSubmenu` INTEGER NOT NULL, `geofenceEnabled` INTEGER NOT NULL, `onDemandAllowedNotStrictSites` INTEGER NOT NULL, `onDemandAllowedStrictSites` INTEGER NOT NULL, `parentGroupId` INTEGER NOT NULL, `prompt_en` TEXT, `prompt_es` TEXT, `prompt_ru` TEXT, PRIMARY KEY(`value`, `parentGroupId`), FOREIGN KEY(`menuCodeParent`, `parentGroupId`) REFERENCES `Menu`(`code`, `parentGroupId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child column used when a Menu delete cascades into Option; like the Menu
        // index it covers only the first column of the two-column key.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Option_menuCodeParent` ON `Option` (`menuCodeParent`)");
        // Store is keyed by a TEXT id. Unlike the travelInfo_store_ copy inside Clock, its
        // coordinates, group ids, radius, shift and flag columns are NOT NULL, so an insert that
        // leaves any of them NULL fails; only the text columns and the proofOfLocation_ group may
        // be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Store` (`id` TEXT NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `city` TEXT, `customerGroupId` INTEGER NOT NULL, `customerGroupName` TEXT, `parentGroupId` INTEGER NOT NULL, `parentGroupName` TEXT, `proofRequired` INTEGER NOT NULL, `radiusInMeters` INTEGER NOT NULL, `strictShifts` INTEGER NOT NULL, `shiftCap` INTEGER NOT NULL, `projectSoControlEnabled` INTEGER NOT NULL, `projectSoHideOnDemand` INTEGER NOT NULL, `projectSoFeatureEnabled` INTEGER NOT NULL, `proofOfServiceEnabled` INTEGER NOT NULL, `surveyLink` TEXT, `state` TEXT, `proofOfLocation_supportedMethods` TEXT, `proofOfLocation_qrContent` TEXT, `proofOfLocation_clockOutRequired` INTEGER, PRIMARY KEY(`id`))");
        // A second index on id, the TEXT primary key; onValidateSchema expects it by name, so both
        // places must change together.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Store_id` ON `Store` (`id`)");
        // User rows get an auto-incremented integer id. Numeric settings such as radiusInMeters,
        // clockOutTimeWindowInSeconds and maxPunchAgeInMilliseconds are NOT NULL with no default,
        // so every insert must supply them; their units are given only by the column names. The
        // businessUnit_ columns form a nullable group.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vendorIdent` TEXT, `crewId` TEXT, `name` TEXT, `approved` INTEGER NOT NULL, `employeeNumber` TEXT, `firstName` TEXT, `lastName` TEXT, `active` INTEGER NOT NULL, `userType` TEXT, `radiusInMeters` INTEGER NOT NULL, `allowedDistanceInMeters` INTEGER NOT NULL, `clockOutTimeWindowInSeconds` INTEGER NOT NULL, `maxPunchAgeInMilliseconds` INTEGER NOT NULL, `refreshStoresInMilliseconds` INTEGER NOT NULL, `refreshStoresRadiusInMeters` INTEGER NOT NULL, `email` TEXT, `position` TEXT, `state` TEXT, `payTypeCode` TEXT, `businessUnit_companyCode` TEXT, `businessUnit_shortName` TEXT)");
        // Three non-unique indices follow, on id, vendorIdent and employeeNumber. Because none is
        // unique, nothing in the schema stops two User rows from sharing a vendorIdent or an
        // employeeNumber.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_User_id` ON `User` (`id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_User_vendorIdent` ON `User` (`vendorIdent`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_User_employeeNumber` ON `User` (`employeeNumber`)");
        // ProofOfCompletion has an auto-incremented id; parentGroupIds and serviceTypes are each a
        // single TEXT column with no index on either. The images_ columns are nullable integers,
        // so a row may carry neither limit.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProofOfCompletion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proofOfCompletionKey` TEXT, `parentGroupIds` TEXT, `serviceTypes` TEXT, `images_minimumRequiredImages` INTEGER, `images_maximumAllowedImages` INTEGER)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProofOfCompletion_id` ON `ProofOfCompletion` (`id`)");
        // proofOfCompletionKey ties this table to Question and ProofOfCompletionIndex by value
        // only: all three have the column and index it, but no foreign key links them, so deleting
        // a ProofOfCompletion row leaves matching Question and ProofOfCompletionIndex rows in
        // place.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProofOfCompletion_proofOfCompletionKey` ON `ProofOfCompletion` (`proofOfCompletionKey`)");
        // Question rows name their parent by proofOfCompletionKey text, not by id. options is one
        // TEXT column, and required is INTEGER NOT NULL, so every insert must set it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT, `type` TEXT, `required` INTEGER NOT NULL, `options` TEXT, `proofOfCompletionKey` TEXT)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Question_id` ON `Question` (`id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Question_proofOfCompletionKey` ON `Question` (`proofOfCompletionKey`)");
        // ClockImage stores clockId as INTEGER NOT NULL without a foreign key, so SQLite neither
        // checks that the Clock exists nor removes its images when it is deleted. retries, sent,
        // failed, width and height are NOT NULL integers every insert must set; lastSent, note and
        // takenAt are nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ClockImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `url` TEXT, `clockId` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `lastSent` TEXT, `note` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `takenAt` TEXT, `deviceLocation_latitude` REAL, `deviceLocation_longitude` REAL, `deviceLocation_accuracy` REAL, `deviceLocation_timestamp` INTEGER)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ClockImage_id` ON `ClockImage` (`id`)");
        // Same clockId pattern as ClockImage: a NOT NULL integer with no foreign key. Its columns
        // are identical to ClockVisoAnswer's, yet the two are separate tables, so rows written to
        // one never show up in queries on the other.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ClockQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT, `answer` TEXT, `clockId` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ClockQuestion_id` ON `ClockQuestion` (`id`)");
        // ClockProofOfCompletion repeats the retries, sent, failed and lastSent columns found on
        // Clock and ClockImage, and is again tied to Clock only through an unchecked clockId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ClockProofOfCompletion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clockId` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `lastSent` TEXT, `note` TEXT, `submitAt` TEXT)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ClockProofOfCompletion_id` ON `ClockProofOfCompletion` (`id`)");
        // parentGroupId here is a nullable INTEGER, unlike Menu and Option where it is NOT NULL
        // and part of the key; serviceType and proofOfCompletionKey are nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProofOfCompletionIndex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentGroupId` INTEGER, `serviceType` TEXT, `proofOfCompletionKey` TEXT)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProofOfCompletionIndex_id` ON `ProofOfCompletionIndex` (`id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProofOfCompletionIndex_proofOfCompletionKey` ON `ProofOfCompletionIndex` (`proofOfCompletionKey`)");
        // NewsItem holds only its integer id, which is the primary key but not AUTOINCREMENT;
        // inserting a row whose id already exists conflicts with the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NewsItem` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ProofOfServiceItem has two identifiers: dbId, the auto-incremented integer primary key,
        // and id, a TEXT NOT NULL value. Submission and FormImage point at id, not dbId. Columns
        // ending _en, _es and _ru hold one value per suffix, and the loc_ and vendor_ columns form
        // nullable groups. type, showCrewType, signedCount, steps and firstLoad are the only NOT
        // NULL columns besides the two identifiers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProofOfServiceItem` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `formId` TEXT, `code` TEXT, `result` TEXT, `submitAt` TEXT, `scheduledPeriodStartDate` TEXT, `workStartDate` TEXT, `metadata` TEXT, `type` TEXT NOT NULL, `proofOfServiceId` TEXT, `proofOfServiceItemId` TEXT, `servicePerformanceId` TEXT, `showCrewType` INTEGER NOT NULL, `employeeNumber` TEXT, `vendorId` TEXT, `crewId` TEXT, `signedCount` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `formTitle` TEXT, `formUrl` TEXT, `form` TEXT, `clientSetup` TEXT, `cachedAt` TEXT, `firstLoad` INTEGER NOT NULL, `auditKey` TEXT, `loc_id` INTEGER, `loc_customerId` TEXT, `loc_name` TEXT, `loc_address1` TEXT, `loc_address2` TEXT, `loc_city` TEXT, `loc_state` TEXT, `loc_lat` REAL, `loc_lng` REAL, `name_en` TEXT, `name_es` TEXT, `name_ru` TEXT, `serviceType_en` TEXT, `serviceType_es` TEXT, `serviceType_ru` TEXT, `subServiceType_en` TEXT, `subServiceType_es` TEXT, `subServiceType_ru` TEXT, `desc_en` TEXT, `desc_es` TEXT, `desc_ru` TEXT, `vendor_id` TEXT, `vendor_name` TEXT)");
        // The UNIQUE index on id is what lets Submission and FormImage use id as a foreign-key
        // parent: SQLite requires parent columns to be the primary key or covered by a unique
        // index, and writes to those child tables fail otherwise. It also makes a second row with
        // an existing id fail to insert.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProofOfServiceItem_id` ON `ProofOfServiceItem` (`id`)");
        // Assignment is keyed by assignmentIdent, so inserting a second row with the same
        // identifier conflicts whatever its storeId. storeId is NOT NULL TEXT with no foreign key
        // to Store, so it is not checked against existing stores.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Assignment` (`storeId` TEXT NOT NULL, `assignmentIdent` TEXT NOT NULL, `departmentName` TEXT, `skillCode` TEXT, PRIMARY KEY(`assignmentIdent`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Assignment_assignmentIdent` ON `Assignment` (`assignmentIdent`)");
        // Each Submission belongs to one ProofOfServiceItem through proofOfServiceItemId, which is
        // NOT NULL, so while foreign keys are on every row must name an existing item id. Deleting
        // the item cascades and removes its submissions. No index exists on proofOfServiceItemId,
        // so that cascade scans Submission. id comes late in the column list but is still the
        // auto-incremented primary key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Submission` (`startDate` TEXT NOT NULL, `date` TEXT NOT NULL, `proofOfServiceItemId` TEXT NOT NULL, `step` INTEGER NOT NULL, `submissionData` TEXT, `submissionBackup` TEXT, `templateId` TEXT NOT NULL, `status` TEXT NOT NULL, `formTitle` TEXT, `submissionBackupPath` TEXT, `errorMessage` TEXT, `shouldRetry` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `initialCoordinates_latitude` REAL, `initialCoordinates_longitude` REAL, `finalCoordinates_latitude` REAL, `finalCoordinates_longitude` REAL, FOREIGN KEY(`proofOfServiceItemId`) REFERENCES `ProofOfServiceItem`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Tips has a local auto-incremented id and a separate NOT NULL remoteId. TipSections
        // points at the local id, not remoteId, so a section can only be inserted once its tip row
        // exists and has its id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Tips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` INTEGER NOT NULL, `title_en` TEXT, `title_es` TEXT, `title_ru` TEXT)");
        // Deleting a Tips row cascades to every TipSections row whose tipOwnerId equals that tip's
        // id. tipOwnerId is NOT NULL, so a section cannot exist without naming a tip.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TipSections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tipOwnerId` INTEGER NOT NULL, `coloredBackground` INTEGER NOT NULL, `content_en` TEXT, `content_es` TEXT, `content_ru` TEXT, FOREIGN KEY(`tipOwnerId`) REFERENCES `Tips`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // PeriodEntity is keyed by a TEXT id, and all four columns are NOT NULL; period bounds are
        // stored as TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PeriodEntity` (`id` TEXT NOT NULL, `periodStart` TEXT NOT NULL, `periodEnd` TEXT NOT NULL, `payFrequency` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // LaborEntity is also keyed by a TEXT id. Only punchInAt and punchOutAt may be NULL; every
        // other column, hours included, is NOT NULL TEXT or INTEGER, so an insert missing any of
        // them fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LaborEntity` (`id` TEXT NOT NULL, `laborKey` TEXT NOT NULL, `timesheetItemId` TEXT NOT NULL, `siteId` TEXT NOT NULL, `siteName` TEXT NOT NULL, `punchInAt` TEXT, `punchOutAt` TEXT, `missedPunch` INTEGER NOT NULL, `jobCode` TEXT NOT NULL, `jobCodeName` TEXT NOT NULL, `hours` TEXT NOT NULL, `hoursType` TEXT NOT NULL, `timeZoneName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // RequestDataEntity is keyed by a TEXT id; responseSize is the only nullable column and is
        // stored as TEXT, not as a number.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RequestDataEntity` (`id` TEXT NOT NULL, `connectionType` TEXT NOT NULL, `responseSize` TEXT, PRIMARY KEY(`id`))");
        // ClockVisoAnswer has ClockQuestion's four-column layout and the same unchecked clockId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ClockVisoAnswer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT, `answer` TEXT, `clockId` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ClockVisoAnswer_id` ON `ClockVisoAnswer` (`id`)");
        // Screenshot has proofOfServiceItemId as NOT NULL TEXT but, unlike Submission and
        // FormImage, declares no foreign key, so removing the ProofOfServiceItem leaves its
        // screenshot rows behind. url is the only nullable column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Screenshot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `origin` TEXT NOT NULL, `takenAt` TEXT NOT NULL, `proofOfServiceItemId` TEXT NOT NULL, `bucketPrefix` TEXT NOT NULL, `retries` INTEGER NOT NULL, `url` TEXT, `type` TEXT NOT NULL)");
        // FormTemplate is keyed by formId; id is a separate NOT NULL column, so two templates with
        // different formId values may share an id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FormTemplate` (`formId` TEXT NOT NULL, `id` TEXT NOT NULL, `encodedValue` TEXT NOT NULL, PRIMARY KEY(`formId`))");
        // FormImage, keyed by name, has two foreign keys with different delete actions. Worked
        // example: image 'a.jpg' with proofOfServiceItemId 'P1' and submission 5. Deleting
        // Submission 5 sets its submission column to NULL and keeps the image; deleting item 'P1'
        // deletes the image outright. proofOfServiceItemId is nullable, and an image with NULL
        // there is never touched by an item delete.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FormImage` (`name` TEXT NOT NULL, `originalName` TEXT NOT NULL, `url` TEXT NOT NULL, `hash` TEXT NOT NULL, `componentKey` TEXT NOT NULL, `proofOfServiceItemId` TEXT, `sent` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `submission` INTEGER, PRIMARY KEY(`name`), FOREIGN KEY(`proofOfServiceItemId`) REFERENCES `ProofOfServiceItem`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`submission`) REFERENCES `Submission`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // room_master_table holds the identity hash the library reads back on later opens. It is
        // created here alongside the app tables, and dropAllTables does not drop it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row: running this again overwrites
        // the stored hash rather than adding a row. The hash literal must match the one passed to
        // the RoomOpenDelegate constructor above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22a4c7c7ea71021f8aba7d794d473faa')");
      }

      // Drops the 24 app tables and nothing else. room_master_table stays, and a following
      // createAllTables replaces its single row, so a drop-and-recreate cycle ends with the
      // current hash stored.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // DROP TABLE IF EXISTS makes each statement a no-op for a missing table, so a partly
        // created file can still be cleared without errors.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Clock`");
        // Menu and Option reference each other, so no order drops every child before its parent.
        // While foreign keys are on, SQLite runs an implicit DELETE on a table it drops, which can
        // fire cascades into the other table; the surviving table is dropped on the next line
        // anyway.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Menu`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Option`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Store`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `User`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProofOfCompletion`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Question`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ClockImage`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ClockQuestion`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ClockProofOfCompletion`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProofOfCompletionIndex`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NewsItem`");
        // ProofOfServiceItem is dropped before its children Submission and FormImage; with foreign
        // keys on, its implicit DELETE cascades into them first, and they are dropped a few lines
        // further down.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProofOfServiceItem`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Assignment`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Submission`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Tips`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TipSections`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PeriodEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LaborEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RequestDataEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ClockVisoAnswer`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Screenshot`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FormTemplate`");
        // FormImage is dropped last, after both of its parent tables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FormImage`");
      }

      // Empty: every table, index and the master row already come from createAllTables, so nothing
      // further is written when the file is first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs when the library opens the database; both steps apply to the connection it passes in.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Sets up the library's change tracking on this connection, so observers of any table
        // listed in createInvalidationTracker can be told when it changes.
        internalInitInvalidationTracker(connection);
      }

      // Called by the library before migrations run on the connection.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Drops the library's full-text sync triggers; createAllTables defines no full-text tables
        // and createInvalidationTracker passes an empty shadow-table map.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Empty, so the triggers dropped in onPreMigrate are not recreated after a migration.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each table in the file with the layout this class expects and returns on the
      // first difference. For each table it builds a TableInfo from column, foreign-key and index
      // descriptions, reads the live one with TableInfo.read, and compares them with equals.
      // Tables are checked in a fixed order, so a file with several mismatches reports only the
      // first, Clock before Menu and so on. Only these 24 tables are read, so extra tables in the
      // file are never examined.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The map's initial capacity, 70, equals the number of Clock columns put below.
        final Map<String, TableInfo.Column> _columnsClock = new HashMap<String, TableInfo.Column>(70);
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin. Position 1 marks id as the first and only key column, and 0 on every
        // other column means not part of the key. No column here has a default, so the null
        // default must stay in step with the CREATE statement.
        _columnsClock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("vendorIdent", new TableInfo.Column("vendorIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("crewData", new TableInfo.Column("crewData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("punchAt", new TableInfo.Column("punchAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("projectType", new TableInfo.Column("projectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("os", new TableInfo.Column("os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("buildNumber", new TableInfo.Column("buildNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("versionApp", new TableInfo.Column("versionApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("punchType", new TableInfo.Column("punchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("storeAddress", new TableInfo.Column("storeAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // retries is the first NOT NULL column after the key, matching INTEGER NOT NULL in the
        // CREATE statement; a difference in this flag alone is enough to fail validation.
        _columnsClock.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("failed", new TableInfo.Column("failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("lastSent", new TableInfo.Column("lastSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("exteriorServiceType", new TableInfo.Column("exteriorServiceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("presenceServiceId", new TableInfo.Column("presenceServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("proofOfLocationMethod", new TableInfo.Column("proofOfLocationMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("storeProofOfLocationRequired", new TableInfo.Column("storeProofOfLocationRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("shiftId", new TableInfo.Column("shiftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("punchReason", new TableInfo.Column("punchReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("employeeNumber", new TableInfo.Column("employeeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("assignmentIdent", new TableInfo.Column("assignmentIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("soNumber", new TableInfo.Column("soNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("snapshotId", new TableInfo.Column("snapshotId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("servicePerformanceId", new TableInfo.Column("servicePerformanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("proofOfServiceItemId", new TableInfo.Column("proofOfServiceItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("visoTitle", new TableInfo.Column("visoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // visoDetailsId is an INTEGER that may be NULL, unlike presenceServiceId and shiftId
        // above, which are NOT NULL.
        _columnsClock.put("visoDetailsId", new TableInfo.Column("visoDetailsId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("punchJobType_jobCode", new TableInfo.Column("punchJobType_jobCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("deviceLocation_latitude", new TableInfo.Column("deviceLocation_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("deviceLocation_longitude", new TableInfo.Column("deviceLocation_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("deviceLocation_accuracy", new TableInfo.Column("deviceLocation_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("deviceLocation_timestamp", new TableInfo.Column("deviceLocation_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_startTravelTimestamp", new TableInfo.Column("travelInfo_startTravelTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_storeId", new TableInfo.Column("travelInfo_storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_latitude", new TableInfo.Column("travelInfo_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_longitude", new TableInfo.Column("travelInfo_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_accuracy", new TableInfo.Column("travelInfo_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_timestamp", new TableInfo.Column("travelInfo_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // travelInfo_store_id is nullable TEXT here, even though Store.id is the NOT NULL key of
        // its own table; this copy inside Clock is not linked to the Store table at all.
        _columnsClock.put("travelInfo_store_id", new TableInfo.Column("travelInfo_store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_name", new TableInfo.Column("travelInfo_store_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_latitude", new TableInfo.Column("travelInfo_store_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_longitude", new TableInfo.Column("travelInfo_store_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_address", new TableInfo.Column("travelInfo_store_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_city", new TableInfo.Column("travelInfo_store_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_customerGroupId", new TableInfo.Column("travelInfo_store_customerGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_customerGroupName", new TableInfo.Column("travelInfo_store_customerGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_parentGroupId", new TableInfo.Column("travelInfo_store_parentGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_parentGroupName", new TableInfo.Column("travelInfo_store_parentGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_proofRequired", new TableInfo.Column("travelInfo_store_proofRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_radiusInMeters", new TableInfo.Column("travelInfo_store_radiusInMeters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_strictShifts", new TableInfo.Column("travelInfo_store_strictShifts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_shiftCap", new TableInfo.Column("travelInfo_store_shiftCap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_projectSoControlEnabled", new TableInfo.Column("travelInfo_store_projectSoControlEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_projectSoHideOnDemand", new TableInfo.Column("travelInfo_store_projectSoHideOnDemand", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_projectSoFeatureEnabled", new TableInfo.Column("travelInfo_store_projectSoFeatureEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_proofOfServiceEnabled", new TableInfo.Column("travelInfo_store_proofOfServiceEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_surveyLink", new TableInfo.Column("travelInfo_store_surveyLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_state", new TableInfo.Column("travelInfo_store_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_proofOfLocation_supportedMethods", new TableInfo.Column("travelInfo_store_proofOfLocation_supportedMethods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_proofOfLocation_qrContent", new TableInfo.Column("travelInfo_store_proofOfLocation_qrContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("travelInfo_store_proofOfLocation_clockOutRequired", new TableInfo.Column("travelInfo_store_proofOfLocation_clockOutRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("storeLocation_latitude", new TableInfo.Column("storeLocation_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("storeLocation_longitude", new TableInfo.Column("storeLocation_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("storeLocation_accuracy", new TableInfo.Column("storeLocation_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClock.put("storeLocation_timestamp", new TableInfo.Column("storeLocation_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Clock declares no foreign keys, so the expected set is empty and any foreign key found
        // on the live table makes the comparison fail.
        final Set<TableInfo.ForeignKey> _foreignKeysClock = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClock = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, column list and sort order per column. The name
        // must match the CREATE INDEX statement exactly.
        _indicesClock.add(new TableInfo.Index("index_Clock_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoClock = new TableInfo("Clock", _columnsClock, _foreignKeysClock, _indicesClock);
        // Reads the columns, foreign keys and indices SQLite reports for Clock on this connection.
        final TableInfo _existingClock = TableInfo.read(connection, "Clock");
        // The comparison covers columns, foreign keys and indices together; on a mismatch the
        // method stops here and the remaining 23 tables are not checked.
        if (!_infoClock.equals(_existingClock)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts, which shows which column, key or index differs. A false result makes the
          // library fail the open.
          return new RoomOpenDelegate.ValidationResult(false, "Clock(com.zenlerel.data.model.Clock).\n"
                  + " Expected:\n" + _infoClock + "\n"
                  + " Found:\n" + _existingClock);
        }
        // Menu's expected layout: six columns, one foreign key and one index; capacity 6 equals
        // the column count.
        final Map<String, TableInfo.Column> _columnsMenu = new HashMap<String, TableInfo.Column>(6);
        // code has primary-key position 1 and parentGroupId, below, position 2, matching PRIMARY
        // KEY(code, parentGroupId); swapping the positions would describe a different key and fail
        // validation.
        _columnsMenu.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("parameter", new TableInfo.Column("parameter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parentGroupId is both NOT NULL and the second key column; it is also the shared column
        // in the foreign key to Option.
        _columnsMenu.put("parentGroupId", new TableInfo.Column("parentGroupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("lastRefreshTime", new TableInfo.Column("lastRefreshTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("optionValueParent", new TableInfo.Column("optionValueParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMenu = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, delete action, update action, child columns and
        // parent columns, the two lists in matching order: optionValueParent pairs with value and
        // parentGroupId with parentGroupId.
        _foreignKeysMenu.add(new TableInfo.ForeignKey("Option", "CASCADE", "NO ACTION", Arrays.asList("optionValueParent", "parentGroupId"), Arrays.asList("value", "parentGroupId")));
        final Set<TableInfo.Index> _indicesMenu = new HashSet<TableInfo.Index>(1);
        _indicesMenu.add(new TableInfo.Index("index_Menu_optionValueParent", false, Arrays.asList("optionValueParent"), Arrays.asList("ASC")));
        final TableInfo _infoMenu = new TableInfo("Menu", _columnsMenu, _foreignKeysMenu, _indicesMenu);
        // Reading Menu from the file returns its live columns, foreign key and index for
        // comparison with the expected description above.
        final TableInfo _existingMenu = TableInfo.read(connection, "Menu");
        if (!_infoMenu.equals(_existingMenu)) {
          return new RoomOpenDelegate.ValidationResult(false, "Menu(com.zenlerel.data.model.Menu).\n"
                  + " Expected:\n" + _infoMenu + "\n"
                  + " Found:\n" + _existingMenu);
        }
        // Option's layout mirrors Menu's: twelve columns, key (value, parentGroupId) at positions
        // 1 and 2, and one foreign key back to Menu.
        final Map<String, TableInfo.Column> _columnsOption = new HashMap<String, TableInfo.Column>(12);
        _columnsOption.put("value", new TableInfo.Column("value", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("phoneKey", new TableInfo.Column("phoneKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("defaultValue", new TableInfo.Column("defaultValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("menuCodeParent", new TableInfo.Column("menuCodeParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("hasSubmenu", new TableInfo.Column("hasSubmenu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("geofenceEnabled", new TableInfo.Column("geofenceEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("onDemandAllowedNotStrictSites", new TableInfo.Column("onDemandAllowedNotStrictSites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("onDemandAllowedStrictSites", new TableInfo.Column("onDemandAllowedStrictSites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 places parentGroupId second in Option's key, after value at position 1.
        _columnsOption.put("parentGroupId", new TableInfo.Column("parentGroupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("prompt_en", new TableInfo.Column("prompt_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("prompt_es", new TableInfo.Column("prompt_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("prompt_ru", new TableInfo.Column("prompt_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOption = new HashSet<TableInfo.ForeignKey>(1);
        // The reverse link: (menuCodeParent, parentGroupId) must match a Menu (code,
        // parentGroupId). Together with Menu's foreign key, these two entries describe the cycle
        // that lets deletes cascade in both directions.
        _foreignKeysOption.add(new TableInfo.ForeignKey("Menu", "CASCADE", "NO ACTION", Arrays.asList("menuCodeParent", "parentGroupId"), Arrays.asList("code", "parentGroupId")));
        final Set<TableInfo.Index> _indicesOption = new HashSet<TableInfo.Index>(1);
        _indicesOption.add(new TableInfo.Index("index_Option_menuCodeParent", false, Arrays.asList("menuCodeParent"), Arrays.asList("ASC")));
        final TableInfo _infoOption = new TableInfo("Option", _columnsOption, _foreignKeysOption, _indicesOption);
        final TableInfo _existingOption = TableInfo.read(connection, "Option");
        if (!_infoOption.equals(_existingOption)) {
          return new RoomOpenDelegate.ValidationResult(false, "Option(com.zenlerel.data.model.Option).\n"
                  + " Expected:\n" + _infoOption + "\n"
                  + " Found:\n" + _existingOption);
        }
        // Store: 23 columns, TEXT key id at position 1, no foreign keys and one index.
        final Map<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(23);
        _columnsStore.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("customerGroupId", new TableInfo.Column("customerGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("customerGroupName", new TableInfo.Column("customerGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("parentGroupId", new TableInfo.Column("parentGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("parentGroupName", new TableInfo.Column("parentGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("proofRequired", new TableInfo.Column("proofRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("radiusInMeters", new TableInfo.Column("radiusInMeters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("strictShifts", new TableInfo.Column("strictShifts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("shiftCap", new TableInfo.Column("shiftCap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("projectSoControlEnabled", new TableInfo.Column("projectSoControlEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("projectSoHideOnDemand", new TableInfo.Column("projectSoHideOnDemand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("projectSoFeatureEnabled", new TableInfo.Column("projectSoFeatureEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("proofOfServiceEnabled", new TableInfo.Column("proofOfServiceEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("surveyLink", new TableInfo.Column("surveyLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("proofOfLocation_supportedMethods", new TableInfo.Column("proofOfLocation_supportedMethods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("proofOfLocation_qrContent", new TableInfo.Column("proofOfLocation_qrContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("proofOfLocation_clockOutRequired", new TableInfo.Column("proofOfLocation_clockOutRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(1);
        _indicesStore.add(new TableInfo.Index("index_Store_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoStore = new TableInfo("Store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(connection, "Store");
        if (!_infoStore.equals(_existingStore)) {
          return new RoomOpenDelegate.ValidationResult(false, "Store(com.zenlerel.data.model.Store).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // User: 22 columns, three indices, no foreign keys.
        final Map<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(22);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vendorIdent", new TableInfo.Column("vendorIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("crewId", new TableInfo.Column("crewId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("approved", new TableInfo.Column("approved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("employeeNumber", new TableInfo.Column("employeeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("radiusInMeters", new TableInfo.Column("radiusInMeters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("allowedDistanceInMeters", new TableInfo.Column("allowedDistanceInMeters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("clockOutTimeWindowInSeconds", new TableInfo.Column("clockOutTimeWindowInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("maxPunchAgeInMilliseconds", new TableInfo.Column("maxPunchAgeInMilliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("refreshStoresInMilliseconds", new TableInfo.Column("refreshStoresInMilliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("refreshStoresRadiusInMeters", new TableInfo.Column("refreshStoresRadiusInMeters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("payTypeCode", new TableInfo.Column("payTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("businessUnit_companyCode", new TableInfo.Column("businessUnit_companyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("businessUnit_shortName", new TableInfo.Column("businessUnit_shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 3 matches the three indices added below; the sets are compared as sets, so the
        // order of the add calls does not matter.
        final Set<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(3);
        _indicesUser.add(new TableInfo.Index("index_User_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesUser.add(new TableInfo.Index("index_User_vendorIdent", false, Arrays.asList("vendorIdent"), Arrays.asList("ASC")));
        _indicesUser.add(new TableInfo.Index("index_User_employeeNumber", false, Arrays.asList("employeeNumber"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(connection, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenDelegate.ValidationResult(false, "User(com.zenlerel.data.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // ProofOfCompletion: six columns and two non-unique indices, one on id and one on
        // proofOfCompletionKey.
        final Map<String, TableInfo.Column> _columnsProofOfCompletion = new HashMap<String, TableInfo.Column>(6);
        _columnsProofOfCompletion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfCompletion.put("proofOfCompletionKey", new TableInfo.Column("proofOfCompletionKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfCompletion.put("parentGroupIds", new TableInfo.Column("parentGroupIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfCompletion.put("serviceTypes", new TableInfo.Column("serviceTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfCompletion.put("images_minimumRequiredImages", new TableInfo.Column("images_minimumRequiredImages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfCompletion.put("images_maximumAllowedImages", new TableInfo.Column("images_maximumAllowedImages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProofOfCompletion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProofOfCompletion = new HashSet<TableInfo.Index>(2);
        _indicesProofOfCompletion.add(new TableInfo.Index("index_ProofOfCompletion_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesProofOfCompletion.add(new TableInfo.Index("index_ProofOfCompletion_proofOfCompletionKey", false, Arrays.asList("proofOfCompletionKey"), Arrays.asList("ASC")));
        final TableInfo _infoProofOfCompletion = new TableInfo("ProofOfCompletion", _columnsProofOfCompletion, _foreignKeysProofOfCompletion, _indicesProofOfCompletion);
        final TableInfo _existingProofOfCompletion = TableInfo.read(connection, "ProofOfCompletion");
        if (!_infoProofOfCompletion.equals(_existingProofOfCompletion)) {
          return new RoomOpenDelegate.ValidationResult(false, "ProofOfCompletion(com.zenlerel.data.model.ProofOfCompletion).\n"
                  + " Expected:\n" + _infoProofOfCompletion + "\n"
                  + " Found:\n" + _existingProofOfCompletion);
        }
        // Question: six columns, indexed on id and proofOfCompletionKey, with no foreign key to
        // ProofOfCompletion.
        final Map<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(6);
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("proofOfCompletionKey", new TableInfo.Column("proofOfCompletionKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(2);
        _indicesQuestion.add(new TableInfo.Index("index_Question_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesQuestion.add(new TableInfo.Index("index_Question_proofOfCompletionKey", false, Arrays.asList("proofOfCompletionKey"), Arrays.asList("ASC")));
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(connection, "Question");
        if (!_infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenDelegate.ValidationResult(false, "Question(com.zenlerel.data.model.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // ClockImage: 16 columns; clockId is NOT NULL, and the empty foreign-key set below means
        // the file must not have one either.
        final Map<String, TableInfo.Column> _columnsClockImage = new HashMap<String, TableInfo.Column>(16);
        _columnsClockImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("clockId", new TableInfo.Column("clockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("failed", new TableInfo.Column("failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("lastSent", new TableInfo.Column("lastSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("takenAt", new TableInfo.Column("takenAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("deviceLocation_latitude", new TableInfo.Column("deviceLocation_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("deviceLocation_longitude", new TableInfo.Column("deviceLocation_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("deviceLocation_accuracy", new TableInfo.Column("deviceLocation_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockImage.put("deviceLocation_timestamp", new TableInfo.Column("deviceLocation_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClockImage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClockImage = new HashSet<TableInfo.Index>(1);
        _indicesClockImage.add(new TableInfo.Index("index_ClockImage_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoClockImage = new TableInfo("ClockImage", _columnsClockImage, _foreignKeysClockImage, _indicesClockImage);
        final TableInfo _existingClockImage = TableInfo.read(connection, "ClockImage");
        if (!_infoClockImage.equals(_existingClockImage)) {
          return new RoomOpenDelegate.ValidationResult(false, "ClockImage(com.zenlerel.data.model.ClockImage).\n"
                  + " Expected:\n" + _infoClockImage + "\n"
                  + " Found:\n" + _existingClockImage);
        }
        // ClockQuestion: four columns, with only id and clockId NOT NULL.
        final Map<String, TableInfo.Column> _columnsClockQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsClockQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockQuestion.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockQuestion.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockQuestion.put("clockId", new TableInfo.Column("clockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClockQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClockQuestion = new HashSet<TableInfo.Index>(1);
        _indicesClockQuestion.add(new TableInfo.Index("index_ClockQuestion_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoClockQuestion = new TableInfo("ClockQuestion", _columnsClockQuestion, _foreignKeysClockQuestion, _indicesClockQuestion);
        final TableInfo _existingClockQuestion = TableInfo.read(connection, "ClockQuestion");
        if (!_infoClockQuestion.equals(_existingClockQuestion)) {
          return new RoomOpenDelegate.ValidationResult(false, "ClockQuestion(com.zenlerel.data.model.ClockQuestion).\n"
                  + " Expected:\n" + _infoClockQuestion + "\n"
                  + " Found:\n" + _existingClockQuestion);
        }
        // ClockProofOfCompletion: eight columns, one index on id, no foreign key on clockId.
        final Map<String, TableInfo.Column> _columnsClockProofOfCompletion = new HashMap<String, TableInfo.Column>(8);
        _columnsClockProofOfCompletion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockProofOfCompletion.put("clockId", new TableInfo.Column("clockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockProofOfCompletion.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockProofOfCompletion.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockProofOfCompletion.put("failed", new TableInfo.Column("failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockProofOfCompletion.put("lastSent", new TableInfo.Column("lastSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockProofOfCompletion.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockProofOfCompletion.put("submitAt", new TableInfo.Column("submitAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClockProofOfCompletion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClockProofOfCompletion = new HashSet<TableInfo.Index>(1);
        _indicesClockProofOfCompletion.add(new TableInfo.Index("index_ClockProofOfCompletion_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoClockProofOfCompletion = new TableInfo("ClockProofOfCompletion", _columnsClockProofOfCompletion, _foreignKeysClockProofOfCompletion, _indicesClockProofOfCompletion);
        final TableInfo _existingClockProofOfCompletion = TableInfo.read(connection, "ClockProofOfCompletion");
        if (!_infoClockProofOfCompletion.equals(_existingClockProofOfCompletion)) {
          return new RoomOpenDelegate.ValidationResult(false, "ClockProofOfCompletion(com.zenlerel.data.model.ClockProofOfCompletion).\n"
                  + " Expected:\n" + _infoClockProofOfCompletion + "\n"
                  + " Found:\n" + _existingClockProofOfCompletion);
        }
        // ProofOfCompletionIndex: parentGroupId is expected as nullable, so a NOT NULL column of
        // that name in the file would fail validation.
        final Map<String, TableInfo.Column> _columnsProofOfCompletionIndex = new HashMap<String, TableInfo.Column>(4);
        _columnsProofOfCompletionIndex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfCompletionIndex.put("parentGroupId", new TableInfo.Column("parentGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfCompletionIndex.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfCompletionIndex.put("proofOfCompletionKey", new TableInfo.Column("proofOfCompletionKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProofOfCompletionIndex = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProofOfCompletionIndex = new HashSet<TableInfo.Index>(2);
        _indicesProofOfCompletionIndex.add(new TableInfo.Index("index_ProofOfCompletionIndex_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesProofOfCompletionIndex.add(new TableInfo.Index("index_ProofOfCompletionIndex_proofOfCompletionKey", false, Arrays.asList("proofOfCompletionKey"), Arrays.asList("ASC")));
        final TableInfo _infoProofOfCompletionIndex = new TableInfo("ProofOfCompletionIndex", _columnsProofOfCompletionIndex, _foreignKeysProofOfCompletionIndex, _indicesProofOfCompletionIndex);
        final TableInfo _existingProofOfCompletionIndex = TableInfo.read(connection, "ProofOfCompletionIndex");
        if (!_infoProofOfCompletionIndex.equals(_existingProofOfCompletionIndex)) {
          return new RoomOpenDelegate.ValidationResult(false, "ProofOfCompletionIndex(com.zenlerel.data.model.ProofOfCompletionIndex).\n"
                  + " Expected:\n" + _infoProofOfCompletionIndex + "\n"
                  + " Found:\n" + _existingProofOfCompletionIndex);
        }
        // NewsItem: a single key column, no foreign keys and no indices.
        final Map<String, TableInfo.Column> _columnsNewsItem = new HashMap<String, TableInfo.Column>(1);
        _columnsNewsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNewsItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNewsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsItem = new TableInfo("NewsItem", _columnsNewsItem, _foreignKeysNewsItem, _indicesNewsItem);
        final TableInfo _existingNewsItem = TableInfo.read(connection, "NewsItem");
        if (!_infoNewsItem.equals(_existingNewsItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "NewsItem(com.zenlerel.data.model.NewsItem).\n"
                  + " Expected:\n" + _infoNewsItem + "\n"
                  + " Found:\n" + _existingNewsItem);
        }
        // ProofOfServiceItem: 49 columns, no foreign keys of its own, and one unique index.
        final Map<String, TableInfo.Column> _columnsProofOfServiceItem = new HashMap<String, TableInfo.Column>(49);
        // dbId is the key at position 1.
        _columnsProofOfServiceItem.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id has position 0, so it is not part of the primary key even though Submission and
        // FormImage point at it; its uniqueness comes from the index below.
        _columnsProofOfServiceItem.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("formId", new TableInfo.Column("formId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("submitAt", new TableInfo.Column("submitAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("scheduledPeriodStartDate", new TableInfo.Column("scheduledPeriodStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("workStartDate", new TableInfo.Column("workStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("proofOfServiceId", new TableInfo.Column("proofOfServiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("proofOfServiceItemId", new TableInfo.Column("proofOfServiceItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("servicePerformanceId", new TableInfo.Column("servicePerformanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("showCrewType", new TableInfo.Column("showCrewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("employeeNumber", new TableInfo.Column("employeeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("vendorId", new TableInfo.Column("vendorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("crewId", new TableInfo.Column("crewId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("signedCount", new TableInfo.Column("signedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("formTitle", new TableInfo.Column("formTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("formUrl", new TableInfo.Column("formUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("form", new TableInfo.Column("form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("clientSetup", new TableInfo.Column("clientSetup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("cachedAt", new TableInfo.Column("cachedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("firstLoad", new TableInfo.Column("firstLoad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("auditKey", new TableInfo.Column("auditKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("loc_id", new TableInfo.Column("loc_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("loc_customerId", new TableInfo.Column("loc_customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("loc_name", new TableInfo.Column("loc_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("loc_address1", new TableInfo.Column("loc_address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("loc_address2", new TableInfo.Column("loc_address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("loc_city", new TableInfo.Column("loc_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("loc_state", new TableInfo.Column("loc_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("loc_lat", new TableInfo.Column("loc_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("loc_lng", new TableInfo.Column("loc_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("serviceType_en", new TableInfo.Column("serviceType_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("serviceType_es", new TableInfo.Column("serviceType_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("serviceType_ru", new TableInfo.Column("serviceType_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("subServiceType_en", new TableInfo.Column("subServiceType_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("subServiceType_es", new TableInfo.Column("subServiceType_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("subServiceType_ru", new TableInfo.Column("subServiceType_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("desc_en", new TableInfo.Column("desc_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("desc_es", new TableInfo.Column("desc_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("desc_ru", new TableInfo.Column("desc_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("vendor_id", new TableInfo.Column("vendor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofOfServiceItem.put("vendor_name", new TableInfo.Column("vendor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProofOfServiceItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProofOfServiceItem = new HashSet<TableInfo.Index>(1);
        // true marks index_ProofOfServiceItem_id as unique; a plain index of that name in the file
        // fails validation.
        _indicesProofOfServiceItem.add(new TableInfo.Index("index_ProofOfServiceItem_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoProofOfServiceItem = new TableInfo("ProofOfServiceItem", _columnsProofOfServiceItem, _foreignKeysProofOfServiceItem, _indicesProofOfServiceItem);
        final TableInfo _existingProofOfServiceItem = TableInfo.read(connection, "ProofOfServiceItem");
        if (!_infoProofOfServiceItem.equals(_existingProofOfServiceItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "ProofOfServiceItem(com.zenlerel.data.model.ProofOfServiceItem).\n"
                  + " Expected:\n" + _infoProofOfServiceItem + "\n"
                  + " Found:\n" + _existingProofOfServiceItem);
        }
        // Assignment: four columns, no foreign keys, one index.
        final Map<String, TableInfo.Column> _columnsAssignment = new HashMap<String, TableInfo.Column>(4);
        _columnsAssignment.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // storeId is listed first but has position 0; assignmentIdent carries position 1 as the
        // sole key column.
        _columnsAssignment.put("assignmentIdent", new TableInfo.Column("assignmentIdent", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignment.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignment.put("skillCode", new TableInfo.Column("skillCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAssignment = new HashSet<TableInfo.Index>(1);
        _indicesAssignment.add(new TableInfo.Index("index_Assignment_assignmentIdent", false, Arrays.asList("assignmentIdent"), Arrays.asList("ASC")));
        final TableInfo _infoAssignment = new TableInfo("Assignment", _columnsAssignment, _foreignKeysAssignment, _indicesAssignment);
        final TableInfo _existingAssignment = TableInfo.read(connection, "Assignment");
        if (!_infoAssignment.equals(_existingAssignment)) {
          return new RoomOpenDelegate.ValidationResult(false, "Assignment(com.zenlerel.data.model.Assignment).\n"
                  + " Expected:\n" + _infoAssignment + "\n"
                  + " Found:\n" + _existingAssignment);
        }
        // Submission: 17 columns, one foreign key and no indices.
        final Map<String, TableInfo.Column> _columnsSubmission = new HashMap<String, TableInfo.Column>(17);
        _columnsSubmission.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // proofOfServiceItemId is NOT NULL, so every Submission row is always tied to a parent
        // item.
        _columnsSubmission.put("proofOfServiceItemId", new TableInfo.Column("proofOfServiceItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("submissionData", new TableInfo.Column("submissionData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("submissionBackup", new TableInfo.Column("submissionBackup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("formTitle", new TableInfo.Column("formTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("submissionBackupPath", new TableInfo.Column("submissionBackupPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("shouldRetry", new TableInfo.Column("shouldRetry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id has key position 1 despite being put thirteenth; the position argument, not the order
        // of put calls, defines the key.
        _columnsSubmission.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("initialCoordinates_latitude", new TableInfo.Column("initialCoordinates_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("initialCoordinates_longitude", new TableInfo.Column("initialCoordinates_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("finalCoordinates_latitude", new TableInfo.Column("finalCoordinates_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("finalCoordinates_longitude", new TableInfo.Column("finalCoordinates_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSubmission = new HashSet<TableInfo.ForeignKey>(1);
        // Delete action CASCADE and update action NO ACTION, matching the CREATE statement's ON
        // DELETE CASCADE and ON UPDATE NO ACTION.
        _foreignKeysSubmission.add(new TableInfo.ForeignKey("ProofOfServiceItem", "CASCADE", "NO ACTION", Arrays.asList("proofOfServiceItemId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesSubmission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmission = new TableInfo("Submission", _columnsSubmission, _foreignKeysSubmission, _indicesSubmission);
        final TableInfo _existingSubmission = TableInfo.read(connection, "Submission");
        if (!_infoSubmission.equals(_existingSubmission)) {
          return new RoomOpenDelegate.ValidationResult(false, "Submission(com.zenlerel.data.model.forms.Submission).\n"
                  + " Expected:\n" + _infoSubmission + "\n"
                  + " Found:\n" + _existingSubmission);
        }
        // Tips: five columns, no foreign keys, no indices.
        final Map<String, TableInfo.Column> _columnsTips = new HashMap<String, TableInfo.Column>(5);
        _columnsTips.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("title_es", new TableInfo.Column("title_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("title_ru", new TableInfo.Column("title_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTips = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTips = new TableInfo("Tips", _columnsTips, _foreignKeysTips, _indicesTips);
        final TableInfo _existingTips = TableInfo.read(connection, "Tips");
        if (!_infoTips.equals(_existingTips)) {
          return new RoomOpenDelegate.ValidationResult(false, "Tips(com.zenlerel.data.local.entities.tip.TipEntity).\n"
                  + " Expected:\n" + _infoTips + "\n"
                  + " Found:\n" + _existingTips);
        }
        // TipSections: six columns and a foreign key to Tips.
        final Map<String, TableInfo.Column> _columnsTipSections = new HashMap<String, TableInfo.Column>(6);
        _columnsTipSections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // tipOwnerId is NOT NULL, so the foreign key below is checked for every row.
        _columnsTipSections.put("tipOwnerId", new TableInfo.Column("tipOwnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipSections.put("coloredBackground", new TableInfo.Column("coloredBackground", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipSections.put("content_en", new TableInfo.Column("content_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipSections.put("content_es", new TableInfo.Column("content_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipSections.put("content_ru", new TableInfo.Column("content_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTipSections = new HashSet<TableInfo.ForeignKey>(1);
        // tipOwnerId references Tips.id with cascading delete; no index supports it, so deleting a
        // tip scans TipSections.
        _foreignKeysTipSections.add(new TableInfo.ForeignKey("Tips", "CASCADE", "NO ACTION", Arrays.asList("tipOwnerId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesTipSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipSections = new TableInfo("TipSections", _columnsTipSections, _foreignKeysTipSections, _indicesTipSections);
        final TableInfo _existingTipSections = TableInfo.read(connection, "TipSections");
        if (!_infoTipSections.equals(_existingTipSections)) {
          return new RoomOpenDelegate.ValidationResult(false, "TipSections(com.zenlerel.data.local.entities.tip.TipSectionEntity).\n"
                  + " Expected:\n" + _infoTipSections + "\n"
                  + " Found:\n" + _existingTipSections);
        }
        // PeriodEntity: four NOT NULL TEXT columns with id as key.
        final Map<String, TableInfo.Column> _columnsPeriodEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPeriodEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodEntity.put("periodStart", new TableInfo.Column("periodStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodEntity.put("periodEnd", new TableInfo.Column("periodEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodEntity.put("payFrequency", new TableInfo.Column("payFrequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPeriodEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPeriodEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeriodEntity = new TableInfo("PeriodEntity", _columnsPeriodEntity, _foreignKeysPeriodEntity, _indicesPeriodEntity);
        final TableInfo _existingPeriodEntity = TableInfo.read(connection, "PeriodEntity");
        if (!_infoPeriodEntity.equals(_existingPeriodEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PeriodEntity(com.zenlerel.data.model.labor.entities.PeriodEntity).\n"
                  + " Expected:\n" + _infoPeriodEntity + "\n"
                  + " Found:\n" + _existingPeriodEntity);
        }
        // LaborEntity: 13 columns, all NOT NULL except punchInAt and punchOutAt.
        final Map<String, TableInfo.Column> _columnsLaborEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsLaborEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("laborKey", new TableInfo.Column("laborKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("timesheetItemId", new TableInfo.Column("timesheetItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("siteId", new TableInfo.Column("siteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("siteName", new TableInfo.Column("siteName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("punchInAt", new TableInfo.Column("punchInAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("punchOutAt", new TableInfo.Column("punchOutAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("missedPunch", new TableInfo.Column("missedPunch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("jobCode", new TableInfo.Column("jobCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("jobCodeName", new TableInfo.Column("jobCodeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("hours", new TableInfo.Column("hours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("hoursType", new TableInfo.Column("hoursType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaborEntity.put("timeZoneName", new TableInfo.Column("timeZoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLaborEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLaborEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLaborEntity = new TableInfo("LaborEntity", _columnsLaborEntity, _foreignKeysLaborEntity, _indicesLaborEntity);
        final TableInfo _existingLaborEntity = TableInfo.read(connection, "LaborEntity");
        if (!_infoLaborEntity.equals(_existingLaborEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "LaborEntity(com.zenlerel.data.model.labor.entities.LaborEntity).\n"
                  + " Expected:\n" + _infoLaborEntity + "\n"
                  + " Found:\n" + _existingLaborEntity);
        }
        // RequestDataEntity: three columns with a TEXT key.
        final Map<String, TableInfo.Column> _columnsRequestDataEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsRequestDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestDataEntity.put("connectionType", new TableInfo.Column("connectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestDataEntity.put("responseSize", new TableInfo.Column("responseSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRequestDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRequestDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequestDataEntity = new TableInfo("RequestDataEntity", _columnsRequestDataEntity, _foreignKeysRequestDataEntity, _indicesRequestDataEntity);
        final TableInfo _existingRequestDataEntity = TableInfo.read(connection, "RequestDataEntity");
        if (!_infoRequestDataEntity.equals(_existingRequestDataEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "RequestDataEntity(com.zenlerel.data.model.networkAnalytics.entities.RequestDataEntity).\n"
                  + " Expected:\n" + _infoRequestDataEntity + "\n"
                  + " Found:\n" + _existingRequestDataEntity);
        }
        // ClockVisoAnswer: the same four columns as ClockQuestion, checked against its own table.
        final Map<String, TableInfo.Column> _columnsClockVisoAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsClockVisoAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockVisoAnswer.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockVisoAnswer.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockVisoAnswer.put("clockId", new TableInfo.Column("clockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClockVisoAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClockVisoAnswer = new HashSet<TableInfo.Index>(1);
        _indicesClockVisoAnswer.add(new TableInfo.Index("index_ClockVisoAnswer_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoClockVisoAnswer = new TableInfo("ClockVisoAnswer", _columnsClockVisoAnswer, _foreignKeysClockVisoAnswer, _indicesClockVisoAnswer);
        final TableInfo _existingClockVisoAnswer = TableInfo.read(connection, "ClockVisoAnswer");
        if (!_infoClockVisoAnswer.equals(_existingClockVisoAnswer)) {
          return new RoomOpenDelegate.ValidationResult(false, "ClockVisoAnswer(com.zenlerel.data.model.ClockVisoAnswer).\n"
                  + " Expected:\n" + _infoClockVisoAnswer + "\n"
                  + " Found:\n" + _existingClockVisoAnswer);
        }
        // Screenshot: ten columns, nine of them NOT NULL, and no foreign key on
        // proofOfServiceItemId.
        final Map<String, TableInfo.Column> _columnsScreenshot = new HashMap<String, TableInfo.Column>(10);
        _columnsScreenshot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshot.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshot.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshot.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshot.put("takenAt", new TableInfo.Column("takenAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshot.put("proofOfServiceItemId", new TableInfo.Column("proofOfServiceItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshot.put("bucketPrefix", new TableInfo.Column("bucketPrefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshot.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshot.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshot.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysScreenshot = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesScreenshot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenshot = new TableInfo("Screenshot", _columnsScreenshot, _foreignKeysScreenshot, _indicesScreenshot);
        final TableInfo _existingScreenshot = TableInfo.read(connection, "Screenshot");
        if (!_infoScreenshot.equals(_existingScreenshot)) {
          return new RoomOpenDelegate.ValidationResult(false, "Screenshot(com.zenlerel.data.model.screenshot.Screenshot).\n"
                  + " Expected:\n" + _infoScreenshot + "\n"
                  + " Found:\n" + _existingScreenshot);
        }
        // FormTemplate: formId is the key; id and encodedValue are required TEXT.
        final Map<String, TableInfo.Column> _columnsFormTemplate = new HashMap<String, TableInfo.Column>(3);
        _columnsFormTemplate.put("formId", new TableInfo.Column("formId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormTemplate.put("encodedValue", new TableInfo.Column("encodedValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFormTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFormTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormTemplate = new TableInfo("FormTemplate", _columnsFormTemplate, _foreignKeysFormTemplate, _indicesFormTemplate);
        final TableInfo _existingFormTemplate = TableInfo.read(connection, "FormTemplate");
        if (!_infoFormTemplate.equals(_existingFormTemplate)) {
          return new RoomOpenDelegate.ValidationResult(false, "FormTemplate(com.zenlerel.data.model.forms.FormTemplate).\n"
                  + " Expected:\n" + _infoFormTemplate + "\n"
                  + " Found:\n" + _existingFormTemplate);
        }
        // FormImage: nine columns and two foreign keys; it is the last table checked.
        final Map<String, TableInfo.Column> _columnsFormImage = new HashMap<String, TableInfo.Column>(9);
        _columnsFormImage.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormImage.put("originalName", new TableInfo.Column("originalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormImage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormImage.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormImage.put("componentKey", new TableInfo.Column("componentKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // proofOfServiceItemId is expected as nullable, so images need not belong to an item.
        _columnsFormImage.put("proofOfServiceItemId", new TableInfo.Column("proofOfServiceItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormImage.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormImage.put("failed", new TableInfo.Column("failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // submission must stay nullable: the SET NULL rule writes NULL into it, which a NOT NULL
        // column would reject.
        _columnsFormImage.put("submission", new TableInfo.Column("submission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFormImage = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysFormImage.add(new TableInfo.ForeignKey("ProofOfServiceItem", "CASCADE", "NO ACTION", Arrays.asList("proofOfServiceItemId"), Arrays.asList("id")));
        // Delete action SET NULL differs from the CASCADE on the previous line; the string must
        // match SQLite's spelling of the action, including the space.
        _foreignKeysFormImage.add(new TableInfo.ForeignKey("Submission", "SET NULL", "NO ACTION", Arrays.asList("submission"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesFormImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormImage = new TableInfo("FormImage", _columnsFormImage, _foreignKeysFormImage, _indicesFormImage);
        final TableInfo _existingFormImage = TableInfo.read(connection, "FormImage");
        if (!_infoFormImage.equals(_existingFormImage)) {
          return new RoomOpenDelegate.ValidationResult(false, "FormImage(com.zenlerel.data.model.forms.FormImage).\n"
                  + " Expected:\n" + _infoFormImage + "\n"
                  + " Found:\n" + _existingFormImage);
        }
        // Reached only when all 24 tables matched; the true flag with a null message signals
        // success.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // The delegate goes back to the library, which keeps it and calls its methods when it opens
    // the file.
    return _openDelegate;
  }

  // Creates the tracker that records which listed tables changed, so queries built on them can be
  // refreshed.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is a full-text table with shadow tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same 24 table names as createAllTables; a table left off this list would give no
    // change notifications for queries on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Clock","Menu","Option","Store","User","ProofOfCompletion","Question","ClockImage","ClockQuestion","ClockProofOfCompletion","ProofOfCompletionIndex","NewsItem","ProofOfServiceItem","Assignment","Submission","Tips","TipSections","PeriodEntity","LaborEntity","RequestDataEntity","ClockVisoAnswer","Screenshot","FormTemplate","FormImage");
  }

  // Deletes all rows from every listed table while keeping the tables, their indices and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // true tells performClear that foreign keys exist, so it handles those constraints while
    // deleting. The list holds the same 24 names; a table left out would keep its rows.
    super.performClear(true, "Clock","Menu","Option","Store","User","ProofOfCompletion","Question","ClockImage","ClockQuestion","ClockProofOfCompletion","ProofOfCompletionIndex","NewsItem","ProofOfServiceItem","Assignment","Submission","Tips","TipSections","PeriodEntity","LaborEntity","RequestDataEntity","ClockVisoAnswer","Screenshot","FormTemplate","FormImage");
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so the
  // library can check them against the converters given when the database is built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the implementation class through a static call, so no DAO object is built
    // here and the cached fields stay untouched.
    _typeConvertersMap.put(ClockDao.class, ClockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClockImageDao.class, ClockImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClockVisoAnswerDao.class, ClockVisoAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClockQuestionDao.class, ClockQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClockProofOfCompletionDao.class, ClockProofOfCompletionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionDao.class, OptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssignmentDao.class, AssignmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProofOfCompletionIndexDao.class, ProofOfCompletionIndexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProofOfCompletionDao.class, ProofOfCompletionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsItemDao.class, NewsItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProofItemDao.class, ProofItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionDao.class, SubmissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipDao.class, TipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipSectionDao.class, TipSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeriodDao.class, PeriodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LaborDao.class, LaborDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkAnalyticsDao.class, NetworkAnalyticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenshotDao.class, ScreenshotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormTemplateDao.class, FormTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormImageDao.class, FormImageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so a new empty set is returned on each call.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // A new list is returned on each call and it is always empty; the autoMigrationSpecs argument is
  // never read.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy construction, repeated by every accessor below: the first read is unlocked
  // and returns at once when the field is already set. When it is null, the thread locks this
  // database, checks again, and builds the DAO only if still null. Two threads racing on first use
  // therefore both end up with the same ClockDao_Impl.
  @Override
  public ClockDao clockDao() {
    if (_clockDao != null) {
      return _clockDao;
    } else {
      synchronized(this) {
        // Second check inside the lock; without it, a thread that waited for the lock would
        // replace the DAO another thread had just built.
        if(_clockDao == null) {
          _clockDao = new ClockDao_Impl(this);
        }
        // Returning inside the lock hands back the object this thread either just wrote or found
        // already set.
        return _clockDao;
      }
    }
  }

  // Like clockDao, the first call builds one ClockImageDao_Impl and later calls return that same
  // object.
  @Override
  public ClockImageDao clockImageDao() {
    if (_clockImageDao != null) {
      return _clockImageDao;
    } else {
      synchronized(this) {
        if(_clockImageDao == null) {
          _clockImageDao = new ClockImageDao_Impl(this);
        }
        return _clockImageDao;
      }
    }
  }

  // All accessors lock on this same instance, so first-time construction of different DAOs on
  // different threads runs one at a time.
  @Override
  public ClockVisoAnswerDao clockVisoAnswerDao() {
    if (_clockVisoAnswerDao != null) {
      return _clockVisoAnswerDao;
    } else {
      synchronized(this) {
        if(_clockVisoAnswerDao == null) {
          _clockVisoAnswerDao = new ClockVisoAnswerDao_Impl(this);
        }
        return _clockVisoAnswerDao;
      }
    }
  }

  @Override
  public ClockQuestionDao clockQuestionDao() {
    if (_clockQuestionDao != null) {
      return _clockQuestionDao;
    } else {
      synchronized(this) {
        if(_clockQuestionDao == null) {
          _clockQuestionDao = new ClockQuestionDao_Impl(this);
        }
        return _clockQuestionDao;
      }
    }
  }

  @Override
  public ClockProofOfCompletionDao clockProofOfCompletionDao() {
    if (_clockProofOfCompletionDao != null) {
      return _clockProofOfCompletionDao;
    } else {
      synchronized(this) {
        if(_clockProofOfCompletionDao == null) {
          _clockProofOfCompletionDao = new ClockProofOfCompletionDao_Impl(this);
        }
        return _clockProofOfCompletionDao;
      }
    }
  }

  // The Menu and Option tables reference each other, but menuDao and optionDao below are built
  // independently; calling one never builds the other.
  @Override
  public MenuDao menuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  @Override
  public OptionDao optionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }

  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  @Override
  public AssignmentDao assignmentDao() {
    if (_assignmentDao != null) {
      return _assignmentDao;
    } else {
      synchronized(this) {
        if(_assignmentDao == null) {
          _assignmentDao = new AssignmentDao_Impl(this);
        }
        return _assignmentDao;
      }
    }
  }

  // userDao passes this database to UserDao_Impl, as every accessor here does with its own
  // implementation.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // The method name is proffOfCompletionIndexDao while the field is _proofOfCompletionIndexDao;
  // callers must use the method name as written.
  @Override
  public ProofOfCompletionIndexDao proffOfCompletionIndexDao() {
    if (_proofOfCompletionIndexDao != null) {
      return _proofOfCompletionIndexDao;
    } else {
      synchronized(this) {
        if(_proofOfCompletionIndexDao == null) {
          _proofOfCompletionIndexDao = new ProofOfCompletionIndexDao_Impl(this);
        }
        return _proofOfCompletionIndexDao;
      }
    }
  }

  // Same spelling as the previous accessor; the method overrides a declaration in AppDatabase, so
  // renaming it means changing that declaration too.
  @Override
  public ProofOfCompletionDao proffOfCompletionDao() {
    if (_proofOfCompletionDao != null) {
      return _proofOfCompletionDao;
    } else {
      synchronized(this) {
        if(_proofOfCompletionDao == null) {
          _proofOfCompletionDao = new ProofOfCompletionDao_Impl(this);
        }
        return _proofOfCompletionDao;
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public NewsItemDao newsItemDao() {
    if (_newsItemDao != null) {
      return _newsItemDao;
    } else {
      synchronized(this) {
        if(_newsItemDao == null) {
          _newsItemDao = new NewsItemDao_Impl(this);
        }
        return _newsItemDao;
      }
    }
  }

  // ProofItemDao follows the same lazy pattern; its implementation also receives this database in
  // its constructor.
  @Override
  public ProofItemDao proofItemDao() {
    if (_proofItemDao != null) {
      return _proofItemDao;
    } else {
      synchronized(this) {
        if(_proofItemDao == null) {
          _proofItemDao = new ProofItemDao_Impl(this);
        }
        return _proofItemDao;
      }
    }
  }

  // submissionDao returns the one SubmissionDao_Impl for this database instance once built.
  @Override
  public SubmissionDao submissionDao() {
    if (_submissionDao != null) {
      return _submissionDao;
    } else {
      synchronized(this) {
        if(_submissionDao == null) {
          _submissionDao = new SubmissionDao_Impl(this);
        }
        return _submissionDao;
      }
    }
  }

  @Override
  public TipDao tipDao() {
    if (_tipDao != null) {
      return _tipDao;
    } else {
      synchronized(this) {
        if(_tipDao == null) {
          _tipDao = new TipDao_Impl(this);
        }
        return _tipDao;
      }
    }
  }

  @Override
  public TipSectionDao tipSectionDao() {
    if (_tipSectionDao != null) {
      return _tipSectionDao;
    } else {
      synchronized(this) {
        if(_tipSectionDao == null) {
          _tipSectionDao = new TipSectionDao_Impl(this);
        }
        return _tipSectionDao;
      }
    }
  }

  @Override
  public PeriodDao periodDao() {
    if (_periodDao != null) {
      return _periodDao;
    } else {
      synchronized(this) {
        if(_periodDao == null) {
          _periodDao = new PeriodDao_Impl(this);
        }
        return _periodDao;
      }
    }
  }

  @Override
  public LaborDao laborDao() {
    if (_laborDao != null) {
      return _laborDao;
    } else {
      synchronized(this) {
        if(_laborDao == null) {
          _laborDao = new LaborDao_Impl(this);
        }
        return _laborDao;
      }
    }
  }

  // NetworkAnalyticsDao_Impl is built only on the first call; if this accessor is never called, no
  // object for it is created.
  @Override
  public NetworkAnalyticsDao networkAnalyticsDao() {
    if (_networkAnalyticsDao != null) {
      return _networkAnalyticsDao;
    } else {
      synchronized(this) {
        if(_networkAnalyticsDao == null) {
          _networkAnalyticsDao = new NetworkAnalyticsDao_Impl(this);
        }
        return _networkAnalyticsDao;
      }
    }
  }

  @Override
  public ScreenshotDao screenshotDao() {
    if (_screenshotDao != null) {
      return _screenshotDao;
    } else {
      synchronized(this) {
        if(_screenshotDao == null) {
          _screenshotDao = new ScreenshotDao_Impl(this);
        }
        return _screenshotDao;
      }
    }
  }

  @Override
  public FormTemplateDao formTemplateDao() {
    if (_formTemplateDao != null) {
      return _formTemplateDao;
    } else {
      synchronized(this) {
        if(_formTemplateDao == null) {
          _formTemplateDao = new FormTemplateDao_Impl(this);
        }
        return _formTemplateDao;
      }
    }
  }

  // Last of the 24 accessors; each returns the same object on every call for the life of this
  // database instance.
  @Override
  public FormImageDao formImageDao() {
    if (_formImageDao != null) {
      return _formImageDao;
    } else {
      synchronized(this) {
        if(_formImageDao == null) {
          _formImageDao = new FormImageDao_Impl(this);
        }
        return _formImageDao;
      }
    }
  }
}
