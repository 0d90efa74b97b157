/*
 * Gateway-side notice service that turns incoming request DTOs into the remote notice API's
 * request types, calls that API, and maps the results back into gateway response DTOs. Each method
 * follows the same shape. It copies fields across and adds the current user's id or name from the
 * JWT context where needed. It then calls the injected NoticeServiceApi, checks that a result came
 * back and reported success, and unwraps or converts the data. The list methods rebuild a PageInfo
 * from the remote total row count plus the caller's own page index and size. Status and flag codes
 * are also turned into display labels here.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.AddNoticeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ManageNoticeListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.NoticeDetailReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.NoticeListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.NoticeReadReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.UpdateNoticeReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppointOrgResDTO;
import com.dravivan.odr.appeal.api.dto.response.FileResDTO;
import com.dravivan.odr.appeal.api.dto.response.ManageNoticeListResDTO;
import com.dravivan.odr.appeal.api.dto.response.NoticeDetailResDTO;
import com.dravivan.odr.appeal.api.dto.response.NoticeListResDTO;
import com.dravivan.odr.appeal.api.dto.response.NoticeReadResDTO;
import com.dravivan.odr.appeal.api.enums.ReadScopeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AddNoticeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ManageNoticeListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.NoticeDetailRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.NoticeListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.NoticeReadRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.UpdateNoticeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppointOrgResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.FileResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.ManageNoticeListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.NoticeDetailResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.NoticeListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.NoticeReadResponseDTO;
import com.dravivan.odr.gateway.appeal.service.NoticeService;
import com.dravivan.odr.gateway.appeal.service.convert.AppealHeaderConvert;
import com.dravivan.odr.appeal.api.NoticeServiceApi;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class NoticeServiceImpl implements NoticeService {

    private static final Logger log = LoggerFactory.getLogger(NoticeServiceImpl.class);

    /**
     * This is the only dependency and the only instance state; every method delegates to it, so
     * nothing is kept between requests.
     */
    @Resource
    private NoticeServiceApi noticeServiceApiFeign;

    /**
     * Creates a notice and returns the id the remote service reports. The org comes from the
     * request, but the user id and name come from the JWT context.
     */
    @Override
    public Long addNotice(AddNoticeRequestDTO dto) {
        AddNoticeReqDTO reqDTO = new AddNoticeReqDTO();
        reqDTO.setTitle(dto.getTitle());
        reqDTO.setNoticeStatus(dto.getNoticeStatus());
        reqDTO.setTopFlag(dto.getTopFlag());
        reqDTO.setReadScope(dto.getReadScope());
        reqDTO.setAppointLevelList(dto.getAppointLevelList());
        reqDTO.setAppointOrgList(dto.getAppointOrgList());
        reqDTO.setNoticeContent(dto.getNoticeContent());
        // Files are converted only when present; for a null or empty list the remote request's
        // file list is left unset rather than set to an empty list.
        if (!CollectionUtils.isEmpty(dto.getFileList())) {
            reqDTO.setFileList(AppealHeaderConvert.getFileReqList(dto.getFileList()));
        }
        reqDTO.setOrgId(dto.getOrgId());
        reqDTO.setOrgName(dto.getOrgName());
        // The JWT user id is held as a string; Long.parseLong throws NumberFormatException if it
        // is null or not numeric, before any remote call is made.
        reqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
        reqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        DubboResult<Long> dubboResult = noticeServiceApiFeign.addNotice(reqDTO);
        // Every method uses this check: the call must return a result whose isSuccess is true,
        // otherwise AssertUtils is given RESULT_EMPTY with the remote message.
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        return dubboResult.getData();
    }

    /**
     * Edits an existing notice by id. Only title, status, top flag, content and files are
     * forwarded, with the editor taken from the JWT user name. Read scope, appointed levels,
     * appointed orgs and org are not sent on update.
     */
    @Override
    public Long updateNotice(UpdateNoticeRequestDTO dto) {
        UpdateNoticeReqDTO reqDTO = new UpdateNoticeReqDTO();
        reqDTO.setId(dto.getId());
        reqDTO.setTitle(dto.getTitle());
        reqDTO.setNoticeStatus(dto.getNoticeStatus());
        reqDTO.setTopFlag(dto.getTopFlag());
        reqDTO.setNoticeContent(dto.getNoticeContent());
        if (!CollectionUtils.isEmpty(dto.getFileList())) {
            reqDTO.setFileList(AppealHeaderConvert.getFileReqList(dto.getFileList()));
        }
        reqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        DubboResult<Long> dubboResult = noticeServiceApiFeign.updateNotice(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        return dubboResult.getData();
    }

    /**
     * Pages through notices for the management view, filtered by title and status and scoped to
     * the current user id, which here is passed as the raw string without parsing.
     */
    @Override
    public PageInfo<ManageNoticeListResponseDTO> getManageNoticeList(ManageNoticeListRequestDTO dto) {
        ManageNoticeListReqDTO reqDTO = new ManageNoticeListReqDTO();
        reqDTO.setTitle(dto.getTitle());
        reqDTO.setNoticeStatus(dto.getNoticeStatus());
        reqDTO.setUserId(JWTContextUtil.getCurrentUserId());
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        DubboResult<PageInfo<ManageNoticeListResDTO>> dubboResult = noticeServiceApiFeign.getManageNoticeList(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        PageInfo<ManageNoticeListResDTO> dubboPageInfo = dubboResult.getData();
        List<ManageNoticeListResDTO> dubboPageInfoList = dubboPageInfo.getList();
        List<ManageNoticeListResponseDTO> list = Lists.newArrayList();
        // A null or empty page list yields an empty result list, not null, while the total row
        // count is still taken from the remote page.
        if (!CollectionUtils.isEmpty(dubboPageInfoList)) {
            for (ManageNoticeListResDTO resDTO : dubboPageInfoList) {
                ManageNoticeListResponseDTO responseDTO = new ManageNoticeListResponseDTO();
                responseDTO.setId(resDTO.getId());
                responseDTO.setTitle(resDTO.getTitle());
                responseDTO.setTopFlag(resDTO.getTopFlag());
                // Top flag "1" gets the yes label and any other value, including null, the no
                // label; likewise status "ONLINE" gets the online label and anything else,
                // including null, the offline one.
                responseDTO.setTopFlagName("1".equals(resDTO.getTopFlag()) ? "是" : "否");
                responseDTO.setNoticeStatus(resDTO.getNoticeStatus());
                responseDTO.setNoticeStatusName("ONLINE".equals(resDTO.getNoticeStatus()) ? "上线" : "下线");
                // Timestamps become text in yyyy-MM-dd HH:mm:ss form; for example, a time of
                // 9:05:07 shows as 09:05:07 after the date part.
                responseDTO.setCreateTime(Java8DateUtils.formatter(resDTO.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                responseDTO.setUpdateTime(Java8DateUtils.formatter(resDTO.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
                list.add(responseDTO);
            }
        }
        // The page is rebuilt with the caller's page index and size rather than those of the
        // remote page; for example, a request for page 2 with size 10 and 35 remote rows gives
        // PageInfo(list, 35, 2, 10).
        return new PageInfo(list, dubboPageInfo.getTotalRows(), dto.getPageIndex(), dto.getPageSize());
    }

    /**
     * Deletes by id and returns nothing, so the success check is the caller's only sign that the
     * remote delete went through.
     */
    @Override
    public void deleteNotice(Long id) {
        DubboResult dubboResult = noticeServiceApiFeign.deleteNotice(id);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
    }

    /**
     * Fetches one notice for display. The org id and type from the request, plus the current
     * user's id and name, are sent with the notice id. The result is then copied field by field
     * with labels added.
     */
    @Override
    public NoticeDetailResponseDTO getNoticeDetail(NoticeDetailRequestDTO dto) {
        NoticeDetailResponseDTO result = new NoticeDetailResponseDTO();
        NoticeDetailReqDTO reqDTO = new NoticeDetailReqDTO();
        reqDTO.setId(dto.getId());
        reqDTO.setOrgId(dto.getOrgId());
        reqDTO.setType(dto.getType());
        reqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
        reqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        DubboResult<NoticeDetailResDTO> dubboResult = noticeServiceApiFeign.getNoticeDetail(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        NoticeDetailResDTO resDTO = dubboResult.getData();
        result.setId(resDTO.getId());
        result.setTitle(resDTO.getTitle());
        result.setNoticeContent(resDTO.getNoticeContent());
        // Each remote file is wrapped through the FileResponseDTO copy constructor; with no files
        // the detail carries an empty list rather than null.
        List<FileResponseDTO> fileList = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(resDTO.getFileList())) {
            for (FileResDTO filesResDTO : resDTO.getFileList()) {
                fileList.add(new FileResponseDTO(filesResDTO));
            }
        }
        result.setFileList(fileList);
        result.setReadCount(resDTO.getReadCount());
        result.setUnreadCount(resDTO.getUnreadCount());
        result.setNoticeStatus(resDTO.getNoticeStatus());
        result.setNoticeStatusName("ONLINE".equals(resDTO.getNoticeStatus()) ? "上线" : "下线");
        result.setTopFlag(resDTO.getTopFlag());
        result.setTopFlagName("1".equals(resDTO.getTopFlag()) ? "是" : "否");
        result.setOrgName(resDTO.getOrgName());
        result.setReadScope(resDTO.getReadScope());
        // The read-scope label is looked up in ReadScopeEnum from the stored scope code, so that
        // code must resolve to one of the enum's entries.
        result.setReadScopeName(ReadScopeEnum.valueOf(resDTO.getReadScope()).getDesc());
        result.setAppointLevelList(resDTO.getAppointLevelList());
        result.setAppointOrgList(resDTO.getAppointOrgList());
        result.setCreateUser(resDTO.getCreateUser());
        result.setCreateTime(Java8DateUtils.formatter(resDTO.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        result.setUpdateUser(resDTO.getUpdateUser());
        result.setUpdateTime(Java8DateUtils.formatter(resDTO.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
        return result;
    }

    /**
     * Lists notices for the current user in the given org, filtered by title, with a per-row read
     * flag and top flag turned into labels.
     */
    @Override
    public PageInfo<NoticeListResponseDTO> getNoticeList(NoticeListRequestDTO dto) {
        NoticeListReqDTO reqDTO = new NoticeListReqDTO();
        reqDTO.setTitle(dto.getTitle());
        reqDTO.setOrgId(dto.getOrgId());
        reqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        DubboResult<PageInfo<NoticeListResDTO>> dubboResult = noticeServiceApiFeign.getNoticeList(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        PageInfo<NoticeListResDTO> dubboPageInfo = dubboResult.getData();
        List<NoticeListResDTO> dubboPageInfoList = dubboPageInfo.getList();
        List<NoticeListResponseDTO> list = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(dubboPageInfoList)) {
            for (NoticeListResDTO resDTO : dubboPageInfoList) {
                NoticeListResponseDTO responseDTO = new NoticeListResponseDTO();
                responseDTO.setId(resDTO.getId());
                responseDTO.setTitle(resDTO.getTitle());
                responseDTO.setOrgName(resDTO.getOrgName());
                responseDTO.setReadFlag(resDTO.getReadFlag());
                // Read flag "1" is labelled read and any other value, including null, unread.
                responseDTO.setReadFlagName("1".equals(resDTO.getReadFlag()) ? "已读" : "未读");
                responseDTO.setTopFlag(resDTO.getTopFlag());
                responseDTO.setTopFlagName("1".equals(resDTO.getTopFlag()) ? "是" : "否");
                responseDTO.setUpdateTime(Java8DateUtils.formatter(resDTO.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
                list.add(responseDTO);
            }
        }
        return new PageInfo(list, dubboPageInfo.getTotalRows(), dto.getPageIndex(), dto.getPageSize());
    }

    /**
     * Returns the appointable orgs for orgId in three lists (city, area and street), copied as-is
     * from the remote data.
     */
    @Override
    public AppointOrgResponseDTO getAppointOrg(Long orgId) {
        AppointOrgResponseDTO result = new AppointOrgResponseDTO();
        DubboResult<AppointOrgResDTO> dubboResult = noticeServiceApiFeign.getAppointOrg(orgId);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        result.setCityOrgList(dubboResult.getData().getCityOrgList());
        result.setAreaOrgList(dubboResult.getData().getAreaOrgList());
        result.setStreetOrgList(dubboResult.getData().getStreetOrgList());
        return result;
    }

    /**
     * Pages through the read records of one notice, optionally filtered by read flag; each row is
     * an org name with its list of user names.
     */
    @Override
    public PageInfo<NoticeReadResponseDTO> getNoticeReadList(NoticeReadRequestDTO dto) {
        NoticeReadReqDTO reqDTO = new NoticeReadReqDTO();
        reqDTO.setId(dto.getId());
        reqDTO.setReadFlag(dto.getReadFlag());
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        DubboResult<PageInfo<NoticeReadResDTO>> dubboResult = noticeServiceApiFeign.getNoticeReadList(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
        PageInfo<NoticeReadResDTO> dubboPageInfo = dubboResult.getData();
        List<NoticeReadResDTO> dubboPageInfoList = dubboPageInfo.getList();
        List<NoticeReadResponseDTO> list = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(dubboPageInfoList)) {
            for (NoticeReadResDTO resDTO : dubboPageInfoList) {
                NoticeReadResponseDTO responseDTO = new NoticeReadResponseDTO();
                responseDTO.setOrgName(resDTO.getOrgName());
                // User names arrive as one comma-joined string and are split into a list, so "a,b"
                // gives [a, b]. A blank or null string leaves the list unset. The split keeps
                // spaces, so "a, b" yields a second name with a leading space.
                if (StringUtils.isNotBlank(resDTO.getUserNames())) {
                    responseDTO.setUserNameList(Arrays.asList(resDTO.getUserNames().split(",")));
                }
                list.add(responseDTO);
            }
        }
        return new PageInfo(list, dubboPageInfo.getTotalRows(), dto.getPageIndex(), dto.getPageSize());
    }
}
