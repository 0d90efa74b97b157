/*
 * Case acceptance details that come prefilled with sample values, so a no-argument instance
 * serializes to a ready example, and main prints that example as JSON through fastjson.
 */
package com.dravivan.odr.referee.dto.hszy;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description:案件受理信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AcceptCaseInfoDTO implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1822835570650670169L;
    /**
     * 立案时间
     */
    private String createTime = "2022-05-31 10:39:49";
    /**
     * 办结人
     */
    private String createUser = "张三";
    /**
     * 调解时间
     */
    private String acceptTime = "2022-05-31 15:22:33";
    /**
     * 渠道名称
     */
    private String orgName = "庙王村矛盾调处中心";
    /**
     * 纠纷类型
     */
    private String disputeType = "相邻关系";

    /**
     * test
     */
    public static void main(String[] args) {
        // Uses the no-argument constructor, which keeps the sample values; a builder-made instance
        // would leave these fields null, since Lombok's @Builder ignores field initializers.
        System.out.println(JSON.toJSONString(new AcceptCaseInfoDTO()));
    }
}
