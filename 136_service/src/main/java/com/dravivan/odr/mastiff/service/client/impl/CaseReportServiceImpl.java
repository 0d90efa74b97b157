/*
 * Builds statistics reports by calling three remote APIs (organization, law case and work record)
 * and merging their results. The organization API first supplies the rows, either departments or
 * people. The case and work-record APIs are then queried for exactly those rows, and each figure
 * they return is copied onto the matching row through a map keyed by id. A totals row labelled
 * "总计", summing the numeric columns, is appended last. The request DTO is shared state: its id
 * list is overwritten partway through each report method, so the later remote calls see the new
 * list.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.service.client.CaseReportService;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.WorkRecordApi;
import com.dravivan.odr.referee.dto.requestdto.BaseIndexReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GrassrootsReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TraceSourceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BaseIndexResDTO;
import com.dravivan.odr.referee.dto.responsedto.GrassrootsReportResDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCaseSitResDTO;
import com.dravivan.odr.referee.dto.responsedto.TraceSourceResDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.ReportPersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.GrassrootsReportPersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SourceOrgPersonSitResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TraceSourcePersonResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service implementing CaseReportService. Its only state is the three injected API clients,
 * so every report is computed fresh on each call.
 */
@Service
public class CaseReportServiceImpl implements CaseReportService {

    private static final Logger log = LoggerFactory.getLogger(CaseReportServiceImpl.class);

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private LawCaseApi lawCaseApi;

    @Resource
    private WorkRecordApi workRecordApi;

    /**
     * Combines the case situation and the organization personnel situation into one index object.
     * The two remote calls do not depend on each other, so their order does not matter.
     */
    @Override
    public BaseIndexResDTO getBasicIndex(BaseIndexReqDTO indexReqDTO) {
        //查询案件信息
        DubboResult<SourceCaseSitResDTO> sourceCaseSit = lawCaseApi.getSourceCaseSit(indexReqDTO);
        SourceCaseSitResDTO sourceCaseSitData = sourceCaseSit.getData();

        //查询人员信息
        DubboResult<SourceOrgPersonSitResDTO> sourceOrgPersonSit = organizationServiceApi.getSourceOrgPersonSit(indexReqDTO.getCourtCode());
        SourceOrgPersonSitResDTO sourceOrgPersonSitData = sourceOrgPersonSit.getData();

        //数据组合
        BaseIndexResDTO baseIndex = new BaseIndexResDTO();
        // Case figures and personnel figures are copied into the same object by two separate
        // converters, each filling its own part.
        baseIndex.convertSourceCaseSitResDTO(sourceCaseSitData);
        baseIndex.convertSourceOrgPersonSitResDTO(sourceOrgPersonSitData);

        return baseIndex;
    }

