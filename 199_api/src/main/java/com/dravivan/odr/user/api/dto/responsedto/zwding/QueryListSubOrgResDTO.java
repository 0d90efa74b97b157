/*
 * Serializable Lombok @Data page result that carries OrgResDTO entries both inside PageInfo and as
 * a plain list, with a next-page flag. Because the boolean field is named isNext, Lombok generates
 * isNext() and setNext().
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import com.dravivan.framework.page.PageInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 部门信息
 */
@Data
public class QueryListSubOrgResDTO implements Serializable  {

    private static final long serialVersionUID = 1L;
    
    /**
     * 分页信息
     */
    private PageInfo<OrgResDTO> pageInfo;
    
    /**
     * 是否还有下一页
     */
    private boolean isNext  = false;
    
    /**
     * 数据信息
     */
    private List<OrgResDTO> lineOrgResDtos;

}
