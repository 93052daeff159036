/*
 * Reads typed settings by key from a remote JSON object cached by prioSearch. When that remote
 * value is missing or empty, it falls back to text stored through paletteProgress, and finally to
 * a per-call default. Most accessors pass a key and a default to getBoolean, getInt or getFloat,
 * which route through resolveValue and then parse the text. A separate in-memory override map,
 * filled by setOverride, is read by the override-aware getters and getLongTimeout; the typed
 * getters never consult it. All members are static, so the override map is shared by every caller
 * in the process.
 */
package app.sybeNo.palette.config;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import app.ads.codec.ByteDecoder;

import org.json.JSONObject;

import app.sybeNo.palette.json.prioSearch;
import app.sybeNo.palette.paletteProgress;
import zenriVio.vxhup.text.DebugLog;

/* Typed accessors over the prioSearch remote JSON config, with local overrides and a paletteProgress fallback. */
public class ConfigManager {
   /**
    * Log tag passed to every DebugLog call in the class.
    */
   private static final String TAG=ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47);
   /**
    * Map filled by setOverride. ConcurrentHashMap lets threads put and get without extra locking,
    * but it rejects null keys and values: setOverride with a null argument throws
    * NullPointerException, and so does a get with a null key.
    */
   private static ConcurrentHashMap<String,String> overrides=new ConcurrentHashMap<>();

   /**
    * Each one-line accessor hands a fixed key and default to a typed getter. The default wins only
    * when neither the remote JSON nor the local store yields non-empty text, so editing it does
    * not change devices that already have a value for the key.
    */
   public static boolean isToggleA(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   /**
    * Numeric accessors also fall back to their default when the text fails to parse. For example,
    * remote text "75" gives 75, while "7.5" makes Integer.parseInt throw inside getInt and yields
    * 50.
    */
   public static int getCountA(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),50);}
   public static boolean isToggleB(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   /**
    * A true default applies only to absent or empty text. Once any non-empty text arrives,
    * Boolean.parseBoolean decides, so "1" or "yes" turns this toggle off.
    */
   public static boolean isToggleC(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),true);}
   /**
    * Float getters accept any text Float.parseFloat does, such as "0.8" or "1e0"; text it rejects
    * falls back to 1.0f.
    */
   public static float getRatioA(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),1.0f);}
   public static float getRatioB(){return getFloat(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),1.0f);}
   public static boolean isToggleD(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleE(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),true);}
   public static boolean isToggleF(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static boolean isToggleG(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleH(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static float getRatioC(){return getFloat(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),0.0f);}
   public static boolean isToggleI(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static float getRatioD(){return getFloat(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),1.3f);}
   public static boolean isToggleJ(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   /**
    * Only getOverrideOrDefault, getConfigString, getOverrideOrLocal, getLoggedOverride and
    * getLongTimeout read this map. getBoolean, getInt and getFloat never do, so an override set
    * here leaves the toggle, count and ratio accessors unchanged. A second put for the same key
    * replaces the earlier value.
    */
   public static void setOverride(String k,String v){overrides.put(k,v);}
   public static boolean isToggleK(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleL(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static int getCountB(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),30);}
   public static int getCountC(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),50);}
   public static boolean isToggleM(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static float getRatioE(){return getFloat(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),100.0f);}
   public static int getCountD(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),230);}
   public static boolean isToggleN(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static int getCountE(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),2);}
   public static int getCountF(){return getInt(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),3);}
   public static boolean isToggleO(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static int getCountG(){return getInt(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),10);}
   public static boolean isToggleP(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   /**
    * The default of true keeps this on when no text exists at all. Only non-empty text other than
    * "true" in any letter case turns it off.
    */
   public static boolean isTenjinEventsEnabled(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),true);}
   public static int getCountH(){return getInt(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),1);}
   public static int getCountI(){return getInt(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),240);}
   public static int getCountJ(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),0);}
   public static boolean isToggleR(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleS(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleT(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   /**
    * The default -1.0f is returned when no text is found or it does not parse. A configured value
    * of -1 cannot be told apart from that case by the return value alone.
    */
   public static float getRatioF(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),-1.0f);}
   public static float getRatioG(){return getFloat(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),0.5f);}
   public static boolean isToggleU(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleV(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),true);}
   public static float getRatioH(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),1.0f);}
   public static float getRatioI(){return getFloat(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),-0.5f);}
   public static boolean isToggleW(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static int getCountK(){return getInt(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),2);}
   public static boolean isToggleX(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),true);}
   public static boolean isToggleY(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static boolean isToggleZ(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static boolean isToggleAa(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleAb(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleAc(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   /**
    * Returns the value under k in the cached JSON, or d when the cache is null, the key is absent,
    * or reading throws. The cache is fetched a second time for the read itself. Android's
    * JSONObject.getString coerces numbers and booleans to text, so a remote 30 or true arrives as
    * "30" or "true". A missing key logs a warning; an exception is logged twice, once as its bare
    * message and once prefixed.
    */
   public static String getRemoteString(String k,String d){try{JSONObject json=prioSearch.getCachedJson();if(json!=null&&json.has(k))return prioSearch.getCachedJson().getString(k);DebugLog.warn(TAG,ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47)+k);}catch(Exception e){DebugLog.error(TAG,e.getMessage());DebugLog.error(TAG,ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47)+e.getMessage());}return d;}
   public static boolean isToggleAd(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),true);}
   public static boolean isToggleAe(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleAf(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   /**
    * getString already tries the remote JSON and then paletteProgress. The fallback constant is
    * returned only when both give null or empty text.
    */
   public static String getStringOrFallback(){String fallback=ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{});String v=getString(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}));if(!TextUtils.isEmpty(v))return v;return fallback;}
   public static boolean isToggleAg(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleAh(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   /**
    * Passing an empty default to getRemoteString lets the code fall back to paletteProgress by
    * hand when the remote text is missing. The constant sits on the left of equals, so a null from
    * the local store gives true here rather than a NullPointerException.
    */
   public static boolean isNonDefaultValue(){String a=getRemoteString(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),"");String b=TextUtils.isEmpty(a)?paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47)):a;return!ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{})
