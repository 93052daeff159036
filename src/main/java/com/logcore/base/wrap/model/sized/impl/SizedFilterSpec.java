package com.logcore.base.wrap.model.sized.impl;

import com.app.io.files.filter.core.FilterSpec;
import com.app.io.files.filter.core.LegacySizeFilter;

/** A FilterSpec over a size filter. */
public class SizedFilterSpec implements FilterSpec {
    private final LegacySizeFilter filter;

    public SizedFilterSpec(LegacySizeFilter filter) {
        this.filter = filter;
    }
}
