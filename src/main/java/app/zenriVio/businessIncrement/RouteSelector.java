/*
 * Scores every ready adapter in serializationSourQualified.modules against every route and picks
 * the single best pair. Non-negative scores are joined into a pattern string, which is tracked
 * under key. The winning pair is scored again, tracked under a derived key, and handed to its
 * route's onSelected consumer. The return value tells whether a winner was found.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;
import app.ads.loader.AdNetworkAdapter;

import zenriVio.vxhup.text.DebugLog;
import app.sybeNo.palette.enBreakpoint.EventTracker;

public class RouteSelector {
  private static final String logTag = ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{},
      new byte[]{});

  public static boolean selectBest(RouteOption[] routes, String key) {
    DebugLog.verbose(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 116));
    AdNetworkAdapter bestAdapter = null;
    // The -1 start combined with the score>0 test means a score of exactly 0 is written to the
    // pattern but can never win.
    double bestScore = -1;
    RouteOption bestRoute = null;
    String pattern = "";

    for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
      if (adapter == null || !adapter.isReady()) {
        continue;
      }

      for (RouteOption route : routes) {
        double score = route.scorer.apply(adapter);
        DebugLog.verbose(logTag, ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{}, new byte[]{})
                + adapter.getName() + " " + route.name
                + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{}) + score);
        // Negative scores mark a pair as unusable and are left out of the pattern.
        if (score < 0) {
          continue;
        }
        pattern += adapter.getName() + ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{}, new byte[]{}) + route.name
            + ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{}, new byte[]{}) + score + ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{}, new byte[]{});
        // Because the comparison is strict, ties keep the first pair met in iteration order. For
        // example, scores 0.5, 0.8 and 0.8 pick the second pair.
        if (score > bestScore && score>0) {
          bestScore = score;
          bestAdapter = adapter;
          bestRoute = route;
        }
      }
    }

    // The pattern is tracked even when no pair qualifies, in which case it is empty.
    EventTracker.trackEvent(key, pattern);

    if (bestAdapter != null && bestRoute != null) {
      DebugLog.verbose(logTag,
          ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 116) + bestScore + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{})
              + bestAdapter.getName() + " " + bestRoute.name);
      // The scorer is called again instead of reusing bestScore, so the tracked value can differ
      // if the score has changed since the loop.
      double score = bestRoute.scorer.apply(bestAdapter);
      EventTracker.trackEvent(key + ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{}, new byte[]{}),
          bestAdapter.getName() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 116) + bestRoute.name
              + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 116) + score);
      bestRoute.onSelected.accept(bestAdapter);
      return true;
    }
    return false;
  }
}
