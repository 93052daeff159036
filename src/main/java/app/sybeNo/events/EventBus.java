/*
 * Keeps a static set of listener maps, one per event kind, each mapping a caller-chosen key to one
 * handler. The add methods store a handler through putHandler or putTask, which log the step and
 * overwrite any handler under the same key. The fire and notify methods pass one value to every
 * handler in one map through dispatch, and runAllTasks runs the stored Runnables through runTasks.
 * A handler only sees values fired after it is stored, since nothing is replayed. The session
 * field is separate shared state, set by setSession and read by getSession.
 */
package app.sybeNo.events;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

/**
 * Static registry of keyed listeners; registering under an existing key replaces the earlier listener.
 */
public class EventBus {
   /**
    * Tag passed as the first argument of every DebugLog call in this class, computed once when the
    * class loads.
    */
   private static final String logTag = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{});

   // Event Types
   private static EventInfo session = null;
   /**
    * Each map from here down holds the handlers for one event kind, so the same key string can be
    * used in several maps without them affecting each other.
    */
   private static final HashMap<String, Consumer<String>> textListeners = new HashMap<>();
   private static final HashMap<String, Consumer<String>> errorListeners = new HashMap<>();
   private static final HashMap<String, Consumer<String>> alertListeners = new HashMap<>();
   private static final HashMap<String, Consumer<String>> logListeners = new HashMap<>();
   private static final HashMap<String, Consumer<Integer>> codeListeners = new HashMap<>();
   private static final HashMap<String, Consumer<AdImpressionData>> modelListeners = new HashMap<>();
   private static final HashMap<String, Consumer<Integer>> statusListeners = new HashMap<>();
   private static final HashMap<String, Consumer<Integer>> volumeListeners = new HashMap<>();
   private static final HashMap<String, Consumer<Integer>> levelListeners = new HashMap<>();
   /**
    * Filled by addTask and run by runAllTasks; unlike the maps around it, entries take no
    * argument.
    */
   private static final HashMap<String, Runnable> tasks = new HashMap<>();
   private static final HashMap<String, Consumer<Integer>> progressListeners = new HashMap<>();
   private static final HashMap<String, Consumer<Integer>> indexListeners = new HashMap<>();
   private static final HashMap<String, Consumer<Integer>> countListeners = new HashMap<>();
   private static final HashMap<String, Consumer<AdRevenueData>> requestListeners = new HashMap<>();
   private static final HashMap<String, Consumer<String>> namedListeners = new HashMap<>();
   private static final HashMap<String, Consumer<String>> warningListeners = new HashMap<>();

   /**
    * Packs the five arguments into one new AdRevenueData and hands that same object to every
    * handler added with addRequestListener, so a change made by one handler is seen by the
    * handlers that run after it; a null revenueUsd is stored as given.
    */
   public static void fireRevenue(String networkName, String placementId, String adFormat, Double revenueUsd, String precision) {
      AdRevenueData event = new AdRevenueData();
      event.network = networkName;
      event.unit = placementId;
      event.format = adFormat;
      event.amount = revenueUsd;
      event.source = precision;
      dispatch(ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}), requestListeners, event);
   }

   /**
    * The value goes to handlers added with addStatusListener, while handlers added with
    * addIndexListener get values from notifyIndex.
    */
   public static void dispatchIndex(int index) {
      dispatch(ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}), statusListeners, index);
   }

   /**
    * Handlers stored here receive the strings passed to fireText.
    */
   public static void addTextListener(String key, final Consumer<String> listener) {
      putHandler(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -48), textListeners, key, listener);
   }

   public static void addNamedListener(String key, final Consumer<String> listener) {
      putHandler(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), namedListeners, key, listener);
   }

   /**
    * All three fields are set on a fresh object before the shared reference is replaced, so an
    * EventInfo returned earlier by getSession keeps its old values.
    */
   public static void setSession(String version, String release, String tag) {
      EventInfo next = new EventInfo();
      next.value = version;
      next.extra = release;
      next.label = tag;
      session = next;
   }

   public static void addAlertListener(String key, final Consumer<String> listener) {
      putHandler(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), alertListeners, key, listener);
   }

   /**
    * Reaches handlers added with addLevelListener.
    */
   public static void notifyLevel(int newLevel) {
      dispatch(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), levelListeners, newLevel);
   }

   public static void fireAlert(String message) {
      dispatch(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), alertListeners, message);
   }


   /**
    * Handlers stored here receive the objects passed to fireModel.
    */
   public static void addModelListener(String key, final Consumer<AdImpressionData> listener) {
      putHandler(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -48), modelListeners, key, listener);
   }

   public static void fireCount(int value) {
      dispatch(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), countListeners, value);
   }

   /**
    * The string goes to handlers added with addNamedListener, not to the Integer handlers added
    * with addStatusListener.
    */
   public static void fireStatus(String status) {
      dispatch(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), namedListeners, status);
   }

   public static void addErrorListener(String key, final Consumer<String> listener) {
      putHandler(ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}), errorListeners, key, listener);
   }

   /**
    * The object is passed on unchanged, including null, and every model handler receives the same
    * instance.
    */
   public static void fireModel(AdImpressionData event) {
      dispatch(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -48), modelListeners, event);
   }

   /**
    * Logs the kind name and key, then stores the listener; a null key or a null listener is stored
    * like any other, and dispatch skips null listeners.
    */
   private static <T> void putHandler(String name, HashMap<String, Consumer<T>> map, String key, final Consumer<T> listener) {
      DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}) + name + " " + key);
      // The remove before put leaves the map as put alone would: one entry for the key, holding
      // the newest listener.
      if (map.containsKey(key)) {
         map.remove(key);
      }
      map.put(key, listener);
   }

   public static void addWarningListener(String key, final Consumer<String> listener) {
      putHandler(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -48), warningListeners, key, listener);
   }

   /**
    * Runs every Runnable added with addTask, in the map's iteration order.
    */
   public static void runAllTasks() {
      runTasks(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), tasks);
   }

   public static void addRequestListener(String key, final Consumer<AdRevenueData> listener) {
      putHandler(ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}), requestListeners, key, listener);
   }

   public static void notifyVolume(int newVolume) {
      dispatch(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -48), volumeListeners, newVolume);
   }

   public static void fireWarning(String message) {
      dispatch(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -48), warningListeners, message);
   }

   /**
    * Same replace-by-key logic as putHandler, for the Runnable map.
    */
   private static <T> void putTask(String name, HashMap<String, Runnable> map, String key, final Runnable listener) {
      DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -48) + name + " " + key);
      if (map.containsKey(key)) {
         map.remove(key);
      }
      map.put(key, listener);
   }

   public static void addLevelListener(String key, final Consumer<Integer> listener) {
      putHandler(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), levelListeners, key, listener);
   }

   public static void fireLog(String text) {
      dispatch(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), logListeners, text);
   }

   /**
    * Returns true if at least one predicate returns true, and false for an empty map; it does not
    * stop at the first match, so every predicate is applied to the value.
    */
   private static <T> boolean anyPredicateMatches(String name, HashMap<String, Function<T, Boolean>> map, T value) {
      DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}) + name);
      boolean result = false;
      for (String key : map.keySet()) {
         Function<T, Boolean> listener = map.get(key);
         if (listener == null) {
            continue;
         }
         try {
            // A predicate returning null makes the unboxing in the if throw a
            // NullPointerException, which the catch below logs, and that predicate counts as
            // false.
            Boolean bool = listener.apply(value);
            if (bool) {
               result = true;
            }
         } catch (Exception e) {
            DebugLog.error(logTag, ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}) + name + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}) + e.getMessage());
         }
      }
      return result;
   }

   /**
    * Handlers stored here receive the values passed to fireCount.
    */
   public static void addCountListener(String key, final Consumer<Integer> listener) {
      putHandler(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), countListeners, key, listener);
   }

   /**
    * Reaches handlers added with addCodeListener.
    */
   public static void fireCode(int code) {
      dispatch(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), codeListeners, code);
   }

   public static void addProgressListener(String key, final Consumer<Integer> listener) {
      putHandler(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), progressListeners, key, listener);
   }

   /**
    * Handlers run in HashMap iteration order, which need not match the order they were added; each
    * runs with the same value.
    */
   private static <T> void dispatch(String name, HashMap<String, Consumer<T>> map, T value) {
      DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}) + name);
      for (String key : map.keySet()) {
         Consumer<T> listener = map.get(key);
         if (listener == null) {
            continue;
         }
         // Catching per handler keeps one failure from stopping the rest: with handlers A, B and C
         // where B throws, A and C still receive the value and only B's message is logged; an
         // Error, not being an Exception, is not caught here.
         try {
            listener.accept(value);
         } catch (Exception e) {
            DebugLog.error(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}) + name + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}) + e.getMessage());
         }
      }
   }

   /**
    * Registering under a key already used replaces that task, so runAllTasks runs it once.
    */
   public static void addTask(String key, Runnable listener) {
      putTask(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), tasks, key, listener);
   }

   /**
    * Same skip-null and catch-and-log loop as dispatch, calling run instead of accept.
    */
   private static <T> void runTasks(String name, HashMap<String, Runnable> map) {
      DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}) + name);
      for (String key : map.keySet()) {
         Runnable listener = map.get(key);
         if (listener == null) {
            continue;
         }
         try {
            listener.run();
         } catch (Exception e) {
            DebugLog.error(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}) + name + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}) + e.getMessage());
         }
      }
   }

   /**
    * Handlers stored here receive the values passed to fireCode.
    */
   public static void addCodeListener(String key, final Consumer<Integer> listener) {
      putHandler(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), codeListeners, key, listener);
   }

   /**
    * Same replace-by-key logic as putHandler, for maps of Boolean-returning functions as read by
    * anyPredicateMatches.
    */
   private static <T> void putPredicate(String name, HashMap<String, Function<T, Boolean>> map, String key, final Function<T, Boolean> listener) {
      DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -48) + name + " " + key);
      if (map.containsKey(key)) {
         map.remove(key);
      }
      map.put(key, listener);
   }

   /**
    * Reaches handlers added with addIndexListener.
    */
   public static void notifyIndex(int newIndex) {
      dispatch(ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}), indexListeners, newIndex);
   }

   /**
    * Reaches handlers added with addProgressListener.
    */
   public static void notifyProgress(int newProgress) {
      dispatch(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), progressListeners, newProgress);
   }

   public static void addIndexListener(String key, final Consumer<Integer> listener) {
      putHandler(ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}), indexListeners, key, listener);
   }

   /**
    * Returns the stored object itself, so callers share one instance until setSession replaces it.
    */
   public static EventInfo getSession() {
      return session;
   }

   public static void addStatusListener(String key, final Consumer<Integer> listener) {
      putHandler(ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}), statusListeners, key, listener);
   }

   /**
    * Reaches handlers added with addTextListener.
    */
   public static void fireText(String message) {
      dispatch(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -48), textListeners, message);
   }

   /**
    * Handlers stored here receive the values passed to notifyVolume.
    */
   public static void addVolumeListener(String key, final Consumer<Integer> listener) {
      putHandler(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -48), volumeListeners, key, listener);
   }

   /**
    * Handlers stored here receive the strings passed to fireLog.
    */
   public static void addLogListener(String key, final Consumer<String> listener) {
      putHandler(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -48, new byte[]{}), logListeners, key, listener);
   }

   /**
    * Reaches handlers added with addErrorListener.
    */
   public static void fireError(String message) {
      dispatch(ByteDecoder.decodeLeadingKey((byte) -48, new byte[]{}, new byte[]{}), errorListeners, message);
   }
}
