/*
 * Batch request that names accounts by their mark strings, optionally paired with user
 * registration data.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CommonBatchAccountReqDTO implements Serializable {
    private static final long serialVersionUID = 803599936925788092L;

    public CommonBatchAccountReqDTO(List<String> accountMarkList) {
        this.accountMarkList = accountMarkList;
    }

    /**
     * Bean validation rejects a null or empty list; userList below has no such check and may be
     * null.
     */
    @NotEmpty(message = "参数不能为空")
    List<String> accountMarkList;

    List<CaseUserRegisterReqDTO> userList;
}
