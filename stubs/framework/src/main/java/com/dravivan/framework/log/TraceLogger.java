// Replaces the maker's shared framework library class TraceLogger.
package com.dravivan.framework.log;

import com.dravivan.framework.util.RequestIdUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Times the current thread's unit of work; cleanup(true) logs it with the request id. */
public final class TraceLogger {

    private static final Logger LOG = LoggerFactory.getLogger("TRACE_LOG");
    private static final ThreadLocal<TraceLogger> CURRENT = ThreadLocal.withInitial(TraceLogger::new);

    private long start = System.currentTimeMillis();

    private TraceLogger() {
    }

    public static TraceLogger get() {
        return CURRENT.get();
    }

    public void initialize() {
        start = System.currentTimeMillis();
    }

    public void cleanup(boolean flush) {
        if (flush) {
            LOG.info("request {} took {} ms", RequestIdUtils.getRequestId(), System.currentTimeMillis() - start);
        }
        CURRENT.remove();
    }
}
