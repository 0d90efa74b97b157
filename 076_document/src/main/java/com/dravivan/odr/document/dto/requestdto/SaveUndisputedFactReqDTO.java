/*
 * Holds the fields of a request to save an undisputed fact, with Lombok generating the accessors,
 * equals/hashCode/toString and both constructors. It carries the fact's id and content, the linked
 * object and case, the creating organisation, the people involved, the mediation process and the
 * assistant mediators. The package-private helpList still gets a getter and setter from @Data.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 类SaveUndisputedFactReqDTO.java的实现描述：保存无异议事实请求实体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SaveUndisputedFactReqDTO implements Serializable {
    
    /**
     * Java serialization checks this value when reading an instance back, so changing it makes
     * earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 6954300512268481649L;

    /**
     * 无异议事实ID
     */
    private Long undisputedFactId;
    
    /**
     * 关联对象id
     */
    private Long objectId;

    /**
     * 关联对象类型
     */
    private String objectType;

    /**
     * 案号
     */
    private String caseNo;

    /**
     * 创建方
     */
    private Long orgId;

    /**
     * 创建方机构名称
     */
    private String orgName;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 无异议事实涉及人员信息
     */
    private List<DocPersonReqDTO> undisputedFactPersonList;

    /**
     * 调解过程
     */
    private String mediationProcess;
    
    /**
     * 无异议事实内容
     */
    private String undisputedFactContent;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 修改人
     */
    private String updateUser;
    
    /**
     * 助理调解员信息List
     */
    List<MediatorHelpPersonReqDTO> helpList;

}
