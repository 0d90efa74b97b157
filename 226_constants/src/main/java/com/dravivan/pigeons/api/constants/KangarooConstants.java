/*
 * Holds shared string constants: a request id key name, producer and consumer name prefixes, and a
 * platform name.
 */
package com.dravivan.pigeons.api.constants;

public class KangarooConstants {
    public static final String ROCKET_REQUEST_ID_NAME = "requestId";

    /**
     * 生产者名前缀拼接
     */
    public final static String PRODUCER_CLIENT = "PRODUCER";

    /**
     * 消费者名前缀拼接
     */
    public final static String CONSUMER_CLIENT = "CONSUMER";

    /**
     * 平台名称
     */
    public final static String PLATFORM_NAME = "PLATFORM";
}
