/*
 * Declares map-dashboard statistics: top-case rankings by mediator and by organization, each
 * offered either as a list or as an export written to a caller-supplied OutputStream. It also
 * covers area counts, a paged judicial display list and a judicial area lookup.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.MediateCaseInfoDTO;
import com.dravivan.odr.referee.dto.MediateCaseQuery;
import com.dravivan.odr.referee.dto.requestdto.JudicialShowReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialShowResDTO;
import com.dravivan.odr.user.api.dto.AreasCountDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListStatisticsRequestDTO;

import java.io.OutputStream;
import java.util.List;

public interface MapDisputeReportSecondService {

    List<MediateCaseInfoDTO> queryCaseTopByMediator(MediateCaseQuery query);

    List<MediateCaseInfoDTO> queryCaseTopByOrg(MediateCaseQuery query);

    /**
     * Each export takes the same MediateCaseQuery as its list counterpart, but writes its output
     * to the given stream and returns void instead of a result.
     */
    void exportCaseTopByMediator(OutputStream outputStream, MediateCaseQuery query);

    void exportCaseTopByOrg(OutputStream outputStream, MediateCaseQuery query);

    /**
     * Unlike the two exports above, this one is driven by organization statistics filters and a
     * user id rather than by a MediateCaseQuery.
     */
    void exportCaseInfo(OutputStream outputStream, OrganizationListStatisticsRequestDTO requestDTO, Long userId);

    List<AreasCountDTO> queryAreasData();

    PageInfo<JudicialShowResDTO> queryJudicialShowList(JudicialShowReqDTO judicialShowReqDTO);

    AreasResDTO judicialArea(JudicialShowReqDTO judicialShowReqDTO);

}
