/*
 * Remote contract with two court push calls, each taking a CourtAuthDTO and returning an untyped
 * DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.CourtAuthDTO;

public interface CourtOperateServiceApi {

    DubboResult pushUserToCourt(CourtAuthDTO courtDto);

    DubboResult pushOrgToCourt(CourtAuthDTO courtDto);
}
