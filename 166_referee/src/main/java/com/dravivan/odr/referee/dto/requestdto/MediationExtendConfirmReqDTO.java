/*
 * Request data for confirming an extension: the case and extension ids, a confirm status, and a
 * single user id plus a list of user ids.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MediationExtendConfirmReqDTO extends BaseObject implements Serializable {
    private static final long serialVersionUID = 4521652881528725696L;

    private Long userId;
    private List<Long> userIds;
    private Long extendId;
    private Long lawCaseId;
    private String confirmStatus;
}
