/*
 * Paged query for filed cases, filtered by identity card number, status and court. The page number
 * and size are passed up to PageQuery.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;

/**
 * @Description 查询已立案案件
 */

@Data
public class HuayuGetCaseListRequestDTO extends PageQuery {

    private static final long serialVersionUID = -6589118435633479521L;
    //诉讼请求人身份证号码
    private String idCard;

    //案件状态
    private String status;

    //法院
    private String court;


    /**
     * The state argument is stored in the status field.
     */
    public HuayuGetCaseListRequestDTO(Integer page,Integer pageSize, String idCard,String state,String court) {
        super(page,pageSize);
        this.idCard = idCard;
        this.status = state;
        this.court = court;

    }
}
