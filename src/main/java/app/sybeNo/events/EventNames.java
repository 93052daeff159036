/*
 * Event name constants. Each is produced by a ByteDecoder call once, when the class is first
 * initialized, and is then shared as a static final string.
 */
package app.sybeNo.events;

import app.ads.codec.ByteDecoder;

public class EventNames {
    /**
     * Declaration order, not the numeric suffix, fixes the order in which the static initializer
     * runs these decoder calls.
     */
    public static final String eventOne = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x45, new byte[]{});
    public static final String eventThree = ByteDecoder.decodeLeadingKey((byte) 0x45, new byte[]{}, new byte[]{});
    public static final String eventFour = ByteDecoder.decodeLeadingKey((byte) 0x45, new byte[]{}, new byte[]{});
    public static final String eventSix = ByteDecoder.decodeLeadingKey((byte) 0x45, new byte[]{}, new byte[]{});
    public static final String eventTwo = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x45, new byte[]{});
    public static final String eventFive = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x45);
}
