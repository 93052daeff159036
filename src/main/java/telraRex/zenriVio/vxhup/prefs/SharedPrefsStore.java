/*
 * Stores and reads typed values in one named SharedPreferences file opened by the constructor.
 * When RemoteConfig.isLogEnabled() returns true, each key is first passed through
 * KeyedCodec.encodeString with the package name's bytes, and string values are encoded and decoded
 * the same way. A value written under one flag setting is therefore found only by reads made under
 * the same setting. The short put and get methods forward to their Sync or Lenient forms with
 * false, so they commit synchronously and read strictly. Writes go through commitEditor, which
 * picks apply or commit, while the lenient readers fall back to getAll() and convert a value
 * stored under another type.
 */
package telraRex.zenriVio.vxhup.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

/**
 * Wrapper around a named {@link SharedPreferences} file. When
 * {@link RemoteConfig#isLogEnabled()} is set, keys (and string values) are
 * encoded with the package name before they are stored.
 */
public class SharedPrefsStore
{
 /**
  * Tag passed to every DebugLog call in this class, built once when the class loads.
  */
 private static final String logTag = ByteDecoder.decodeLeadingKey((byte)199, new byte[]
{
}, new byte[]
{
});
 /**
  * Used only to fetch the package name that keys the codec; stays null when the constructor
  * rejects its arguments.
  */
 private Context context = null;
 /**
  * Null when the constructor rejected its arguments; every method then returns false or the
  * caller's default instead of touching storage.
  */
 private SharedPreferences prefs = null;

 public SharedPrefsStore(Context ctx, String storeName)
 {
  if (ctx == null || TextUtils.isEmpty(storeName)) {
    return; 
  }
  
  this.context = ctx;
  
  // MODE_PRIVATE limits the file to this app's own user id.
  this.prefs = ctx.getSharedPreferences(storeName, Context.MODE_PRIVATE);
 }
 
 // Applies the changes in the background when async is set, otherwise commits them at once.
 private boolean commitEditor(Editor editor, boolean async)
 {
  if (async) {
    return applyEditor(editor);
  }
  return commitEditorSync(editor);
 }
 
 private boolean applyEditor(Editor editor)
 {
  if (editor == null) {
    return false;
  }
  // apply queues the disk write and reports nothing back, so this path returns true for any
  // non-null editor.
  editor.apply();
  return true;
 }
 
 private boolean commitEditorSync(Editor editor)
 {
  if (editor == null) {
    return false;
  }
  
  // commit blocks until the write finishes and returns false if it failed.
  return editor.commit();
 }
 
 /**
  * Forwards with lenient false, so an entry stored under another type yields defValue.
  */
 public String getString(String key, String defValue)
 {
  return getStringLenient(key, defValue, false);
 }
 
 /**
  * Forwards with async false, so the write is committed before returning.
  */
 public boolean putInt(String key, int value)
 {
  return putIntSync(key, value, false);
 }
 
 public boolean putBoolean(String key, boolean value)
 {
  return putBooleanSync(key, value, false);
 }
 
 public boolean remove(String key)
 {
  return removeSync(key, false);
 }
 
 public boolean putFloatSync(String key, float value, boolean async)
 {
  if (this.prefs == null) {
    return false;
  }
  
  if ((key == null) || (key.length() == 0)) {
    return false;
  }
  
  // Same key transform as getFloatLenient, so a float written here is found there only when the
  // flag has the same value at both calls.
  if (RemoteConfig.isLogEnabled())
  {
   if (this.context == null) {
     return false;
   }
   key = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
  }
  

  Editor editor = this.prefs.edit();
  editor.putFloat(key, value);
  // The result of commitEditor is dropped; the method returns true once the edit has been handed
  // over.
  commitEditor(editor, async);
  
  return true;
 }
 
