/*
 * Carries a signature request: user id, document id, image id and degree must be non-null under
 * Bean Validation, while account id, case id and the series-sync flag are optional. Lombok
 * supplies accessors, equality, text form and an all-field constructor beside the two hand-written
 * constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class SignatureInfoReqDTO implements Serializable {


	private static final long serialVersionUID = -2185513732200103145L;

	/**
	 * 用户id
	 */
	@NotNull(message = "{user.id.cannot.be.empty}")
	private Long userId;
	
	/**
	 * 文书id
	 */
	@NotNull(message = "{document.id.cannot.be.empty}")
	private Long documentId;
	
	@NotNull(message = "{parameter.img.id.null}")
	private String imgId;

	@NotNull(message = "{parameter.img.degree.null}")
	private Integer degree;

	private String accountId;
	
	/**
	 * 案件id
	 */
	private Long caseId;
	
	/**
	 * 是否同步系列案件
	 */
	private Boolean syncSerialCase;

	/**
	 * Fills only the four validated fields; accountId, caseId and syncSerialCase stay null until
	 * set through their setters.
	 */
	public SignatureInfoReqDTO(Long userId, Long documentId, String imgId, Integer degree) {
        this.userId = userId;
        this.documentId = documentId;
        this.imgId = imgId;
        this.degree = degree;
    }

	public SignatureInfoReqDTO() {
		super();
	}
	
	
}
