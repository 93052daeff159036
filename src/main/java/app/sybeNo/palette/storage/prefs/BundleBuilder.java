/*
 * Typed wrapper around an Android Bundle that carries one preference entry as a name, a value, a
 * type code and a position code. The factories create a fresh Bundle and set a position, and
 * ofString, ofInt and ofFloat also set a name. The value setters write the matching TYPE_* code
 * and the value together under KEY_TYPE and KEY_VALUE. A reader calls getType first and then the
 * getter that matches it. The public constructor wraps a Bundle that already exists, so a Bundle
 * built on one side can be read back on the other through the same keys.
 */
package app.sybeNo.palette.storage.prefs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.ads.codec.ByteDecoder;

class BundleBuilder {

    /**
     * Type codes written by the value setters. getType returns 0 when none was written, and 0
     * matches none of these codes.
     */
    final static int TYPE_STRING = 1;
    final static int TYPE_INT = 2;
    final static int TYPE_LONG = 3;
    final static int TYPE_FLOAT = 4;
    final static int TYPE_BOOLEAN = 5;
    final static int TYPE_STRING_SET = 6;

    /**
     * Position codes set by the factories or setPosition. They are kept apart from the type codes
     * even though the numbers coincide.
     */
    final static int POSITION_STRING = 1;
    final static int POSITION_INT = 2;
    final static int POSITION_LONG = 3;
    final static int POSITION_FLOAT = 4;
    final static int POSITION_BOOLEAN = 5;
    final static int POSITION_STRING_SET = 6;

    /**
     * The four key names are decoded once, when the class loads, and every read and write uses
     * them.
     */
    static final String KEY_NAME =
            ByteDecoder.decodeTrailingKey(
                    new byte[]{},
                    (byte) 102,
                    new byte[]{});
    static final String KEY_VALUE =
            ByteDecoder.decodeSalted(
                    new byte[]{},
                    new byte[]{},
                    (byte) 102);
    static final String KEY_TYPE =
            ByteDecoder.decodeTrailingKey(
                    new byte[]{},
                    (byte) 102,
                    new byte[]{});
    static final String KEY_POSITION =
            ByteDecoder.decodeLeadingKey(
                    (byte) 102,
                    new byte[]{},
                    new byte[]{});

    /**
     * Every field read and write goes to this Bundle. It is never replaced after construction.
     */
    @NonNull
    private Bundle bundle;

    /**
     * The only factory that sets no name, so getName returns null on the result, and its position
     * is POSITION_LONG.
     */
    static BundleBuilder empty() {
        return new BundleBuilder().setPosition(POSITION_LONG);
    }

    static BundleBuilder ofString(String name) {
        return new BundleBuilder().setName(name).setPosition(POSITION_STRING);
    }

    static BundleBuilder ofInt(String name) {
        return new BundleBuilder().setName(name).setPosition(POSITION_INT);
    }

    static BundleBuilder ofFloat(String name) {
        return new BundleBuilder().setName(name).setPosition(POSITION_FLOAT);
    }

    private BundleBuilder() {
        bundle = new Bundle();
    }

    /**
     * The given Bundle is kept as is. Changes made through the setters show up in the caller's
     * Bundle too.
     */
    public BundleBuilder(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public BundleBuilder setName(String name) {
        bundle.putString(KEY_NAME, name);
        return this;
    }

    /**
     * Returns 0 when no value setter or setType has run, for example on a builder from empty().
     */
    public int getType() {
        return bundle.getInt(KEY_TYPE, 0);
    }

    public int getInt(int defValue) {
        return bundle.getInt(KEY_VALUE, defValue);
    }

    /**
     * The set is stored as a list, so it comes back as a new HashSet. It is null when nothing, or
     * a null set, was stored under KEY_VALUE.
     */
    public Set<String> getStringSet() {
        ArrayList<String> arrayList = bundle.getStringArrayList(KEY_VALUE);
        return arrayList == null ? null : new HashSet<String>(arrayList);
    }

    /**
     * All value setters share KEY_VALUE. Calling setBoolean after setInt replaces both the type
     * and the value, so each builder holds at most one value.
     */
    public BundleBuilder setBoolean(boolean value) {
        bundle.putInt(KEY_TYPE, TYPE_BOOLEAN);
        bundle.putBoolean(KEY_VALUE, value);
        return this;
    }

    public float getFloat(float defValue) {
        return bundle.getFloat(KEY_VALUE, defValue);
    }

    public String getName() {
        return bundle.getString(KEY_NAME, null);
    }

    /**
     * The position is stored as given, with no check against the POSITION_* constants.
     */
    public BundleBuilder setPosition(int position) {
        bundle.putInt(KEY_POSITION, position);
        return this;
    }

    public BundleBuilder setLong(long value) {
        bundle.putInt(KEY_TYPE, TYPE_LONG);
        bundle.putLong(KEY_VALUE, value);
        return this;
    }

    public BundleBuilder setInt(int value) {
        bundle.putInt(KEY_TYPE, TYPE_INT);
        bundle.putInt(KEY_VALUE, value);
        return this;
    }

    public long getLong(long defValue) {
        return bundle.getLong(KEY_VALUE, defValue);
    }

    public BundleBuilder setFloat(float value) {
        bundle.putInt(KEY_TYPE, TYPE_FLOAT);
        bundle.putFloat(KEY_VALUE, value);
        return this;
    }

    public BundleBuilder setString(String value) {
        bundle.putInt(KEY_TYPE, TYPE_STRING);
        bundle.putString(KEY_VALUE, value);
        return this;
    }

    /**
     * Writes the type code alone. The value under KEY_VALUE is left as it was.
     */
    public BundleBuilder setType(int type) {
        bundle.putInt(KEY_TYPE, type);
        return this;
    }

    public BundleBuilder setStringSet(Set<String> value) {
        bundle.putInt(KEY_TYPE, TYPE_STRING_SET);
        // A null set stores a null list, which getStringSet turns back into null.
        bundle.putStringArrayList(KEY_VALUE, value == null ? null : new ArrayList<>(value));
        return this;
    }

    public boolean getBoolean(boolean defValue) {
        return bundle.getBoolean(KEY_VALUE, defValue);
    }

    public String getString(String defValue) {
        return bundle.getString(KEY_VALUE, defValue);
    }

    /**
     * Returns 0 when no position was set, which matches none of the POSITION_* constants.
     */
    public int getPosition() {
        return bundle.getInt(KEY_POSITION, 0);
    }
}
