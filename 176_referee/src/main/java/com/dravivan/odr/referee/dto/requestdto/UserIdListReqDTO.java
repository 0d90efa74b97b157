/*
 * Links a list of user ids to a case, with an optional user type string.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class UserIdListReqDTO implements Serializable {
    
    private static final long serialVersionUID = 6871989281828819536L;
    
    @Min(value = 1,message = "值非法")
    private Long caseId;
    
    /**
     * An empty list still passes validation.
     */
    @NotNull(message = "{referee.paramUserIdNotBlank}")
    private List<Long> userIdList;
    
    private String caseUserType;
    
}
