/*
 * Carries one case's pending-document summary to API clients: the case and dispute identity, party
 * names, the mediating organisation, two document lists with their counts, and to-do details for
 * the user. Lombok's @Data generates the accessors, equals, hashCode and toString, and the Swagger
 * annotations describe each field in the API docs. The class holds no logic of its own.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(description = "待确认文书返回实体类")
public class WaitSignDocumentResponseDTO implements Serializable {

    /**
     * Pinned so serialized forms stay readable after fields are added; changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2815889683745069039L;

    @ApiModelProperty(notes = "案件id", example = "100")
    private Long caseId;

    @ApiModelProperty(notes = "纠纷类型code", example = "MARITAL_INHERITANCE")
    private String disputeTypeCode;

    @ApiModelProperty(notes = "纠纷类型姓名", example = "婚姻类型")
    private String disputeTypeName;

    @ApiModelProperty(notes = "调解编号", example = "16759EEF4FF60")
    private String caseNo;

    /**
     * Party names travel as one joined string, as the example shows, not as a list.
     */
    @ApiModelProperty(notes = "申请人名称", example = "张三，李四")
    private String applicantNames;

    @ApiModelProperty(notes = "被申请人名称", example = "陈某某，张某某")
    private String respondentNames;

    @ApiModelProperty(notes = "第三人名称", example = "陈某某，张某某")
    private String thirdNames;

    @ApiModelProperty(notes = "调解机构名称", example = "东湖街道青园社区人民调解委员会")
    private String orgName;

    @ApiModelProperty(notes = "纠纷描述", example = "1.请求离婚；2.婚生女儿赵某某由原告抚养教育成人")
    private String disputeContent;

    /**
     * Nothing here ties the counts to the size of the matching lists.
     */
    @ApiModelProperty(notes = "待确认文书数量", example = "3")
    private Integer waitConfirmDocCount;

    @ApiModelProperty(notes = "等待确认文书列表")
    private List<DocumentResponseDTO> waitConfirmDocList;

    @ApiModelProperty(notes = "可查看文书数量", example = "1")
    private Integer viewDocCount;

    @ApiModelProperty(notes = "查看文书列表")
    private List<DocumentResponseDTO> viewDocList;

    @ApiModelProperty(notes = "未签字用户名称")
    private String userNames;

    @ApiModelProperty(notes = "用户身份")
    private String roleType;

    @ApiModelProperty(notes = "是否三进案件标识")
    private String typeCode;

    /**
     * java.util.Date is mutable, and the generated getter hands out the stored instance itself.
     */
    @ApiModelProperty(notes = "待办日期")
    private Date upcomingDate;

    @ApiModelProperty(notes = "待办事项类型")
    private String type;

    @ApiModelProperty(notes = "用户在当前案件的角色")
    private String currentCaseUserType;

}
