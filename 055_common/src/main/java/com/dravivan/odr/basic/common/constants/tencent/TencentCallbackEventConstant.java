/*
 * Event codes from Tencent callbacks: integers for stream break, stream push, recording done and
 * snapshot done, and string event names for pull completion and new file upload.
 */
package com.dravivan.odr.basic.common.constants.tencent;

public class TencentCallbackEventConstant {
    /**
     * 断流
     */
    public static final int BROKE_STREAM = 0;
    /**
     * 推流
     */
    public static final int PUSH_STREAM = 1;
    /**
     * 录制完成
     */
    public static final int COMPLETE_RECORD = 100;

    /**
     * 截图完成
     */
    public static final int COMPLETE_SNAPSHOT = 200;

    public final static String UPLOAD_VIDEO_PULL_COMPLETE = "PullComplete";

    public final static String NEW_FILE_UPLOAD = "NewFileUpload";
}
