/*
 * Update request limited to address and fileList; a field left null cannot be told apart from one
 * the caller did not send.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@ApiModel("TeyaoMediateUserUpdateRequestDTO")
@Data
public class TeyaoMediateUserUpdateRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private List<TeyaoMediateUserFileRequestDTO> fileList;
}
