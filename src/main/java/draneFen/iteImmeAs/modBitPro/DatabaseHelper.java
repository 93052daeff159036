/*
 * Opens the SQLite database named by leDere.databaseName at schema version 1, creates one table
 * when the database is first made, and only logs a warning when an upgrade is requested.
 */
package draneFen.iteImmeAs.modBitPro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * 构造函数
     * @param context 上下文
     */
    DatabaseHelper(Context context) {
        // A null cursor factory selects the default; an existing database stored at a lower
        // version than 1 triggers onUpgrade.
        super(context, leDere.databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The statement is built from decoded text placed around leDere.tableName, so that field
        // sets the table's name.
        db.execSQL(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-29) + leDere.tableName + ByteDecoder.decodeLeadingKey((byte)-29, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No schema change happens on upgrade; the old and new version numbers only go into the
        // warning log.
        DebugLog.warn(leDere.logTag, ByteDecoder.decodeLeadingKey((byte)-29, new byte[]{}, new byte[]{}) + oldVersion + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-29) + newVersion + ByteDecoder.decodeLeadingKey((byte)-29, new byte[]{}, new byte[]{}));
    }
}