    /**
     * The rows come from the departments returned for the organization type and court code.
     * Figures from the other calls only fill in those rows and never add new ones.
     */
    @Override
    public List<TraceSourceResDTO> getTraceSource(TraceSourceReqDTO traceSourceReqDTO) {

        //查询部门
        DubboResult<ArrayList<OrganizationResDTO>> orgIdsDb = organizationServiceApi.getTraceSourceOrg(traceSourceReqDTO.getOrgTypeCode(), traceSourceReqDTO.getCourtCode());
        ArrayList<OrganizationResDTO> orgs = orgIdsDb.getData();

        // When no departments are found, the method returns null rather than an empty list or a
        // list holding only the totals row.
        if (CollectionUtils.isEmpty(orgs)) {
            return null;
        }

        List<TraceSourceResDTO> report = new ArrayList<TraceSourceResDTO>();

        orgs.stream().forEach(
                data -> {
                    TraceSourceResDTO rs = new TraceSourceResDTO();
                    rs.setOrgId(data.getId());
                    rs.setOrgName(data.getName());
                    report.add(rs);
                }
        );
        // Rows are indexed by department id so the later loops can update them in place. The map
        // holds the same instances as report, so those updates appear in the returned list.
        // Collectors.toMap throws IllegalStateException if two departments share an id.
        Map<Long, TraceSourceResDTO> collect = report.stream().collect(Collectors.toMap(TraceSourceResDTO::getOrgId, Function.identity()));

        // These ids are written into the caller's request object before the case and work-record
        // calls, which both receive that same object. If the assignment were moved later, those
        // calls would run without the department filter. The person call takes the list directly.
        List<Long> orgIds = orgs.stream().map(data -> data.getId()).collect(Collectors.toList());

        //设置查询参数-部门
        traceSourceReqDTO.setOrgIds(orgIds);

        //统计案件
        DubboResult<ArrayList<TraceSourceResDTO>> lawCasesDb = lawCaseApi.getTraceSourceCase(traceSourceReqDTO);
        ArrayList<TraceSourceResDTO> lawCases = lawCasesDb.getData();

        // Each returned case row overwrites the seven case counters of the department with the
        // same org id. Departments missing from the response keep the values they were created
        // with.
        if (!CollectionUtils.isEmpty(lawCases)) {

            lawCases.forEach(data -> {
                TraceSourceResDTO traceSourceResDTO = collect.get(data.getOrgId());
                traceSourceResDTO.setAccepted(data.getAccepted());
                traceSourceResDTO.setFail(data.getFail());
                traceSourceResDTO.setRefuse(data.getRefuse());
                traceSourceResDTO.setStart(data.getStart());
                traceSourceResDTO.setTransfer(data.getTransfer());
                traceSourceResDTO.setTotal(data.getTotal());
                traceSourceResDTO.setSuccess(data.getSuccess());
            });
        }

        //基础信息----人员
        DubboResult<ArrayList<TraceSourcePersonResDTO>> personDb = organizationServiceApi.getTraceSourcePerson(orgIds);
        ArrayList<TraceSourcePersonResDTO> persons = personDb.getData();

        if (!CollectionUtils.isEmpty(persons)) {

            persons.forEach(data -> {
                // Only the grassroots head count is taken from each person row.
                TraceSourceResDTO traceSourceResDTO = collect.get(data.getOrgId());
                traceSourceResDTO.setGrassroots(data.getPerson());
            });
        }

        //工作记录
        DubboResult<ArrayList<TraceSourceResDTO>> workDb = workRecordApi.getTraceSourceWork(traceSourceReqDTO);
        ArrayList<TraceSourceResDTO> works = workDb.getData();

        if (!CollectionUtils.isEmpty(works)) {

            // Only the workRecord count is copied from each work-record row, matched by org id.
            works.forEach(data -> {
                TraceSourceResDTO traceSourceResDTO = collect.get(data.getOrgId());
                traceSourceResDTO.setWorkRecord(data.getWorkRecord());
            });
        }

        // The totals row has no org id, and each of its columns is the running sum over all
        // department rows. For example, department totals of 5 and 3 give a total of 8. The row is
        // appended after the loop, so it is never added into itself.
        TraceSourceResDTO all = new TraceSourceResDTO();
        all.setOrgName("总计");
        report.forEach(data -> {
            all.setTotal(data.getTotal() + all.getTotal());
            all.setWorkRecord(data.getWorkRecord() + all.getWorkRecord());
            all.setGrassroots(data.getGrassroots() + all.getGrassroots());
            all.setSuccess(data.getSuccess() + all.getSuccess());
            all.setTransfer(data.getTransfer() + all.getTransfer());
            all.setStart(data.getStart() + all.getStart());
            all.setRefuse(data.getRefuse() + all.getRefuse());
            all.setFail(data.getFail() + all.getFail());
            all.setAccepted(data.getAccepted() + all.getAccepted());
        });

        report.add(all);
        return report;


    }

    /**
     * Pass-through query. The user-id filter is passed as null, so only the org id and user name
     * narrow the search, and the remote list is returned unchanged.
     */
    @Override
    public List<GrassrootsReportPersonResDTO> getGrassrootsReportPerson(ReportPersonReqDTO reportPersonReqDTO) {
        DubboResult<ArrayList<GrassrootsReportPersonResDTO>> grassrootsReportPersonDb = organizationServiceApi.getGrassrootsReportPerson(reportPersonReqDTO.getOrgId(), null, reportPersonReqDTO.getUserName());
        ArrayList<GrassrootsReportPersonResDTO> persons = grassrootsReportPersonDb.getData();
        return persons;
    }

