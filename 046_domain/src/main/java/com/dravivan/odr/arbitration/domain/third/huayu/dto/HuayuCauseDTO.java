/*
 * Serializable holder for one cause entry as four strings; Lombok generates accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class HuayuCauseDTO implements Serializable {

	private static final long serialVersionUID = -7265949066540461002L;

	private String causeCode;

	private String causeName;

	private String parentCode;

	private String nextCode;

}
