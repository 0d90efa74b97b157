/*
 * Carries three appeal-processing counts (in progress, failed, succeeded) for one organization id,
 * as a serializable response object.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppealServiceStatiscsResDTO implements Serializable {

    /**
     * A fixed serialization id keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 5546501156145070828L;

    //处理中
    private Integer ingNum;

    //处理失败
    private Integer failNum;

    //处理成功
    private Integer successNum;

    //机构id
    private String orgId;

}
