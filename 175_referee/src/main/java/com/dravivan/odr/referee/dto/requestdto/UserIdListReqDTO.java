/*
 * Lists user IDs for one case with an optional role, on top of CaseIdReqDTO; accessors come from
 * Lombok, and the constructor and toString are hand-written.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class UserIdListReqDTO extends CaseIdReqDTO implements Serializable {
    private static final long serialVersionUID = 6871989281828819536L;
    /**
     * A null list fails validation, but an empty list passes.
     */
    @NotNull(message = "用户ID参数为空")
    private List<Long> userIdList;
    private String caseUserType;

    public UserIdListReqDTO(Long caseId, List<Long> userIdList, String caseUserType) {
        // The case id goes to the parent constructor, and its second argument is left null.
        super(caseId, null);
        this.userIdList = userIdList;
        this.caseUserType = caseUserType;
    }

    @Override
    public String toString() {
        // Ends with the parent's toString, so inherited fields follow this class's fields.
        return "UserIdListReqDTO{" + "userIdList=" + userIdList + ", caseUserType='" + caseUserType + '\'' + "} "
                + super.toString();
    }
}
