/*
 * Carries a new suit number for a case with the editor's name and type, a case status and an id,
 * on top of CommonIdReqDTO.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 修改诉讼编号
 * </p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UpdateSuitNoRequestDTO extends CommonIdReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    // 修改人姓名
    private String userName;
    // 修改人类型
    private String type;

    /**
     * Only null is rejected; an empty string passes.
     */
    @NotNull(message = "诉讼编号不能为空")
    private String suitNo;

    private CaseStatusEnum caseStatusEnum;

    private Long id;

}
