/*
 * Answers whether an organization has child organizations and lists its first-level children; the
 * all-args constructor takes the flag first, then the list.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrgSubInfoResDTO implements Serializable{

    private static final long serialVersionUID = -8544746055582837288L;
    
    /**
     * 对应的insid是否存在下级机构
     */
    private boolean subOrgFlag;
    
    /**
     * 对应的insid下面的一级子机构的信息数据
     */
    private List<SubInfoResDTO> subList;

}
