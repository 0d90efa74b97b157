/*
 * Holds the filter values for one request: page sources, user id, the current organisation as a
 * single id, a list and a type, the appeal type, a list of statuses and a join organisation id.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString. Two constructors
 * are offered, one filling every field and one leaving all null.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class AppealCountReqDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1519100707267238052L;

    /**
     * 页面来源
     */
    private String oldPageSource;

    /**
     * 页面来源
     */
    private String pageSource;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 当前组织机构
     */
    private Long processOrgId;

    /**
     * 当前组织机构集合
     */
    private List<Long> processOrgIds;

    /**
     * 当前组织机构类型
     */
    private String processOrgType;

    /**
     * 案件类型
     */
    private String appealType;

    /**
     * 案件状态
     */
    private List<String> appealStatus;

    /**
     * 简单的联接组织id
     */
    private Long joinOrgId;

    /**
     * Callers pass values by position, and several neighbours share a type (String, Long), so
     * swapped arguments compile without error.
     */
    public AppealCountReqDTO(String oldPageSource, String pageSource, Long userId, Long processOrgId, List<Long> processOrgIds, String processOrgType, String appealType, List<String> appealStatus, Long joinOrgId) {
        this.oldPageSource = oldPageSource;
        this.pageSource = pageSource;
        this.userId = userId;
        this.processOrgId = processOrgId;
        // The lists are stored by reference, so later changes the caller makes to them show up in
        // this object.
        this.processOrgIds = processOrgIds;
        this.processOrgType = processOrgType;
        this.appealType = appealType;
        this.appealStatus = appealStatus;
        this.joinOrgId = joinOrgId;
    }

    /**
     * Every field starts null and is filled through the generated setters.
     */
    public AppealCountReqDTO() {
    }
}
