/*
 * Holds one evidence submission: its files, annotation, page count, catalog flag and the member
 * ids chosen for it.
 */
package com.dravivan.odr.document.domain.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok generates accessors, equals, toString, a builder and both constructors.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ProofInfoDto {

	//电子签章
	private String messagePostIdentity;
	//证据材料
	private List<ProofFileDto> files;
	//材料标注
	private String messagePostMem;
	//材料页码
	private Integer page;
	//是否有目录
	private Boolean hasCatalog;
	//选择的待指定成员
	private List<String> arrChecked;
}
