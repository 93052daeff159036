/*
 * Holds one public string constant, label, which is computed once when the class is initialized.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

/**
 * 常量定义
 */
public class Constants{
	public static final String label = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{});
}
