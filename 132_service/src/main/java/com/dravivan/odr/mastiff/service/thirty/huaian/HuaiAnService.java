/*
 * Declares the lookup that turns a case id and a C-type into a third-party case detail page
 * address.
 */
package com.dravivan.odr.mastiff.service.thirty.huaian;

import com.dravivan.odr.user.api.common.enums.CTypeEnums;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public interface HuaiAnService {
    String getCaseDetailPage(@Valid @NotNull(message = "案件ID参数为空") Long caseId, CTypeEnums cType);
}
