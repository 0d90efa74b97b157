/*
 * Holds one case row for a response, with person names filled in by createName from a list of
 * report persons. Each person goes to exactly one name field, depending on its person type or case
 * user type.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.report.ReportPersonDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class CaseWithPersonResDTO {
    
    @ApiModelProperty(notes = "案件id",example = "案件id")
    private Long caseId;
    
    @ApiModelProperty(notes = "案号",example = "案号")
    private String caseNo;
    
    @ApiModelProperty(notes = "调解类型code",example = "调解类型code")
    private String disputeTypeCode;
    
    @ApiModelProperty(notes = "调解类型",example = "调解类型")
    private String disputeType;
    
    @ApiModelProperty(notes = "进程",example = "进程")
    private String caseProgress;
    
    @ApiModelProperty(notes = "案件来源",example = "案件来源")
    private String origin;
    
    @ApiModelProperty(notes = "消费者",example = "消费者")
    private String commonUser;
    
    @ApiModelProperty(notes = "办案秘书",example = "办案秘书")
    private String mediator;
    
    @ApiModelProperty(notes = "涉及银行",example = "涉及银行")
    private String financeUser;
    
    @ApiModelProperty(notes = "调解者",example = "调解者")
    private String mediatorHelp;

    /**
     * The checks run in order and the first match wins, so person type beats case user type. A
     * COMMON person whose case user type is MEDIATOR only counts as a consumer.
     */
    public void createName(List<ReportPersonDTO> personList) {
        // Resetting first means a repeat call does not pile up names. Each consumer is added with
        // a leading space, so names "A" then "B" give " A B".
        this.commonUser = "";
        personList.forEach(user -> {
            if (PersonTypeEnum.COMMON.toString().equals(user.getPersonType())) {
                this.commonUser=this.commonUser+" "+user.getUserName();
            } else if(PersonTypeEnum.COMMON_DIV_FINANCIAL.toString().equals(user.getPersonType())) {
                // Only the last matching person is kept here, as for mediator and mediatorHelp.
                // These three fields are not reset, so they keep any earlier value when no person
                // matches.
                this.financeUser = user.getUserName();
            } else if (CaseUserTypeEnum.MEDIATOR.toString().equals(user.getCaseUserType())) {
                this.mediator = user.getUserName();
            } else if (CaseUserTypeEnum.MEDIATOR_HELP.toString().equals(user.getCaseUserType())) {
                this.mediatorHelp = user.getUserName();
            }
        });
    }
}
