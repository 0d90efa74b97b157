/*
 * Portrait of one user: identity and contact, age and birth as Strings, a documentNum count, and
 * caseTypeNum, a list of TypeInfoResponseDTO counts per type.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel
public class UserPortraitInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String age;

    private String birth;

    private List<TypeInfoResponseDTO> caseTypeNum;

    private Integer documentNum;

    private String sex;

    private String idCard;

    private String mobilePhone;

    private String userName;

}
