/*
 * History entry for a review, repeating the fields of UserOrganizationExamine and adding
 * examineId, which points back to the review record, so several entries can refer to one review.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class UserOrganizationExamineHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** 审核记录id */
    private Long examineId;

    /** 申请类型：调解员或调解机构 */
    private String type;

    /** 被审核的调解员或调解机构id */
    private Long relationId;

    private String name;

    private String orgType;

    private String orgNo;

    /** 审核状态：0待审核、1通过、2不通过 */
    private Integer examineStatus;

    private String createUser;

    private Date createTime;
}
