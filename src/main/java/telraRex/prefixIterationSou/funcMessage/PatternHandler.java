package telraRex.prefixIterationSou.funcMessage;

import codec.ByteStrings;

import app.sybeNo.palette.DialogCallback;
import app.sybeNo.palette.equalityArc;

class PatternHandler implements DialogCallback {

    @Override
    public void radiCharacter() {
        evFeatCom.patternDot(ByteStrings.decodeTrailingKey(new byte[]{}, (byte) 24, new byte[]{}), "");
        equalityArc.showMessage(ByteStrings.decodeTrailingKey(new byte[]{}, (byte) 24, new byte[]{}));
    }

    @Override
    public void onSkip() {
        evFeatCom.patternDot(ByteStrings.decodeLeadingKey((byte) 24, new byte[]{}, new byte[]{}), "");
        equalityArc.showMessage(ByteStrings.decodeLeadingKey((byte) 24, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onConfirm() {
        evFeatCom.patternDot(ByteStrings.decodeLeadingKey((byte) 24, new byte[]{}, new byte[]{}), "");
        equalityArc.showMessage(ByteStrings.decodeLeadingKey((byte) 24, new byte[]{}, new byte[]{}));
    }
}
