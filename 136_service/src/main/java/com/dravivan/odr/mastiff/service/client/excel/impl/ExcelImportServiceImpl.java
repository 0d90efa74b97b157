/*
 * Imports an uploaded Excel file and forwards the parsed rows to remote APIs. Both entry points
 * first call checkFile, which returns a failed APIResult for the caller to hand straight back, or
 * null to go on. judicialReadd parses one row model and sends the rows to LawCaseApi.
 * importGrassrootsInfo reads the same file three times with three row models, copies the rows into
 * the user-service types and sends them together in one GrassrootsInfoReqDTO. Parse errors go out
 * through APIBusinessException or AssertUtils with ILLEGAL_PARAMETER rather than as a returned
 * result.
 */
package com.dravivan.odr.mastiff.service.client.excel.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.client.excel.ExcelImportService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.requestdto.excel.EstablishmentExcelModel;
import com.dravivan.odr.referee.dto.requestdto.excel.GrassrootsPersonnelExcelModel;
import com.dravivan.odr.referee.dto.requestdto.excel.JudicialReaddExcelModel;
import com.dravivan.odr.referee.dto.requestdto.excel.PeoplesCourtExcelModel;
import com.dravivan.odr.referee.dto.responsedto.EasyExcelReadDataDTO;
import com.dravivan.odr.referee.util.EasyExcelUtil;
import com.dravivan.odr.user.api.UserInfoCollectApi;
import com.dravivan.odr.user.api.dto.collectinfo.Establishment;
import com.dravivan.odr.user.api.dto.collectinfo.GrassrootsPersonnel;
import com.dravivan.odr.user.api.dto.collectinfo.PeoplesCourt;
import com.dravivan.odr.user.api.dto.requestdto.GrassrootsInfoReqDTO;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * excel导入导出
 *
 */
@Service
public class ExcelImportServiceImpl implements ExcelImportService {

    private static final Logger log = Logger.getLogger(ExcelImportServiceImpl.class);

    /**
     * Receives the judicialReadd rows.
     */
    @Resource
    private LawCaseApi lawCaseApi;
    /**
     * Receives the combined grassroots import request.
     */
    @Resource
    private UserInfoCollectApi userInfoCollectApi;

    @Override
    public APIResult judicialReadd(MultipartFile excelFile) {

        // 基本校验
        APIResult unexcepted = checkFile(excelFile);
        // A non-null result is the failure to return as is; null means the file name passed.
        if (unexcepted != null) {
            return unexcepted;
        }

        // A failed parse becomes an ILLEGAL_PARAMETER exception carrying the parser's message, not
        // a failed APIResult.
        DubboResult<EasyExcelReadDataDTO> dubboResult = EasyExcelUtil.readExcel(excelFile, new JudicialReaddExcelModel(), 1, 1);
        if (!dubboResult.isSuccess()) {
            throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        }
        EasyExcelReadDataDTO<JudicialReaddExcelModel> easyExcelReadDataDTO = dubboResult.getData();
        List<JudicialReaddExcelModel> importDataSet = easyExcelReadDataDTO.getDataSet();

        // A file that parses but yields no rows, as a null or empty list, returns a failed result
        // and never reaches the remote call.
        if (CollectionUtils.isEmpty(importDataSet)) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "Excel为空文件！");
        }
        DubboResult<String> res = lawCaseApi.judicialReadd(importDataSet);
        // Requires a non-null, successful remote result; anything else is reported as
        // ILLEGAL_PARAMETER with the remote message.
        AssertUtils.assertTrue(null != res && res.isSuccess(),
                APIResultCodeEnums.ILLEGAL_PARAMETER, res.getMessage());
        // Passes the remote string payload back as the success data.
        return APIResult.success(res.getData());
    }

    @Override
    public APIResult importGrassrootsInfo(MultipartFile excelFile) {
        // 基本校验
        APIResult unexcepted = checkFile(excelFile);
        if (unexcepted != null) {
            return unexcepted;
        }

        // Each read takes the same file with its own model and its own third argument (1, 2 or 3),
        // and each read is asserted on its own before the next one starts.
        DubboResult<EasyExcelReadDataDTO> peoplesCourtResult = EasyExcelUtil.readExcel(excelFile, new PeoplesCourtExcelModel(), 1, 2);
        AssertUtils.assertTrue(peoplesCourtResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, peoplesCourtResult.getMessage());
        EasyExcelReadDataDTO<PeoplesCourtExcelModel> peoplesCourt = peoplesCourtResult.getData();

        DubboResult<EasyExcelReadDataDTO> establishmentResult = EasyExcelUtil.readExcel(excelFile, new EstablishmentExcelModel(), 2, 2);
        AssertUtils.assertTrue(establishmentResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, establishmentResult.getMessage());
        EasyExcelReadDataDTO<EstablishmentExcelModel> establishment = establishmentResult.getData();

        DubboResult<EasyExcelReadDataDTO> grassrootsPersonnelResult = EasyExcelUtil.readExcel(excelFile, new GrassrootsPersonnelExcelModel(), 3, 2);
        AssertUtils.assertTrue(grassrootsPersonnelResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, grassrootsPersonnelResult.getMessage());
        EasyExcelReadDataDTO<GrassrootsPersonnelExcelModel> grassrootsPersonnel = grassrootsPersonnelResult.getData();

        // A group is set only when its row list is non-empty; otherwise its field keeps the DTO's
        // default.
        GrassrootsInfoReqDTO reqDTO = new GrassrootsInfoReqDTO();
        if (!CollectionUtils.isEmpty(peoplesCourt.getDataSet())) {
            reqDTO.setPeoplesCourt(peoplesCourt.getDataSet().stream().
                    map(data -> {
                        PeoplesCourt res = new PeoplesCourt();
                        // copyProperties copies by matching property name and compatible type, so
                        // a field with no counterpart in PeoplesCourt is dropped without error;
                        // the same holds for the other two groups.
                        BeanUtils.copyProperties(data, res);
                        return res;
                    }).collect(Collectors.toList()));
        }
        if (!CollectionUtils.isEmpty(establishment.getDataSet())) {
            reqDTO.setEstablishment(establishment.getDataSet().stream().
                    map(data -> {
                        Establishment res = new Establishment();
                        BeanUtils.copyProperties(data, res);
                        return res;
                    }).collect(Collectors.toList()));
        }
        if (!CollectionUtils.isEmpty(grassrootsPersonnel.getDataSet())) {
            reqDTO.setGrassrootsPersonnel(grassrootsPersonnel.getDataSet().stream().
                    map(data -> {
                        GrassrootsPersonnel res = new GrassrootsPersonnel();
                        BeanUtils.copyProperties(data, res);
                        return res;
                    }).collect(Collectors.toList()));
        }

        // The return value of this call is not read; success is returned once it completes without
        // throwing.
        userInfoCollectApi.importGrassrootsInfo(reqDTO);
        return APIResult.success();
    }

    /**
     * Inspects only the original file name, not the content. A null name fails first, and then a
     * name accepted by neither CaseUtil.isExcel2003 nor CaseUtil.isExcel2007 fails.
     */
    private APIResult checkFile(MultipartFile excelFile) {
        String fileName = excelFile.getOriginalFilename();
        if (Objects.isNull(fileName)) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "文件名称不能为空！");
        }
        if (!CaseUtil.isExcel2003(fileName) && !CaseUtil.isExcel2007(fileName)) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "不支持该文件类型");
        }
        // null tells the caller to go on with parsing.
        return null;
    }
}
