/*
 * Authorization response adding token info to the fields inherited from WzBaseDTO.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res;

import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.WzBaseDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.WzTokenInfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class WzAuthResDTO extends WzBaseDTO implements Serializable {
    private WzTokenInfo tokenInfo;
}
