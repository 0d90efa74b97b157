/*
 * Questionnaire submission: the questionnaire's id plus the list of answered option entries, each
 * a QuestionnaireOptionSubmitDTO with its own id and text.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QuestionnaireSubmitDTO implements Serializable{

    private static final long serialVersionUID = -2391114774928549916L;

    private Long questionnaireId;

    private List<QuestionnaireOptionSubmitDTO> options;

}
