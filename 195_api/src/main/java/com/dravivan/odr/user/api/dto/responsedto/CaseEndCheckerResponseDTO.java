/*
 * Serializable response that carries a list of phone numbers, with accessors and both constructors
 * generated by Lombok.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseEndCheckerResponseDTO implements Serializable {

	private List<String> phoneList;
}
