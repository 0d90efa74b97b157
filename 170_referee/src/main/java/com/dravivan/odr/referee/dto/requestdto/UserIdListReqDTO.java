/*
 * Extends the case id request from CaseIdReqDTO with a list of user ids and a case user type.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class UserIdListReqDTO extends CaseIdReqDTO implements Serializable {

    private static final long serialVersionUID = 6871989281828819536L;
    /**
     * Only a null list is rejected; an empty list still passes.
     */
    @NotNull(message = "用户ID参数为空")
    private List<Long> userIdList;

    private String caseUserType;

    /**
     * Hands the case id to the parent constructor, then sets this class's fields.
     */
    public UserIdListReqDTO(Long caseId, List<Long> userIdList, String caseUserType) {
        super(caseId);
        this.userIdList = userIdList;
        this.caseUserType = caseUserType;
    }

    @Override
    public String toString() {
        // Adds the parent's own toString text after this class's fields.
        return "UserIdListReqDTO{" + "userIdList=" + userIdList + ", caseUserType='" + caseUserType + '\'' + "} "
                + super.toString();
    }
}
