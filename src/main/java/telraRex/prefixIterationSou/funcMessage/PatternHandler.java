/*
 * Answers each of the three dialog callbacks the same way. It records decoded text through
 * evFeatCom.patternDot with an empty second argument, then shows text decoded with the same
 * arguments through equalityArc.showMessage.
 */
package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.DialogCallback;
import app.sybeNo.palette.equalityArc;

class PatternHandler implements DialogCallback {

    @Override
    public void radiCharacter() {
        evFeatCom.patternDot(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 24, new byte[]{}), "");
        equalityArc.showMessage(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 24, new byte[]{}));
    }

    /**
     * onSkip and onConfirm call the decoder with identical arguments, so they record and show the
     * same message.
     */
    @Override
    public void onSkip() {
        evFeatCom.patternDot(ByteDecoder.decodeLeadingKey((byte) 24, new byte[]{}, new byte[]{}), "");
        equalityArc.showMessage(ByteDecoder.decodeLeadingKey((byte) 24, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onConfirm() {
        evFeatCom.patternDot(ByteDecoder.decodeLeadingKey((byte) 24, new byte[]{}, new byte[]{}), "");
        equalityArc.showMessage(ByteDecoder.decodeLeadingKey((byte) 24, new byte[]{}, new byte[]{}));
    }
}