.equals(b);}
   public static boolean isToggleAi(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static float getRatioJ(){return getFloat(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),1.1f);}
   /**
    * Reads the value the same way as isNonDefaultValue but returns the equality itself, so a null
    * local value yields false.
    */
   public static boolean isDefaultValue(){String a=getRemoteString(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),"");String b=TextUtils.isEmpty(a)?paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47)):a;return ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}).equals(b);}
   /**
    * Every lookup is logged at warn level with key and value. The local fallback runs only when
    * the remote result is empty, and that result already includes d. So resolveValue(k, null, "x")
    * with k absent remotely returns "x" without asking paletteProgress, while a d of "" lets the
    * local store answer. A non-null c selects the Context-taking overload of scroModeling.
    */
   public static String resolveValue(String k,Context c,String d){String v=getRemoteString(k,d);String l=TAG;DebugLog.warn(l,ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{})+k+ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{})+v);if(TextUtils.isEmpty(v)){if(c==null)v=paletteProgress.scroModeling(k);else v=paletteProgress.scroModeling(k,c);DebugLog.warn(l,ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{})+v);}return v;}
   public static float getRatioK(){return getFloat(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),30.0f);}
   public static int getCountL(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),10);}
   public static boolean isToggleAj(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static boolean isToggleAk(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static boolean isToggleAl(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   /**
    * Parses the remote text, using a decoded constant when the key is absent, and retries with the
    * local store only when the number is zero or negative. Example: remote "0" and local "5" give
    * 5; remote "-3" with empty local text gives -3. A NumberFormatException is logged and v is
    * returned as it stands: 0 if the first parse failed, since the local store is then never
    * tried, or the non-positive remote number if the local parse failed.
    */
   public static int getIntSetting(){int v=0;try{v=Integer.parseInt(getRemoteString(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{})));if(v<=0){String p=paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}));if(!TextUtils.isEmpty(p))v=Integer.parseInt(p);}}catch(NumberFormatException e){DebugLog.error(TAG,ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47));}return v;}
   public static int getCountM(){return getInt(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),1);}
   /**
    * Passes no Context, so any local fallback uses the one-argument scroModeling. A non-empty d
    * stops that fallback, as explained at resolveValue.
    */
   public static String getStringOr(String k,String d){return resolveValue(k,null,d);}
   public static float getRatioL(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),1.5f);}
   public static int getCountN(){return getInt(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),1);}
   public static int getCountO(){return getInt(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),20);}
   public static boolean isToggleAm(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   /**
    * Returns the override when one is present, otherwise d; neither the remote JSON nor the local
    * store is consulted. The map is read up to three times, once of them only for the log line.
    */
   public static String getOverrideOrDefault(String k,String d){String v;DebugLog.verbose(TAG,ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47)+k+ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{})+overrides.get(k)+ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{})+d);if(overrides.get(k)!=null)v=overrides.get(k);else v=d;return v;}
   public static boolean isToggleAn(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static boolean isToggleAo(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static int getCountP(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),2);}
   /**
    * Uses the remote value first, with the decoded constant as the default. Because resolveValue
    * treats that default as the remote result, the local store is asked only if the constant is
    * empty too.
    */
   public static String getDerivedValue(){return getStringOr(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}));}
   public static boolean isToggleAp(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleAq(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static float getRatioM(){return getFloat(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),140.0f);}
   public static boolean isToggleAr(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static float getRatioN(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),1.0f);}
   public static boolean isToggleAs(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleAt(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleAu(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static boolean isToggleAv(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static float getRatioO(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),30.0f);}
   public static boolean isToggleAw(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static float getRatioP(){return getFloat(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),1.1f);}
   public static boolean isToggleAx(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static boolean isToggleAy(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static float getRatioQ(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),300.0f);}
   public static int getCountQ(){return getInt(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),1);}
   public static boolean isToggleAz(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static int getCountR(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),50);}
   public static float getRatioR(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),300.0f);}
   /**
    * Tries the override, then the local store, then d, and skips the remote JSON entirely. An
    * empty string from either source is returned as is, since only null moves on to the next step.
    */
   public static String getConfigString(String k,String d){String v=overrides.get(k);if(v==null)v=paletteProgress.scroModeling(k);if(v==null)return d;return v;}
   public static float getRatioS(){return getFloat(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),0.9f);}
   public static boolean isToggleBa(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static float getRatioT(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),3.0f);}
   public static boolean isToggleBb(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),true);}
   /**
    * Uses the same remote-then-local order as getBoolean, but without resolveValue's logging and
    * with no default. Absent text reaches Boolean.parseBoolean as empty or null, and both give
    * false.
    */
   public static boolean isToggleBf(){String v=getRemoteString(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),"");if(TextUtils.isEmpty(v))v=paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}));return Boolean.parseBoolean(v);}
   public static boolean isToggleBc(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static boolean isToggleBd(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isToggleBe(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}

   /**
    * The empty default keeps resolveValue's local fallback active, so the result comes from the
    * remote JSON and then paletteProgress.
    */
   public static String getString(String key){return resolveValue(key,null,"");}
   public static float getRatioU(){return getFloat(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),0.4f);}
   /**
    * Same as the one-argument form, but passes c on to the Context-taking scroModeling overload.
    */
   public static String getString(String key,Context c){return resolveValue(key,c,"");}
   /**
    * Tries the override first and then the local store, with no default, so it can return null
    * when the local store yields null.
    */
   public static String getOverrideOrLocal(String k){String v=overrides.get(k);return v==null?paletteProgress.scroModeling(k):v;}
   /**
    * The float result is widened to double. 2.5f widens exactly, but a value such as 0.1f becomes
    * 0.10000000149011612.
    */
   public static double getDoubleSetting(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),2.5f);}
   public static int getInt(String key,int d){return getInt(key,d,null);}
   /**
    * Both branches end in resolveValue with an empty default; they differ only in whether c
    * reaches the local store. Empty text returns d without an exception. Text that
    * Integer.parseInt rejects, including decimals and numbers beyond the int range such as
    * "3000000000", logs twice and returns d.
    */
   public static int getInt(String key,int d,Context c){
       String v=c==null?resolveValue(key,null,""):getString(key,c);try{if(!TextUtils.isEmpty(v))return Integer.parseInt(v);}catch(Exception e){DebugLog.error(TAG,e.getMessage());DebugLog.error(TAG,ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{})+key+ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47)+e.getMessage());}return d;}
   /**
    * Widens the float result exactly like getDoubleSetting, with the same 2.5f default.
    */
   public static double getDoubleRatio(){return getFloat(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),2.5f);}
   /**
    * Logs and then returns the raw override, or null when none was set; there is no fallback.
    */
   public static String getLoggedOverride(String k){DebugLog.verbose(TAG,ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47)+k+ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{})+overrides.get(k));return overrides.get(k);}
   /**
    * The default of 70 also covers text that is not a whole number.
    */
   public static int getCountS(){return getInt(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),70);}
   /**
    * Multiplying by 1000L makes the product long, so even Integer.MAX_VALUE seconds converts
    * without int overflow. The default of 1 gives 1000.
    */
   public static long getTimeoutMillis(){long t=getInt(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),1)*1000L;DebugLog.verbose(TAG,ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{})+t);return t;}
   public static float getFloat(String key,float d){return getFloat(key,d,null);}
   /**
    * Follows getInt's lookup path. Empty text returns d; text Float.parseFloat rejects logs once
    * and returns d. Values too large for float parse to Infinity rather than failing.
    */
   public static float getFloat(String key,float d,Context c){
       String v=c==null?resolveValue(key,null,""):getString(key,c);try{if(!TextUtils.isEmpty(v))return Float.parseFloat(v);}catch(Exception e){DebugLog.error(TAG,ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{})+key+ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47)+e.getMessage());}return d;}
   public static boolean getBoolean(String key,boolean d){return getBoolean(key,d,null);}
   /**
    * Only text equal to "true" ignoring case returns true, so "TRUE" gives true. "1", "on" or "
    * true" with a leading space give false, not d. d is returned only when the text is null or
    * empty.
    */
   public static boolean getBoolean(String key,boolean d,Context c){
       String v=c==null?resolveValue(key,null,""):getString(key,c);try{if(!TextUtils.isEmpty(v))return Boolean.parseBoolean(v);}catch(Exception e){DebugLog.error(TAG,e.getMessage());DebugLog.error(TAG,ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{})+key+ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47)+e.getMessage());}return d;
    }
   /**
    * Reads the override map, not the remote JSON, and falls back to a decoded default string when
    * no override is set. A parse failure sets 2. Example: override "5" gives 5000 and override
    * "abc" gives 2000. The text is parsed as an int, so numbers beyond the int range also take the
    * 2-second path.
    */
   public static long getLongTimeout(){long t;
       try{t=Integer.parseInt(getOverrideOrDefault(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{})));
       }catch(NumberFormatException e){DebugLog.error(TAG,ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}));t=2L;}
       // The conversion to milliseconds runs after both branches, so the 2 from the catch also
       // becomes 2000.
       t=t*1000L;DebugLog.verbose(TAG,ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{})+t);return t;}
   /**
    * Unlike the no-argument toggles, this passes c, so a missing remote value is looked up through
    * the Context-taking local overload. It defaults to false.
    */
   public static boolean isEnabled(Context c){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false,c);}
   // ads: how AdDisplayController shows a full-screen ad (0-4) and how the ad modules are picked (AdFormat)
   public static int getDisplayMode(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),0);}
   /**
    * Defaults to 0 like getDisplayMode, and text that is not a whole number also yields 0.
    */
   public static int getResolveMode(){return getInt(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),0);}
   // biz: the price factors and route switches of the mediation (caFeature.scheduleAllTasks) and the ranked retries
   public static float getPriceWeight(){return getFloat(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),1.0f);}
   /**
    * Defaults to 1.0f, which is also returned when the text fails Float.parseFloat.
    */
   public static float getPriceScale(){return getFloat(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),1.0f);}
   /**
    * Each route switch defaults to false, so a route is on only when remote or local text reads
    * "true" ignoring case.
    */
   public static boolean isPrimaryRouteEnabled(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   public static boolean isSecondaryRouteEnabled(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),false);}
   public static boolean isBannerRouteEnabled(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),false);}
   public static boolean isOverlayRouteEnabled(){return getBoolean(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),false);}
   /**
    * The retry switches default to true: they stay on when no text exists, yet any non-empty text
    * other than "true" turns them off.
    */
   public static boolean isBannerRetryEnabled(){return getBoolean(ByteDecoder.decodeLeadingKey((byte)47,new byte[]{},new byte[]{}),true);}
   public static boolean isNativeRetryEnabled(){return getBoolean(ByteDecoder.decodeTrailingKey(new byte[]{},(byte)47,new byte[]{}),true);}
   /**
    * The default 30 is returned for missing or non-integer text. Zero or negative numbers are
    * returned as parsed.
    */
   public static int getBannerIntervalSeconds(){return getInt(ByteDecoder.decodeSalted(new byte[]{},new byte[]{},(byte)47),30);}
}
