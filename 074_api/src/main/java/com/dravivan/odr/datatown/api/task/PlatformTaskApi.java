/*
 * Declares ten platform statistics operations, each taking a java.util.Date and returning a
 * DubboResult. They cover count and resource overviews, distributions by organisation type,
 * dispute type and area, success and follow-up figures, and platformBacth.
 */
package com.dravivan.odr.datatown.api.task;

import com.dravivan.framework.domain.DubboResult;

import java.util.Date;

public interface PlatformTaskApi {
    DubboResult platformCountOverview(Date date);

    DubboResult platformResourceOverview(Date date);

    DubboResult platformOrgTypeDistrib(Date date);

    DubboResult platformCaseSuccess(Date date);

    DubboResult platformUnqualifiedResponse(Date date);

    DubboResult platformDisputeTypeDistrib(Date date);

    DubboResult platformCaseArea(Date date);

    DubboResult platformMediateSubsequent(Date date);

    DubboResult platformOrgMediationSuccessRate(Date date);

    DubboResult platformBacth(Date date);
}
