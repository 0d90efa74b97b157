/*
 * Carries string attributes plus a list of ImportRpaUser entries. Lombok generates accessors,
 * equality, toString and a builder for creating instances.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * rpa机器人解析出的图谱属性
 */
@Data
@ToString
@Builder
public class ImportRpaAttrDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 3609072727022673622L;

    /**
     * 案件编号
     */
    private String originalCaseNo;
    /**
     * 发生地址
     */
    private String disputeAddress;
    /**
     * 纠纷内容
     */
    private String disputeContent;
    /**
     * 诉求
     */
    private String appeal;
    /**
     * 处理机构名称
     */
    private String processingOrgName;
    /**
     * 登记人姓名
     */
    private String registrant;
    /**
     * 案件类别,多个同步分割下
     */
    private String disputeTypeCode;

    List<ImportRpaUser> userList;
}
