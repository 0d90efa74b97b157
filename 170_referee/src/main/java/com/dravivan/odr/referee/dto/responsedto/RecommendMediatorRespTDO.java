/*
 * Describes one recommended mediator: identity, portrait URL, specialty, organization, role, and
 * successful versus total mediations. isGoldMediator starts false unless set, while the boxed
 * counts stay null until filled.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecommendMediatorRespTDO implements Serializable{

    /**
     * Explicit id keeps serialized copies compatible when fields change.
     */
    private static final long serialVersionUID = -1075418572051779560L;
    
    private String  mediatorId;

    private String  mediatorName;

    private String  headPortraitUrl;

    /**
     * 是否是调解大咖  true:是  false:不是
     */
    private Boolean isGoldMediator = false;

    /**
     * 特长
     */
    private String ability;

    /**
     * 组织机构id
     */
    private String orgId;

    /**
     * 组织机构名称  处有部门名称
     */
    private String orgName;

    /**
     * 调解员角色名称
     */
    private String roleName;

    /**
     * 调解成功数
     */
    private Integer mediationSuccess;

    /**
     * 总调解数
     */
    private Integer mediationTotal;

}
