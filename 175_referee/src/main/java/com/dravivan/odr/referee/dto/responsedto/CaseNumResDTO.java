/*
 * Response carrying three case counts (submitted, draft, trash) as nullable Integers; Lombok
 * builds accessors, equals/hashCode and both constructors, all-args order being submit, draft,
 * trash.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseNumResDTO implements Serializable {

    private static final long serialVersionUID = 5220292471467704374L;

    /**
     * 提交数量
     */
    private Integer submitNum;

    /**
     * 草稿数量
     */
    private Integer draftNum;

    /**
     * 回收站数量
     */
    private Integer trashNum;

}
