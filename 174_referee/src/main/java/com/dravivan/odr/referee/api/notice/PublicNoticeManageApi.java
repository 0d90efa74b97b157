/*
 * Declares create, update, paged query, delete and single lookup for public notices. It has the
 * same shape as the material list contract: Integer ids, one request DTO shared by save and
 * update, and a separate page request for queries.
 */
package com.dravivan.odr.referee.api.notice;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.notice.PublicNoticeManagePageReqDTO;
import com.dravivan.odr.referee.dto.requestdto.notice.PublicNoticeManageReqDTO;
import com.dravivan.odr.referee.dto.responsedto.notice.PublicNoticeManageResDTO;

/**
 * Save, update and delete return an untyped DubboResult. The paged query and the by-id lookup
 * declare their response type, so only those two give callers a payload checked at compile time.
 */
public interface PublicNoticeManageApi {
    /**
     * 保存公示公告管理
     * @param publicNoticeManageReqDTO 公示公告管理
     */
    DubboResult savePublicNoticeManage(PublicNoticeManageReqDTO publicNoticeManageReqDTO);

    /**
     * 修改公示公告管理
     * @param publicNoticeManageReqDTO 公示公告管理
     */
    DubboResult updatePublicNoticeManage(PublicNoticeManageReqDTO publicNoticeManageReqDTO);

    /**
     * 查询公示公告管理
     * @param publicNoticeManagePageReqDTO 公示公告管理
     */
    DubboResult<PageInfo<PublicNoticeManageResDTO>> selectPublicNoticeManage(PublicNoticeManagePageReqDTO publicNoticeManagePageReqDTO);

    /**
     * 删除公示公告管理
     * @param id 公示公告id
     */
    DubboResult deletePublicNoticeById(Integer id);




    /**
     * 根据id查询公告管理
     * @param id 公示公告id
     */
    DubboResult<PublicNoticeManageResDTO> queryPublicNoticeById(Integer id);
}
