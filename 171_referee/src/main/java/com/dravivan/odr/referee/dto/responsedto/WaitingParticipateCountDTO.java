/*
 * Carries two boxed counts, documents and videos awaiting participation; unset fields stay null,
 * and Lombok generates the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 待参与总数
 */
@Data
public class WaitingParticipateCountDTO implements Serializable {

	private static final long serialVersionUID = 5492646163245339159L;

	/**
	 * 待参与文书数量
	 */
	private Integer documentCount;

	/**
	 * 待参与视频数量
	 */
	private Integer videoCount;
}
