package zenriVio.vxhup.text;

import app.logging.helper.TimedLineFormatter;
import app.logging.helper.LineFormatter;

/**
 * Adapts a {@link LineFormatter} to the {@link TimedLineFormatter} interface, ignoring the timestamp.
 */
class FormatterAdapter implements TimedLineFormatter {

	final LineFormatter delegate;
	final ConfigBuilder outer;

	FormatterAdapter(ConfigBuilder outer, LineFormatter delegate) {
		this.outer = outer;
		this.delegate = delegate;
	}

	@Override
	public CharSequence format(long timestamp, int level, String tag, String msg) {
		return this.delegate.format(level, tag, msg);
	}
}
