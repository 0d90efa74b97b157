/*
 * Serializable holder for three integer counts; Lombok generates its accessors, builder, equality,
 * string form, no-argument constructor and all-three-field constructor.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 调解平台统计数据
 */

@Data
@Builder
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class OrgAndMediatorResDTO implements Serializable {

    /**
     *所辖调解组织
     */
    private int orgNum;

    /**
     *调解员总量
     */
    private int mediatorNum;

    /**
     *成功调解案件数量
     */
    private int caseNum;

    /**
     * Leaves caseNum at the int default of zero, so new OrgAndMediatorResDTO(3, 12) yields orgNum
     * 3, mediatorNum 12, caseNum 0.
     */
    public OrgAndMediatorResDTO(int orgNum,int mediatorNum){
        this.orgNum=orgNum;
        this.mediatorNum=mediatorNum;
    }

}
