package zenriVio.vxhup.text;

import app.logger.file.format.FileNameGenerator;
import app.logger.file.format.LogFormatter;

/**
 * Adapts a {@link LogFormatter} to the {@link FileNameGenerator} interface, ignoring the timestamp.
 */
class FormatterAdapter implements FileNameGenerator {

	final LogFormatter delegate;
	final ConfigBuilder outer;

	FormatterAdapter(ConfigBuilder outer, LogFormatter delegate) {
		this.outer = outer;
		this.delegate = delegate;
	}

	@Override
	public CharSequence format(long timestamp, int level, String tag, String msg) {
		return this.delegate.format(level, tag, msg);
	}
}
