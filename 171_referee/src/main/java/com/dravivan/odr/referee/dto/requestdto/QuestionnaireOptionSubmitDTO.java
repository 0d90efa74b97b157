/*
 * One selected questionnaire option, identified by id, with its accompanying text; Lombok
 * generates the accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class QuestionnaireOptionSubmitDTO implements Serializable{

    private static final long serialVersionUID = -2391114774928549916L;

    private Long optionId;

    private String context;
}
