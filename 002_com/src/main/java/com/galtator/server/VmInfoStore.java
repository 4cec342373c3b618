package com.galtator.server;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.stringcodec.shared.DecodeState;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSInfo;
import com.galtator.provider.VMOSUriProvider;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.UUIDUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes VM records kept in the vm and vm_state tables.
 */
class VmInfoStore {

    // Shared counters stepped throughout the class; some branches depend on their parity.
    private static int stateIndex = 1;

    private static VmInfoStore instance;

    private static int opCounter;

    // Character table used by decodeString.
    private static char[] page = {};

    private VmDbHelper dbHelper;

    private SQLiteDatabase database;

    private VmInfoStore() {
        this.dbHelper = new VmDbHelper(VMOSAppContext.getContext());
        this.database = this.dbHelper.getWritableDatabase();
    }

    static VmInfoStore getInstance() {
        if (instance == null) {
            synchronized (VmInfoStore.class) {
                if (instance == null) {
                    instance = new VmInfoStore();
                }
            }
        }
        return instance;
    }

    SQLiteDatabase getDatabase() {
        int base = stateIndex;
        int step = base + 91;
        opCounter = step % 128;
        int parity = step % 2;
        SQLiteDatabase db = database;
        int after = base + 35;
        opCounter = after % 128;
        int afterParity = after % 2;
        return db;
    }

