/*
 * Returns one more than a possibly null Integer, treating null as zero, through a local
 * AtomicInteger no other thread sees; main prints the two sample results.
 */
package com.dravivan.odr.user.api.common.utils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * AtomicInteger的工具类类
 */
public class AtomicIntegerUtil {

    /**
     * 在值的基础上+1并返回，基数为null时按0处理
     *
     * @param cardinalNum 基数
     * @return 增量后的值
     */
    public static int increaseAndGet(Integer cardinalNum) {
        // Unboxing null would throw, so null becomes 0: increaseAndGet(null) returns 1 and
        // increaseAndGet(0) also returns 1.
        if (Objects.isNull(cardinalNum)) {
            cardinalNum = 0;
        }
        AtomicInteger atomicInteger = new AtomicInteger(cardinalNum);
        // At Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
        atomicInteger.getAndIncrement();
        return atomicInteger.get();
    }

    /**
     * 测试
     */
    public static void main(String[] args) {
        System.out.println(AtomicIntegerUtil.increaseAndGet(null));
        System.out.println(AtomicIntegerUtil.increaseAndGet(0));
    }

}
