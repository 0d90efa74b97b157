/*
 * Serves mediator case-count statistics as a paged list or as an Excel export. Both copy the
 * caller's request into the remote API's request type, fetch per-mediator counts, and map each row
 * to a response DTO with two rates added. Both compute each rate to two decimals with half-up
 * rounding, or zero when the denominator is zero. The export path writes the rows to the caller's
 * stream and then closes that stream itself.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediatorCaseCountRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediatorCaseCountResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediatorStatisticsService;
import com.dravivan.odr.mastiff.service.utils.ExcelUtils;
import com.dravivan.odr.referee.api.LawCaseStatisticsV2Api;
import com.dravivan.odr.referee.dto.requestdto.MediatorCaseCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorCaseCountResDTO;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 调解员统计列表
 *
 */
@Service
public class MediatorStatisticsServiceImpl implements MediatorStatisticsService {

    private static final Logger log = LoggerFactory.getLogger(MediatorStatisticsServiceImpl.class);

    @Resource
    LawCaseStatisticsV2Api lawCaseStatisticsV2Api;

    @Override
    public PageInfo<MediatorCaseCountResponseDTO> mediatorStatisticsList(MediatorCaseCountRequestDTO reqDTO) {
        MediatorCaseCountReqDTO mediatorCaseCountReqDTO = new MediatorCaseCountReqDTO();
        // Copies only properties with matching names and compatible types, so a filter or paging
        // field reaches the remote call only if both DTOs name it alike.
        BeanUtils.copyProperties(reqDTO,mediatorCaseCountReqDTO);
        log.info("lawCaseStatisticsV2Api getMediatorCaseCount 入参：{}",mediatorCaseCountReqDTO);
        PageInfo<MediatorCaseCountResDTO> pages = lawCaseStatisticsV2Api.getMediatorCaseCount(mediatorCaseCountReqDTO).getData();

        List<MediatorCaseCountResponseDTO> resultList = pages.getList().stream().map(res -> {
            MediatorCaseCountResponseDTO mediatorCaseCountResponseDTO = new MediatorCaseCountResponseDTO();
            BeanUtils.copyProperties(res,mediatorCaseCountResponseDTO);
            // Success rate is successes over successes plus failures, and zero when there are no
            // outcomes at all. Example: 2 successes and 1 failure give 2/3, rounded half-up to
            // 0.67.
            if(res.getSuccessCount()+res.getFailCount() == 0){
                mediatorCaseCountResponseDTO.setSuccessRate(new BigDecimal(0));
            } else {
                mediatorCaseCountResponseDTO.setSuccessRate(new BigDecimal(res.getSuccessCount()).divide(new BigDecimal(res.getSuccessCount() + res.getFailCount()), 2, RoundingMode.HALF_UP));
            }
            // End rate is ended cases over all cases, and zero when there are no cases. Example: 1
            // ended of 4 gives 0.25.
            if(res.getCaseNum()==0){
                mediatorCaseCountResponseDTO.setEndRate(new BigDecimal(0));
            } else {
                mediatorCaseCountResponseDTO.setEndRate(new BigDecimal(res.getEndCount()).divide(new BigDecimal(res.getCaseNum()), 2, RoundingMode.HALF_UP));
            }
            return mediatorCaseCountResponseDTO;
        }).collect(Collectors.toList());

        // The total row count comes from the remote page, while the page number and size are
        // echoed from the caller's request.
        return new PageInfo<>(resultList, pages.getTotalRows(), reqDTO.getPageNo(), reqDTO.getPageSize());
    }


    @Override
    public List<MediatorCaseCountResponseDTO> exportMediatorStatisticsList(MediatorCaseCountRequestDTO reqDTO,
            OutputStream outputStream) {
        MediatorCaseCountReqDTO mediatorCaseCountReqDTO = new MediatorCaseCountReqDTO();
        BeanUtils.copyProperties(reqDTO,mediatorCaseCountReqDTO);
        // Fetches the whole filtered list in one unpaged call, then maps it with the same rate
        // rules as the paged list.
        List<MediatorCaseCountResDTO> list = lawCaseStatisticsV2Api.exportMediatorCaseCount(mediatorCaseCountReqDTO).getData();

        List<MediatorCaseCountResponseDTO> resultList = list.stream().map(res -> {
            MediatorCaseCountResponseDTO mediatorCaseCountResponseDTO = new MediatorCaseCountResponseDTO();
            BeanUtils.copyProperties(res,mediatorCaseCountResponseDTO);
            if(res.getSuccessCount()+res.getFailCount() == 0){
                mediatorCaseCountResponseDTO.setSuccessRate(new BigDecimal(0));
            } else {
                mediatorCaseCountResponseDTO.setSuccessRate(new BigDecimal(res.getSuccessCount()).divide(new BigDecimal(res.getSuccessCount() + res.getFailCount()), 2, RoundingMode.HALF_UP));
            }
            if(res.getCaseNum()==0){
                mediatorCaseCountResponseDTO.setEndRate(new BigDecimal(0));
            } else {
                mediatorCaseCountResponseDTO.setEndRate(new BigDecimal(res.getEndCount()).divide(new BigDecimal(res.getCaseNum()), 2, RoundingMode.HALF_UP));
            }
            return mediatorCaseCountResponseDTO;
        }).collect(Collectors.toList());

        List<List<Object>> dataList = handleReportUserList(resultList);
        // The header order must match the column order built in handleReportUserList.
        List<String> title = Arrays.asList("序号", "调解员姓名","机构", "调解案件量","结案量","结案率", "成功率");
        // A failed write is only logged, so the method still closes the stream and returns the
        // mapped rows; the return value does not show whether the file was written.
        try {
            ExcelUtils.writeDataToTemplateOutputStream(".xlsx", title, dataList, outputStream);
        } catch (Exception e) {
            log.info("导出excel失败："+e.getMessage());
        }
        // Runs whether or not the write succeeded, so the caller's stream is always closed on
        // return.
        closeOutputStream(outputStream);
        return resultList;
    }

    /**
     * 处理导出结果集
     *
     * @param list
     * @return
     */
    private List<List<Object>> handleReportUserList(List<MediatorCaseCountResponseDTO> list) {
        List<List<Object>> dataList = new ArrayList<>();
        // A null or empty input yields no rows; otherwise serial numbers start at 1 and follow
        // input order, so the third mediator gets 3.
        if (!CollectionUtils.isEmpty(list)) {
            int i = 1;
            for (MediatorCaseCountResponseDTO item : list) {
                List<Object> itemList = new ArrayList<>();
                itemList.add(i);
                itemList.add(item.getMediatorName());
                itemList.add(item.getOrgName());
                itemList.add(item.getCaseNum());
                itemList.add(item.getEndCount());
                itemList.add(item.getEndRate());
                itemList.add(item.getSuccessRate());
                dataList.add(itemList);
                i++;
            }
        }
        return dataList;
    }

    /**
     * 关闭流，将缓存数据写到excel
     */
    private void closeOutputStream(OutputStream outputStream) {
        try {
            // Flushes before closing so buffered bytes reach the destination; an IOException from
            // either step is logged and not rethrown.
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            log.info("导出excel,关闭流失败。");
            e.printStackTrace();
        }
    }

}
