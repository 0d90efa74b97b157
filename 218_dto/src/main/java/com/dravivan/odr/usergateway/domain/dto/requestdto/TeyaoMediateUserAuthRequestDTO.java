/*
 * Request body pairing one mediateAuthStatus and one authDesc with a list of ids, so a single
 * request covers several ids.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@ApiModel("TeyaoMediateUserAuthRequestDTO")
@Data
public class TeyaoMediateUserAuthRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String authDesc;

    private List<Long> ids;

    private String mediateAuthStatus;
}
