/*
 * Response pairing a signature with its timestamp, both strings; the all-args constructor takes
 * them in that order, signature first.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("GetGongDaoSignatureResponseDTO")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GetGongDaoSignatureResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("签名")
    private String signature;

    /**
     * A String, not a number, so its unit and format are whatever the producer writes.
     */
    @ApiModelProperty("时间戳")
    private String timestamp;
}
