/*
 * Defines the app's Room database and the chain of schema migrations that carry an installed
 * database from version 1 through version 50. Room generates the subclass that implements the
 * abstract DAO getters. Each Migration object in the companion covers exactly one step n→n+1, and
 * Room runs the steps in order when it opens an older file, so a device on version 20 runs 20→21,
 * then 21→22, and so on up to 49→50. Most steps add nullable columns, or NOT NULL columns with a
 * default. Where a column has to be removed, retyped or re-keyed, the table is rebuilt: create a
 * new table, copy the rows, drop the old table, rename the new one, then re-index. After the last
 * step Room checks the resulting tables against the entity definitions, so each rebuilt column
 * list must end up matching them.
 */
package com.zenlerel.data.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenlerel.data.forms.dao.FormImageDao
import com.zenlerel.data.forms.dao.FormTemplateDao
import com.zenlerel.data.local.dao.AssignmentDao
import com.zenlerel.data.local.dao.ClockDao
import com.zenlerel.data.local.dao.ClockImageDao
import com.zenlerel.data.local.dao.ClockProofOfCompletionDao
import com.zenlerel.data.local.dao.ClockQuestionDao
import com.zenlerel.data.local.dao.ClockVisoAnswerDao
import com.zenlerel.data.local.dao.MenuDao
import com.zenlerel.data.local.dao.NewsItemDao
import com.zenlerel.data.local.dao.OptionDao
import com.zenlerel.data.local.dao.ProofItemDao
import com.zenlerel.data.local.dao.ProofOfCompletionDao
import com.zenlerel.data.local.dao.ProofOfCompletionIndexDao
import com.zenlerel.data.local.dao.QuestionDao
import com.zenlerel.data.local.dao.StoreDao
import com.zenlerel.data.local.dao.SubmissionDao
import com.zenlerel.data.local.dao.TipDao
import com.zenlerel.data.local.dao.TipSectionDao
import com.zenlerel.data.local.dao.UserDao
import com.zenlerel.data.networkAnalytics.dao.NetworkAnalyticsDao
import com.zenlerel.data.screenshot.ScreenshotDao
import com.zenlerel.data.timeCard.dao.LaborDao
import com.zenlerel.data.timeCard.dao.PeriodDao

