/*
 * Holds one organization node (its code and name, its parent's code and name) plus a list of child
 * nodes of the same type, so a whole tree can nest.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok-generated equals, hashCode and toString also walk childrenList recursively.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppointJudgeResDTO implements Serializable {
    private static final long serialVersionUID = -5482745738388070076L;
    
    /**
     * 节点code
     */
    private String code;
    
    /**
     * 机构名称
     */
    private String orgName;
    
    /**
     * 父节点code
     */
    private String parentCode;
    
    /**
     * 父机构名称
     */
    private String parentOrgName;
    
    /**
     * 子节点
     */
    private List<AppointJudgeResDTO> childrenList;
    
}
