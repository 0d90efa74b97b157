/*
 * Contract for filling unset fields of a mediation case request in place before it is used.
 */
package com.dravivan.odr.mastiff.service.thirty.extra;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;

public interface ExtraInterfaceHelper {

    /**
     * @Description: 设置默认参数
     **/
    void setDefaultParams(MediationCaseRequestDTO mediationCaseRequestDTO);
}
