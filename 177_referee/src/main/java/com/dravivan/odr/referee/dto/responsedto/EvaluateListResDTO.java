/*
 * Returns one evaluation entry: appeal, conflict category and details, the user's viewing status,
 * a report verification code and link, cloud platform token, key and url, and the case id.
 * createTime is a String, so any date formatting happens before it is set.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString includes every field, ypToken and ypKey among them.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode()
public class EvaluateListResDTO implements Serializable {

    /**
     * Serialized instances stay compatible while this number is unchanged.
     */
    private static final long serialVersionUID = -6745325844433675467L;

    /**
     * id
     */
    private String id;

    /**
     * 诉求
     */
    private String appeal;

    /**
     * 矛盾点类别
     */
    private String conflictType;

    /**
     * 矛盾纠纷详情
     */
    private String conflictDesc;

    /**
     * 用户查看状态
     */
    private String userStatus;

    /**
     * 用户查看报告验证码
     */
    private String reportCode;

    /**
     * 链接地址：地址+参数
     */
    private String userReportUrl;

    /**
     * 云平台token
     */
    private String ypToken;

    /**
     * 案件的id
     */
    private Long uuid;

    /***
     * 云平台密钥
     */
    private String ypKey;

    /**
     * 云平台url
     */
    private String ypUrl;

    /**
     * 创建日期
     */
    private String createTime;
}
