// Replaces the maker's shared framework library class ActionLoggerImpl.
package com.dravivan.framework.log;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.enums.RequestTypeEnums;
import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/** The action log of the current thread's request; save() writes it to the "ACTION_LOG" logger. */
public final class ActionLoggerImpl {

    private static final Logger LOG = LoggerFactory.getLogger("ACTION_LOG");
    private static final ThreadLocal<ActionLoggerImpl> CURRENT = ThreadLocal.withInitial(ActionLoggerImpl::new);

    private ActionLog actionLog = new ActionLog();

    private ActionLoggerImpl() {
    }

    public static ActionLoggerImpl get() {
        return CURRENT.get();
    }

    /** Starts a new log for this thread. */
    public void initialize() {
        actionLog = new ActionLog();
        actionLog.setSystem(PlatformConfig.getSystem());
        actionLog.setCurrentPlatform(PlatformConfig.getPlatform());
    }

    public ActionLog currentActionLog() {
        return actionLog;
    }

    /** Writes the log and ends it for this thread. */
    public void save() {
        LOG.info(JSON.toJSONString(actionLog));
        CURRENT.remove();
    }

    /** What one request did. */
    @Data
    public static class ActionLog {
        private String requestId;
        private String action;
        private String system;
        private String sourcePlatform;
        private String currentPlatform;
        private String clientIP;
        private String serverIP;
        private RequestTypeEnums requestType;
        private String requestContent;
        private String responseContent;
        private long elapsedTime;
        private Map<String, Object> context = new LinkedHashMap<>();

        public void logContext(String key, Object value) {
            context.put(key, value);
        }
    }
}
