/*
 * Paged query for a case list, filtered by ID card number, status and court. Paging comes from
 * PageQuery, but because callSuper = false, equality and hashing use only the three filters.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class HuayuGetCaseListRequestDTO extends PageQuery {

    private static final long serialVersionUID = -6589118435633479521L;

    // 身份证号
    private String idCard;
    // 案件状态
    private String status;
    // 法院
    private String court;

    /**
     * Page index and size go to the PageQuery constructor, and the filters are stored unchanged.
     */
    public HuayuGetCaseListRequestDTO(Integer pageIndex, Integer pageSize, String idCard, String status, String court) {
        super(pageIndex, pageSize);
        this.idCard = idCard;
        this.status = status;
        this.court = court;
    }
}
