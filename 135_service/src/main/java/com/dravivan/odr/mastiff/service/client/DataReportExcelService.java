/*
 * Declares Excel exports of dispute report data. Each method takes the same
 * ReportDisputeQueryReqDTO and writes into an OutputStream that the caller supplies.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportDisputeQueryReqDTO;

import java.io.OutputStream;
import com.alibaba.excel.ExcelWriter;

public interface DataReportExcelService {
    /**
     * None of the exports returns a value, so output reaches the caller only through the stream.
     */
    void exportDisputeList(ReportDisputeQueryReqDTO reportDisputeQueryReqDTO, OutputStream outputStream);

    void exportDisputeInfo(ReportDisputeQueryReqDTO reportDisputeQueryReqDTO, OutputStream outputStream);

    void exportCountWithUser(ReportDisputeQueryReqDTO reportDisputeQueryReqDTO, OutputStream outputStream);

    void exportReportUserList(ReportDisputeQueryReqDTO reportDisputeQueryReqDTO, OutputStream outputStream);

    void exportReportUserInfoList(ReportDisputeQueryReqDTO reportDisputeQueryReqDTO, OutputStream outputStream);

}
