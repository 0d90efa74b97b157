/*
 * Gateway-side service for invited mediator users that hands every operation to the injected
 * TeyaoMediateUserApi. Write operations copy the gateway request DTO into the API's request DTO
 * with BeanUtils.copyProperties, converting attached file lists item by item. They then pass the
 * API's success flag and message to AssertUtils under ILLEGAL_PARAMETER. Queries and certificate
 * generation return the DubboResult unchanged, so callers must inspect it themselves. It also
 * builds an .xls import template containing only headers, and imports users from an uploaded
 * spreadsheet one row at a time. The API reference is the only state the methods share.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.TeyaoMediateUserApi;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserFileReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserDetailResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserListResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.ExportExcel;
import com.dravivan.odr.usergateway.common.utils.TeyaoMediateExcelUtil;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TeyaoMediateUserAuthRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TeyaoMediateUserFileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TeyaoMediateUserRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TeyaoMediateUserUpdateRequestDTO;
import com.dravivan.odr.usergateway.service.TeyaoMediateUserSerivce;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class TeyaoMediateUserSerivceImpl implements TeyaoMediateUserSerivce {
    private static final Logger log = LoggerFactory.getLogger(TeyaoMediateUserSerivceImpl.class);

    /**
     * Sole collaborator, injected by Spring, and every public method delegates to it.
     */
    @Resource
    private TeyaoMediateUserApi teyaoMediateUserApi;

    @Override
    public DubboResult<PageInfo<TeyaoMediateUserListResDTO>> queryTeyaoMediateUserList(TeyaoMediateUserListReqDTO teyaoMediateUserListReqDTO)
    {
        // Paging and filtering are left entirely to the API, and a failed result reaches the
        // caller without any check.
        return teyaoMediateUserApi.queryTeyaoMediateUserList(teyaoMediateUserListReqDTO);
    }

    @Override
    public void storeUser(TeyaoMediateUserRequestDTO teyaoMediateUserRequestDTO) {
        TeyaoMediateStoreReqDTO teyaoMediateUserStoreReqDTO = new TeyaoMediateStoreReqDTO();
        // copyProperties matches properties by name, so any field whose name differs between the
        // two DTOs stays unset on the API request.
        BeanUtils.copyProperties(teyaoMediateUserRequestDTO, teyaoMediateUserStoreReqDTO);
        // A null or empty file list skips conversion, and fileList keeps whatever the bulk copy
        // left there.
        if (!CollectionUtils.isEmpty(teyaoMediateUserRequestDTO.getFileList())) {
            List<TeyaoMediateUserFileReqDTO> fileList = new ArrayList<>();
            // Each file becomes the API's own file DTO type, and the rebuilt list then replaces
            // the bulk-copied one.
            for (TeyaoMediateUserFileRequestDTO file : teyaoMediateUserRequestDTO.getFileList()) {
                TeyaoMediateUserFileReqDTO teyaoMediateUserFileReqDTO = new TeyaoMediateUserFileReqDTO();
                BeanUtils.copyProperties(file, teyaoMediateUserFileReqDTO);
                fileList.add(teyaoMediateUserFileReqDTO);
            }
            teyaoMediateUserStoreReqDTO.setFileList(fileList);
        }
        // The address is assigned explicitly after the bulk copy, so the request's value is what
        // the API receives.
        teyaoMediateUserStoreReqDTO.setAddress(teyaoMediateUserRequestDTO.getAddress());
        DubboResult result = teyaoMediateUserApi.insertTeyaoMediateUser(teyaoMediateUserStoreReqDTO);
        // The API's message and ILLEGAL_PARAMETER are passed to AssertUtils when the insert fails,
        // so the error code is the same whatever the cause.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void updateUser(TeyaoMediateUserUpdateRequestDTO teyaoMediateUserUpdateRequestDTO) {
        TeyaoMediateUserUpdateReqDTO teyaoMediateUserUpdateReqDTO = new TeyaoMediateUserUpdateReqDTO();
        // Same conversion as storeUser, including the file list rebuild and the explicit address
        // assignment, but targeting the update DTO.
        BeanUtils.copyProperties(teyaoMediateUserUpdateRequestDTO, teyaoMediateUserUpdateReqDTO);
        if (!CollectionUtils.isEmpty(teyaoMediateUserUpdateRequestDTO.getFileList())) {
            List<TeyaoMediateUserFileReqDTO> fileList = new ArrayList<>();
            for (TeyaoMediateUserFileRequestDTO file : teyaoMediateUserUpdateRequestDTO.getFileList()) {
                TeyaoMediateUserFileReqDTO teyaoMediateUserFileReqDTO = new TeyaoMediateUserFileReqDTO();
                BeanUtils.copyProperties(file, teyaoMediateUserFileReqDTO);
                fileList.add(teyaoMediateUserFileReqDTO);
            }
            teyaoMediateUserUpdateReqDTO.setFileList(fileList);
        }
        teyaoMediateUserUpdateReqDTO.setAddress(teyaoMediateUserUpdateRequestDTO.getAddress());
        DubboResult result = teyaoMediateUserApi.updateTeyaoMediateUser(teyaoMediateUserUpdateReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public DubboResult<TeyaoMediateUserDetailResDTO> queryTeyaoMediateUserDetail(Long id) {
        // Looks up by record id, whereas the mini-app variant below looks up by user id, and
        // neither result is checked here.
        return teyaoMediateUserApi.detail(id);
    }

    @Override
    public DubboResult<TeyaoMediateUserDetailResDTO> queryTeyaoMediateUserDetailForMiniApp(Long userId) {
        return teyaoMediateUserApi.detailByMiniApp(userId);
    }

    @Override
    public void auth(TeyaoMediateUserAuthRequestDTO teyaoMediateUserAuthRequestDTO) {
        TeyaoMediateUserAuthReqDTO teyaoMediateUserAuthReqDTO = new TeyaoMediateUserAuthReqDTO();
        // Only a bulk property copy is needed, because this request carries no nested list.
        BeanUtils.copyProperties(teyaoMediateUserAuthRequestDTO, teyaoMediateUserAuthReqDTO);
        DubboResult result = teyaoMediateUserApi.auth(teyaoMediateUserAuthReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void outStore(TeyaoMediateOutStoreReqDTO teyaoMediateOutStoreReqDTO) {
        // The caller already supplies the API DTO, so there is no conversion and only the success
        // check remains.
        DubboResult result = teyaoMediateUserApi.outStore(teyaoMediateOutStoreReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void commend(TeyaoMediateCommendReqDTO teyaoMediaterCommendReqDTO) {
        DubboResult result = teyaoMediateUserApi.commendTeyaoMediateUser(teyaoMediaterCommendReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void study(TeyaoMediateStudyReqDTO teyaoMediateStudyReqDTO) {
        // Same pattern: the DTO is forwarded and the outcome is checked by AssertUtils.
        DubboResult result = teyaoMediateUserApi.study(teyaoMediateStudyReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public DubboResult generateCert(Long userId) throws Exception {
        // Certificate results are returned as-is, so a failed generation does not go through
        // AssertUtils here.
        return teyaoMediateUserApi.generateCert(userId);
    }

    @Override
    public DubboResult generateCertForMiniApp(Long userId) throws Exception {
        return teyaoMediateUserApi.generateCertForMiniApp(userId);
    }

    @Override
    public void againStore(Long userId) {
        // Takes only a user id and applies the same failure check as storeUser.
        DubboResult result = teyaoMediateUserApi.againStore(userId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public HSSFWorkbook export() {
        // Header row only, as an import template
        String[] rowsName =  ExportExcel.getMediateUserTitleName();
        // HSSFWorkbook produces the legacy binary .xls format, so the template must be read back
        // as .xls.
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFSheet sheet=workbook.createSheet("特邀调解员");
        // An empty data list means the export writes only the title and column header rows.
        ExportExcel ex = new ExportExcel("特邀调解员",rowsName, new ArrayList<>());
        try {
            ex.export(workbook,sheet);
        } catch (Exception e) {
            // Any export error is printed to standard error and the workbook is still returned,
            // possibly incomplete.
            e.printStackTrace();
        }
        return workbook;
    }

    @Override
    public void importUser(MultipartFile file) {
        // The whole file is parsed into API store DTOs before any insert happens, and the parsed
        // list is then logged as JSON.
        List<TeyaoMediateStoreReqDTO> list=TeyaoMediateExcelUtil.readExcelData(file);
        log.info("importUser list："+JSONObject.toJSONString(list));
        List<String> failures = new ArrayList<>();
        // Rows are inserted independently, and a failing row does not stop the loop or undo rows
        // already inserted. For example, if three rows are read and rows one and three fail with
        // messages A and B, row two stays stored and the final check receives "A;B".
        for(TeyaoMediateStoreReqDTO data:list){
            DubboResult result = teyaoMediateUserApi.insertTeyaoMediateUser(data);
            if (!result.isSuccess()) {
                failures.add(result.getMessage());
            }
        }
        // The check passes when every row succeeded, which includes an empty spreadsheet with
        // nothing to insert.
        AssertUtils.assertTrue(failures.isEmpty(), ErrorCode.ILLEGAL_PARAMETER, String.join(";", failures));
    }

    /**
     * Maps each list DTO to a ten-column row in a fixed order, from user name through job.
     * rowsNameLength must be at least 10, otherwise writing index 9 throws
     * ArrayIndexOutOfBoundsException. Any slots beyond index 9 stay null.
     */
    private static List<Object[]> getMediateUserListData(int rowsNameLength,List<TeyaoMediateUserListResDTO> list) {
        List<Object[]> dataList = new ArrayList<Object[]>();
        for (TeyaoMediateUserListResDTO resDTO : list) {
            Object[] objs = new Object[rowsNameLength];
            objs[0] = resDTO.getUserName();
            objs[1] = resDTO.getSex();
            objs[2] = resDTO.getIdCard();
            objs[3] = resDTO.getMobilePhone();
            objs[4] = resDTO.getWechatNo();
            objs[5] = resDTO.getPoliticalOutlook();
            objs[6] = resDTO.getEducation();
            objs[7] = resDTO.getWorkOrganization();
            objs[8] = resDTO.getAbility();
            objs[9] = resDTO.getJob();
            dataList.add(objs);
        }
        return dataList;
    }
}
