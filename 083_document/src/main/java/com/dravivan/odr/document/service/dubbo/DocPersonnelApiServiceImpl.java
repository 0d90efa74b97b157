/*
 * Exposes document personnel queries over the Dubbo API. Each of its three methods passes its
 * argument straight to DocPersonnelService and wraps the return value in
 * DubboResultBuilder.success, with no checks of its own.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.document.api.DocPersonnelApi;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.dto.requestdto.DocPersonnelReqDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcDocPersonnelReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonnelResDTO;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description:文书人员
 */
@Service
public class DocPersonnelApiServiceImpl implements DocPersonnelApi {

    /**
     * The service is typed with DocPersonnel as its entity parameter.
     */
    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelService;

    /**
     * 查询文书人员列表
     */
    @Override
    public DubboResult<ArrayList<DocPersonnelResDTO>> queryDocPersonnelList(DocPersonnelReqDTO reqDTO) {
        return DubboResultBuilder.success(docPersonnelService.queryDocPersonnelList(reqDTO));
    }

    /**
     * 获取文书人员列表
     */
    @Override
    public DubboResult<ArrayList<DocPersonnelResDTO>> getDocPersonnelList(GzzcDocPersonnelReqDTO reqDTO) {
        return DubboResultBuilder.success(docPersonnelService.getDocPersonnelList(reqDTO));
    }

    /**
     * 按会议ID查询文书人员结束时间
     */
    @Override
    public DubboResult<String> queryDocPersonnelEndTime(Long meetingId) {
        // The meeting id is passed through unchanged, and the end time comes back from the service
        // already as a String.
        return DubboResultBuilder.success(docPersonnelService.queryDocPersonnelEndTime(meetingId));
    }
}