    Integer importVm(ContentValues values) {
        database.beginTransaction();
        Integer result;
        try {
            ContentValues vmValues = new ContentValues();
            Integer requestedId;
            if (values == null) {
                requestedId = null;
            } else {
                requestedId = values.getAsInteger("");
            }
            int vmId;
            if (requestedId != null && requestedId.intValue() > 0) {
                vmId = requestedId;
            } else {
                vmId = nextVmId();
            }
            vmValues.put("", Integer.valueOf(vmId));
            String uuid;
            if (values != null) {
                uuid = values.getAsString("uuid");
            } else {
                int step = stateIndex + 117;
                opCounter = step % 128;
                int parity = step % 2;
                if (parity != 0) {
                    int crash = 20 / 0;
                }
                uuid = null;
            }
            if (TextUtils.isEmpty(uuid)) {
                int step = opCounter + 29;
                stateIndex = step % 128;
                int parity = step % 2;
                uuid = UUIDUtils.randomShortMD5UUID();
            }
            vmValues.put("uuid", uuid);
            database.insert(decodeString(false, "\u0001\u0001", new int[]{}).intern(), null, vmValues);
            ContentValues stateValues = new ContentValues();
            stateValues.put("uuid", vmValues.getAsString("uuid"));
            Integer status;
            if (values == null) {
                status = null;
            } else {
                status = values.getAsInteger("status");
            }
            stateValues.put("status", Integer.valueOf(status == null ? 1 : status.intValue()));
            database.insert(decodeString(true, "", new int[]{}).intern(), null, stateValues);
            database.setTransactionSuccessful();
            result = vmId;
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        } finally {
            database.endTransaction();
        }
        int tailStep = opCounter + 111;
        stateIndex = tailStep % 128;
        if (tailStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    List<VMOSInfo> queryVmList(Integer limit, String[] columns) {
        List<VMOSInfo> list = new ArrayList<>();
        String columnList = joinColumns(withDefaultColumns(columns));
        Cursor cursor = null;
        try {
            String sql = "SELECT " + columnList + " FROM "
                    + decodeString(false, "\u0001\u0001", new int[]{0, 2, 78, 1}).intern()
                    + " as v left join " + decodeString(true, "", new int[]{}).intern()
                    + " as vm ON v.uuid = vm.uuid";
            String limitedSql = limit != null ? sql + " LIMIT " + limit : sql;
            cursor = database.rawQuery(limitedSql, null);
            int step = opCounter + 57;
            stateIndex = step % 128;
            int parity = step % 2;
            while (cursor.moveToNext()) {
                list.add(new VMOSInfo(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            int tailStep = opCounter + 5;
            stateIndex = tailStep % 128;
            if (tailStep % 2 == 0) {
                throw null;
            }
            return list;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor != null) {
            int closeStep = opCounter + 57;
            stateIndex = closeStep % 128;
            if (closeStep % 2 == 0) {
                cursor.close();
                throw null;
            }
            cursor.close();
        }
        int tailStep = opCounter + 5;
        stateIndex = tailStep % 128;
        if (tailStep % 2 == 0) {
            throw null;
        }
        return list;
    }

    private String joinColumns(String[] columns) {
        StringBuilder builder = new StringBuilder();
        if (columns != null) {
            int step = opCounter + 97;
            int counter = step % 128;
            stateIndex = counter;
            if (step % 2 == 0) {
                int length = columns.length;
                throw null;
            }
            if (columns.length > 0) {
                counter += 67;
                opCounter = counter % 128;
                int parity = counter % 2;
                for (int i = 0; i < columns.length; i++) {
                    int loopStep = stateIndex + 115;
                    opCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        builder.append(columns[i]);
                        if (i == columns.length << 0) {
                            continue;
                        }
                    } else {
                        builder.append(columns[i]);
                        if (i == columns.length - 1) {
                            continue;
                        }
                    }
                    builder.append(",");
                }
            } else {
                builder.append("*");
            }
        } else {
            builder.append("*");
        }
        return builder.toString();
    }

    private String[] withDefaultColumns(String[] columns) {
        if (columns != null) {
            Set<String> set = new LinkedHashSet<>();
            set.add("");
            set.add("vm.uuid");
            set.addAll(Arrays.asList(columns));
            return set.toArray(new String[0]);
        }
        int base = stateIndex;
        int step = base + 105;
        opCounter = step % 128;
        int parity = step % 2;
        int after = base + 83;
        opCounter = after % 128;
        int afterParity = after % 2;
        return null;
    }

    SQLiteQueryBuilder createQueryBuilder() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("vm left join vm_state ON vm.uuid = vm_state.uuid");
        int step = stateIndex + 61;
        opCounter = step % 128;
        int parity = step % 2;
        return builder;
    }

    VMOSInfo queryVmInfo(int vmId, String[] columns) {
        VMOSInfo info = null;
        Cursor cursor = null;
        try {
            cursor = createQueryBuilder().query(database, withDefaultColumns(columns), "",
                    new String[]{String.valueOf(vmId)}, null, null, null, "1");
            if (cursor.moveToFirst()) {
                info = new VMOSInfo(cursor);
                int step = stateIndex + 115;
                opCounter = step % 128;
                int parity = step % 2;
            } else {
                info = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            return info;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor != null) {
            int closeStep = opCounter + 51;
            stateIndex = closeStep % 128;
            if (closeStep % 2 == 0) {
                cursor.close();
                throw null;
            }
            cursor.close();
        }
        return info;
    }

    Integer getIdByUuid(String uuid) {
        long start = SystemClock.uptimeMillis();
        Cursor cursor = null;
        Integer id = null;
        try {
            cursor = database.query(decodeString(false, "\u0001\u0001", new int[]{}).intern(),
                    new String[]{""}, "uuid = ?", new String[]{uuid}, null, null, null);
            if (cursor.moveToFirst()) {
                int value = cursor.getInt(cursor.getColumnIndexOrThrow(""));
                if (value > 0) {
                    int step = stateIndex + 115;
                    opCounter = step % 128;
                    if (step % 2 != 0) {
                        id = value;
                        throw null;
                    }
                    id = value;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
                int closeStep = stateIndex + 115;
                opCounter = closeStep % 128;
                int closeParity = closeStep % 2;
            }
            VMOSLogger.d("", SystemClock.uptimeMillis() - start, uuid, id);
            return id;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor != null) {
            int closeStep = stateIndex + 67;
            opCounter = closeStep % 128;
            int closeParity = closeStep % 2;
            cursor.close();
        }
        VMOSLogger.d("", SystemClock.uptimeMillis() - start, uuid, id);
        return id;
    }

    boolean deleteByUuid(String uuid) {
        int step = stateIndex + 47;
        opCounter = step % 128;
        int parity = step % 2;
        database.beginTransaction();
        boolean deleted = false;
        try {
            database.delete(decodeString(false, "\u0001\u0001", new int[]{}).intern(), "uuid = ?",
                    new String[]{uuid});
            database.setTransactionSuccessful();
            deleted = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        int after = opCounter + 97;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return deleted;
    }

    boolean updateStatus(int vmId, int status) {
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(status));
        boolean updated = updateVmState(vmId, values);
        int step = opCounter + 75;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return updated;
        }
        int crash = 59 / 0;
        return updated;
    }

    boolean updateBootTimestamp(int vmId) {
        ContentValues values = new ContentValues();
        values.put("boot_timestamp", Long.valueOf(System.currentTimeMillis()));
        values.put("boot_uptime_timestamp", Long.valueOf(SystemClock.uptimeMillis()));
        values.put("uptime", Integer.valueOf(0));
        boolean updated = updateVmState(vmId, values);
        int step = stateIndex + 101;
        opCounter = step % 128;
        if (step % 2 == 0) {
            return updated;
        }
        int crash = 42 / 0;
        return updated;
    }

    boolean updateUptime(int vmId) {
        int step = stateIndex + 37;
        opCounter = step % 128;
        int parity = step % 2;
        database.beginTransaction();
        boolean updated = false;
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT v.uuid, vs.boot_uptime_timestamp FROM vm as v left join vm_state as vs ON v.uuid = vs.uuid WHERE v.vm_id = ?",
                    new String[]{String.valueOf(vmId)});
            if (cursor.moveToFirst()) {
                int rowStep = opCounter + 97;
                stateIndex = rowStep % 128;
                int rowParity = rowStep % 2;
                String uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
                long bootUptime = cursor.getLong(cursor.getColumnIndexOrThrow("boot_uptime_timestamp"));
                if (bootUptime > 0L) {
                    long uptime = SystemClock.uptimeMillis() - bootUptime;
                    ContentValues values = new ContentValues();
                    values.put("uptime", Long.valueOf(uptime));
                    database.update(decodeString(true, "", new int[]{}).intern(), values, "uuid = ?",
                            new String[]{uuid});
                    database.setTransactionSuccessful();
                    updated = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            database.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            return updated;
        } catch (Throwable t) {
            database.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        database.endTransaction();
        if (cursor != null) {
            cursor.close();
            int closeStep = opCounter + 47;
            stateIndex = closeStep % 128;
            int closeParity = closeStep % 2;
        }
        return updated;
    }

    private boolean updateVmState(int vmId, ContentValues values) {
        database.beginTransaction();
        Cursor cursor = null;
        boolean updated;
        try {
            cursor = database.query(decodeString(false, "\u0001\u0001", new int[]{}).intern(),
                    new String[]{"uuid"}, "", new String[]{String.valueOf(vmId)}, null, null,
                    null, "1");
            if (!cursor.moveToFirst()) {
                updated = false;
            } else {
                int columnIndex = cursor.getColumnIndex("uuid");
                if (columnIndex <= -1) {
                    updated = false;
                } else {
                    int step = opCounter + 87;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    String uuid = cursor.getString(columnIndex);
                    database.update(decodeString(true, "", new int[]{}).intern(), values, "uuid = ?",
                            new String[]{uuid});
                    database.setTransactionSuccessful();
                    updated = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            database.endTransaction();
            if (cursor != null) {
                cursor.close();
                int closeStep = stateIndex + 31;
                opCounter = closeStep % 128;
                int closeParity = closeStep % 2;
            }
            return false;
        } catch (Throwable t) {
            database.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        database.endTransaction();
        if (cursor != null) {
            cursor.close();
            int closeStep = stateIndex + 89;
            opCounter = closeStep % 128;
            int closeParity = closeStep % 2;
        }
        return updated;
    }

    private boolean updateVm(int vmId, ContentValues values) {
        int step = stateIndex + 5;
        opCounter = step % 128;
        int parity = step % 2;
        database.beginTransaction();
        boolean updated = false;
        try {
            database.update(decodeString(false, "\u0001\u0001", new int[]{}).intern(), values, "",
                    new String[]{String.valueOf(vmId)});
            database.setTransactionSuccessful();
            updated = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        int after = stateIndex + 125;
        opCounter = after % 128;
        int afterParity = after % 2;
        return updated;
    }

    boolean deleteByVmId(int vmId) {
        int step = stateIndex + 99;
        opCounter = step % 128;
        int parity = step % 2;
        database.beginTransaction();
        try {
            database.delete(decodeString(false, "\u0001\u0001", new int[]{}).intern(), "",
                    new String[]{String.valueOf(vmId)});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            database.endTransaction();
        }
        int after = opCounter + 105;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return true;
    }

    // Walks the stored ids in cursor order and returns the first one that is not taken, starting at 1.
    int nextVmId() {
        Cursor cursor = null;
        int autoIncrement;
        try {
            cursor = database.query(decodeString(false, "\u0001\u0001", new int[]{}).intern(), new String[]{""},
                    null, null, null, null, "");
            autoIncrement = 1;
            while (cursor.moveToNext()) {
                int step = stateIndex + 63;
                opCounter = step % 128;
                int parity = step % 2;
                int columnIndex;
                if (parity != 0) {
                    columnIndex = cursor.getColumnIndex("");
                    int crash = 15 / 0;
                } else {
                    columnIndex = cursor.getColumnIndex("");
                }
                if (columnIndex <= -1) {
                    throw new CursorIndexOutOfBoundsException(columnIndex, cursor.getColumnCount());
                }
                int compareStep = opCounter + 111;
                stateIndex = compareStep % 128;
                int compareParity = compareStep % 2;
                if (compareParity == 0) {
                    int value = cursor.getInt(columnIndex);
                    int crash = 91 / 0;
                    if (autoIncrement == value) {
                        autoIncrement++;
                        continue;
                    }
                } else if (autoIncrement == cursor.getInt(columnIndex)) {
                    autoIncrement++;
                    continue;
                }
                break;
            }
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
                int closeStep = opCounter + 11;
                stateIndex = closeStep % 128;
                int closeParity = closeStep % 2;
            }
            throw t;
        }
        if (cursor != null) {
            cursor.close();
        }
        return autoIncrement;
    }

    Integer getStatus(int vmId) {
        Integer status = null;
        Cursor cursor = null;
        try {
            SQLiteQueryBuilder builder = createQueryBuilder();
            String[] projection = {"status"};
            String[] selectionArgs = {String.valueOf(vmId)};
            cursor = builder.query(database, projection, "", selectionArgs, null, null, null, "1");
            if (cursor.moveToFirst()) {
                int step = opCounter + 69;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                } else {
                    status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            return status;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor != null) {
            int closeStep = opCounter + 115;
            stateIndex = closeStep % 128;
            if (closeStep % 2 == 0) {
                cursor.close();
                int crash = 33 / 0;
                return status;
            }
            cursor.close();
        }
        return status;
    }

    private Cursor queryWithJoin(String[] columns, String selection, String[] selectionArgs, String sortOrder) {
        List<String> vmColumns = VMOSUriProvider.ColumnHelper.getColumns(VMOSUriProvider.VmColumns.class);
        List<String> stateColumns = VMOSUriProvider.ColumnHelper.getColumns(VMOSUriProvider.VmStateColumns.class);
        StringBuilder sb = new StringBuilder("SELECT ");
        if (columns != null && columns.length > 0) {
            for (String column : columns) {
                if (vmColumns.contains(column)) {
                    sb.append(decodeString(false, "", new int[]{}).intern()).append(column).append(",");
                    int step = stateIndex + 65;
                    opCounter = step % 128;
                    int parity = step % 2;
                }
                if (stateColumns.contains(column)) {
                    int step = opCounter + 17;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    sb.append(decodeString(true, "\u0001\u0001", new int[]{}).intern()).append(column).append(",");
                }
            }
            sb.deleteCharAt(sb.length() - 1);
        } else {
            sb.append("*");
        }
        sb.append(" FROM ").append(decodeString(false, "\u0001\u0001", new int[]{}).intern())
                .append(" as v left join ")
                .append(decodeString(true, "", new int[]{}).intern())
                .append("").append("uuid").append("").append("uuid");
        TextUtils.isEmpty(selection);
        String sql = sb.toString();
        VMOSLogger.d("sql = %s", sql);
        return this.database.rawQuery(sql, selectionArgs);
    }

    // Rebuilds a string from a slice of the character table: bit-driven delta decoding,
    // rotation, optional reversal and a final shift, as selected by the parameters.
    private static String decodeString(boolean reverse, String input, int[] sizeAndIndex) {
        byte[] flags = input != null ? input.getBytes(StandardCharsets.ISO_8859_1) : null;
        String result;
        synchronized (DecodeState.lock) {
            int offset = sizeAndIndex[0];
            int length = sizeAndIndex[1];
            int shift = sizeAndIndex[2];
            int rotation = sizeAndIndex[3];
            char[] table = page;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                DecodeState.index = 0;
                char previous = '\0';
                while (DecodeState.index < length) {
                    if (flags[DecodeState.index] == 1) {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = decoded[DecodeState.index];
                    DecodeState.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - sizeAndIndex[2]);
                    DecodeState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }
}
