/*
 * Integer codes for stream callback events: a custom stream-broken code, stream push,
 * recording-finished and snapshot-finished notices. Events are compared as plain int values.
 */
package com.dravivan.odr.gateway.basic.constants.tencent;

public class TencentCallbackEventConstant {

    /**
     * 断流(自定义)
     */
    public static final int BROKE_STREAM = 0;

    /**
     * 推流
     */
    public static final int PUSH_STREAM = 1;

    /**
     * 录制完成通知
     */
    public static final int COMPLETE_RECORD = 100;

    /**
     * 截图完成通知
     */
    public static final int COMPLETE_SNAPSHOT = 200;
}
