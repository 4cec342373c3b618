package com.galtator.server;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.strings.cipher.CipherState;
import com.galtator.logger.VMOSLogger;
import com.galtator.provider.contract.ContractColumns;
import com.galtator.provider.contract.VmColumns;
import com.galtator.provider.contract.VmStateColumns;
import com.galtator.utils.UUIDUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class VmInfoStore {
    // character table read by decode()
    private static char[] encodedChars = {};
    private VmDatabaseHelper dbHelper;
    private SQLiteDatabase database;   //数据库对象
    private static VmInfoStore instance;  //用于缓存该单例对象
    static VmInfoStore getInstance() {
        if(instance==null){
            synchronized (VmInfoStore.class){
                if(instance == null){
                    instance = new VmInfoStore();
                }
            }
        }
        return instance;
    }

    private VmInfoStore(){
        dbHelper = new VmDatabaseHelper(com.galtator.sdk.VMOSAppContext.getContext());
        database = dbHelper.getWritableDatabase();
    }

    SQLiteDatabase getDatabase(){
        return database;
    }

    @SuppressWarnings("all") Integer insertVmInfo(ContentValues vmInfo){
        Integer vmId = null;
        database.beginTransaction();
        try {
            // if there is vmId, use it, otherwise generate an Id
            ContentValues values = new ContentValues();
            Integer curId = vmInfo==null?null:vmInfo.getAsInteger("");
            vmId = (curId==null || curId<=0)?nextVmId():curId;
            values.put("", vmId);

            // use the given uuid, otherwise generate one
            String uuid = vmInfo==null?null:vmInfo.getAsString("uuid");
            if(TextUtils.isEmpty(uuid)){
                uuid = UUIDUtils.randomShortMD5UUID();
            }
            values.put("uuid", uuid);
            database.insert(decode(false, "\u0001\u0001", new int[]{}).intern(), null, values);

            ContentValues states = new ContentValues();
            states.put("uuid", values.getAsString("uuid"));
            Integer status = vmInfo==null?null:vmInfo.getAsInteger("status");
            states.put("status", status==null? 1:status);
            database.insert(decode(true, "", new int[]{}).intern(), null, states);

            database.setTransactionSuccessful();
        }catch (Exception e){
            vmId = null;
            e.printStackTrace();
        }finally {
            database.endTransaction();
        }
        return vmId;
    }

    @SuppressWarnings("all") List<com.galtator.model.VMOSInfo> queryVmInfoList(Integer limit, String[] columns){
        List<com.galtator.model.VMOSInfo> vmList = new ArrayList<com.galtator.model.VMOSInfo>();

        // Generate columns string for sql
        String[] allColumns = mergeColumns(columns);
        String columnsStr = buildColumnList(allColumns);
        Cursor cursor = null;
        try {
            String sql = "SELECT " + columnsStr + " FROM " + decode(false, "\u0001\u0001", new int[]{0, 2, 78, 1}).intern()
                    + " as v left join " + decode(true, "", new int[]{}).intern() + " as vm ON v.uuid = vm.uuid";
            sql = limit!=null?sql+" LIMIT "+limit:sql;
            cursor = database.rawQuery(sql, null);
            while(cursor.moveToNext()){
                vmList.add(new com.galtator.model.VMOSInfo(cursor));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }

        return vmList;
    }

    // joins the columns with commas, or "*" when none are given
    private String buildColumnList(String[] columns) {
        StringBuilder columnBuilder = new StringBuilder();
        if (columns == null || columns.length <= 0) {
            columnBuilder.append("*");
        } else {
            for (int i = 0; i < columns.length; i++) {
                columnBuilder.append(columns[i]);
                if (i != columns.length - 1) {
                    columnBuilder.append(",");
                }
            }
        }

        return columnBuilder.toString();
    }

    private String[] mergeColumns(String[] columns) {
        String[] allColumns = null;
        if (columns != null) {
            Set<String> columnSet = new LinkedHashSet<>();
            // to avoid ambiguous column name in SQL
            columnSet.add("");
            columnSet.add("vm.uuid");
            columnSet.addAll(Arrays.asList(columns));
            allColumns = columnSet.toArray(new String[0]);
        }
        return allColumns;
    }

    /**
     *
     * @return 将vm表与vm_state表通过uuid进行左连接
     */
    SQLiteQueryBuilder createQueryBuilder(){
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("vm left join vm_state ON vm.uuid = vm_state.uuid");
        return builder;
    }

    /**
     *
     * @return 按vmId查询单条记录
     */
    com.galtator.model.VMOSInfo queryVmInfo(int vmId, String[] columns){
        com.galtator.model.VMOSInfo info = null;
        Cursor cursor = null;
        try {
            SQLiteQueryBuilder builder = createQueryBuilder();
            cursor = builder.query(database, mergeColumns(columns), "",
                    new String[]{String.valueOf(vmId)}, null, null, null, "1");
            if (cursor.moveToFirst()) {
                info = new com.galtator.model.VMOSInfo(cursor);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            if(cursor!=null){
                cursor.close();
            }
        }
        return info;
    }

    // looks up the vm id for the given uuid
    Integer queryIdByUuid(String uuid){
        Integer vmId = null;
        Cursor cursor = null;
        long start = SystemClock.uptimeMillis();
        try {
            cursor = database.query(decode(false, "\u0001\u0001", new int[]{}).intern(), new String[]{""}, "uuid = ?", new String[]{uuid}, null, null, null);
            if(cursor.moveToFirst()){
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(""));
                if (id>0){
                    vmId =  id;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        long cost = SystemClock.uptimeMillis() - start;
        VMOSLogger.d("", cost, uuid, vmId);
        return vmId;
    }

    boolean deleteByUuid(String uuid){
        database.beginTransaction();
        boolean status = true;
        try {
            database.delete(decode(false, "\u0001\u0001", new int[]{}).intern(), "uuid = ?", new String[]{uuid});
            database.setTransactionSuccessful();
        }catch (Exception e){
            status = false;
            e.printStackTrace();
        }finally {
            database.endTransaction();
        }
        return status;
    }

    /**
     * 更新状态表（vm_state）
     */
    boolean updateStatus(int vmId, int status){
        ContentValues values = new ContentValues();
        values.put("status", status);
        return updateVmRecord(vmId, values);
    }

    //更新vm_state表，boot_timestamp & uptime & boot_uptime_timestamp
    boolean updateBootTime(int vmId){
        ContentValues values = new ContentValues();
        values.put("boot_timestamp", System.currentTimeMillis());
        values.put("boot_uptime_timestamp", SystemClock.uptimeMillis());
        values.put("uptime", 0);
        return updateVmRecord(vmId, values);
    }


    /**
     * stores SystemClock.uptimeMillis() - boot_uptime_timestamp as uptime in vm_state
     */
    boolean updateUptime(int vmId){
        database.beginTransaction();
        boolean status = false;
        Cursor cursor = null;
        try {
            String sql = "SELECT v.uuid, vs.boot_uptime_timestamp FROM vm as v left join vm_state as vs ON v.uuid = vs.uuid WHERE v.vm_id = ?";
            cursor = database.rawQuery(sql, new String[]{String.valueOf(vmId)});
            if(cursor.moveToFirst()){
                String uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
                long lastBootTs = cursor.getLong(cursor.getColumnIndexOrThrow("boot_uptime_timestamp"));
                long uptime = SystemClock.uptimeMillis() - lastBootTs;
                if(lastBootTs>0){
                    ContentValues values = new ContentValues();
                    values.put("uptime", uptime);
                    database.update(decode(true, "", new int[]{}).intern(), values, "uuid = ?", new String[]{uuid});
                    database.setTransactionSuccessful();
                    status = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            database.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return status;
    }

    /**
     *
     * @return 按vmId找到uuid，并更新vm_state表中对应的记录
     */
    private boolean updateVmRecord(int vmId, ContentValues values){
        database.beginTransaction();
        boolean status = false;
        Cursor cursor = null;
        try {
            //SQLiteDatabase中有query方法可用以查询
            cursor = database.query(decode(false, "\u0001\u0001", new int[]{}).intern(), new String[]{"uuid"}
                    , ""/*等价于query( table， columns，selection，selectionArgs，groupBy，having，orderBy，limit）中的selection*/,
                    new String[]{String.valueOf(vmId)}/*对应上一行的selectionArgs*/,
                    null, null, null, "1");/*groupBy,having,orderBy,limit*/
            if(cursor.moveToFirst()){
                int idx = cursor.getColumnIndex("uuid");
                if(idx > -1){//数据存在
                    String uuid = cursor.getString(idx);//返回该列的内容
                    database.update(decode(true, "", new int[]{}).intern(), values, "uuid = ?", new String[]{uuid});//更新内容values到表中符合指定条件的项（这里是UUID为idx对应的内容）
                    database.setTransactionSuccessful();
                    status = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            database.endTransaction();
            if(cursor!=null){
                cursor.close();
            }
        }
        return status;
    }

    /**
     *
     * @return  依据限定条件更新table中的值
     */
    private boolean updateVmById(int vmId, ContentValues values){
        boolean status = true;
        database.beginTransaction();
        try {
            database.update(decode(false, "\u0001\u0001", new int[]{}).intern(), values, "", new String[]{String.valueOf(vmId)});
            database.setTransactionSuccessful();
        }catch (Exception e){
            status = false;
            e.printStackTrace();
        }finally {
            database.endTransaction();
        }
        return status;
    }

    boolean deleteVm(int vmId){
        database.beginTransaction();
        try {
            database.delete(decode(false, "\u0001\u0001", new int[]{}).intern(), "", new String[]{String.valueOf(vmId)});
            database.setTransactionSuccessful();
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }finally {
            database.endTransaction();
        }
        return true;
    }

    int nextVmId(){
        Cursor cursor=null;
        try {
            cursor = database.query(decode(false, "\u0001\u0001", new int[]{}).intern(), new String[]{""}, null, null, null, null, "");
            int nextId = 1;
            while(cursor.moveToNext()){
                int idx = cursor.getColumnIndex("");
                if (idx <= -1) {
                    throw new CursorIndexOutOfBoundsException(idx, cursor.getColumnCount());
                }
                if(nextId == cursor.getInt(idx)){
                    nextId++;
                }else{
                    break;
                }
            }
            return nextId;
        }finally{
            if(cursor!=null){
                cursor.close();
            }
        }
    }

    /**
     *
     * @param vmId
     * @return vm_state表中的“status”值
     */

    Integer queryStatus(int vmId){
        Integer vmStatus = null;
        Cursor cursor = null;
        try {
            SQLiteQueryBuilder builder = createQueryBuilder();
            cursor = builder.query(database, new String[]{"status"}, "",
                    new String[]{String.valueOf(vmId)}, null, null, null, "1");
            if (!(!cursor.moveToFirst())) {
                vmStatus = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            if(cursor!=null){
                cursor.close();
            }
        }
        return vmStatus;
    }

    private Cursor queryVmColumns(String[] columns, String extraSql,
                                  String[] selectionArgs,
                                  String sortOrder) {
        List<String> vmColumn = ContractColumns.listColumns(VmColumns.class);
        List<String> vmStateColumn = ContractColumns.listColumns(VmStateColumns.class);
        StringBuilder sqlBuilder = new StringBuilder("SELECT ");
        if(null == columns || columns.length<=0){
            sqlBuilder.append("*");
        } else{
            for (int i = 0; i < columns.length; i++) {
                String column = columns[i];
                if(vmColumn.contains(column)){
                    sqlBuilder.append(decode(false, "", new int[]{}).intern())
                            .append(columns[i]).append(",");
                }
                if(vmStateColumn.contains(column)){
                    sqlBuilder.append(decode(true, "\u0001\u0001", new int[]{}).intern())
                            .append(columns[i]).append(",");
                }


            }
            sqlBuilder.deleteCharAt(sqlBuilder.length() - 1);
        }

        sqlBuilder.append(" FROM ").append(decode(false, "\u0001\u0001", new int[]{}).intern()).append(" as v left join ")
                .append(decode(true, "", new int[]{}).intern()).append("")
                .append("uuid").append("").append("uuid");

        TextUtils.isEmpty(extraSql);

        String sql = sqlBuilder.toString();
        VMOSLogger.d("sql = %s", sql);
        return database.rawQuery(sql, selectionArgs);
    }

    // decodes an obfuscated string from the shared character table
    private static String decode(boolean reverse, String bits, int[] params) {
        byte[] bitBytes = bits != null ? bits.getBytes(StandardCharsets.ISO_8859_1) : null;
        String result;
        synchronized (CipherState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (bitBytes != null) {
                char[] decoded = new char[length];
                CipherState.position = 0;
                char previous = '\0';
                while (CipherState.position < length) {
                    if (bitBytes[CipherState.position] == 1) {
                        decoded[CipherState.position] = (char) ((chars[CipherState.position] << 1) + 1 - previous);
                    } else {
                        decoded[CipherState.position] = (char) ((chars[CipherState.position] << 1) - previous);
                    }
                    previous = decoded[CipherState.position];
                    CipherState.position++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CipherState.position = 0;
                while (CipherState.position < length) {
                    reversed[CipherState.position] = chars[length - CipherState.position - 1];
                    CipherState.position++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                CipherState.position = 0;
                while (CipherState.position < length) {
                    chars[CipherState.position] = (char) (chars[CipherState.position] - params[2]);
                    CipherState.position++;
                }
            }
            result = new String(chars);
        }
        return result;
    }
}
