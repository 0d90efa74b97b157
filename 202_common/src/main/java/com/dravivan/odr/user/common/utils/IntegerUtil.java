package com.dravivan.odr.user.common.utils;

public class IntegerUtil {

    /**
     * @Description: 处理Integer类型的值, 如果为null则转变为0
     * @param: [arg]
     * @return: int
     */
    public static int getIntValue(Integer arg){
        return arg == null ? 0 : arg;
    }

    /**
     * @Description: 对于多个可能为null的Integer类型进行相加处理
     * @param: [arg]
     * @return: java.lang.Integer
     */
    public static Integer addIntValue(Integer... arg){
        // Null values count as 0, and no arguments give 0. The int sum can overflow without error.
        int k = 0;
        for(Integer ar : arg){
            k += (ar == null) ? 0 : ar;
        }
        return k;
    }

}
