/*
 * Wraps a LegacySizeFilter, so a log file is set aside once it reaches the size limit and exactly
 * one ".bak" file is kept.
 */
package com.logcore.base.wrap.model.sized.impl;

import com.app.io.files.filter.core.LegacySizeFilter;
import com.logging.core.internal.output.file.acceptor.FilterSpecAdapter;

/** A FilterSpec over a size filter. */
public class SizedFilterSpec extends FilterSpecAdapter {

    public SizedFilterSpec(LegacySizeFilter filter) {
        super(filter);
    }
}
