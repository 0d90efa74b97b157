/*
 * Carries a third-party case sync request and turns it into the referee-side ExtrSycnCaseReqDTO.
 * Jackson binds the request body, and the static convertReq builds the target field by field. The
 * nested mediator object is the only field that gets converted to another type; the other fields
 * move across as they are.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSycnCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSycnMediatorReqDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.beans.BeanUtils;

@Data
public class ExtrSycnCaseRequestDTO implements Serializable {

    private static final long serialVersionUID = 542459384205347748L;
    /**
     * 第三方案件Code
     */
    @NotNull
    private String caseCode;
    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 案件状态
     */
    private CaseStatusEnum status;

    /**
     * 调解员信息
     */
    private ExtrSycnMediatorRequestDTO mediator;

    /**
     * 调解员ID(唯一标识)
     */
    private String mediatorId;
    /**
     * 调解员名称
     */
    private String mediatorName;

    /**
     * 案件内容
     */
    private Map<String, String> content;


    /**
     * Static, so it works on the argument alone and leaves the argument unchanged; the content map
     * is passed on as the same object.
     */
    public static ExtrSycnCaseReqDTO convertReq(ExtrSycnCaseRequestDTO ExtrSycnCaseRequestDTO) {
        ExtrSycnCaseReqDTO extrSycnCaseReqDTO = new ExtrSycnCaseReqDTO();
        extrSycnCaseReqDTO.setCaseCode(ExtrSycnCaseRequestDTO.getCaseCode());
        extrSycnCaseReqDTO.setCaseNo(ExtrSycnCaseRequestDTO.getCaseNo());
        extrSycnCaseReqDTO.setContent(ExtrSycnCaseRequestDTO.getContent());
        // Runs only when a mediator is present. Without this check, BeanUtils.copyProperties would
        // be given a null source, and the result's mediator stays unset instead.
        if (!Objects.isNull(ExtrSycnCaseRequestDTO.getMediator())) {
            ExtrSycnMediatorReqDTO extrSycnMediatorReqDTO = new ExtrSycnMediatorReqDTO();
            // Copies only properties whose names and types match between the two mediator classes;
            // target properties with no match keep their defaults.
            BeanUtils.copyProperties(ExtrSycnCaseRequestDTO.getMediator(), extrSycnMediatorReqDTO);
            extrSycnCaseReqDTO.setMediator(extrSycnMediatorReqDTO);
        }
        // The flat mediatorId and mediatorName are copied on their own, separate from the nested
        // mediator, so the result can carry both forms.
        extrSycnCaseReqDTO.setMediatorId(ExtrSycnCaseRequestDTO.getMediatorId());
        extrSycnCaseReqDTO.setMediatorName(ExtrSycnCaseRequestDTO.getMediatorName());
        extrSycnCaseReqDTO.setStatus(ExtrSycnCaseRequestDTO.getStatus());
        return extrSycnCaseReqDTO;
    }
}
