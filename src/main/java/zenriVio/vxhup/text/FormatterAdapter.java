package zenriVio.vxhup.text;

import app.logging.helper.TimedLineFormatter;
import app.logging.helper.StaticHelper;

/**
 * Adapts a {@link StaticHelper} to the {@link TimedLineFormatter} interface, ignoring the timestamp.
 */
class FormatterAdapter implements TimedLineFormatter {

	final StaticHelper delegate;
	final ConfigBuilder outer;

	FormatterAdapter(ConfigBuilder outer, StaticHelper delegate) {
		this.outer = outer;
		this.delegate = delegate;
	}

	@Override
	public CharSequence format(long timestamp, int level, String tag, String msg) {
		return this.delegate.format(level, tag, msg);
	}
}