    /**
     * Follows the same merge pattern as getTraceSource, but keyed by user id. People become the
     * rows, and case and work-record figures are copied onto them. Unlike the department report,
     * accepted, refuse and grassroots are neither filled nor summed.
     */
    @Override
    public List<GrassrootsReportResDTO> getGrassrootsReport(GrassrootsReportReqDTO grassrootsReportReqDTO) {

        // Here the user-id filter is passed and the user name is null, the reverse of
        // getGrassrootsReportPerson.
        DubboResult<ArrayList<GrassrootsReportPersonResDTO>> grassrootsReportPersonDb = organizationServiceApi.getGrassrootsReportPerson(grassrootsReportReqDTO.getOrgId(), grassrootsReportReqDTO.getUserIds(), null);
        ArrayList<GrassrootsReportPersonResDTO> persons = grassrootsReportPersonDb.getData();

        // When no people are found, the method returns null instead of a list.
        if (CollectionUtils.isEmpty(persons)) {
            return null;
        }

        // The ids actually returned replace the request's userIds before the case and work-record
        // calls, which take the same request object. Those calls therefore cover exactly the
        // resolved people rather than the ids the caller sent.
        List<Long> userIds = persons.stream().map(data -> data.getUserId()).collect(Collectors.toList());

        //设置查询参数-人员
        grassrootsReportReqDTO.setUserIds(userIds);

        List<GrassrootsReportResDTO> report = new ArrayList<GrassrootsReportResDTO>();

        persons.stream().forEach(
                data -> {
                    GrassrootsReportResDTO rs = new GrassrootsReportResDTO();
                    rs.setUserName(data.getUserName());
                    rs.setUserId(data.getUserId());
                    report.add(rs);
                }
        );
        // Rows are keyed by user id so the updates below reach the listed objects. A duplicate
        // user id makes toMap throw IllegalStateException.
        Map<Long, GrassrootsReportResDTO> collect = report.stream().collect(Collectors.toMap(GrassrootsReportResDTO::getUserId, Function.identity()));

        //统计案件
        DubboResult<ArrayList<GrassrootsReportResDTO>> lawCasesDb = lawCaseApi.getGrassrootsReportCase(grassrootsReportReqDTO);
        ArrayList<GrassrootsReportResDTO> lawCases = lawCasesDb.getData();

        if (!CollectionUtils.isEmpty(lawCases)) {

            // Five case counters (fail, start, transfer, total and success) are copied for each
            // user found in the case response.
            lawCases.forEach(data -> {
                GrassrootsReportResDTO grassrootsReportResDTO = collect.get(data.getUserId());
                grassrootsReportResDTO.setFail(data.getFail());
                grassrootsReportResDTO.setStart(data.getStart());
                grassrootsReportResDTO.setTransfer(data.getTransfer());
                grassrootsReportResDTO.setTotal(data.getTotal());
                grassrootsReportResDTO.setSuccess(data.getSuccess());
            });
        }

        //工作记录
        DubboResult<ArrayList<GrassrootsReportResDTO>> workDb = workRecordApi.getGrassrootsReportWork(grassrootsReportReqDTO);
        ArrayList<GrassrootsReportResDTO> works = workDb.getData();

        if (!CollectionUtils.isEmpty(works)) {

            // Only workRecord is copied, matched by user id.
            works.forEach(data -> {
                GrassrootsReportResDTO grassrootsReportResDTO = collect.get(data.getUserId());
                grassrootsReportResDTO.setWorkRecord(data.getWorkRecord());
            });
        }

        // The totals row sums six columns over every person row. For example, work-record counts
        // of 2 and 4 give 6. Because it is added after the loop, it is not counted twice.
        GrassrootsReportResDTO all = new GrassrootsReportResDTO();
        all.setUserName("总计");
        report.forEach(data -> {
            all.setTotal(data.getTotal() + all.getTotal());
            all.setWorkRecord(data.getWorkRecord() + all.getWorkRecord());
            all.setSuccess(data.getSuccess() + all.getSuccess());
            all.setTransfer(data.getTransfer() + all.getTransfer());
            all.setStart(data.getStart() + all.getStart());
            all.setFail(data.getFail() + all.getFail());
        });

        report.add(all);

        return report;
    }
}
