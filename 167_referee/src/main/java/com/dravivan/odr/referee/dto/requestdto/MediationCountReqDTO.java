/*
 * Holds the paging and filter fields for a mediation count query. convertMediationListDTO copies
 * role, user, paging, status and excluded organisations into a MediationListDTO for the list
 * query.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * <p>
 * 医前-获取调解信息分页查询 请求类
 * </p>
 *
 * @description: 医前-获取调解信息分页查询 请求类
 */
@Data
@ToString
public class MediationCountReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * 角色
     */
    private String roleType;
    /**
     * 用户id
     */
    private Long userId;
    /**
     * 专用于调解进度
     */
    private List<CaseProgressEnum> caseProgress;
    /**
     * 排除的组织id
     */
    private List<Long> excludeOrgIds;
    /**
     * 调解 调解状态
     */
    private String status;

    /**
     * 获取调解列表 DTO
     *
     * @param status 调解列表状态
     */
    public MediationListDTO convertMediationListDTO(Integer status) {
        MediationListDTO mediationListDTO = new MediationListDTO();
        mediationListDTO.setRoleType(this.roleType);
        mediationListDTO.setUserId(this.userId);
        // 分页拷贝 属性 分页相关
        mediationListDTO.setPageIndex(this.getPageIndex());
        mediationListDTO.setPageSize(this.getPageSize());

        // The request's own status string takes priority over the argument. For example, status
        // "2" with argument 5 gives 2, while a status that StringUtils reports as empty falls back
        // to 5. A non-numeric string makes Integer.parseInt throw NumberFormatException.
        Integer finalStatus = StringUtils.isNotEmpty(this.status)
                ? Integer.parseInt(this.status) : status;
        mediationListDTO.setStatus(finalStatus);
        mediationListDTO.setExcludeOrgIds(this.excludeOrgIds);
        return mediationListDTO;
    }
}
