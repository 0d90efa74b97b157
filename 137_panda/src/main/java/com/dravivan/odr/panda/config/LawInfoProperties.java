/*
 * Binds law-info.dispute-laws and law-info.dispute-mapping into two static maps, so other code can
 * read them without injecting this bean once Spring has bound the properties.
 */
package com.dravivan.odr.panda.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 纠纷法律信息配置（law-info.*）：纠纷类型对应的法律法规名称，以及没有配置法规时用于第三方法律检索的类型
 */
@Component
@ConfigurationProperties(prefix = "law-info")
public class LawInfoProperties {

    /**
     * 纠纷类型 -> 法律法规名称
     */
    public static final Map<String, List<String>> DISPUTE_LAWS_MAPPING = new HashMap<>();

    /**
     * 纠纷类型 -> 第三方法律检索的类型
     */
    public static final Map<String, String> DISPUTE_MAPPING = new HashMap<>();

    public Map<String, List<String>> getDisputeLaws() {
        // Returns the live static map, so any change made through it is seen everywhere.
        return DISPUTE_LAWS_MAPPING;
    }

    public void setDisputeLaws(Map<String, List<String>> disputeLaws) {
        // Merges instead of replacing: new entries are added, same keys are overwritten, nothing
        // is removed, and every instance shares the same maps.
        DISPUTE_LAWS_MAPPING.putAll(disputeLaws);
    }

    public Map<String, String> getDisputeMapping() {
        return DISPUTE_MAPPING;
    }

    public void setDisputeMapping(Map<String, String> disputeMapping) {
        DISPUTE_MAPPING.putAll(disputeMapping);
    }
}
