// Stand-in for the string-hiding library's decode engine, which can't be had here.
// It decodes nothing: every hidden string in the code is an empty array, and each call answers "".
package com.strings.codec.core.engine;

public final class DecodeEngine {

    public String decryptSalted(byte[] value, byte[] key, byte randomNumber) {
        return "";
    }

    public String decryptPlain(byte[] value, byte[] key) {
        return "";
    }

    public String decryptLeadingKey(byte randomNumber, byte[] value, byte[] key) {
        return "";
    }

    public String decryptTrailingKey(byte[] value, byte randomNumber, byte[] key) {
        return "";
    }
}
