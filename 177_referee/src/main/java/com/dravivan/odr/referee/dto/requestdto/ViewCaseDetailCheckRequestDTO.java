/*
 * Holds the query for listing case-detail view applications, with paging parameters inherited from
 * PageQuery. The caller's role type picks which list is wanted, and origin and keyword narrow it
 * further.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查看案件详情申请入参查看
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ViewCaseDetailCheckRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1036L;

    @ApiModelProperty(value = "调解员ID")
    private Long mediatorID;

    /**
     * Bean Validation rejects a null value. The documented codes are 1 pending, 2 reviewed, 3 all;
     * the type does not enforce that range.
     */
    @NotNull(message = "申请状态不能为空")
    @ApiModelProperty(value = "申请状态: 1-待审核, 2-已审核, 3-全部", notes = "申请状态: 1-待审核, 2-已审核, 3-全部")
    private Integer applyStatus;

    /**
     * The braced message is a key that Bean Validation looks up in the message bundle rather than
     * literal text.
     */
    @NotNull(message = "{user.type.cannot.be.empty}")
    @ApiModelProperty(value = "COMMON(个人中心调解列表),MEDIATOR(调解员案件列表),ORG_MANAGE(机构管理中心案件列表),DISPUTE_REGISTRAR(纠纷登记员)")
    private RoleTypeEnum roleType;

    @ApiModelProperty(value = "案件来源", notes = "案件来源。本平台录入； 第三方平台导入。网上立案系统导入，律师平台导入")
    private String origin;

    @ApiModelProperty(value = "搜索关键字", notes = "宗卷编号或者申请人姓名")
    private String keyword;

}