 public long getLong(String key, long defValue)
 {
  if (this.prefs == null) {
    return defValue;
  }
  
  if ((key == null) || (key.length() == 0)) {
    return defValue;
  }
  
  if (RemoteConfig.isLogEnabled())
  {
   if (this.context == null) {
     return defValue;
   }
   
   // The plain key is logged before it is encoded, so the log shows both forms.
   DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + key);
   String encodedKey = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.ISO_8859_1)),StandardCharsets.UTF_8);
   
   // The read uses the encoded key, matching the key putLongSync writes under the same flag.
   long value = this.prefs.getLong(encodedKey, defValue);
   DebugLog.verbose(logTag, ByteDecoder.decodeLeadingKey((byte)199, new byte[]
     {}, new byte[]
     {}) + encodedKey + ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + value);
   
   return value;
  }
  
  // With the flag off the plain key is used unchanged.
  return this.prefs.getLong(key, defValue);
 }
 
 public boolean putLongSync(String key, long value, boolean async)
 {
  if (this.prefs == null) {
    return false;
  }
  
  if ((key == null) || (key.length() == 0)) {
    return false;
  }
  
  if (RemoteConfig.isLogEnabled())
  {
   if (this.context == null) {
     return false;
   }
   key = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   
   DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + key + ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + value);
  }
  

  Editor editor = this.prefs.edit();
  editor.putLong(key, value);
  commitEditor(editor, async);
  
  return true;
 }
 
 public boolean getBooleanLenient(String key, boolean defValue, boolean lenient)
 {
  if (this.prefs == null) {
    return defValue;
  }
  
  if ((key == null) || (key.length() == 0)) {
    return defValue;
  }
  
  if (RemoteConfig.isLogEnabled())
  {
   if (this.context == null) {
     return defValue;
   }
   
   DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + key);
   // The key variable itself is replaced, so the lenient getAll() lookup below also uses the
   // encoded entry.
   key = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   
   DebugLog.verbose(logTag, ByteDecoder.decodeTrailingKey(new byte[]
     {}, (byte)199, new byte[]
     {}) + key);
  }
  

  try
  {
   // SharedPreferences.getBoolean throws ClassCastException when the entry was stored as another
   // type, which sends control to the catch.
   return this.prefs.getBoolean(key, defValue);
  }
  catch (Exception localException) {
    if (!lenient) {
      return defValue;
    }
  }
  // Lenient mode: convert a value stored with another type.
  Object obj = this.prefs.getAll().get(key);
  if ((obj instanceof String)) {
    // parseBoolean accepts only "true" in any case, so "TRUE" gives true and "yes" gives false.
    return Boolean.parseBoolean(obj.toString());
  }
  if ((obj instanceof Integer)) {
    // Any non-zero int counts as true, e.g. 5 gives true and 0 gives false.
    return ((Integer)obj).intValue() != 0;
  }
  if ((obj instanceof Float)) {
    return 0.0F != ((Float)obj).floatValue();
  }
  // A Long, a Set or a missing entry falls through to defValue.
  return defValue;
 }
 
 public boolean putBooleanSync(String key, boolean value, boolean async)
 {
  if (this.prefs == null) {
    return false;
  }
  
  if ((key == null) || (key.length() == 0)) {
    return false;
  }
  
  if (RemoteConfig.isLogEnabled())
  {
   if (this.context == null) {
     return false;
   }
   key = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   
   DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + key + ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + value);
  }
  

  // The key here is the encoded form when the flag is on, matching what getBooleanLenient looks
  // up.
  Editor editor = this.prefs.edit();
  editor.putBoolean(key, value);
  commitEditor(editor, async);
  
  return true;
 }
 
 public int getIntLenient(String key, int defValue, boolean lenient)
 {
  if (this.prefs == null) {
    return defValue;
  }
  
  if ((key == null) || (key.length() == 0)) {
    return defValue;
  }
  
  // With the flag on, the value is read and returned directly, so the lenient conversion below
  // only runs with the flag off.
  if (RemoteConfig.isLogEnabled())
  {
   if (this.context == null) {
     return defValue;
   }
   
   DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + key);
   String encodedKey = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   
   int value = this.prefs.getInt(encodedKey, defValue);
   DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + encodedKey + ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + value);
   
   return value;
  }
  

  try
  {
   return this.prefs.getInt(key, defValue);
  }
  catch (Exception localException1) {
    if (!lenient) {
      return defValue;
    }
  }
  // Lenient mode: convert a value stored with another type.
  Object obj = this.prefs.getAll().get(key);
  if ((obj instanceof String)) {
    // A string such as "42" gives 42.
    return Integer.parseInt(obj.toString());
  }
  if ((obj instanceof Float)) {
    // Float.intValue truncates toward zero, e.g. 3.7f gives 3 and -3.7f gives -3.
    return ((Float)obj).intValue();
  }
  if ((obj instanceof Boolean)) {
    // true maps to 1 and false to 0.
    return ((Boolean)obj).booleanValue() ? 1 : 0;
  }
  return defValue;
 }
 

 

 public String getStringLenient(String key, String defValue, boolean lenient)
 {
  if (this.prefs == null) {
    return defValue;
  }
  
  if ((key == null) || (key.length() == 0)) {
    return defValue;
  }
  
  String encodedKey = null;
  Object decodedValue;
  try
  {
   // With the flag off the plain key is read; a non-string entry raises ClassCastException, which
   // the catch below turns into the lenient path.
   if (!RemoteConfig.isLogEnabled()) {
     return this.prefs.getString(key, defValue);
   }
   
   if (this.context == null) {
     return defValue;
   }
   
   DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + key);
   encodedKey = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   
   DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + encodedKey);
   // null is passed as the default so a missing entry returns defValue without being decoded.
   String encodedValue = this.prefs.getString(encodedKey, null);
   if (encodedValue == null) {
     return defValue;
   }
   
   // The stored value was written by putStringSync through encodeString, so it is reversed with
   // decodeString and the same package-name bytes.
   decodedValue = 
     new String(KeyedCodec.decodeString(encodedValue.getBytes(StandardCharsets.UTF_8), this.context.getPackageName().getBytes(StandardCharsets.UTF_8)));
   
   DebugLog.verbose(logTag, ByteDecoder.decodeLeadingKey((byte)199, new byte[]
     {}, new byte[]
     {}) + decodedValue);
   
   return (String)decodedValue;
  } catch (Exception localException1) {
    // The encoded key replaces the key only once it has been computed.
    if (encodedKey != null) {
      key = encodedKey;
    }
  }
  
  // Strict mode gives up after any failure in the first attempt.
  if (!lenient) {
    return defValue;
  }
  
  // Lenient mode: read the raw stored value whatever its type.
  try
  {
   if (RemoteConfig.isLogEnabled())
   {
    if (this.context == null) {
      return defValue;
    }
    
    DebugLog.error(logTag, ByteDecoder.decodeSalted(new byte[]
      {}, new byte[]
      {}, (byte)199) + key);
    encodedKey = 
      new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    
    DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
      {}, new byte[]
      {}, (byte)199) + encodedKey);
    // getAll().get returns null for a missing key, and the toString call then throws; the outer
    // catch logs it and returns defValue.
    String encodedValue = this.prefs.getAll().get(encodedKey).toString();
    
    decodedValue = 
      new String(KeyedCodec.decodeString(encodedValue.getBytes(StandardCharsets.UTF_8), this.context.getPackageName().getBytes(StandardCharsets.UTF_8)));
    
    DebugLog.verbose(logTag, ByteDecoder.decodeTrailingKey(new byte[]
      {}, (byte)199, new byte[]
      {}) + encodedKey);
    
    return (String)decodedValue;
   }
   
   // Whatever type is stored is rendered as text, e.g. an Integer 42 comes back as "42".
   return this.prefs.getAll().get(key).toString();
  }
  catch (Exception e) {
    DebugLog.error(logTag, ByteDecoder.decodeTrailingKey(new byte[]
      {}, (byte)199, new byte[]
      {}), e);
  }
  return defValue;
 }
 
 public float getFloat(String key, float defValue)
 {
  return getFloatLenient(key, defValue, false);
 }
 
 public boolean putLong(String key, long value)
 {
  return putLongSync(key, value, false);
 }
 
 public boolean getBoolean(String key, boolean defValue)
 {
  return getBooleanLenient(key, defValue, false);
 }
 
 public boolean putString(String key, String value)
 {
  return putStringSync(key, value, false);
 }
 
 public boolean clear()
 {
  if (this.prefs == null) {
    return false;
  }
  

  // Always commits synchronously; clear drops every entry in the file, encoded and plain keys
  // alike.
  Editor editor = this.prefs.edit();
  editor.clear();
  commitEditorSync(editor);
  
  return true;
 }
 
 public float getFloatLenient(String key, float defValue, boolean lenient)
 {
  if (this.prefs == null) {
    return defValue;
  }
  
  if ((key == null) || (key.length() == 0)) {
    return defValue;
  }
  
  if (RemoteConfig.isLogEnabled())
  {
   if (this.context == null) {
     return defValue;
   }
   
   DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + key);
   // The key variable is replaced so that both the typed read and the lenient getAll() lookup use
   // the encoded entry.
   key = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   
   DebugLog.verbose(logTag, ByteDecoder.decodeTrailingKey(new byte[]
     {}, (byte)199, new byte[]
     {}) + key);
  }
  

  try
  {
   // getFloat throws ClassCastException when the entry holds another type, which reaches the catch
   // below.
   return this.prefs.getFloat(key, defValue);
  }
  catch (Exception localException) {
    if (!lenient) {
      return defValue;
    }
  }
  // Lenient mode: convert a value stored with another type.
  try
  {
   Object obj = this.prefs.getAll().get(key);
   if ((obj instanceof String)) {
     // A string such as "2.5" gives 2.5f; an unparsable one such as "abc" throws
     // NumberFormatException, which is logged and turned into defValue.
     return Float.parseFloat(obj.toString());
   }
   if ((obj instanceof Integer)) {
     // An Integer widens to float, e.g. 7 gives 7.0f.
     return ((Integer)obj).intValue();
   }
   if ((obj instanceof Boolean)) {
     // true maps to 1.0f and false to 0.0f.
     return ((Boolean)obj).booleanValue() ? 1.0F : 0.0F;
   }
   return defValue;
  } catch (Exception e) {
    DebugLog.error(logTag, ByteDecoder.decodeLeadingKey((byte)199, new byte[]
      {}, new byte[]
      {}), e);
  }
  return defValue;
 }
 
 public boolean putFloat(String key, float value)
 {
  return putFloatSync(key, value, false);
 }
 
 public boolean putIntSync(String key, int value, boolean async)
 {
  if (this.prefs == null) {
    return false;
  }
  
  if ((key == null) || (key.length() == 0)) {
    return false;
  }
  
  if (RemoteConfig.isLogEnabled())
  {
   if (this.context == null) {
     return false;
   }
   
   DebugLog.verbose(logTag, ByteDecoder.decodeLeadingKey((byte)199, new byte[]
     {}, new byte[]
     {}) + key);
   String encodedKey = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   
   DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + encodedKey + ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + value);
   
   // The key is replaced only after logging, so the log shows both forms while the write goes to
   // the encoded entry that getIntLenient reads with the flag on.
   key = encodedKey;
  }
  

  Editor editor = this.prefs.edit();
  editor.putInt(key, value);
  commitEditor(editor, async);
  
  return true;
 }
 
 public int getInt(String key, int defValue)
 {
  return getIntLenient(key, defValue, false);
 }
 


 public boolean removeSync(String key, boolean async)
 {
  if (this.prefs == null) {
    return false;
  }
  
  // Unlike the put methods there is no empty-key check here; the key is encoded the same way so
  // that the entry written by the matching put is the one removed.
  if (RemoteConfig.isLogEnabled())
  {
   if (this.context == null) {
     return false;
   }
   key = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
  }
  
  Editor editor = this.prefs.edit();
  editor.remove(key);
  commitEditor(editor, async);
  
  return true;
 }
 
 public boolean putStringSync(String key, String value, boolean async)
 {
  if (this.prefs == null) {
    return false;
  }
  
  if ((key == null) || (key.length() == 0)) {
    return false;
  }
  
  if (RemoteConfig.isLogEnabled())
  {
   if (this.context == null) {
     return false;
   }
   
   DebugLog.verbose(logTag, ByteDecoder.decodeLeadingKey((byte)199, new byte[]
     {}, new byte[]
     {}) + key + ByteDecoder.decodeSalted(new byte[]
     {}, new byte[]
     {}, (byte)199) + value);
   key = 
     new String(KeyedCodec.encodeString(key, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
   
   // The value is encoded as well as the key, so it reads back as the original text only through
   // getStringLenient with the flag on.
   value = 
     new String(KeyedCodec.encodeString(value, this.context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
  }
  

  Editor editor = this.prefs.edit();
  // When the flag is off both key and value are stored exactly as given.
  editor.putString(key, value);
  commitEditor(editor, async);
  
  return true;
 }
}
