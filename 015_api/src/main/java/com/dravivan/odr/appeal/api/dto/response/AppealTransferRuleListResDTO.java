/*
 * Wraps the list of appeal transfer rules; Lombok @Data generates its getters and setters.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class AppealTransferRuleListResDTO implements Serializable {
    private static final long serialVersionUID = -8826795401647629326L;

    /** 分流规则集合 */
    List<AppealTransferRuleResDTO> ruleList;
}
