/*
 * Wraps a single suit id in a serializable request; Lombok supplies accessors plus a no-argument
 * and an all-argument constructor.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AgentFilesReqDTO implements Serializable {


	private static final long serialVersionUID = -2918179749933938688L;

	private Long suitId;

}
