/*
 * Wraps case numbers in a serializable request body checked by Bean Validation.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * caseNo列表参数
 */
@NoArgsConstructor
@Data
public class CaseNoListReqDTO implements Serializable {
    private static final long serialVersionUID = -1240309019277031316L;

    @NotNull(message = "案件编号不能为空")
    @Size(message = "案件编号不能为空", min = 1)
    private List<String> caseNoList;

    public CaseNoListReqDTO(List<String> caseNoList) {
        this.caseNoList = caseNoList;
    }
}
