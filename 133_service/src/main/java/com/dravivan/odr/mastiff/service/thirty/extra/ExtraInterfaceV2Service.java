/*
 * Declares report queries that answer with counts and rankings of cases, users and organizations:
 * totals, top lists by area, day or organization, last-year and monthly figures, progress counts
 * and counts by origin.
 */
package com.dravivan.odr.mastiff.service.thirty.extra;

import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseDayTopResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseMonthReportDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.OrgReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.TopCaseReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.UserInfoReportResDTO;
import com.dravivan.odr.referee.dto.CaseProgressCount;
import com.dravivan.odr.referee.dto.LastYearCaseReportDTO;
import com.dravivan.odr.referee.dto.SimpleCountItem;
import com.dravivan.odr.referee.dto.responsedto.LawCaseReportQueryDTO;

import java.util.List;
import java.util.Map;

/**********
 *
 * 对外接口的v2
 *
 *
 ************/
public interface ExtraInterfaceV2Service {
    CaseReportResDTO queryCaseReport();

    TopCaseReportResDTO queryAreaCaseTop(String areaCode);

    UserInfoReportResDTO queryUserInfoReport(String origin);

    OrgReportResDTO queryOrgCountReport(String origin);

    LastYearCaseReportDTO queryLastYearCaseInfo(String areaCode);

    CaseProgressCount queryCaseProgressCount();

    CaseDayTopResDTO queryCaseDayTop();

    List<SimpleCountItem> queryAreaCaseByTime(String areaCodes);

    /**
     * Returns a raw Map, so its key and value types are set by the implementation, not by this
     * signature.
     */
    Map queryOrgHandleCaseTop();

    /**
     * The only query that takes a filter object; it yields one CaseMonthReportDTO per list entry.
     */
    List<CaseMonthReportDTO> queryCaseMonthReport(LawCaseReportQueryDTO lawCaseReportQuery);

    List<SimpleCountItem> queryCaseCountByOrigin();
}
