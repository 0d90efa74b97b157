/*
 * Builds the cite-mediate report by merging two remote results, and passes three other report
 * calls straight through. citeMediateReport first fetches per-day dispatch counts as a loosely
 * typed map, then per-day case statistics, and joins the two on createTime into one page. No
 * method here catches exceptions, so remote failures or missing data reach the caller.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.service.backend.referee.CiteMediateReportService;
import com.dravivan.odr.referee.api.CiteMediateReportApi;
import com.dravivan.odr.referee.dto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CiteDetailReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CiteReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CiteDetailReportResDTO;
import com.dravivan.odr.referee.dto.responsedto.CiteReportResDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CiteMediateReportServiceImpl implements CiteMediateReportService {

    private static final Logger log = LoggerFactory.getLogger(CiteMediateReportServiceImpl.class);

    @Resource
    private CiteMediateReportApi citeMediateReportApi;

    @Override
    public PageInfo<CiteReportResDTO> citeMediateReport(CiteReportReqDTO citeReportReqDTO) {
        //查询每日引调数量
        DubboResult<LinkedHashMap> dispatchCountResult = citeMediateReportApi.queryTdhDispatchCount(citeReportReqDTO);
        LinkedHashMap dispatchCountMap = dispatchCountResult.getData();
        // The map must hold the row list under "list" and the row total under "totalRows". Null
        // data throws here, and a missing list throws when the loop starts.
        ArrayList citeCountList = (ArrayList) dispatchCountMap.get("list");
        //查询案件引调统计
        DubboResult<ArrayList<CiteReportResDTO>> reportResult = citeMediateReportApi.getLawCaseCiteReport(citeReportReqDTO);
        ArrayList<CiteReportResDTO> reportList = reportResult.getData();
        //拼装返回信息
        ArrayList<CiteReportResDTO> citeReportList = new ArrayList<>();
        for (Object obj: citeCountList) {
            LinkedHashMap dtoMap = (LinkedHashMap) obj;
            final String createTime = (String) dtoMap.get("createTime");
            final Integer citeCount = (Integer) dtoMap.get("citeCount");

            // Each day starts as if no case matched: caseCount is 0 and failCount equals
            // citeCount. Days absent from reportList therefore still appear, with every dispatch
            // counted as failed.
            CiteReportResDTO resDTO = new CiteReportResDTO();
            resDTO.setCreateTime(createTime);
            resDTO.setCiteCount(citeCount);
            resDTO.setCaseCount(0);
            resDTO.setFailCount(citeCount);
            resDTO.setEvidence(0);
            resDTO.setNoEvidence(0);
            // Matching rows overwrite the defaults, and failCount becomes citeCount minus
            // caseCount; for example, citeCount 10 and caseCount 7 give failCount 3. If several
            // rows share a createTime, the last one wins.
            reportList.stream().filter(citeDTO -> createTime.equals(citeDTO.getCreateTime())).forEach(tagDTO -> {
                resDTO.setCaseCount(tagDTO.getCaseCount());
                resDTO.setFailCount(citeCount - tagDTO.getCaseCount());
                resDTO.setEvidence(tagDTO.getEvidence());
                resDTO.setNoEvidence(tagDTO.getNoEvidence());
            });
            citeReportList.add(resDTO);

        }
        // The total comes from the dispatch-count side, so paging counts days with dispatches, not
        // rows of reportList.
        Integer tatalRows = (Integer) dispatchCountMap.get("totalRows");
        return new PageInfo<>(citeReportList,tatalRows,citeReportReqDTO.getPageIndex(),
                citeReportReqDTO.getPageSize());
    }

    @Override
    public APIResult citeMediateStatistics(CiteReportReqDTO citeReportReqDTO) {
        // The remote data is wrapped in a success result as it is, whatever the remote success
        // flag says.
        DubboResult<PageInfo<CiteReportResDTO>> citeMediateCount = citeMediateReportApi.getCiteMediateStatistics(citeReportReqDTO);
        return APIResult.success(citeMediateCount.getData());
    }

    @Override
    public APIResult citeMediateDetail(CiteDetailReportReqDTO citeDetailReportReqDTO) {
        DubboResult<PageInfo<CiteDetailReportResDTO>> citeMediateDetail = citeMediateReportApi.getCiteMediateDetail(citeDetailReportReqDTO);
        return APIResult.success(citeMediateDetail.getData());
    }

    @Override
    public APIResult citeRecordSynchro(TdhDispatchRecordReqDTO recordReqDTO) {
        // Only the success flag is checked; the remote message is dropped and every failure
        // becomes UNEXCEPTED.
        DubboResult dubboResult = citeMediateReportApi.tdhDispatchRecordSynchro(recordReqDTO);
        if (dubboResult.isSuccess()) {
            return APIResult.success();
        }
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED);
    }
}
