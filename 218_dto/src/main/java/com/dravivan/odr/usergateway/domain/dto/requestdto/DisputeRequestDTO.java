/*
 * Query parameters for a paged consultation list, filtered by consultation number and by a status
 * that chooses the list view.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.consultancy.enums.DisputeQueryStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * By its Swagger text, disputeStatus selects a list view, such as a user's own list or a
 * counsellor's unfinished list.
 */
@Data
@ApiModel("咨询列表请求参数")
public class DisputeRequestDTO extends PageQuery implements Serializable {

    /**
     * 咨询编号
     */
    @ApiModelProperty("咨询编号")
    private String disputeNo;

    /**
     * 咨询状态
     */
    @ApiModelProperty("咨询状态:USER_LIST(个人中心-咨询列表)、WAITING_ACCPET(客服-未受理列表)、CUSTOMER_ACCPET(客服-受理未结束列表)、" +
        "CUSTOMER_ACCPET_END(客服受理已结束)、OTHER_CUSTOMER_ACCPET(客服-他人受理列表)" +
        "、COUNSELOR_ACCPET(咨询师-未完成咨询列表)" +
        "、END_COUNSELOR(咨询师-已完成咨询列表)")
    private DisputeQueryStatusEnum disputeStatus;
}
