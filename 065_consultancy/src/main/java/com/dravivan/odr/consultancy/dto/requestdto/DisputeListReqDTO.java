/*
 * Serializable filter for dispute lists by number, type and status; the all-argument constructor
 * follows that field order.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 纠纷列表请求DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DisputeListReqDTO implements Serializable {
	
    /**
     * An explicit serial version keeps deserialization from relying on a computed default.
     */
    private static final long serialVersionUID = -3354476956835659571L;
    //纠纷编号
    private String disputeNo;
    //纠纷类型
    private String disputeType;
    //纠纷状态
    private String disputeStatus;

}
