/*
 * Removes every 纠纷 from a dispute type; a null argument throws NullPointerException.
 */
package com.dravivan.odr.document.common.utils;

/**
 * 文书公用方法
 */
public class DocCommonUtil {

    /**
     * 去掉纠纷
     * @param disputeType
     * @return
     */
    public static String disputeTypeReplace(String disputeType) {
        disputeType = disputeType.replace("纠纷", "");
        return disputeType;
    }
}
