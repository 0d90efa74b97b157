/*
 * Declares the remote user-service calls that feed the external platform, with every result
 * wrapped in a DubboResult. Organization and mediator lookups return pages, and mediators are
 * selected by organization ids and an update time. The Syzl group reads report configuration by
 * court code, updates RSA keys, lists organizations and users from a time stamp, and stores the
 * outcome of a report. Test user ids are also exposed.
 */
package com.dravivan.odr.user.api.zaltanex;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.zaltanex.SyzlOrganUserReportDTO;
import com.dravivan.odr.user.api.dto.responsedto.zaltanex.SyzlOrganUserDTO;
import com.dravivan.odr.user.api.dto.responsedto.zaltanex.SyzlReportConfigDTO;
import com.dravivan.odr.user.api.dto.responsedto.zaltanex.ZaltanexMediatorRepDTO;
import com.dravivan.odr.user.api.dto.responsedto.zaltanex.ZaltanexOrganizationRepDTO;
import com.dravivan.odr.user.api.dto.responsedto.zaltanex.ZaltanexUserRepDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>新视云推送相关接口</p>
 */
public interface ZaltanexUserPushServiceApi {


    /**
     * 收集新视云使用的组织列表
     *
     * @return 收集新视云使用的组织列表
     */
    DubboResult<PageInfo<ZaltanexOrganizationRepDTO>> selectOrganizationToPushZaltanex(List<String> orgNames);


    /**
     * Takes the organization ids and a Date, so one call can cover several organizations at once.
     */
    DubboResult<PageInfo<ZaltanexMediatorRepDTO>> selectPushZaltanexMeiator(List<String> orgIds, Date updateTime);



    /**
     * 查询用户信息
     * @return 用户信息
     */
    DubboResult<ZaltanexUserRepDTO> selectUser(Long userId);

    /**
     * Returns a list because one court code can match more than one organization configuration.
     */
    DubboResult<ArrayList<SyzlReportConfigDTO>> querySyzlReportConfig(String courtCode);

    /**
     * Takes the same DTO that the query returns, so a caller can load a configuration, change its
     * key fields and send it back.
     */
    DubboResult<Boolean> updateSyzlRsaKey(SyzlReportConfigDTO reportConfigDTO);

    /**
     * The time stamp is passed as a String, so callers must give it in the format the
     * implementation parses.
     */
    DubboResult<ArrayList<SyzlOrganUserDTO>> querySyzlOrganization(String timeStamp);

    DubboResult<ArrayList<SyzlOrganUserDTO>> querySyzlUser(String timeStamp);

    DubboResult<Boolean> saveSyzlOrganUserReportResult(SyzlOrganUserReportDTO syzlOrganUserReportDTO);

    /**
     * 获取所有测试账号
     * @return 测试账号
     */
    DubboResult<ArrayList<Long>> getTestUserIds();

}
