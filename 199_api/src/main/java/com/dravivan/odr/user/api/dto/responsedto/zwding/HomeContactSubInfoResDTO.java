/*
 * Serializable Lombok @Data carrier for one organization and position entry, with a flag marking
 * the main job.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeContactSubInfoResDTO implements Serializable{

    private static final long serialVersionUID = 1L;
    
    /**
     * 所属组织id
     */
    private String organizationCode;
    
    /**
     * 所属组织名称
     */
    private String organizationName;
    
    /**
     * 当前员工的岗位code
     */
    private String empPosUnitCode;
    
    /**
     * 当前员工的岗位名称
     */
    private String empPosUnitName;
    
    /**
     * As a primitive boolean it defaults to false when unset, and Lombok names its getter
     * isMainJob().
     */
    private boolean mainJob;

}
