/*
 * Passes each classic-case operation to the remote classic case API. Every call except import goes
 * through data(), which asserts success using ILLEGAL_PARAMETER and the remote message, then
 * returns the payload. The add, update and status methods discard that payload. Import is
 * different: it parses an uploaded Excel file into DTOs, sends the whole list in one remote call,
 * and reports the outcome as an APIResult instead of asserting.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.excel.EasyExcel;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.ClassicCaseServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseDTO;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseListReqDTO;
import com.dravivan.odr.usergateway.service.ClassicCaseService;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 典型案例：转调用户服务的典型案例接口
 */
@Service
public class ClassicCaseServiceImpl implements ClassicCaseService {

    @Resource
    private ClassicCaseServiceApi classicCaseServiceApi;

    /**
     * Unwraps a remote result. A failed one trips the assertion and carries the remote side's own
     * message. A successful one yields its data, which may be null.
     */
    private static <T> T data(DubboResult<T> result) {
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public PageInfo<ClassicCaseDTO> getClassicCaseList(String caseTitle, Integer pageNum, Integer pageSize) {
        return data(classicCaseServiceApi.getClassicCaseList(caseTitle, pageNum, pageSize));
    }

    @Override
    public ClassicCaseDTO getClassicCaseDetail(Long id) {
        return data(classicCaseServiceApi.getClassicCaseDetail(id));
    }

    @Override
    public ClassicCaseDTO getManageDetail(Long id) {
        return data(classicCaseServiceApi.getManageDetail(id));
    }

    @Override
    public void addClassicCase(ClassicCaseDTO classicCaseDTO) {
        // The payload is ignored; the call serves only to surface a remote failure as an
        // assertion.
        data(classicCaseServiceApi.addClassicCase(classicCaseDTO));
    }

    @Override
    public void updateClassicCase(ClassicCaseDTO classicCaseDTO) {
        data(classicCaseServiceApi.updateClassicCase(classicCaseDTO));
    }

    @Override
    public void modifyClassicCaseStatus(ClassicCaseListReqDTO classicCaseListReqDTO) {
        data(classicCaseServiceApi.modifyClassicCaseStatus(classicCaseListReqDTO));
    }

    @Override
    public PageInfo<ClassicCaseDTO> listManageClassicCase(ClassicCaseListReqDTO classicCaseListReqDTO) {
        return data(classicCaseServiceApi.listManageClassicCase(classicCaseListReqDTO));
    }

    @Override
    public APIResult importClassicCase(MultipartFile file) {
        // 按表头读取Excel的每一行为一个典型案例
        List<ClassicCaseDTO> list;
        try {
            // Reads the first sheet synchronously into memory, so every row is parsed before
            // anything is sent. An empty sheet gives an empty list, and that list is still sent.
            list = EasyExcel.read(file.getInputStream()).head(ClassicCaseDTO.class).sheet().doReadSync();
        } catch (IOException e) {
            // An unreadable upload returns a failed result instead of throwing, and the remote API
            // is not called.
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "文件读取失败");
        }
        DubboResult result = classicCaseServiceApi.importClassicCase(list);
        // On failure the remote code and message pass through unchanged. On success the remote
        // payload becomes the result data.
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(result.getCode(), result.getMessage());
    }
}