/**
 * Room generates the concrete subclass and the bodies of these abstract getters. Each getter
 * returns the DAO for one group of tables. The class keeps no state of its own apart from the
 * companion's migration objects.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun clockDao(): ClockDao

    abstract fun storeDao(): StoreDao

    abstract fun menuDao(): MenuDao

    abstract fun optionDao(): OptionDao

    abstract fun userDao(): UserDao

    abstract fun proffOfCompletionDao(): ProofOfCompletionDao

    abstract fun questionDao(): QuestionDao

    abstract fun proffOfCompletionIndexDao(): ProofOfCompletionIndexDao

    abstract fun clockImageDao(): ClockImageDao

    abstract fun clockQuestionDao(): ClockQuestionDao

    abstract fun formTemplateDao(): FormTemplateDao

    abstract fun formImageDao(): FormImageDao

    abstract fun proofItemDao(): ProofItemDao

    abstract fun submissionDao(): SubmissionDao

    abstract fun newsItemDao(): NewsItemDao

    abstract fun assignmentDao(): AssignmentDao

    abstract fun clockVisoAnswerDao(): ClockVisoAnswerDao

    abstract fun periodDao(): PeriodDao

    abstract fun laborDao(): LaborDao

    abstract fun tipDao(): TipDao

    abstract fun tipSectionDao(): TipSectionDao

    abstract fun networkAnalyticsDao(): NetworkAnalyticsDao

    abstract fun clockProofOfCompletionDao(): ClockProofOfCompletionDao

    abstract fun screenshotDao(): ScreenshotDao

    /**
     * The Migration objects hold no fields; each one only runs SQL on the connection Room passes
     * in. No step checks the schema before altering it, so each step assumes the database sits
     * exactly at its start version, which Room ensures by running the steps in sequence.
     */
    companion object {
        const val DATABASE_NAME = "presence"

        /**
         * Adds sending to Clock. SQLite accepts a NOT NULL column in ALTER TABLE ADD COLUMN only
         * when it has a non-null default, so DEFAULT 0 is required and every existing punch reads
         * sending = 0. Every later ALTER in this file that adds a NOT NULL column also gives a
         * default for the same reason.
         */
        var MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE Clock ADD COLUMN sending INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * The three User settings are added in separate statements because SQLite's ALTER TABLE
         * adds one column per statement. Every existing user gets 0 for all three.
         */
        var MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE User ADD COLUMN maxPunchAgeInMilliseconds INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE User ADD COLUMN refreshStoresInMilliseconds INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE User ADD COLUMN refreshStoresRadiusInMeters INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * Rebuilds Clock to add lastSent. The new column list has no sending column, so the column
         * added in 1→2 disappears here. id is left out of the INSERT, so AUTOINCREMENT hands out
         * fresh ids. Since the new table starts empty and the copy is ordered by id, the ids come
         * out 1, 2, 3 in the old order; for example, old ids 5, 9 and 12 become 1, 2 and 3.
         */
        var MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new table repeats the old Clock columns, keeps the NOT NULL defaults on
                // retries, sent and failed, and appends lastSent. The INSERT below names its
                // columns, so column order only has to agree between its two lists.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS Clock_Fix (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, vendorIdent TEXT, crewData TEXT, customerId  TEXT, punchAt TEXT, projectType TEXT, os TEXT, buildNumber TEXT, versionApp TEXT, punchType TEXT, note TEXT, storeName TEXT, storeAddress TEXT, retries INTEGER NOT NULL DEFAULT 0, sent INTEGER NOT NULL DEFAULT 0, failed INTEGER NOT NULL DEFAULT 0, createdAt TEXT, punchJobType_jobCode TEXT, deviceLocation_latitude REAL, deviceLocation_longitude REAL, deviceLocation_accuracy REAL, deviceLocation_timestamp INTEGER, storeLocation_latitude REAL, storeLocation_longitude REAL, storeLocation_accuracy REAL, storeLocation_timestamp INTEGER, lastSent TEXT)"
                )
                // lastSent is back-filled from each row's state. A punch with sent = 1 or failed =
                // 1 gets the upgrade moment in UTC, which strftime with 'now' formats as
                // YYYY-MM-DDTHH:MM:SSZ. A punch with both flags at 0 gets NULL.
                database.execSQL(
                    "INSERT INTO Clock_Fix (vendorIdent, crewData, customerId, punchAt, projectType, os,buildNumber, versionApp, punchType, note, storeName, storeAddress, retries, sent, failed, createdAt, punchJobType_jobCode, deviceLocation_latitude, deviceLocation_longitude, deviceLocation_accuracy, deviceLocation_timestamp, storeLocation_latitude, storeLocation_longitude, storeLocation_accuracy, storeLocation_timestamp, lastSent) SELECT vendorIdent, crewData, customerId, punchAt, projectType, os, buildNumber, versionApp, punchType, note, storeName, storeAddress, retries, sent, failed, createdAt, punchJobType_jobCode, deviceLocation_latitude, deviceLocation_longitude, deviceLocation_accuracy, deviceLocation_timestamp, storeLocation_latitude, storeLocation_longitude, storeLocation_accuracy, storeLocation_timestamp, CASE WHEN (Clock.sent == 1 OR Clock.failed == 1) THEN strftime('%Y-%m-%dT%H:%M:%SZ', 'now') ELSE NULL END FROM Clock ORDER BY id ASC"
                )
                // The old table must be dropped before the rename, because the new table cannot
                // take the name Clock while another table holds it. Dropping a table also removes
                // every index on it.
                database.execSQL(
                    "DROP TABLE Clock"
                )
                database.execSQL(
                    "ALTER TABLE Clock_Fix RENAME TO Clock"
                )
                // Re-creates the id index on the renamed table under Room's index_<table>_<column>
                // naming. Any index on the old Clock went away with the DROP above.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_Clock_id ON Clock (id)"
                )
            }
        }

        /**
         * Both new Clock columns are nullable TEXT, so no default is needed and existing punches
         * read NULL in each.
         */
        var MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE Clock ADD COLUMN exteriorServiceType TEXT"
                )
                database.execSQL(
                    "ALTER TABLE Clock ADD COLUMN proofOfCompletion TEXT"
                )
            }
        }

        /**
         * The flag starts at 0 for existing punches and stays on Clock only until the 26→27
         * rebuild removes it.
         */
        var MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE Clock ADD COLUMN isAutoClockOut INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * Creates the first ProofOfCompletion and Question tables, both empty, with integer
         * autoincrement ids. The index names follow Room's index_<table>_<column> pattern, and the
         * 17→18 rebuild re-creates both indices under the same names.
         */
        var MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ProofOfCompletion (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, images_minimumRequiredImages INTEGER, images_maximumAllowedImages INTEGER)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_ProofOfCompletion_id ON ProofOfCompletion (id)"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS Question (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, question TEXT, type TEXT, required INTEGER NOT NULL DEFAULT 0)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_Question_id ON Question (id)"
                )
            }
        }

        /**
         * ClockImage links to a punch only through the plain integer clockId, with no foreign key.
         * Nothing in the schema removes images along with their punch or checks that the id
         * exists. A row inserted without clockId gets 0.
         */
        var MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ClockImage (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, path TEXT, url TEXT, clockId INTEGER NOT NULL DEFAULT 0)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_ClockImage_id ON ClockImage (id)"
                )
            }
        }

        /**
         * Adds upload bookkeeping to ClockImage that mirrors Clock's retries, sent, failed and
         * lastSent columns. Images stored before this step start with 0 retries, not sent, not
         * failed. Unlike the 3→4 Clock rebuild, lastSent is not back-filled, so it reads NULL for
         * every existing image.
         */
        var MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN retries INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN sent INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN failed INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN lastSent TEXT"
                )
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN note TEXT"
                )
            }
        }

        /**
         * Holds question and answer text against a punch through clockId, the same unenforced
         * integer link that ClockImage uses.
         */
        var MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ClockQuestion (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, question TEXT, answer TEXT, clockId INTEGER NOT NULL DEFAULT 0)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_ClockQuestion_id ON ClockQuestion (id)"
                )
            }
        }

        /**
         * Every image stored before this step gets width = 0 and height = 0, since the NOT NULL
         * columns need a value.
         */
        var MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN width INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN height INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * geofenceEnabled defaults to 1, while the other flag columns added in this file default
         * to 0. Every Option row present at the upgrade therefore reads as enabled. The 47→48
         * rebuild copies these values into the new Option table.
         */
        var MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE Option ADD COLUMN geofenceEnabled INTEGER NOT NULL DEFAULT 1"
                )
            }
        }

        /**
         * Rebuilds Clock again. The copy leaves out proofOfCompletion (added in 4→5), so that
         * column is dropped, and presenceServiceId is not copied, so every existing row gets 0.
         * Unlike 3→4, id is copied, so rows keep their ids and stored clockId values still match.
         */
        var MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // presenceServiceId can be left out of the copy below only because it is declared
                // with DEFAULT 0. Without that default, the INSERT would fail on the NOT NULL
                // constraint.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS Clock_Proof_Fix (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, vendorIdent TEXT, crewData TEXT, customerId  TEXT, punchAt TEXT, projectType TEXT, os TEXT, buildNumber TEXT, versionApp TEXT, punchType TEXT, note TEXT, storeName TEXT, storeAddress TEXT, retries INTEGER NOT NULL DEFAULT 0, sent INTEGER NOT NULL DEFAULT 0, failed INTEGER NOT NULL DEFAULT 0, createdAt TEXT, punchJobType_jobCode TEXT, deviceLocation_latitude REAL, deviceLocation_longitude REAL, deviceLocation_accuracy REAL, deviceLocation_timestamp INTEGER, storeLocation_latitude REAL, storeLocation_longitude REAL, storeLocation_accuracy REAL, storeLocation_timestamp INTEGER, lastSent TEXT, exteriorServiceType TEXT, isAutoClockOut INTEGER NOT NULL DEFAULT 0, presenceServiceId INTEGER NOT NULL DEFAULT 0)"
                )
                // Because id is written explicitly, AUTOINCREMENT does not assign ids during the
                // copy. SQLite records the largest copied id, so new punches are numbered above
                // it.
                database.execSQL(
                    "INSERT INTO Clock_Proof_Fix (id, vendorIdent, crewData, customerId, punchAt, projectType, os,buildNumber, versionApp, punchType, note, storeName, storeAddress, retries, sent, failed, createdAt, punchJobType_jobCode, deviceLocation_latitude, deviceLocation_longitude, deviceLocation_accuracy, deviceLocation_timestamp, storeLocation_latitude, storeLocation_longitude, storeLocation_accuracy, storeLocation_timestamp, lastSent, exteriorServiceType, isAutoClockOut) SELECT id, vendorIdent, crewData, customerId, punchAt, projectType, os, buildNumber, versionApp, punchType, note, storeName, storeAddress, retries, sent, failed, createdAt, punchJobType_jobCode, deviceLocation_latitude, deviceLocation_longitude, deviceLocation_accuracy, deviceLocation_timestamp, storeLocation_latitude, storeLocation_longitude, storeLocation_accuracy, storeLocation_timestamp, lastSent, exteriorServiceType, isAutoClockOut FROM Clock ORDER BY id ASC"
                )
                database.execSQL(
                    "DROP TABLE Clock"
                )
                database.execSQL(
                    "ALTER TABLE Clock_Proof_Fix RENAME TO Clock"
                )
                // index_Clock_id is re-created after every Clock rebuild in this file, because
                // each DROP takes the old index with it.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_Clock_id ON Clock (id)"
                )
                // ClockProofOfCompletion starts empty. It carries the same retries, sent, failed
                // and lastSent upload fields as Clock and ClockImage, and it ties to a punch
                // through the unenforced clockId. 16→17 later adds submitAt.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ClockProofOfCompletion (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, retries INTEGER NOT NULL DEFAULT 0, sent INTEGER NOT NULL DEFAULT 0, failed INTEGER NOT NULL DEFAULT 0, lastSent TEXT, note TEXT, clockId INTEGER NOT NULL DEFAULT 0)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_ClockProofOfCompletion_id ON ClockProofOfCompletion (id)"
                )
            }
        }

        var MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN deviceLocation_latitude REAL"
                )
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN deviceLocation_longitude REAL"
                )
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN deviceLocation_accuracy REAL"
                )
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN deviceLocation_timestamp INTEGER"
                )
                database.execSQL(
                    "ALTER TABLE ClockImage ADD COLUMN takenAt TEXT"
                )
            }
        }

        /**
         * Store gains group fields whose NOT NULL ids default to 0. ProofOfCompletion and Question
         * get parentGroupId = 0 for every row already stored. 17→18 relies on this: it files rows
         * with parentGroupId 0 under the 'default' key.
         */
        var MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE Store ADD COLUMN customerGroupId INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE Store ADD COLUMN customerGroupName TEXT"
                )
                database.execSQL(
                    "ALTER TABLE Store ADD COLUMN parentGroupId INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE Store ADD COLUMN parentGroupName TEXT"
                )
                // proofRequired is added as nullable TEXT here. 15→16 rebuilds Store to make it
                // INTEGER NOT NULL and does not carry these values over.
                database.execSQL(
                    "ALTER TABLE Store ADD COLUMN proofRequired TEXT"
                )
                database.execSQL(
                    "ALTER TABLE ProofOfCompletion ADD COLUMN parentGroupId INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE Question ADD COLUMN parentGroupId INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * SQLite has no way to change a column's type in place, so Store is rebuilt to make
         * proofRequired INTEGER NOT NULL DEFAULT 0. proofRequired is left out of the copy, so
         * every existing store reads 0, whatever text it held. The copy also needs non-null
         * latitude and longitude in every old row, because the new columns are NOT NULL with no
         * default.
         */
        var MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS Store_Fix (id TEXT NOT NULL, name TEXT, latitude REAL NOT NULL, longitude REAL NOT NULL, address TEXT, city TEXT, customerGroupId INTEGER NOT NULL, customerGroupName TEXT, parentGroupId INTEGER NOT NULL, parentGroupName TEXT, proofRequired INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id))"
                )
                database.execSQL(
                    "INSERT INTO Store_Fix (id, name, latitude, longitude, address, city, customerGroupId, customerGroupName, parentGroupId, parentGroupName ) SELECT id, name, latitude, longitude, address, city, customerGroupId, customerGroupName, parentGroupId, parentGroupName FROM Store ORDER BY id ASC"
                )
                database.execSQL(
                    "DROP TABLE Store"
                )
                database.execSQL(
                    "ALTER TABLE Store_Fix RENAME TO Store"
                )
                // Re-creates the id index on the rebuilt Store, since the old table's indices went
                // with the DROP.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_Store_id ON Store (id)"
                )
            }
        }

        /**
         * submitAt is nullable, so proof records created before this step read NULL.
         */
        var MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE ClockProofOfCompletion ADD COLUMN submitAt TEXT"
                )
            }
        }

        /**
         * Re-keys proof-of-completion data from the integer parentGroupId to a text
         * proofOfCompletionKey. Rows with parentGroupId 0 get the key 'default'. Every other row
         * takes its group id as the key, stored as text because the key column has TEXT affinity.
         * ProofOfCompletionIndex gets one row per source row, and ProofOfCompletion and Question
         * are rebuilt around the key.
         */
        var MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ProofOfCompletionIndex (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, proofOfCompletionKey TEXT, parentGroupId INTEGER, serviceType TEXT)"
                )
                // One 'default' index row is always inserted, even when ProofOfCompletion has no
                // row with parentGroupId 0. Its parentGroupId and serviceType stay NULL.
                database.execSQL(
                    "INSERT INTO ProofOfCompletionIndex (proofOfCompletionKey) VALUES ('default')"
                )
                // This must run before ProofOfCompletion is dropped below, because it reads that
                // table. For example, old rows with parentGroupId 0, 42 and 77 give the index rows
                // ('default', NULL), ('42', 42) and ('77', 77); the integer 42 lands in the key
                // column as the text '42'. Two old rows with the same group give two index rows,
                // since no column here is unique.
                database.execSQL(
                    "INSERT INTO ProofOfCompletionIndex (proofOfCompletionKey, parentGroupId) SELECT parentGroupId , parentGroupId FROM ProofOfCompletion WHERE parentGroupId != 0 ORDER BY id ASC"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_ProofOfCompletionIndex_id ON ProofOfCompletionIndex (id)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_ProofOfCompletionIndex_proofOfCompletionKey ON ProofOfCompletionIndex (proofOfCompletionKey)"
                )
                // The rebuilt table drops the integer parentGroupId. It stores the key instead,
                // plus parentGroupIds and serviceTypes as text lists.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ProofOfCompletion_Fix (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, proofOfCompletionKey TEXT, images_minimumRequiredImages INTEGER, images_maximumAllowedImages INTEGER, parentGroupIds TEXT, serviceTypes TEXT )"
                )
                // Rows without a group are copied first, so they get the lowest new ids; old ids
                // are not carried over. Each gets the key 'default' and the empty list '[]' for
                // both parentGroupIds and serviceTypes, and keeps its image limits.
                database.execSQL(
                    "INSERT INTO ProofOfCompletion_Fix (proofOfCompletionKey, images_minimumRequiredImages, images_maximumAllowedImages, parentGroupIds, serviceTypes) SELECT 'default', images_minimumRequiredImages, images_maximumAllowedImages, '[]', '[]' FROM ProofOfCompletion WHERE parentGroupId = 0 ORDER BY id ASC"
                )
                // Grouped rows follow. Each takes its group id as the key and gets a one-element
                // list built by concatenation: parentGroupId 42 yields key '42', parentGroupIds
                // '[42]' and serviceTypes '[]'.
                database.execSQL(
                    "INSERT INTO ProofOfCompletion_Fix (proofOfCompletionKey, images_minimumRequiredImages, images_maximumAllowedImages, parentGroupIds, serviceTypes) SELECT parentGroupId, images_minimumRequiredImages, images_maximumAllowedImages, '[' || parentGroupId || ']', '[]' FROM ProofOfCompletion WHERE parentGroupId != 0 ORDER BY id ASC"
                )
                // The drop comes only after the index fill and both copies above, all of which
                // read the old table.
                database.execSQL(
                    "DROP TABLE ProofOfCompletion"
                )
                database.execSQL(
                    "ALTER TABLE ProofOfCompletion_Fix RENAME TO ProofOfCompletion"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_ProofOfCompletion_id ON ProofOfCompletion (id)"
                )
                // The key index is not unique, so several ProofOfCompletion rows can share one
                // key. This happens when more than one old row had parentGroupId 0.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_ProofOfCompletion_proofOfCompletionKey ON ProofOfCompletion (proofOfCompletionKey)"
                )
                // Question is rebuilt the same way: parentGroupId becomes proofOfCompletionKey,
                // and every question gets the empty options list '[]'.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS Question_Fix (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, proofOfCompletionKey TEXT, question TEXT, type TEXT, required INTEGER NOT NULL DEFAULT 0, options TEXT)"
                )
                // Ungrouped questions come first and take the key 'default', the same key as the
                // ungrouped ProofOfCompletion rows. Questions under group 42 get the key '42'. Old
                // ids are not copied.
                database.execSQL(
                    "INSERT INTO Question_Fix (proofOfCompletionKey, question, type, required, options) SELECT 'default', question, type, required, '[]' FROM Question WHERE parentGroupId = 0 ORDER BY id ASC"
                )
                database.execSQL(
                    "INSERT INTO Question_Fix (proofOfCompletionKey, question, type, required, options) SELECT parentGroupId, question, type, required, '[]' FROM Question WHERE parentGroupId != 0 ORDER BY id ASC"
                )
                database.execSQL(
                    "DROP TABLE Question"
                )
                database.execSQL(
                    "ALTER TABLE Question_Fix RENAME TO Question"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_Question_id ON Question (id)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_Question_proofOfCompletionKey ON Question (proofOfCompletionKey)"
                )
            }
        }

        /**
         * Existing stores get radiusInMeters = -1 rather than 0, so a row from before this step
         * can be told apart from one stored with a radius of 0.
         */
        var MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE Store ADD COLUMN radiusInMeters INTEGER NOT NULL DEFAULT -1"
                )
            }
        }

        /**
         * NewsItem holds only an integer id. It is the primary key but not AUTOINCREMENT, so each
         * row is stored under whatever id is inserted.
         */
        var MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `NewsItem` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * The three proofOfLocation_ Store columns are nullable, including the integer
         * clockOutRequired, so existing stores read NULL in all of them. Clock's
         * storeProofOfLocationRequired is NOT NULL and starts at 0.
         */
        var MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Store ADD COLUMN proofOfLocation_supportedMethods TEXT")
                database.execSQL("ALTER TABLE Store ADD COLUMN proofOfLocation_qrContent TEXT")
                database.execSQL("ALTER TABLE Store ADD COLUMN proofOfLocation_clockOutRequired INTEGER")

                database.execSQL("ALTER TABLE Clock ADD COLUMN proofOfLocationMethod TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN storeProofOfLocationRequired INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Ticket is created here with a text primary key and the loc_, name_ and desc_ column
         * groups. 25→26 adds its service type columns, and 34→35 renames it to ProofOfServiceItem.
         */
        var MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `User` ADD COLUMN businessUnit_companyCode TEXT")
                database.execSQL("ALTER TABLE `User` ADD COLUMN businessUnit_shortName TEXT")
                database.execSQL("ALTER TABLE `User` ADD COLUMN email TEXT")

                database.execSQL("CREATE TABLE IF NOT EXISTS `Ticket` (`id` TEXT NOT NULL, `formId` TEXT, `code` TEXT, `result` TEXT, `scheduledPeriodStartDate` TEXT, `loc_id` INTEGER, `loc_customerId` TEXT, `loc_name` TEXT, `loc_address1` TEXT, `loc_address2` TEXT, `loc_city` TEXT, `loc_state` TEXT, `loc_lat` REAL, `loc_lng` REAL, `name_en` TEXT, `name_es` TEXT, `name_ru` TEXT, `desc_en` TEXT, `desc_es` TEXT, `desc_ru` TEXT, `submitAt` TEXT, `metadata` TEXT, PRIMARY KEY(`id`))")
            }
        }

        /**
         * shiftId and both shift-cap flags start at 0 on existing rows. 26→27 removes
         * isShiftCapClockOut, and the 32→33 User rebuild removes isShiftCapEnabled.
         */
        var MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `Clock` ADD COLUMN shiftId INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `Clock` ADD COLUMN isShiftCapClockOut INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE `User` ADD COLUMN isShiftCapEnabled INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * The travelInfo_store_ group repeats Store's columns as they stand at this version. All
         * of them are nullable, so a punch without travel data stores NULLs. Each later step that
         * adds a Store column (29→30, 32→33, 33→34, 34→35, 43→44, 48→49) adds the matching
         * nullable travelInfo_store_ column to Clock in the same step.
         */
        var MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_startTravelTimestamp TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_stopTravelTimestamp TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_storeId TEXT")

                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_latitude REAL")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_longitude REAL")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_accuracy REAL")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_timestamp INTEGER")

                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_id TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_name TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_latitude REAL")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_longitude REAL")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_address TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_city TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_customerGroupId INTEGER")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_customerGroupName TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_parentGroupId INTEGER")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_parentGroupName TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_proofRequired INTEGER")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_radiusInMeters INTEGER")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_proofOfLocation_supportedMethods TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_proofOfLocation_qrContent TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_proofOfLocation_clockOutRequired INTEGER")

                // isTravelClockOut is the only NOT NULL column added in this step, so it alone
                // needs a default. 26→27 drops it again.
                database.execSQL("ALTER TABLE Clock ADD COLUMN isTravelClockOut INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Existing punches read NULL here. 26→27 copies whatever this column holds into
         * punchReason.
         */
        var MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Clock ADD COLUMN clockOutType TEXT")
            }
        }

        /**
         * Adds nullable serviceType_ and subServiceType_ text to Ticket for en, es and ru,
         * matching its existing name_ and desc_ groups.
         */
        var MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Ticket ADD COLUMN serviceType_es TEXT")
                database.execSQL("ALTER TABLE Ticket ADD COLUMN serviceType_ru TEXT")
                database.execSQL("ALTER TABLE Ticket ADD COLUMN serviceType_en TEXT")
                database.execSQL("ALTER TABLE Ticket ADD COLUMN subServiceType_es TEXT")
                database.execSQL("ALTER TABLE Ticket ADD COLUMN subServiceType_ru TEXT")
                database.execSQL("ALTER TABLE Ticket ADD COLUMN subServiceType_en TEXT")
            }
        }

        /**
         * Rebuilds Clock to drop isAutoClockOut, isShiftCapClockOut and isTravelClockOut and to
         * move clockOutType into punchReason. Unlike the 3→4 rebuild, id is copied, so
         * rows keep their ids and any Clock id stored elsewhere still matches.
         */
        var MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Clock_new declares its NOT NULL columns without defaults. The copy still works
                // because the SELECT below supplies every one of them from the old table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Clock_new` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vendorIdent` TEXT, `crewData` TEXT, `customerId` TEXT, `punchAt` TEXT, `projectType` TEXT, `os` TEXT, `buildNumber` TEXT, `versionApp` TEXT, `punchType` TEXT, `note` TEXT, `storeName` TEXT, `storeAddress` TEXT, `retries` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `createdAt` TEXT, `lastSent` TEXT, `exteriorServiceType` TEXT, `presenceServiceId` INTEGER NOT NULL, `proofOfLocationMethod` TEXT, `storeProofOfLocationRequired` INTEGER NOT NULL, `shiftId` INTEGER NOT NULL, `punchReason` TEXT, `punchJobType_jobCode` TEXT, `deviceLocation_latitude` REAL, `deviceLocation_longitude` REAL, `deviceLocation_accuracy` REAL, `deviceLocation_timestamp` INTEGER, `travelInfo_startTravelTimestamp` TEXT, `travelInfo_stopTravelTimestamp` TEXT, `travelInfo_storeId` TEXT, `travelInfo_latitude` REAL, `travelInfo_longitude` REAL, `travelInfo_accuracy` REAL, `travelInfo_timestamp` INTEGER, `travelInfo_store_id` TEXT, `travelInfo_store_name` TEXT, `travelInfo_store_latitude` REAL, `travelInfo_store_longitude` REAL, `travelInfo_store_address` TEXT, `travelInfo_store_city` TEXT, `travelInfo_store_customerGroupId` INTEGER, `travelInfo_store_customerGroupName` TEXT, `travelInfo_store_parentGroupId` INTEGER, `travelInfo_store_parentGroupName` TEXT, `travelInfo_store_proofRequired` INTEGER, `travelInfo_store_radiusInMeters` INTEGER, `travelInfo_store_proofOfLocation_supportedMethods` TEXT, `travelInfo_store_proofOfLocation_qrContent` TEXT, `travelInfo_store_proofOfLocation_clockOutRequired` INTEGER, `storeLocation_latitude` REAL, `storeLocation_longitude` REAL, `storeLocation_accuracy` REAL, `storeLocation_timestamp` INTEGER)"
                )

                // The copy is positional. The 24th selected value, clockOutType, fills the 24th
                // target column, punchReason. A punch with a clockOutType keeps that text under
                // the new name, and one with NULL gets NULL. No ORDER BY is needed because ids are
                // copied.
                database.execSQL(
                    "INSERT INTO `Clock_new` (id, vendorIdent, crewData, customerId, punchAt, projectType, os, buildNumber, versionApp, punchType, note, storeName, storeAddress, retries, sent, failed, createdAt, lastSent, exteriorServiceType, presenceServiceId, proofOfLocationMethod, storeProofOfLocationRequired, shiftId, punchReason, punchJobType_jobCode, deviceLocation_latitude, deviceLocation_longitude, deviceLocation_accuracy, deviceLocation_timestamp, travelInfo_startTravelTimestamp, travelInfo_stopTravelTimestamp, travelInfo_storeId, travelInfo_latitude, travelInfo_longitude, travelInfo_accuracy, travelInfo_timestamp, travelInfo_store_id, travelInfo_store_name, travelInfo_store_latitude, travelInfo_store_longitude, travelInfo_store_address, travelInfo_store_city, travelInfo_store_customerGroupId, travelInfo_store_customerGroupName, travelInfo_store_parentGroupId, travelInfo_store_parentGroupName, travelInfo_store_proofRequired, travelInfo_store_radiusInMeters, travelInfo_store_proofOfLocation_supportedMethods, travelInfo_store_proofOfLocation_qrContent, travelInfo_store_proofOfLocation_clockOutRequired, storeLocation_latitude, storeLocation_longitude, storeLocation_accuracy, storeLocation_timestamp) " +
                            "SELECT id, vendorIdent, crewData, customerId, punchAt, projectType, os, buildNumber, versionApp, punchType, note, storeName, storeAddress, retries, sent, failed, createdAt, lastSent, exteriorServiceType, presenceServiceId, proofOfLocationMethod, storeProofOfLocationRequired, shiftId, clockOutType, punchJobType_jobCode, deviceLocation_latitude, deviceLocation_longitude, deviceLocation_accuracy, deviceLocation_timestamp, travelInfo_startTravelTimestamp, travelInfo_stopTravelTimestamp, travelInfo_storeId, travelInfo_latitude, travelInfo_longitude, travelInfo_accuracy, travelInfo_timestamp, travelInfo_store_id, travelInfo_store_name, travelInfo_store_latitude, travelInfo_store_longitude, travelInfo_store_address, travelInfo_store_city, travelInfo_store_customerGroupId, travelInfo_store_customerGroupName, travelInfo_store_parentGroupId, travelInfo_store_parentGroupName, travelInfo_store_proofRequired, travelInfo_store_radiusInMeters, travelInfo_store_proofOfLocation_supportedMethods, travelInfo_store_proofOfLocation_qrContent, travelInfo_store_proofOfLocation_clockOutRequired, storeLocation_latitude, storeLocation_longitude, storeLocation_accuracy, storeLocation_timestamp FROM `Clock`"
                )

                database.execSQL("DROP TABLE Clock")

                database.execSQL("ALTER TABLE Clock_new RENAME TO Clock")

                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Clock_id` ON `Clock` (`id`)")
            }
        }

        /**
         * employeeNumber on Clock is nullable, so existing punches have none.
         */
        var MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Clock ADD COLUMN employeeNumber TEXT")
            }
        }

        /**
         * Assignment is keyed by its text assignmentIdent, and both that column and storeId are
         * NOT NULL. Clock gets a nullable assignmentIdent with no foreign key tying it to
         * Assignment.
         */
        var MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Assignment` (" +
                            "`storeId` TEXT NOT NULL, " +
                            "`assignmentIdent` TEXT NOT NULL, " +
                            "`departmentName` TEXT, " +
                            "`skillCode` TEXT, " +
                            "PRIMARY KEY(`assignmentIdent`))"
                )
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Assignment_assignmentIdent` ON `Assignment` (`assignmentIdent`)")

                database.execSQL("ALTER TABLE Clock ADD COLUMN assignmentIdent TEXT")
            }
        }

        /**
         * strictShifts is NOT NULL DEFAULT 0 on Store but nullable in Clock's travelInfo_store_
         * copy, following the pairing set up in 23→24.
         */
        var MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Store ADD COLUMN strictShifts INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_strictShifts INTEGER")
            }
        }

        /**
         * Both on-demand flags start at 0 on every existing Option row. 47→48 copies them into the
         * rebuilt table.
         */
        var MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Option ADD COLUMN onDemandAllowedNotStrictSites INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Option ADD COLUMN onDemandAllowedStrictSites INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Rebuilds Clock again, copying ids and every column except
         * travelInfo_stopTravelTimestamp, which the new table no longer declares. employeeNumber,
         * assignmentIdent and travelInfo_store_strictShifts, added since 26→27, are carried over.
         */
        var MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `Clock_new` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`vendorIdent` TEXT, " +
                        "`crewData` TEXT, " +
                        "`customerId` TEXT, " +
                        "`punchAt` TEXT, " +
                        "`projectType` TEXT, " +
                        "`os` TEXT, " +
                        "`buildNumber` TEXT, " +
                        "`versionApp` TEXT, " +
                        "`punchType` TEXT, " +
                        "`note` TEXT, " +
                        "`storeName` TEXT, " +
                        "`storeAddress` TEXT, " +
                        "`retries` INTEGER NOT NULL, " +
                        "`sent` INTEGER NOT NULL, " +
                        "`failed` INTEGER NOT NULL, " +
                        "`createdAt` TEXT, " +
                        "`lastSent` TEXT, " +
                        "`exteriorServiceType` TEXT, " +
                        "`presenceServiceId` INTEGER NOT NULL, " +
                        "`proofOfLocationMethod` TEXT, " +
                        "`storeProofOfLocationRequired` INTEGER NOT NULL, " +
                        "`shiftId` INTEGER NOT NULL, " +
                        "`punchReason` TEXT, " +
                        "`employeeNumber` TEXT, " +
                        "`assignmentIdent` TEXT, " +
                        "`punchJobType_jobCode` TEXT, " +
                        "`deviceLocation_latitude` REAL, " +
                        "`deviceLocation_longitude` REAL, " +
                        "`deviceLocation_accuracy` REAL, " +
                        "`deviceLocation_timestamp` INTEGER, " +
                        "`travelInfo_startTravelTimestamp` TEXT, " +
                        "`travelInfo_storeId` TEXT, " +
                        "`travelInfo_latitude` REAL, " +
                        "`travelInfo_longitude` REAL, " +
                        "`travelInfo_accuracy` REAL, " +
                        "`travelInfo_timestamp` INTEGER, " +
                        "`travelInfo_store_id` TEXT, " +
                        "`travelInfo_store_name` TEXT, " +
                        "`travelInfo_store_latitude` REAL, " +
                        "`travelInfo_store_longitude` REAL, " +
                        "`travelInfo_store_address` TEXT, " +
                        "`travelInfo_store_city` TEXT, " +
                        "`travelInfo_store_customerGroupId` INTEGER, " +
                        "`travelInfo_store_customerGroupName` TEXT, " +
                        "`travelInfo_store_parentGroupId` INTEGER, " +
                        "`travelInfo_store_parentGroupName` TEXT, " +
                        "`travelInfo_store_proofRequired` INTEGER, " +
                        "`travelInfo_store_radiusInMeters` INTEGER, " +
                        "`travelInfo_store_strictShifts` INTEGER, " +
                        "`travelInfo_store_proofOfLocation_supportedMethods` TEXT, " +
                        "`travelInfo_store_proofOfLocation_qrContent` TEXT, " +
                        "`travelInfo_store_proofOfLocation_clockOutRequired` INTEGER, " +
                        "`storeLocation_latitude` REAL, " +
                        "`storeLocation_longitude` REAL, " +
                        "`storeLocation_accuracy` REAL, " +
                        "`storeLocation_timestamp` INTEGER)")

                // Unlike 26→27, the two lists here match name for name. The SELECT may name only
                // columns that exist in the version-31 Clock; otherwise the statement throws and
                // the migration fails.
                database.execSQL("INSERT INTO `Clock_new` (id, vendorIdent, crewData, customerId, punchAt, projectType, os, buildNumber, versionApp, punchType, note, storeName, storeAddress, retries, sent, failed, createdAt, lastSent, exteriorServiceType, presenceServiceId, proofOfLocationMethod, storeProofOfLocationRequired, shiftId, punchReason, employeeNumber, assignmentIdent, punchJobType_jobCode, deviceLocation_latitude, deviceLocation_longitude, deviceLocation_accuracy, deviceLocation_timestamp, travelInfo_startTravelTimestamp, travelInfo_storeId, travelInfo_latitude, travelInfo_longitude, travelInfo_accuracy, travelInfo_timestamp, travelInfo_store_id, travelInfo_store_name, travelInfo_store_latitude, travelInfo_store_longitude, travelInfo_store_address, travelInfo_store_city, travelInfo_store_customerGroupId, travelInfo_store_customerGroupName, travelInfo_store_parentGroupId, travelInfo_store_parentGroupName, travelInfo_store_proofRequired, travelInfo_store_radiusInMeters, travelInfo_store_strictShifts, travelInfo_store_proofOfLocation_supportedMethods, travelInfo_store_proofOfLocation_qrContent, travelInfo_store_proofOfLocation_clockOutRequired, storeLocation_latitude, storeLocation_longitude, storeLocation_accuracy, storeLocation_timestamp) " +
                        "SELECT id, vendorIdent, crewData, customerId, punchAt, projectType, os, buildNumber, versionApp, punchType, note, storeName, storeAddress, retries, sent, failed, createdAt, lastSent, exteriorServiceType, presenceServiceId, proofOfLocationMethod, storeProofOfLocationRequired, shiftId, punchReason, employeeNumber, assignmentIdent, punchJobType_jobCode, deviceLocation_latitude, deviceLocation_longitude, deviceLocation_accuracy, deviceLocation_timestamp, travelInfo_startTravelTimestamp, travelInfo_storeId, travelInfo_latitude, travelInfo_longitude, travelInfo_accuracy, travelInfo_timestamp, travelInfo_store_id, travelInfo_store_name, travelInfo_store_latitude, travelInfo_store_longitude, travelInfo_store_address, travelInfo_store_city, travelInfo_store_customerGroupId, travelInfo_store_customerGroupName, travelInfo_store_parentGroupId, travelInfo_store_parentGroupName, travelInfo_store_proofRequired, travelInfo_store_radiusInMeters, travelInfo_store_strictShifts, travelInfo_store_proofOfLocation_supportedMethods, travelInfo_store_proofOfLocation_qrContent, travelInfo_store_proofOfLocation_clockOutRequired, storeLocation_latitude, storeLocation_longitude, storeLocation_accuracy, storeLocation_timestamp FROM `Clock`")

                database.execSQL("DROP TABLE Clock")

                database.execSQL("ALTER TABLE Clock_new RENAME TO Clock")

                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Clock_id` ON `Clock` (`id`)")
            }
        }

        /**
         * Store and Clock gain shiftCap in the usual pairing. User is then rebuilt: the new table
         * has no isShiftCapEnabled, so that column is dropped, and it adds position. position is
         * not copied, so it is NULL for every existing user. ids are copied, so any stored User id
         * still matches.
         */
        var MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Store ADD COLUMN shiftCap INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_shiftCap INTEGER")

                database.execSQL("CREATE TABLE IF NOT EXISTS `User_new` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`vendorIdent` TEXT, " +
                        "`crewId` TEXT, " +
                        "`name` TEXT, " +
                        "`approved` INTEGER NOT NULL, " +
                        "`employeeNumber` TEXT, " +
                        "`firstName` TEXT, " +
                        "`lastName` TEXT, " +
                        "`active` INTEGER NOT NULL, " +
                        "`userType` TEXT, " +
                        "`radiusInMeters` INTEGER NOT NULL, " +
                        "`allowedDistanceInMeters` INTEGER NOT NULL, " +
                        "`clockOutTimeWindowInSeconds` INTEGER NOT NULL, " +
                        "`maxPunchAgeInMilliseconds` INTEGER NOT NULL, " +
                        "`refreshStoresInMilliseconds` INTEGER NOT NULL, " +
                        "`refreshStoresRadiusInMeters` INTEGER NOT NULL, " +
                        "`email` TEXT, " +
                        "`businessUnit_companyCode` TEXT, " +
                        "`businessUnit_shortName` TEXT, " +
                        "`position` TEXT)")

                // Every NOT NULL column of User_new lacks a default, and each of them is listed in
                // this copy. position is the only new column left out, and it is nullable.
                database.execSQL("INSERT INTO `User_new` (id, vendorIdent, crewId, name, approved, employeeNumber, firstName, lastName, active, userType, radiusInMeters, allowedDistanceInMeters, clockOutTimeWindowInSeconds, maxPunchAgeInMilliseconds, refreshStoresInMilliseconds, refreshStoresRadiusInMeters, email, businessUnit_companyCode, businessUnit_shortName) " +
                        "SELECT id, vendorIdent, crewId, name, approved, employeeNumber, firstName, lastName, active, userType, radiusInMeters, allowedDistanceInMeters, clockOutTimeWindowInSeconds, maxPunchAgeInMilliseconds, refreshStoresInMilliseconds, refreshStoresRadiusInMeters, email, businessUnit_companyCode, businessUnit_shortName FROM `User`")

                database.execSQL("DROP TABLE User")

                database.execSQL("ALTER TABLE User_new RENAME TO User")

                // The three indices are created after the rename, so they attach to the final
                // table under their index_User_ names. None of them is unique, so two users may
                // share a vendorIdent or an employeeNumber.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_User_id` ON `User` (`id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_User_vendorIdent` ON `User` (`vendorIdent`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_User_employeeNumber` ON `User` (`employeeNumber`)")
            }
        }

        /**
         * The three project flags on Store default to 0, their Clock travel copies are nullable,
         * and soNumber on Clock is nullable text.
         */
        var MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Store ADD COLUMN projectSoControlEnabled INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Store ADD COLUMN projectSoHideOnDemand INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Store ADD COLUMN projectSoFeatureEnabled INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_projectSoControlEnabled INTEGER")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_projectSoHideOnDemand INTEGER")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_projectSoFeatureEnabled INTEGER")

                database.execSQL("ALTER TABLE `Clock` ADD COLUMN soNumber TEXT")
            }
        }

        var MIGRATION_34_35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The rename keeps Ticket's rows and its text id key. The following columns widen
                // it: existing rows get type 'electronic-ticket' (44→45 rewrites it to 'ticket'),
                // signedCount 0, steps 1, firstLoad 0, and NULL in the nullable additions.
                database.execSQL("ALTER TABLE Ticket RENAME TO ProofOfServiceItem")

                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN employeeNumber TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN vendorId TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN crewId TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN proofOfServiceId TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN type TEXT NOT NULL DEFAULT 'electronic-ticket'")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN signedCount INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN workStartDate TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN servicePerformanceId TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN steps INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN formTitle TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN formUrl TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN form TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN clientSetup TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN cachedAt TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN firstLoad INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE Clock ADD COLUMN snapshotId TEXT")

                // Submission starts empty. Each row ties a date and a step to a ProofOfServiceItem
                // through its text id. There is no foreign key until 44→45 rebuilds the table.
                database.execSQL("CREATE TABLE IF NOT EXISTS Submission (`date` TEXT NOT NULL, `proofOfServiceItemId` TEXT NOT NULL, `step` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")

                // Store's proofOfServiceEnabled defaults to 0, and its travelInfo_store_ copy on
                // Clock below is nullable, as in the 23→24 pairing.
                database.execSQL("ALTER TABLE Store ADD COLUMN proofOfServiceEnabled INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_proofOfServiceEnabled INTEGER")

                database.execSQL("ALTER TABLE Clock ADD COLUMN servicePerformanceId TEXT")

                database.execSQL("ALTER TABLE Clock ADD COLUMN proofOfServiceItemId TEXT")
            }
        }

        /**
         * visoDetailsId is a nullable integer, so existing punches have none.
         */
        var MIGRATION_35_36 = object : Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Clock ADD COLUMN visoDetailsId INTEGER")
            }
        }

        var MIGRATION_36_37 = object : Migration(36, 37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // PeriodEntity and LaborEntity use text primary keys and store hours as text.
                // Every column except punchInAt and punchOutAt is NOT NULL with no default, so
                // each insert must supply them all.
                database.execSQL("CREATE TABLE IF NOT EXISTS PeriodEntity (id TEXT PRIMARY KEY NOT NULL, periodStart TEXT NOT NULL, periodEnd TEXT NOT NULL, payFrequency TEXT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS LaborEntity (id TEXT PRIMARY KEY NOT NULL, laborKey TEXT NOT NULL, timesheetItemId TEXT NOT NULL, siteId TEXT NOT NULL, siteName TEXT NOT NULL, punchInAt TEXT, punchOutAt TEXT, missedPunch INTEGER NOT NULL, jobCode TEXT NOT NULL, jobCodeName TEXT NOT NULL, hours TEXT NOT NULL, hoursType TEXT NOT NULL, timeZoneName TEXT NOT NULL)")
            }
        }

        /**
         * TipSections rows belong to a Tips row through tipOwnerId. With ON DELETE CASCADE,
         * deleting a tip also deletes its sections. With NO ACTION on update, changing the id of a
         * tip that still has sections fails the constraint. SQLite applies both rules only while
         * foreign-key enforcement is on.
         */
        var MIGRATION_37_38 = object : Migration(37, 38) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Tips` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`title_en` TEXT, " +
                            "`title_es` TEXT, " +
                            "`title_ru` TEXT)"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `TipSections` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`tipOwnerId` INTEGER NOT NULL, " +
                            "`coloredBackground` INTEGER NOT NULL, " +
                            "`content_en` TEXT, " +
                            "`content_es` TEXT, " +
                            "`content_ru` TEXT, " +
                            "FOREIGN KEY(`tipOwnerId`) REFERENCES " +
                            "`Tips`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
            }
        }

        var MIGRATION_38_39 = object : Migration(38, 39) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // RequestDataEntity keeps a text id, a required connectionType and an optional
                // responseSize, which is stored as text.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RequestDataEntity` (`id` TEXT PRIMARY KEY NOT NULL, `connectionType` TEXT NOT NULL, `responseSize` TEXT)")
            }
        }

        var MIGRATION_39_40 = object : Migration(39, 40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ClockVisoAnswer has the same layout as ClockQuestion, including the unenforced
                // clockId link.
                database.execSQL("CREATE TABLE IF NOT EXISTS ClockVisoAnswer (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, question TEXT, answer TEXT, clockId INTEGER NOT NULL DEFAULT 0)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_ClockVisoAnswer_id ON ClockVisoAnswer (id)")
                database.execSQL("ALTER TABLE Clock ADD COLUMN visoTitle TEXT")
                // LogEntry is dropped with IF EXISTS, so this step does not fail on a database
                // where that table was never created.
                database.execSQL("DROP TABLE IF EXISTS `LogEntry`")
            }
        }

        /**
         * Screenshot rows carry a retries counter and an optional url. Every other column is NOT
         * NULL with no default, so each insert must supply them all. trimIndent only strips the
         * Kotlin indentation; SQLite ignores the whitespace either way.
         */
        val MIGRATION_40_41 = object : Migration(40, 41) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `Screenshot` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `fileName` TEXT NOT NULL,
                        `filePath` TEXT NOT NULL,
                        `origin` TEXT NOT NULL,
                        `takenAt` TEXT NOT NULL,
                        `proofOfServiceItemId` TEXT NOT NULL,
                        `bucketPrefix` TEXT NOT NULL,
                        `retries` INTEGER NOT NULL,
                        `url` TEXT,
                        `type` TEXT NOT NULL
                    )
                """.trimIndent()
                )
            }
        }

        /**
         * Rebuilds ProofOfServiceItem with every column it has at version 41, plus the new integer
         * dbId key, and keeps the text id unique. A foreign key's parent columns must be a primary
         * key or covered by a unique index, so that unique id is what lets FormImage and
         * Submission reference ProofOfServiceItem(id) in 44→45.
         */
        val MIGRATION_41_42 = object : Migration(41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create the new table with all columns including the dbId primary key
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ProofOfServiceItemCopy` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL UNIQUE, `formId` TEXT, `code` TEXT, `result` TEXT, `submitAt` TEXT, `scheduledPeriodStartDate` TEXT, `workStartDate` TEXT, `metadata` TEXT, `type` TEXT NOT NULL, `proofOfServiceId` TEXT, `servicePerformanceId` TEXT, `employeeNumber` TEXT, `vendorId` TEXT, `crewId` TEXT, `signedCount` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `formTitle` TEXT, `formUrl` TEXT, `form` TEXT, `clientSetup` TEXT, `cachedAt` TEXT, `firstLoad` INTEGER NOT NULL, `loc_id` INTEGER, `loc_customerId` TEXT, `loc_name` TEXT, `loc_address1` TEXT, `loc_address2` TEXT, `loc_city` TEXT, `loc_state` TEXT, `loc_lat` REAL, `loc_lng` REAL, `name_en` TEXT, `name_es` TEXT, `name_ru` TEXT, `serviceType_en` TEXT, `serviceType_es` TEXT, `serviceType_ru` TEXT, `subServiceType_en` TEXT, `subServiceType_es` TEXT, `subServiceType_ru` TEXT, `desc_en` TEXT, `desc_es` TEXT, `desc_ru` TEXT)"
                )

                // Create unique index on the id column
                database.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS index_ProofOfServiceItem_id ON ProofOfServiceItemCopy(id)"
                )

                // Copy data from the existing table, dbId will be auto-generated
                database.execSQL(
                    "INSERT INTO ProofOfServiceItemCopy (id, formId, code, result, submitAt, scheduledPeriodStartDate, workStartDate, metadata, type, proofOfServiceId, servicePerformanceId, employeeNumber, vendorId, crewId, signedCount, steps, formTitle, formUrl, form, clientSetup, cachedAt, firstLoad, loc_id, loc_customerId, loc_name, loc_address1, loc_address2, loc_city, loc_state, loc_lat, loc_lng, name_en, name_es, name_ru, serviceType_en, serviceType_es, serviceType_ru, subServiceType_en, subServiceType_es, subServiceType_ru, desc_en, desc_es, desc_ru) SELECT id, formId, code, result, submitAt, scheduledPeriodStartDate, workStartDate, metadata, type, proofOfServiceId, servicePerformanceId, employeeNumber, vendorId, crewId, signedCount, steps, formTitle, formUrl, form, clientSetup, cachedAt, firstLoad, loc_id, loc_customerId, loc_name, loc_address1, loc_address2, loc_city, loc_state, loc_lat, loc_lng, name_en, name_es, name_ru, serviceType_en, serviceType_es, serviceType_ru, subServiceType_en, subServiceType_es, subServiceType_ru, desc_en, desc_es, desc_ru FROM ProofOfServiceItem"
                )

                // The INSERT has no ORDER BY, so the statement does not fix which item receives
                // which dbId. The unique index was created on the copy under its final name, and
                // an index stays with its table through a rename, so no index has to be created
                // after the step below.
                database.execSQL("DROP TABLE ProofOfServiceItem")

                database.execSQL(
                    "ALTER TABLE ProofOfServiceItemCopy RENAME TO ProofOfServiceItem"
                )
            }
        }

        /**
         * vendor_id and vendor_name are nullable text and sit alongside the older vendorId column.
         * showCrewType starts at 0.
         */
        val MIGRATION_42_43 = object : Migration(42, 43) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN vendor_id TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN vendor_name TEXT")
                database.execSQL("ALTER TABLE ProofOfServiceItem ADD COLUMN showCrewType INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_43_44 = object : Migration(43, 44) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Store ADD COLUMN surveyLink TEXT")
                database.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_surveyLink TEXT")
            }
        }

        val MIGRATION_44_45 = object : Migration(44, 45) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // FormTemplate is keyed by formId and requires id and encodedValue.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `FormTemplate` (" +
                            "`formId` TEXT NOT NULL, " +
                            "`id` TEXT NOT NULL, " +
                            "`encodedValue` TEXT NOT NULL, " +
                            "PRIMARY KEY(`formId`))"
                )

                // FormImage references two parents. Deleting its ProofOfServiceItem deletes the
                // image row; deleting its Submission only sets submission to NULL, which is why
                // that column is nullable. The table is empty here, so the Submission drop below
                // has no image rows to act on. The reference names Submission, so after the rename
                // it points at the rebuilt table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `FormImage` (" +
                            "`name` TEXT NOT NULL, " +
                            "`originalName` TEXT NOT NULL, " +
                            "`url` TEXT NOT NULL, " +
                            "`hash` TEXT NOT NULL, " +
                            "`componentKey` TEXT NOT NULL, " +
                            "`proofOfServiceItemId` TEXT, " +
                            "`sent` INTEGER NOT NULL, " +
                            "`failed` INTEGER NOT NULL, " +
                            "`submission` INTEGER, " +
                            "PRIMARY KEY(`name`), " +
                            "FOREIGN KEY(`proofOfServiceItemId`) REFERENCES `ProofOfServiceItem`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , " +
                            "FOREIGN KEY(`submission`) REFERENCES `Submission`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )"
                )

                // SQLite cannot attach a foreign key to an existing column, so Submission is
                // rebuilt to gain the cascade to ProofOfServiceItem along with its new columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Submission_new` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `startDate` TEXT NOT NULL,\n" +
                        "    `date` TEXT NOT NULL,\n" +
                        "    `proofOfServiceItemId` TEXT NOT NULL,\n" +
                        "    `step` INTEGER NOT NULL,\n" +
                        "    `submissionData` TEXT,\n" +
                        "    `submissionBackup` TEXT,\n" +
                        "    `templateId` TEXT NOT NULL DEFAULT '',\n" +
                        "    `status` TEXT NOT NULL DEFAULT 'partial',\n" +
                        "    `shouldRetry` INTEGER NOT NULL DEFAULT 0,\n" +
                        "    `errorMessage` TEXT,\n" +
                        "    `initialCoordinates_latitude` REAL,\n" +
                        "    `initialCoordinates_longitude` REAL,\n" +
                        "    `finalCoordinates_latitude` REAL,\n" +
                        "    `finalCoordinates_longitude` REAL,\n" +
                        "    `formTitle` TEXT,\n" +
                        "    FOREIGN KEY(`proofOfServiceItemId`) REFERENCES `ProofOfServiceItem`(`id`) ON DELETE CASCADE\n" +
                        ")")

                // Old submissions keep their id, date, item and step. They are marked status
                // 'success' rather than the column default 'partial', and startDate gets an empty
                // text to satisfy NOT NULL. templateId and shouldRetry take their defaults, and
                // every other column is NULL. For example, a row with id 7 and step 2 stays id 7,
                // step 2, with status 'success' and shouldRetry 0.
                database.execSQL("INSERT INTO `Submission_new` (`id`, `date`, `proofOfServiceItemId`, `step`, `status`, `startDate`)\n" +
                        "SELECT `id`, `date`, `proofOfServiceItemId`, `step`, 'success', ''\n" +
                        "FROM `Submission`")

                database.execSQL("DROP TABLE `Submission`")
                database.execSQL("ALTER TABLE `Submission_new` RENAME TO `Submission`")

                // Only this one value changes. Every row whose type is 'electronic-ticket',
                // including those given that default by 34→35, now reads 'ticket'; other type
                // values are left as they are.
                database.execSQL("UPDATE `ProofOfServiceItem` SET `type` = 'ticket' WHERE `type` = 'electronic-ticket'")

                // Adds a nullable proofOfServiceItemId to ProofOfServiceItem itself, separate from
                // its id and dbId. Existing items read NULL.
                database.execSQL("ALTER TABLE `ProofOfServiceItem` ADD COLUMN `proofOfServiceItemId` TEXT")
            }
        }

        val MIGRATION_45_46 = object : Migration(45, 46) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // auditKey is nullable, so existing items read NULL.
                database.execSQL(
                    "ALTER TABLE `ProofOfServiceItem` ADD COLUMN `auditKey` TEXT"
                )
            }
        }

        val MIGRATION_46_47 = object : Migration(46, 47) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // submissionBackupPath is nullable text that sits alongside the existing
                // submissionBackup column, so existing submissions read NULL.
                database.execSQL(
                    "ALTER TABLE `Submission` ADD COLUMN `submissionBackupPath` TEXT"
                )
            }
        }

        /**
         * Re-keys Option and Menu by parentGroupId. Each table gets a composite primary key and
         * points at the other through a composite foreign key whose columns match that key. Every
         * copied row gets parentGroupId 0, so an old option with menuCodeParent 'M' still resolves
         * to menu ('M', 0). Because the keys become (value, 0) and (code, 0), the copies need
         * value to be distinct across old Option rows and code across old Menu rows; a duplicate
         * makes the INSERT fail.
         */
        val MIGRATION_47_48 = object : Migration(47, 48) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 1. Create the new Option table with updated schema
                database.execSQL("""
                    CREATE TABLE IF NOT EXISTS OptionNew (
                        value TEXT NOT NULL,
                        parentGroupId INTEGER NOT NULL,
                        menuCodeParent TEXT,
                        phoneKey TEXT,
                        defaultValue INTEGER NOT NULL,
                        hasSubmenu INTEGER NOT NULL,
                        geofenceEnabled INTEGER NOT NULL,
                        onDemandAllowedNotStrictSites INTEGER NOT NULL,
                        onDemandAllowedStrictSites INTEGER NOT NULL,
                        prompt_es TEXT,
                        prompt_ru TEXT,
                        prompt_en TEXT,
                        PRIMARY KEY (value, parentGroupId),
                        FOREIGN KEY (menuCodeParent, parentGroupId) REFERENCES Menu(code, parentGroupId) ON DELETE CASCADE
                    )
                """.trimIndent())

                // 2. Copy data from old Option table (parentGroupId will be 0)
                database.execSQL("""
                    INSERT INTO OptionNew (value, parentGroupId, menuCodeParent, phoneKey, defaultValue, hasSubmenu, geofenceEnabled, onDemandAllowedNotStrictSites, onDemandAllowedStrictSites, prompt_es, prompt_ru, prompt_en)
                    SELECT value, 0, menuCodeParent, phoneKey, defaultValue, hasSubmenu, geofenceEnabled, onDemandAllowedNotStrictSites, onDemandAllowedStrictSites, prompt_es, prompt_ru, prompt_en FROM Option
                """.trimIndent())

                // 3. Create the new Menu table with updated schema
                database.execSQL("""
                    CREATE TABLE IF NOT EXISTS MenuNew (
                        code TEXT NOT NULL,
                        parentGroupId INTEGER NOT NULL,
                        name TEXT,
                        parameter TEXT,
                        lastRefreshTime INTEGER NOT NULL DEFAULT 0,
                        optionValueParent TEXT,
                        PRIMARY KEY (code, parentGroupId),
                        FOREIGN KEY (optionValueParent, parentGroupId) REFERENCES Option(value, parentGroupId) ON DELETE CASCADE
                    )
                """.trimIndent())

                // 4. Copy data from old Menu table (parentGroupId will be 0, lastRefreshTime will be 0)
                database.execSQL("""
                    INSERT INTO MenuNew (code, parentGroupId, name, parameter, lastRefreshTime, optionValueParent)
                    SELECT code, 0, name, parameter, 0, optionValueParent FROM Menu
                """.trimIndent())

                // 5. Drop old tables
                database.execSQL("DROP TABLE Option")
                // Both old tables are dropped before either rename, because OptionNew and MenuNew
                // can take the names Option and Menu only once those names are free.
                database.execSQL("DROP TABLE Menu")

                // 6. Rename new tables
                database.execSQL("ALTER TABLE OptionNew RENAME TO Option")
                // Foreign keys point at tables by name. After these renames, OptionNew's reference
                // to Menu and MenuNew's reference to Option both name the rebuilt tables.
                database.execSQL("ALTER TABLE MenuNew RENAME TO Menu")

                // 7. Create indices on the parent reference columns
                database.execSQL("CREATE INDEX index_Option_menuCodeParent ON Option(menuCodeParent)")
                // Like the Option index above, this plain CREATE INDEX has no IF NOT EXISTS. It
                // relies on the DROP above having removed the old Menu together with any index on
                // it.
                database.execSQL("CREATE INDEX index_Menu_optionValueParent ON Menu(optionValueParent)")
            }
        }

        val MIGRATION_48_49 = object : Migration(48, 49) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // state and payTypeCode on User are nullable text. Store's new state column gets
                // its nullable travelInfo_store_ copy on Clock, as in the 23→24 pairing.
                db.execSQL("ALTER TABLE User ADD COLUMN state TEXT")
                db.execSQL("ALTER TABLE User ADD COLUMN payTypeCode TEXT")
                db.execSQL("ALTER TABLE Store ADD COLUMN state TEXT")
                db.execSQL("ALTER TABLE Clock ADD COLUMN travelInfo_store_state TEXT")
            }
        }

        val MIGRATION_49_50 = object : Migration(49, 50) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Every existing Tips row gets remoteId 0 to satisfy NOT NULL. The tip's own
                // autoincrement id is unchanged.
                db.execSQL("ALTER TABLE Tips ADD COLUMN remoteId INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
