/*
 * Pairs a department id with its name for responses. Lombok's builder and both constructors can
 * create it, and its equals and hashCode compare both fields.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class DepartmentsResponseDTO implements Serializable{

	private static final long serialVersionUID = -8391807826424683331L;

	private Long departId;

	private String departName;
}
