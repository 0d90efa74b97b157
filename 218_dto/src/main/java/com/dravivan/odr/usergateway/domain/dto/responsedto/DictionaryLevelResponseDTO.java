/*
 * Response wrapping the multi-level dispute dictionary as a list of service-side DictionaryInfoDTO
 * entries rather than gateway types.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@ApiModel("DictionaryLevelResponseDTO")
@Data
public class DictionaryLevelResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("纠纷多级字典")
    private List<DictionaryInfoDTO> data;
}
