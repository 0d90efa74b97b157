/*
 * Removes or collapses the dispute word 纠纷 in text, and returns an empty string for null or blank
 * input.
 */
package com.dravivan.odr.document.common.utils;

import org.apache.dubbo.common.utils.StringUtils;

public class CommonUtil {
    private static String replaceStr = "纠纷";

    /**
     * 替换部分字符窜
     * @param disputeType
     * @return
     */
    public static String replaceDisputeType(String disputeType){
        // Removes every occurrence, e.g. "合同纠纷" becomes "合同".
        disputeType = StringUtils.isBlank(disputeType) ? "" : disputeType.replace(replaceStr, "");
        return disputeType;
    }

    public static String replaceDisputesText(String targetStr){
        // replaceAll makes one non-overlapping pass, so "纠纷纠纷纠纷" becomes "纠纷纠纷".
        return StringUtils.isBlank(targetStr) ? "" : targetStr.replaceAll(replaceStr+replaceStr, replaceStr);
    }

}
