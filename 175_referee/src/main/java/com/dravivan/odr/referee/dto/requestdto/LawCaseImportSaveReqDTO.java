/*
 * Carries the fields for saving an imported law case record. Lombok's @Data generates its
 * accessors, equals, hashCode and toString, so the class holds no logic of its own.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseImportSaveReqDTO implements Serializable {

    private static final long serialVersionUID = -5075520039470716598L;

    /**
     * 原审结案号
     */
    private String originalCaseNo;

    /**
     * 原文件名
     */

    private String originalFileName;


    /**
     * 登记人
     */

    private String registrant;
    /**
     * 登记时间
     */

    private String registrantTime;
    /**
     * 原审处理机关名称
     */

    private String processingOrgName;

    /**
     * 当事人审核成功的订单id
     */
    private Long lawCaseId;

    //分类目录code
    private String categoryDirectory;

    /**
     * 模板列表
     */
    private String templateEnum;

    private Long creatorId;

    private String createUser;

}
