package com.dravivan.pigeons.api.utils;

/**
 * 计时器，创建时开始计时
 */
public class StopWatch {

    private final long start = System.currentTimeMillis();

    /**
     * 自创建以来经过的毫秒数
     */
    public long elapsedTime() {
        return System.currentTimeMillis() - start;
    }
}
