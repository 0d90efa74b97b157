/*
 * Takes the paged query for a user's evaluations and turns it into the user-service request
 * through convertJudgeEvaluateListReqDTO, which adds organisation and case id lists supplied by
 * the caller.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.JudgeEvaluateListReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import lombok.Data;

@ApiModel("获取用户评价分页列表参数")
@Data
public class JudgeEvaluateListRequestDTO implements Serializable {

    private static final long serialVersionUID = 6185164390232259904L;

    @Min(value = 1, message = "当前页码必须大于0。")
    private Integer pageIndex;

    @Min(value = 1, message = "每页的数量必须大于0。")
    private Integer pageSize;

    @ApiModelProperty(value = "用户id", required = true)
    private Long userId;

    @NotBlank(message = "用户角色类型不能为空")
    @ApiModelProperty(value = "用户角色类型 CONSELOR(咨询师), MEDIATOR(调解员),PETITION_LETTER_AGENT(信访代理人)", required = true)
    private String roleType;

    @ApiModelProperty(value = "登记时间从(yyyy-MM-dd)")
    private String startRegisterTime;

    @ApiModelProperty(value = "登记时间到(yyyy-MM-dd)")
    private String endRegisterTime;

    @ApiModelProperty(value = "机构类型")
    private String orgTypeCode;

    /**
     * Copies paging, user id and role type; startRegisterTime, endRegisterTime and orgTypeCode are
     * not carried over, and only orgIds and caseIds are added, as given.
     */
    public JudgeEvaluateListReqDTO convertJudgeEvaluateListReqDTO(List<Long> orgIds,List<Long> caseIds){
        JudgeEvaluateListReqDTO judgeEvaluateListReqDTO = new JudgeEvaluateListReqDTO();
        judgeEvaluateListReqDTO.setPageIndex(this.pageIndex);
        judgeEvaluateListReqDTO.setPageSize(this.pageSize);
        judgeEvaluateListReqDTO.setUserId(this.userId);
        judgeEvaluateListReqDTO.setRoleType(this.roleType);
        judgeEvaluateListReqDTO.setOrgIds(orgIds);
        judgeEvaluateListReqDTO.setCaseIds(caseIds);
        return judgeEvaluateListReqDTO;
    }
}
