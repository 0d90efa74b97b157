package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 信访接口-调处信息
 * </p>
 *
 */
@Data
public class PetitionProcessRequestDTO implements Serializable {

    /** 版本号 */
    private static final long serialVersionUID = -3493009534260436406L;

    /** 信访号 */
    private String petitionNo;

    /** 调处内容 */
    private String content;

    /** 调处机构 */
    private String processOrg;

    /** 調解时间 */
    private String processTime;

    /** 调解人姓名 */
    private String createUser;

    /** 调解人身份证号码 */
    private String creatorId;

    /** 调处模式 */
    private String processModel;

    /** 调处附件路径 */
    private String processAtts;

    /** 调处地点 */
    private String addressCode;

    /** 调处地点 */
    private String addressDetail;

    /** 调处单位 */
    private String workUnit;

    /** 调处人员单位 */
    private String handId;
}
