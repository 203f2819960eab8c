/*
 * Defines and opens the SQLite schema behind AppDataBase: sixteen tables, each keyed by an
 * auto-incremented id, plus a one-row table that holds a schema hash. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create, drop and validate those tables. Its onOpen
 * stores the live connection in the base class and then starts the invalidation tracker, which
 * watches the same sixteen table names. clearAllTables empties all sixteen tables in one
 * transaction, then checkpoints and compacts the file. Each DAO accessor builds its implementation
 * once, on first use, under double-checked locking over a volatile field, and each DAO is
 * constructed with this database instance.
 */
package com.cyvitix.module.ble_huicai.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyvitix.module.ble_huicai.room.dao.AiAlarmDataDao;
import com.cyvitix.module.ble_huicai.room.dao.AiAlarmDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.AlarmDataDao;
import com.cyvitix.module.ble_huicai.room.dao.AlarmDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.ContactDataDao;
import com.cyvitix.module.ble_huicai.room.dao.ContactDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.DeviceUnitSettingDataDao;
import com.cyvitix.module.ble_huicai.room.dao.DeviceUnitSettingDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.DistanceDataDao;
import com.cyvitix.module.ble_huicai.room.dao.DistanceDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.ExerciseDetailDao;
import com.cyvitix.module.ble_huicai.room.dao.ExerciseDetailDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.ExerciseReportDao;
import com.cyvitix.module.ble_huicai.room.dao.ExerciseReportDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.HeartRateDao;
import com.cyvitix.module.ble_huicai.room.dao.HeartRateDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.NapSleepDataDao;
import com.cyvitix.module.ble_huicai.room.dao.NapSleepDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.SleepImproveDataDao;
import com.cyvitix.module.ble_huicai.room.dao.SleepImproveDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.SleepTotalDao;
import com.cyvitix.module.ble_huicai.room.dao.SleepTotalDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.SpoDataDao;
import com.cyvitix.module.ble_huicai.room.dao.SpoDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.StepCalDataDao;
import com.cyvitix.module.ble_huicai.room.dao.StepCalDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.SummaryDataDao;
import com.cyvitix.module.ble_huicai.room.dao.SummaryDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.TempDataDao;
import com.cyvitix.module.ble_huicai.room.dao.TempDataDao_Impl;
import com.cyvitix.module.ble_huicai.room.dao.WalkRemindSettingDataDao;
import com.cyvitix.module.ble_huicai.room.dao.WalkRemindSettingDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that backs the abstract DAO getters of AppDataBase. The table names in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * must all agree, because each of these repeats them as literal strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Cache for sleepTotalDao(). It is volatile so that the unlocked null check in the accessor sees
  // either null or a fully constructed instance, never one that is only partly built.
  private volatile SleepTotalDao _sleepTotalDao;

  // Cache for summaryDataDao(). It is assigned only inside that accessor's synchronized block, so
  // this database creates at most one SummaryDataDao_Impl.
  private volatile SummaryDataDao _summaryDataDao;

  // Cache for tempDataDao(). It stays null until the first call and is never reset afterwards.
  private volatile TempDataDao _tempDataDao;

  // Cache for spoDataDao(). It follows the same volatile, lazily filled pattern as the other DAO
  // fields.
  private volatile SpoDataDao _spoDataDao;

  // Cache for heartRateDao(). It is filled on first use.
  private volatile HeartRateDao _heartRateDao;

  // Cache for exerciseReportDao(). It is filled on first use.
  private volatile ExerciseReportDao _exerciseReportDao;

  // Cache for exerciseDetailDao(). It is filled on first use.
  private volatile ExerciseDetailDao _exerciseDetailDao;

  // Cache for alarmDataDao(). It is filled on first use.
  private volatile AlarmDataDao _alarmDataDao;

  // Cache for aiAlarmDataDao(). It is separate from the alarmDataDao cache even though the two
  // alarm tables have identical columns.
  private volatile AiAlarmDataDao _aiAlarmDataDao;

  // Cache for napSleepDataDao(). It is filled on first use.
  private volatile NapSleepDataDao _napSleepDataDao;

  // Cache for sleepImproveDataDao(). It is filled on first use.
  private volatile SleepImproveDataDao _sleepImproveDataDao;

  // Cache for contactDataDao(). It is filled on first use.
  private volatile ContactDataDao _contactDataDao;

  // Cache for distanceDataDao(). It is filled on first use.
  private volatile DistanceDataDao _distanceDataDao;

  // Cache for stepCalDataDao(). It is filled on first use.
  private volatile StepCalDataDao _stepCalDataDao;

  // Cache for walkRemindDataDao(). The field name differs from the accessor name, but only that
  // accessor reads or writes it.
  private volatile WalkRemindSettingDataDao _walkRemindSettingDataDao;

  // Cache for deviceUnitDataDao(). It is filled on first use.
  private volatile DeviceUnitSettingDataDao _deviceUnitSettingDataDao;

  // Builds the helper that will open the database file. The helper is only returned here, so the
  // delegate callbacks below run later, when a connection is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first string after the delegate is the identity
    // hash; it must match the value written into room_master_table in createAllTables. The second
    // string is a legacy hash that is accepted as an alternative match. If the hash stored in an
    // existing file matches neither, opening fails instead of running against an unknown schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a brand-new file, and again after dropAllTables during a destructive migration. IF
      // NOT EXISTS turns each statement into a no-op for a table that already exists, so existing
      // rows are kept.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // sleepCurve defaults to the text '[]', while the other TEXT columns default to an empty
        // string. dataStatus and checkTime are the only INTEGER columns here that accept NULL. The
        // validator below encodes these same flags and defaults, so any column change must be made
        // in both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepTotal` (`sleepId` INTEGER NOT NULL DEFAULT 0, `quality` INTEGER NOT NULL DEFAULT 0, `rem` INTEGER NOT NULL DEFAULT 0, `wakeup` INTEGER NOT NULL DEFAULT 0, `deepSleep` INTEGER NOT NULL DEFAULT 0, `lightSleep` INTEGER NOT NULL DEFAULT 0, `sleepCurve` TEXT DEFAULT '[]', `startTime` INTEGER NOT NULL DEFAULT 0, `endTime` INTEGER NOT NULL DEFAULT 0, `sleepTime` INTEGER NOT NULL DEFAULT 0, `sleepEvaluation` TEXT DEFAULT '', `bodyRangeCurve` TEXT DEFAULT '', `hrCurve` TEXT DEFAULT '', `spozCurve` TEXT DEFAULT '', `ahiCurve` TEXT DEFAULT '', `maxCountInUe0Count` INTEGER NOT NULL DEFAULT 0, `dataStatus` INTEGER DEFAULT 0, `checkTime` INTEGER DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // totalCal and distanceM are REAL here. DistanceBean stores its distanceM as INTEGER, so
        // the same column name carries different types in the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SummaryDataBean` (`timestamp` INTEGER NOT NULL DEFAULT 0, `totalStep` INTEGER NOT NULL DEFAULT 0, `totalCal` REAL NOT NULL DEFAULT 0, `distanceM` REAL NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // All three temperatures are REAL and NOT NULL. A row written without a value stores 0.0,
        // not NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TempDataBean` (`shellTemp` REAL NOT NULL DEFAULT 0, `bodyTemp` REAL NOT NULL DEFAULT 0, `envTemp` REAL NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every column except id is a NOT NULL integer defaulting to 0, so a missing value reads
        // back as 0 rather than as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SpoDataBean` (`beginTime` INTEGER NOT NULL DEFAULT 0, `durationSecond` INTEGER NOT NULL DEFAULT 0, `spo2` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The type column here is an INTEGER, whereas ExerciseReportBean declares its type column
        // as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateBean` (`dateTime` INTEGER NOT NULL DEFAULT 0, `bpm` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // type is TEXT with the quoted default '0', so an unset type reads back as the string "0",
        // not the number 0. Only heartRateCurve may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseReportBean` (`type` TEXT NOT NULL DEFAULT '0', `beginTime` INTEGER NOT NULL DEFAULT 0, `endTime` INTEGER NOT NULL DEFAULT 0, `calorie` INTEGER NOT NULL DEFAULT 0, `maxHeartRate` INTEGER NOT NULL DEFAULT 0, `avgHeartRate` INTEGER NOT NULL DEFAULT 0, `heartRateCurve` TEXT DEFAULT '', `validExerciseDuration` INTEGER NOT NULL DEFAULT 0, `autoRecognize` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // parentId is a plain NOT NULL integer with no foreign-key constraint or index. The
        // database therefore does not tie these rows to ExerciseReportBean: deleting a report
        // leaves its detail rows in place. Many numeric-looking fields are TEXT defaulting to '0'.
        // The swimming counters are nullable INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseReportDetailBean` (`parentId` INTEGER NOT NULL DEFAULT 0, `rideStepFrequency` TEXT DEFAULT '0', `avgPace` TEXT DEFAULT '0', `distance` TEXT DEFAULT '0', `risingHeight` TEXT DEFAULT '0', `ridingTrack` TEXT DEFAULT '0', `treadPower` TEXT DEFAULT '0', `swingRange` TEXT DEFAULT '0', `runningTrack` TEXT DEFAULT '0', `avgStepLen` TEXT DEFAULT '0', `realStepLen` TEXT DEFAULT '0', `realSpeed` TEXT DEFAULT '0', `avgStepFrequency` TEXT DEFAULT '0', `maxStepFrequency` TEXT DEFAULT '0', `avgSwingAngle` TEXT DEFAULT '0', `maxSwingAngle` TEXT DEFAULT '0', `avgPaceOffsetMap` TEXT DEFAULT '', `stepFreOffsetMap` TEXT DEFAULT '', `swingAngleOffsetMap` TEXT DEFAULT '', `step` TEXT DEFAULT '0', `groups` TEXT DEFAULT '', `totalAmount` INTEGER DEFAULT 0, `swimRoundList` TEXT DEFAULT '', `strokesTimes` INTEGER DEFAULT 0, `avgStrokesFrequency` INTEGER DEFAULT 0, `maxStrokesFrequency` INTEGER DEFAULT 0, `avgSWOLF` INTEGER DEFAULT 0, `maxSWOLF` INTEGER DEFAULT 0, `mainSwimType` INTEGER DEFAULT 0, `swimPoorLength` INTEGER DEFAULT 0, `locations` TEXT DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Same seven data columns as AiAlarmBean, but kept in a separate table with its own id
        // sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmBean` (`alarmId` INTEGER NOT NULL DEFAULT 0, `hour` INTEGER NOT NULL DEFAULT 0, `minute` INTEGER NOT NULL DEFAULT 0, `alarmMode` INTEGER NOT NULL DEFAULT 0, `isEnable` INTEGER NOT NULL DEFAULT 0, `isDelete` INTEGER NOT NULL DEFAULT 0, `isAIAlarm` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The layout is identical to AlarmBean, isAIAlarm column included. The two tables are
        // distinguished only by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AiAlarmBean` (`alarmId` INTEGER NOT NULL DEFAULT 0, `hour` INTEGER NOT NULL DEFAULT 0, `minute` INTEGER NOT NULL DEFAULT 0, `alarmMode` INTEGER NOT NULL DEFAULT 0, `isEnable` INTEGER NOT NULL DEFAULT 0, `isDelete` INTEGER NOT NULL DEFAULT 0, `isAIAlarm` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unlike SleepTotal, dataStatus here is NOT NULL, and every other column is NOT NULL as
        // well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NapSleepBean` (`startTime` INTEGER NOT NULL DEFAULT 0, `endTime` INTEGER NOT NULL DEFAULT 0, `dataStatus` INTEGER NOT NULL DEFAULT 0, `maxContinue0Count` INTEGER NOT NULL DEFAULT 0, `userCheckTime` INTEGER NOT NULL DEFAULT 0, `isReportShow` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Five NOT NULL integer flags default to 0, so a row inserted without them has every
        // reminder set to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceSleepImproveNotifySettingBean` (`planRemindEnable` INTEGER NOT NULL DEFAULT 0, `bedRemindEnable` INTEGER NOT NULL DEFAULT 0, `wakeUpRemindEnable` INTEGER NOT NULL DEFAULT 0, `schedulePlanRemindEnable` INTEGER NOT NULL DEFAULT 0, `suggestRemindEnable` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // limit is an SQL keyword, so it only works as a column name because of the backquotes.
        // Any statement naming it must keep them. name and phone are NOT NULL and default to an
        // empty string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactBean` (`limit` INTEGER NOT NULL DEFAULT 0, `nameLengthLimit` INTEGER NOT NULL DEFAULT 0, `phoneLengthLimit` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `phone` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // distanceM is an INTEGER here, so fractional metres cannot be stored in this table,
        // unlike the REAL column in SummaryDataBean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistanceBean` (`distanceM` INTEGER NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // step is INTEGER and cal is REAL, both NOT NULL with a default of 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepCalBean` (`step` INTEGER NOT NULL DEFAULT 0, `cal` REAL NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // beginHour and endHour are plain integers. The schema places no range check on them, so
        // any bounds must be kept by the code that writes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WalkRemindSettingBean` (`beginHour` INTEGER NOT NULL DEFAULT 0, `endHour` INTEGER NOT NULL DEFAULT 0, `deviceIsNotifyEnable` INTEGER NOT NULL DEFAULT 0, `deviceMode` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Two NOT NULL integer flags default to 0 for rows inserted without them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceUnitSettingBean` (`unitIsMetric` INTEGER NOT NULL DEFAULT 0, `tempUnitIsC` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This table holds the schema identity row. Its id is a plain INTEGER PRIMARY KEY without
        // AUTOINCREMENT, and the table is not dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE at the fixed key 42 keeps exactly one row, even when this runs again
        // after a destructive migration. The hash text must equal the identity hash passed to
        // RoomOpenHelper, or the next open of this file fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6e7106e74cfa5ed1331c87a9cf5ba81')");
      }

      // Drops the sixteen entity tables in the same order they are created. No table declares a
      // foreign key, so the order is not constrained. room_master_table is left in place, and
      // createAllTables overwrites its single row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SleepTotal`");
        _db.execSQL("DROP TABLE IF EXISTS `SummaryDataBean`");
        _db.execSQL("DROP TABLE IF EXISTS `TempDataBean`");
        _db.execSQL("DROP TABLE IF EXISTS `SpoDataBean`");
        _db.execSQL("DROP TABLE IF EXISTS `HeartRateBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ExerciseReportBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ExerciseReportDetailBean`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmBean`");
        _db.execSQL("DROP TABLE IF EXISTS `AiAlarmBean`");
        _db.execSQL("DROP TABLE IF EXISTS `NapSleepBean`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceSleepImproveNotifySettingBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactBean`");
        _db.execSQL("DROP TABLE IF EXISTS `DistanceBean`");
        _db.execSQL("DROP TABLE IF EXISTS `StepCalBean`");
        _db.execSQL("DROP TABLE IF EXISTS `WalkRemindSettingBean`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceUnitSettingBean`");
        // mCallbacks is the base class's list of registered callbacks and may be null when none
        // were added. Callbacks are told only after all sixteen drops, so each one sees a file
        // without any entity tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // By the time this runs the tables already exist, so a callback can insert seed rows into
      // them. This class itself does nothing else here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that anything reached from the tracker setup or the
        // callbacks finds it already recorded in the base class.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection. It runs before the registered
        // callbacks, so a callback that queries or observes tables finds the tracker ready.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. No full-text tables are declared here (the shadow-table map in
      // createInvalidationTracker is empty), so this class adds no sync triggers of its own for it
      // to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Rebuilds the expected shape of each table and compares it with what is actually in the
      // file, table by table in creation order. It returns a failed result at the first mismatch,
      // and later tables are not checked. A success result is returned only when all sixteen
      // match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes: name, type affinity, whether it is NOT NULL, its primary-key position
        // (0 meaning not part of the key), and its default as SQL text. The capacity of 19 equals
        // the column count and is only a sizing hint; a wrong number costs rehashing, not
        // correctness.
        final HashMap<String, TableInfo.Column> _columnsSleepTotal = new HashMap<String, TableInfo.Column>(19);
        _columnsSleepTotal.put("sleepId", new TableInfo.Column("sleepId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("quality", new TableInfo.Column("quality", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("rem", new TableInfo.Column("rem", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("wakeup", new TableInfo.Column("wakeup", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("deepSleep", new TableInfo.Column("deepSleep", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("lightSleep", new TableInfo.Column("lightSleep", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as SQL text, so the quotes belong to the value. "'[]'" matches
        // DEFAULT '[]', whereas "[]" would not.
        _columnsSleepTotal.put("sleepCurve", new TableInfo.Column("sleepCurve", "TEXT", false, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("sleepTime", new TableInfo.Column("sleepTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("sleepEvaluation", new TableInfo.Column("sleepEvaluation", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("bodyRangeCurve", new TableInfo.Column("bodyRangeCurve", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("hrCurve", new TableInfo.Column("hrCurve", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("spozCurve", new TableInfo.Column("spozCurve", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("ahiCurve", new TableInfo.Column("ahiCurve", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("maxCountInUe0Count", new TableInfo.Column("maxCountInUe0Count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // false here matches the missing NOT NULL on dataStatus in createAllTables. Flipping
        // either side alone makes validation of SleepTotal fail.
        _columnsSleepTotal.put("dataStatus", new TableInfo.Column("dataStatus", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTotal.put("checkTime", new TableInfo.Column("checkTime", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // id is primary-key position 1 and has a null default because its CREATE clause has no
        // DEFAULT.
        _columnsSleepTotal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets declare that the table has no foreign keys and no indexes. Adding an
        // index to the file but not here makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepTotal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleepTotal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepTotal = new TableInfo("SleepTotal", _columnsSleepTotal, _foreignKeysSleepTotal, _indicesSleepTotal);
        // Reads the live definition of SleepTotal from the open file. If the table is absent, the
        // result will not equal the expected info, and validation fails.
        final TableInfo _existingSleepTotal = TableInfo.read(_db, "SleepTotal");
        // The comparison covers columns, foreign keys and indexes. For example, a file whose
        // quality column accepts NULL fails here even though reading and writing rows would still
        // work.
        if (!_infoSleepTotal.equals(_existingSleepTotal)) {
          // The message lists the table, the entity class in parentheses, then the expected and
          // found layouts on separate lines. For example:
          // "SleepTotal(com.cyvitix.module.ble_huicai.room.bean.SleepTotal).\n Expected:\n…".
          return new RoomOpenHelper.ValidationResult(false, "SleepTotal(com.cyvitix.module.ble_huicai.room.bean.SleepTotal).\n"
                  + " Expected:\n" + _infoSleepTotal + "\n"
                  + " Found:\n" + _existingSleepTotal);
        }
        // Five columns, with totalCal and distanceM both checked as REAL. A file where distanceM
        // was created as INTEGER would fail here.
        final HashMap<String, TableInfo.Column> _columnsSummaryDataBean = new HashMap<String, TableInfo.Column>(5);
        _columnsSummaryDataBean.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryDataBean.put("totalStep", new TableInfo.Column("totalStep", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryDataBean.put("totalCal", new TableInfo.Column("totalCal", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryDataBean.put("distanceM", new TableInfo.Column("distanceM", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryDataBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryDataBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryDataBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummaryDataBean = new TableInfo("SummaryDataBean", _columnsSummaryDataBean, _foreignKeysSummaryDataBean, _indicesSummaryDataBean);
        final TableInfo _existingSummaryDataBean = TableInfo.read(_db, "SummaryDataBean");
        if (!_infoSummaryDataBean.equals(_existingSummaryDataBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SummaryDataBean(com.cyvitix.module.ble_huicai.room.bean.SummaryDataBean).\n"
                  + " Expected:\n" + _infoSummaryDataBean + "\n"
                  + " Found:\n" + _existingSummaryDataBean);
        }
        // The three temperature columns must be REAL and NOT NULL with the text default "0" to
        // pass.
        final HashMap<String, TableInfo.Column> _columnsTempDataBean = new HashMap<String, TableInfo.Column>(5);
        _columnsTempDataBean.put("shellTemp", new TableInfo.Column("shellTemp", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTempDataBean.put("bodyTemp", new TableInfo.Column("bodyTemp", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTempDataBean.put("envTemp", new TableInfo.Column("envTemp", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTempDataBean.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTempDataBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempDataBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempDataBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempDataBean = new TableInfo("TempDataBean", _columnsTempDataBean, _foreignKeysTempDataBean, _indicesTempDataBean);
        final TableInfo _existingTempDataBean = TableInfo.read(_db, "TempDataBean");
        if (!_infoTempDataBean.equals(_existingTempDataBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TempDataBean(com.cyvitix.module.ble_huicai.room.bean.TempDataBean).\n"
                  + " Expected:\n" + _infoTempDataBean + "\n"
                  + " Found:\n" + _existingTempDataBean);
        }
        // Three NOT NULL integers plus the id key. Any extra column found in the file also causes
        // a mismatch.
        final HashMap<String, TableInfo.Column> _columnsSpoDataBean = new HashMap<String, TableInfo.Column>(4);
        _columnsSpoDataBean.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSpoDataBean.put("durationSecond", new TableInfo.Column("durationSecond", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSpoDataBean.put("spo2", new TableInfo.Column("spo2", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSpoDataBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpoDataBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpoDataBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpoDataBean = new TableInfo("SpoDataBean", _columnsSpoDataBean, _foreignKeysSpoDataBean, _indicesSpoDataBean);
        final TableInfo _existingSpoDataBean = TableInfo.read(_db, "SpoDataBean");
        if (!_infoSpoDataBean.equals(_existingSpoDataBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SpoDataBean(com.cyvitix.module.ble_huicai.room.bean.SpoDataBean).\n"
                  + " Expected:\n" + _infoSpoDataBean + "\n"
                  + " Found:\n" + _existingSpoDataBean);
        }
        // Checks type as INTEGER. The same column name is checked as TEXT for ExerciseReportBean
        // below.
        final HashMap<String, TableInfo.Column> _columnsHeartRateBean = new HashMap<String, TableInfo.Column>(4);
        _columnsHeartRateBean.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateBean.put("bpm", new TableInfo.Column("bpm", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRateBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRateBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartRateBean = new TableInfo("HeartRateBean", _columnsHeartRateBean, _foreignKeysHeartRateBean, _indicesHeartRateBean);
        final TableInfo _existingHeartRateBean = TableInfo.read(_db, "HeartRateBean");
        if (!_infoHeartRateBean.equals(_existingHeartRateBean)) {
          return new RoomOpenHelper.ValidationResult(false, "HeartRateBean(com.cyvitix.module.ble_huicai.room.bean.HeartRateBean).\n"
                  + " Expected:\n" + _infoHeartRateBean + "\n"
                  + " Found:\n" + _existingHeartRateBean);
        }
        // type is expected as TEXT, NOT NULL, with default "'0'". heartRateCurve is the only
        // column expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsExerciseReportBean = new HashMap<String, TableInfo.Column>(10);
        _columnsExerciseReportBean.put("type", new TableInfo.Column("type", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportBean.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportBean.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportBean.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportBean.put("maxHeartRate", new TableInfo.Column("maxHeartRate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportBean.put("avgHeartRate", new TableInfo.Column("avgHeartRate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportBean.put("heartRateCurve", new TableInfo.Column("heartRateCurve", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportBean.put("validExerciseDuration", new TableInfo.Column("validExerciseDuration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportBean.put("autoRecognize", new TableInfo.Column("autoRecognize", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseReportBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseReportBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseReportBean = new TableInfo("ExerciseReportBean", _columnsExerciseReportBean, _foreignKeysExerciseReportBean, _indicesExerciseReportBean);
        final TableInfo _existingExerciseReportBean = TableInfo.read(_db, "ExerciseReportBean");
        if (!_infoExerciseReportBean.equals(_existingExerciseReportBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseReportBean(com.cyvitix.module.ble_huicai.room.bean.ExerciseReportBean).\n"
                  + " Expected:\n" + _infoExerciseReportBean + "\n"
                  + " Found:\n" + _existingExerciseReportBean);
        }
        // 32 columns. Every TEXT column except the id key is nullable. The expected defaults
        // alternate between "'0'" and "''" exactly as in the CREATE statement, and both sets below
        // are empty, matching the missing constraint and index on parentId.
        final HashMap<String, TableInfo.Column> _columnsExerciseReportDetailBean = new HashMap<String, TableInfo.Column>(32);
        _columnsExerciseReportDetailBean.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("rideStepFrequency", new TableInfo.Column("rideStepFrequency", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("avgPace", new TableInfo.Column("avgPace", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("risingHeight", new TableInfo.Column("risingHeight", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("ridingTrack", new TableInfo.Column("ridingTrack", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("treadPower", new TableInfo.Column("treadPower", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("swingRange", new TableInfo.Column("swingRange", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("runningTrack", new TableInfo.Column("runningTrack", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("avgStepLen", new TableInfo.Column("avgStepLen", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("realStepLen", new TableInfo.Column("realStepLen", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("realSpeed", new TableInfo.Column("realSpeed", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("avgStepFrequency", new TableInfo.Column("avgStepFrequency", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("maxStepFrequency", new TableInfo.Column("maxStepFrequency", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("avgSwingAngle", new TableInfo.Column("avgSwingAngle", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("maxSwingAngle", new TableInfo.Column("maxSwingAngle", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("avgPaceOffsetMap", new TableInfo.Column("avgPaceOffsetMap", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("stepFreOffsetMap", new TableInfo.Column("stepFreOffsetMap", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("swingAngleOffsetMap", new TableInfo.Column("swingAngleOffsetMap", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("step", new TableInfo.Column("step", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("swimRoundList", new TableInfo.Column("swimRoundList", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("strokesTimes", new TableInfo.Column("strokesTimes", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("avgStrokesFrequency", new TableInfo.Column("avgStrokesFrequency", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("maxStrokesFrequency", new TableInfo.Column("maxStrokesFrequency", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("avgSWOLF", new TableInfo.Column("avgSWOLF", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("maxSWOLF", new TableInfo.Column("maxSWOLF", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("mainSwimType", new TableInfo.Column("mainSwimType", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("swimPoorLength", new TableInfo.Column("swimPoorLength", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("locations", new TableInfo.Column("locations", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseReportDetailBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseReportDetailBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseReportDetailBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseReportDetailBean = new TableInfo("ExerciseReportDetailBean", _columnsExerciseReportDetailBean, _foreignKeysExerciseReportDetailBean, _indicesExerciseReportDetailBean);
        final TableInfo _existingExerciseReportDetailBean = TableInfo.read(_db, "ExerciseReportDetailBean");
        if (!_infoExerciseReportDetailBean.equals(_existingExerciseReportDetailBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseReportDetailBean(com.cyvitix.module.ble_huicai.room.bean.ExerciseReportDetailBean).\n"
                  + " Expected:\n" + _infoExerciseReportDetailBean + "\n"
                  + " Found:\n" + _existingExerciseReportDetailBean);
        }
        // Checked independently of AiAlarmBean even though the expected columns are the same.
        final HashMap<String, TableInfo.Column> _columnsAlarmBean = new HashMap<String, TableInfo.Column>(8);
        _columnsAlarmBean.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmBean.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmBean.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmBean.put("alarmMode", new TableInfo.Column("alarmMode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmBean.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmBean.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmBean.put("isAIAlarm", new TableInfo.Column("isAIAlarm", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmBean = new TableInfo("AlarmBean", _columnsAlarmBean, _foreignKeysAlarmBean, _indicesAlarmBean);
        final TableInfo _existingAlarmBean = TableInfo.read(_db, "AlarmBean");
        if (!_infoAlarmBean.equals(_existingAlarmBean)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmBean(com.cyvitix.module.ble_huicai.room.bean.AlarmBean).\n"
                  + " Expected:\n" + _infoAlarmBean + "\n"
                  + " Found:\n" + _existingAlarmBean);
        }
        // Same expected column map as AlarmBean, built separately under this table's name.
        final HashMap<String, TableInfo.Column> _columnsAiAlarmBean = new HashMap<String, TableInfo.Column>(8);
        _columnsAiAlarmBean.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAlarmBean.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAlarmBean.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAlarmBean.put("alarmMode", new TableInfo.Column("alarmMode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAlarmBean.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAlarmBean.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAlarmBean.put("isAIAlarm", new TableInfo.Column("isAIAlarm", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAlarmBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiAlarmBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiAlarmBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiAlarmBean = new TableInfo("AiAlarmBean", _columnsAiAlarmBean, _foreignKeysAiAlarmBean, _indicesAiAlarmBean);
        final TableInfo _existingAiAlarmBean = TableInfo.read(_db, "AiAlarmBean");
        if (!_infoAiAlarmBean.equals(_existingAiAlarmBean)) {
          return new RoomOpenHelper.ValidationResult(false, "AiAlarmBean(com.cyvitix.module.ble_huicai.room.bean.AiAlarmBean).\n"
                  + " Expected:\n" + _infoAiAlarmBean + "\n"
                  + " Found:\n" + _existingAiAlarmBean);
        }
        // dataStatus is expected NOT NULL here, unlike the nullable dataStatus of SleepTotal.
        // Copying one column definition to the other table would break validation.
        final HashMap<String, TableInfo.Column> _columnsNapSleepBean = new HashMap<String, TableInfo.Column>(7);
        _columnsNapSleepBean.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNapSleepBean.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNapSleepBean.put("dataStatus", new TableInfo.Column("dataStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNapSleepBean.put("maxContinue0Count", new TableInfo.Column("maxContinue0Count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNapSleepBean.put("userCheckTime", new TableInfo.Column("userCheckTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNapSleepBean.put("isReportShow", new TableInfo.Column("isReportShow", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNapSleepBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNapSleepBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNapSleepBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNapSleepBean = new TableInfo("NapSleepBean", _columnsNapSleepBean, _foreignKeysNapSleepBean, _indicesNapSleepBean);
        final TableInfo _existingNapSleepBean = TableInfo.read(_db, "NapSleepBean");
        if (!_infoNapSleepBean.equals(_existingNapSleepBean)) {
          return new RoomOpenHelper.ValidationResult(false, "NapSleepBean(com.cyvitix.module.ble_huicai.room.bean.NapSleepBean).\n"
                  + " Expected:\n" + _infoNapSleepBean + "\n"
                  + " Found:\n" + _existingNapSleepBean);
        }
        // Five NOT NULL integer flags defaulting to "0", plus the id key.
        final HashMap<String, TableInfo.Column> _columnsDeviceSleepImproveNotifySettingBean = new HashMap<String, TableInfo.Column>(6);
        _columnsDeviceSleepImproveNotifySettingBean.put("planRemindEnable", new TableInfo.Column("planRemindEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSleepImproveNotifySettingBean.put("bedRemindEnable", new TableInfo.Column("bedRemindEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSleepImproveNotifySettingBean.put("wakeUpRemindEnable", new TableInfo.Column("wakeUpRemindEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSleepImproveNotifySettingBean.put("schedulePlanRemindEnable", new TableInfo.Column("schedulePlanRemindEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSleepImproveNotifySettingBean.put("suggestRemindEnable", new TableInfo.Column("suggestRemindEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSleepImproveNotifySettingBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSleepImproveNotifySettingBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceSleepImproveNotifySettingBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceSleepImproveNotifySettingBean = new TableInfo("DeviceSleepImproveNotifySettingBean", _columnsDeviceSleepImproveNotifySettingBean, _foreignKeysDeviceSleepImproveNotifySettingBean, _indicesDeviceSleepImproveNotifySettingBean);
        final TableInfo _existingDeviceSleepImproveNotifySettingBean = TableInfo.read(_db, "DeviceSleepImproveNotifySettingBean");
        if (!_infoDeviceSleepImproveNotifySettingBean.equals(_existingDeviceSleepImproveNotifySettingBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceSleepImproveNotifySettingBean(com.cyvitix.module.ble_huicai.room.bean.DeviceSleepImproveNotifySettingBean).\n"
                  + " Expected:\n" + _infoDeviceSleepImproveNotifySettingBean + "\n"
                  + " Found:\n" + _existingDeviceSleepImproveNotifySettingBean);
        }
        // Column names in this map are unquoted: the limit keyword only needs backquotes in SQL
        // text, not in these lookups.
        final HashMap<String, TableInfo.Column> _columnsContactBean = new HashMap<String, TableInfo.Column>(6);
        _columnsContactBean.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsContactBean.put("nameLengthLimit", new TableInfo.Column("nameLengthLimit", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsContactBean.put("phoneLengthLimit", new TableInfo.Column("phoneLengthLimit", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsContactBean.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsContactBean.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsContactBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactBean = new TableInfo("ContactBean", _columnsContactBean, _foreignKeysContactBean, _indicesContactBean);
        final TableInfo _existingContactBean = TableInfo.read(_db, "ContactBean");
        if (!_infoContactBean.equals(_existingContactBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactBean(com.cyvitix.module.ble_huicai.room.bean.ContactBean).\n"
                  + " Expected:\n" + _infoContactBean + "\n"
                  + " Found:\n" + _existingContactBean);
        }
        // distanceM is expected as INTEGER. Changing it to REAL to match SummaryDataBean would
        // need a new schema version and hash.
        final HashMap<String, TableInfo.Column> _columnsDistanceBean = new HashMap<String, TableInfo.Column>(3);
        _columnsDistanceBean.put("distanceM", new TableInfo.Column("distanceM", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceBean.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistanceBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistanceBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistanceBean = new TableInfo("DistanceBean", _columnsDistanceBean, _foreignKeysDistanceBean, _indicesDistanceBean);
        final TableInfo _existingDistanceBean = TableInfo.read(_db, "DistanceBean");
        if (!_infoDistanceBean.equals(_existingDistanceBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DistanceBean(com.cyvitix.module.ble_huicai.room.bean.DistanceBean).\n"
                  + " Expected:\n" + _infoDistanceBean + "\n"
                  + " Found:\n" + _existingDistanceBean);
        }
        // cal is expected as REAL, and step and dateTime as INTEGER, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStepCalBean = new HashMap<String, TableInfo.Column>(4);
        _columnsStepCalBean.put("step", new TableInfo.Column("step", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsStepCalBean.put("cal", new TableInfo.Column("cal", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsStepCalBean.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsStepCalBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepCalBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepCalBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepCalBean = new TableInfo("StepCalBean", _columnsStepCalBean, _foreignKeysStepCalBean, _indicesStepCalBean);
        final TableInfo _existingStepCalBean = TableInfo.read(_db, "StepCalBean");
        if (!_infoStepCalBean.equals(_existingStepCalBean)) {
          return new RoomOpenHelper.ValidationResult(false, "StepCalBean(com.cyvitix.module.ble_huicai.room.bean.StepCalBean).\n"
                  + " Expected:\n" + _infoStepCalBean + "\n"
                  + " Found:\n" + _existingStepCalBean);
        }
        // Four NOT NULL integer settings plus the id key.
        final HashMap<String, TableInfo.Column> _columnsWalkRemindSettingBean = new HashMap<String, TableInfo.Column>(5);
        _columnsWalkRemindSettingBean.put("beginHour", new TableInfo.Column("beginHour", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWalkRemindSettingBean.put("endHour", new TableInfo.Column("endHour", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWalkRemindSettingBean.put("deviceIsNotifyEnable", new TableInfo.Column("deviceIsNotifyEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWalkRemindSettingBean.put("deviceMode", new TableInfo.Column("deviceMode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWalkRemindSettingBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalkRemindSettingBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalkRemindSettingBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalkRemindSettingBean = new TableInfo("WalkRemindSettingBean", _columnsWalkRemindSettingBean, _foreignKeysWalkRemindSettingBean, _indicesWalkRemindSettingBean);
        final TableInfo _existingWalkRemindSettingBean = TableInfo.read(_db, "WalkRemindSettingBean");
        if (!_infoWalkRemindSettingBean.equals(_existingWalkRemindSettingBean)) {
          return new RoomOpenHelper.ValidationResult(false, "WalkRemindSettingBean(com.cyvitix.module.ble_huicai.room.bean.WalkRemindSettingBean).\n"
                  + " Expected:\n" + _infoWalkRemindSettingBean + "\n"
                  + " Found:\n" + _existingWalkRemindSettingBean);
        }
        // Last table checked. Passing here means all sixteen tables matched.
        final HashMap<String, TableInfo.Column> _columnsDeviceUnitSettingBean = new HashMap<String, TableInfo.Column>(3);
        _columnsDeviceUnitSettingBean.put("unitIsMetric", new TableInfo.Column("unitIsMetric", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceUnitSettingBean.put("tempUnitIsC", new TableInfo.Column("tempUnitIsC", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceUnitSettingBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceUnitSettingBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceUnitSettingBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceUnitSettingBean = new TableInfo("DeviceUnitSettingBean", _columnsDeviceUnitSettingBean, _foreignKeysDeviceUnitSettingBean, _indicesDeviceUnitSettingBean);
        final TableInfo _existingDeviceUnitSettingBean = TableInfo.read(_db, "DeviceUnitSettingBean");
        if (!_infoDeviceUnitSettingBean.equals(_existingDeviceUnitSettingBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceUnitSettingBean(com.cyvitix.module.ble_huicai.room.bean.DeviceUnitSettingBean).\n"
                  + " Expected:\n" + _infoDeviceUnitSettingBean + "\n"
                  + " Found:\n" + _existingDeviceUnitSettingBean);
        }
        // The null message is used only on success. Every failure path above returns earlier with
        // a message naming the table that failed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: there are no full-text sync triggers to recreate after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e6e7106e74cfa5ed1331c87a9cf5ba81", "038794f8f858e38af2a1b05c067779b0");
    // The helper is given the file name from the configuration. A null name gives an in-memory
    // database that disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the actual SQLite binding is chosen by whoever
    // built the database, not by this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Sets up change tracking for observable queries. A table missing from this list would never
  // notify observers when its rows change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The map is empty because no table here has full-text shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view needs to be mapped onto underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly, including case. There are sixteen, the
    // same set as in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SleepTotal","SummaryDataBean","TempDataBean","SpoDataBean","HeartRateBean","ExerciseReportBean","ExerciseReportDetailBean","AlarmBean","AiAlarmBean","NapSleepBean","DeviceSleepImproveNotifySettingBean","ContactBean","DistanceBean","StepCalBean","WalkRemindSettingBean","DeviceUnitSettingBean");
  }

  // Deletes every row from the sixteen tables but keeps the tables themselves and the identity row
  // in room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, since the VACUUM below can be slow on a large file.
    super.assertNotMainThread();
    // The same connection is used for the deletes, the checkpoint and the VACUUM, so all three act
    // on one file.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than on _db directly, so the
      // database's own transaction bookkeeping stays in step with this connection.
      super.beginTransaction();
      // DELETE without WHERE keeps AUTOINCREMENT counters. For example, if the highest id ever
      // used in SleepTotal was 57, the first insert after clearing gets id 58, not 1.
      _db.execSQL("DELETE FROM `SleepTotal`");
      _db.execSQL("DELETE FROM `SummaryDataBean`");
      _db.execSQL("DELETE FROM `TempDataBean`");
      _db.execSQL("DELETE FROM `SpoDataBean`");
      _db.execSQL("DELETE FROM `HeartRateBean`");
      _db.execSQL("DELETE FROM `ExerciseReportBean`");
      _db.execSQL("DELETE FROM `ExerciseReportDetailBean`");
      _db.execSQL("DELETE FROM `AlarmBean`");
      _db.execSQL("DELETE FROM `AiAlarmBean`");
      _db.execSQL("DELETE FROM `NapSleepBean`");
      _db.execSQL("DELETE FROM `DeviceSleepImproveNotifySettingBean`");
      _db.execSQL("DELETE FROM `ContactBean`");
      _db.execSQL("DELETE FROM `DistanceBean`");
      _db.execSQL("DELETE FROM `StepCalBean`");
      _db.execSQL("DELETE FROM `WalkRemindSettingBean`");
      _db.execSQL("DELETE FROM `DeviceUnitSettingBean`");
      // Reached only if all sixteen deletes succeed. If any statement throws, this is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful was reached. The steps
      // after it run in both cases, because they sit in the finally block.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log content into the main file. The cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already had an outer transaction
      // open, inTransaction is still true after endTransaction and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that space freed by the deletes is given back to the file system
        // instead of staying as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares it needs, so the
  // base class can check them against the converters supplied when the database is built. Each of
  // the sixteen DAOs has one entry.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SleepTotalDao.class, SleepTotalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SummaryDataDao.class, SummaryDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempDataDao.class, TempDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpoDataDao.class, SpoDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseReportDao.class, ExerciseReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseDetailDao.class, ExerciseDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmDataDao.class, AlarmDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AiAlarmDataDao.class, AiAlarmDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NapSleepDataDao.class, NapSleepDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepImproveDataDao.class, SleepImproveDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDataDao.class, ContactDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistanceDataDao.class, DistanceDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepCalDataDao.class, StepCalDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalkRemindSettingDataDao.class, WalkRemindSettingDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceUnitSettingDataDao.class, DeviceUnitSettingDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The first check is done without the lock, so once the DAO exists callers never contend on the
  // monitor.
  @Override
  public SleepTotalDao sleepTotalDao() {
    if (_sleepTotalDao != null) {
      return _sleepTotalDao;
    } else {
      // Locks on this database object, the same monitor every DAO accessor here uses. Creating
      // different DAOs at the same moment is therefore serialized.
      synchronized(this) {
        // The second check stops two threads that both saw null from each building an instance;
        // the one that enters second reuses the first's.
        if(_sleepTotalDao == null) {
          _sleepTotalDao = new SleepTotalDao_Impl(this);
        }
        return _sleepTotalDao;
      }
    }
  }

  // Same double-checked pattern as sleepTotalDao(). The DAO is built with this database and cached
  // in _summaryDataDao.
  @Override
  public SummaryDataDao summaryDataDao() {
    if (_summaryDataDao != null) {
      return _summaryDataDao;
    } else {
      synchronized(this) {
        if(_summaryDataDao == null) {
          _summaryDataDao = new SummaryDataDao_Impl(this);
        }
        return _summaryDataDao;
      }
    }
  }

  // Returns the single TempDataDao_Impl for this database, creating it under the lock on first
  // use.
  @Override
  public TempDataDao tempDataDao() {
    if (_tempDataDao != null) {
      return _tempDataDao;
    } else {
      synchronized(this) {
        if(_tempDataDao == null) {
          _tempDataDao = new TempDataDao_Impl(this);
        }
        return _tempDataDao;
      }
    }
  }

  // Returns the cached SpoDataDao_Impl, creating it under the lock on first use.
  @Override
  public SpoDataDao spoDataDao() {
    if (_spoDataDao != null) {
      return _spoDataDao;
    } else {
      synchronized(this) {
        if(_spoDataDao == null) {
          _spoDataDao = new SpoDataDao_Impl(this);
        }
        return _spoDataDao;
      }
    }
  }

  // Returns the cached HeartRateDao_Impl, creating it under the lock on first use.
  @Override
  public HeartRateDao heartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }

  // Returns the cached ExerciseReportDao_Impl, creating it under the lock on first use.
  @Override
  public ExerciseReportDao exerciseReportDao() {
    if (_exerciseReportDao != null) {
      return _exerciseReportDao;
    } else {
      synchronized(this) {
        if(_exerciseReportDao == null) {
          _exerciseReportDao = new ExerciseReportDao_Impl(this);
        }
        return _exerciseReportDao;
      }
    }
  }

  // Returns the cached ExerciseDetailDao_Impl, creating it under the lock on first use.
  @Override
  public ExerciseDetailDao exerciseDetailDao() {
    if (_exerciseDetailDao != null) {
      return _exerciseDetailDao;
    } else {
      synchronized(this) {
        if(_exerciseDetailDao == null) {
          _exerciseDetailDao = new ExerciseDetailDao_Impl(this);
        }
        return _exerciseDetailDao;
      }
    }
  }

  // Returns the cached AlarmDataDao_Impl, creating it under the lock on first use.
  @Override
  public AlarmDataDao alarmDataDao() {
    if (_alarmDataDao != null) {
      return _alarmDataDao;
    } else {
      synchronized(this) {
        if(_alarmDataDao == null) {
          _alarmDataDao = new AlarmDataDao_Impl(this);
        }
        return _alarmDataDao;
      }
    }
  }

  // Returns the cached AiAlarmDataDao_Impl, independent of the alarmDataDao instance.
  @Override
  public AiAlarmDataDao aiAlarmDataDao() {
    if (_aiAlarmDataDao != null) {
      return _aiAlarmDataDao;
    } else {
      synchronized(this) {
        if(_aiAlarmDataDao == null) {
          _aiAlarmDataDao = new AiAlarmDataDao_Impl(this);
        }
        return _aiAlarmDataDao;
      }
    }
  }

  // Returns the cached NapSleepDataDao_Impl, creating it under the lock on first use.
  @Override
  public NapSleepDataDao napSleepDataDao() {
    if (_napSleepDataDao != null) {
      return _napSleepDataDao;
    } else {
      synchronized(this) {
        if(_napSleepDataDao == null) {
          _napSleepDataDao = new NapSleepDataDao_Impl(this);
        }
        return _napSleepDataDao;
      }
    }
  }

  // Returns the cached SleepImproveDataDao_Impl, creating it under the lock on first use.
  @Override
  public SleepImproveDataDao sleepImproveDataDao() {
    if (_sleepImproveDataDao != null) {
      return _sleepImproveDataDao;
    } else {
      synchronized(this) {
        if(_sleepImproveDataDao == null) {
          _sleepImproveDataDao = new SleepImproveDataDao_Impl(this);
        }
        return _sleepImproveDataDao;
      }
    }
  }

  // Returns the cached ContactDataDao_Impl, creating it under the lock on first use.
  @Override
  public ContactDataDao contactDataDao() {
    if (_contactDataDao != null) {
      return _contactDataDao;
    } else {
      synchronized(this) {
        if(_contactDataDao == null) {
          _contactDataDao = new ContactDataDao_Impl(this);
        }
        return _contactDataDao;
      }
    }
  }

  // Returns the cached DistanceDataDao_Impl, creating it under the lock on first use.
  @Override
  public DistanceDataDao distanceDataDao() {
    if (_distanceDataDao != null) {
      return _distanceDataDao;
    } else {
      synchronized(this) {
        if(_distanceDataDao == null) {
          _distanceDataDao = new DistanceDataDao_Impl(this);
        }
        return _distanceDataDao;
      }
    }
  }

  // Returns the cached StepCalDataDao_Impl, creating it under the lock on first use.
  @Override
  public StepCalDataDao stepCalDataDao() {
    if (_stepCalDataDao != null) {
      return _stepCalDataDao;
    } else {
      synchronized(this) {
        if(_stepCalDataDao == null) {
          _stepCalDataDao = new StepCalDataDao_Impl(this);
        }
        return _stepCalDataDao;
      }
    }
  }

  // Returns a WalkRemindSettingDataDao held in _walkRemindSettingDataDao; the accessor name is
  // shorter than the type and field names.
  @Override
  public WalkRemindSettingDataDao walkRemindDataDao() {
    if (_walkRemindSettingDataDao != null) {
      return _walkRemindSettingDataDao;
    } else {
      synchronized(this) {
        if(_walkRemindSettingDataDao == null) {
          _walkRemindSettingDataDao = new WalkRemindSettingDataDao_Impl(this);
        }
        return _walkRemindSettingDataDao;
      }
    }
  }

  // Returns a DeviceUnitSettingDataDao held in _deviceUnitSettingDataDao, built once with this
  // database like every other DAO here.
  @Override
  public DeviceUnitSettingDataDao deviceUnitDataDao() {
    if (_deviceUnitSettingDataDao != null) {
      return _deviceUnitSettingDataDao;
    } else {
      synchronized(this) {
        if(_deviceUnitSettingDataDao == null) {
          _deviceUnitSettingDataDao = new DeviceUnitSettingDataDao_Impl(this);
        }
        return _deviceUnitSettingDataDao;
      }
    }
  }
}
