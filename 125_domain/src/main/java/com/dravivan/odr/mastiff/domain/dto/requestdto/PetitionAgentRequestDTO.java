/*
 * Describes an agent by user id, name, sex, phone and identity card, plus the id of a proxy file;
 * sex is a plain string here.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "PetitionAgentRequestDTO")
public class PetitionAgentRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String sex;

    private String phone;

    private String idCard;

    private String proxyFileId;
}
