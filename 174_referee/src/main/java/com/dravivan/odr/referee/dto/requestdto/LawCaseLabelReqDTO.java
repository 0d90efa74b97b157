/*
 * Request body that attaches labels to one law case. Lombok generates the accessors and both
 * constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LawCaseLabelReqDTO implements Serializable {


    @NotNull(message = "案件id不可为空")
    private Long lawCaseId;

    /**
     * Rejects both a null list and an empty list. Duplicate IDs still pass validation.
     */
    @NotEmpty(message = "标签ID不可为空")
    private List<Long>  labelIds;

    private String createUser;

    private String updateUser;


}
