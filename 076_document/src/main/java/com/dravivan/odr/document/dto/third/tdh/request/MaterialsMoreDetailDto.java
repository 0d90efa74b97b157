/*
 * Holds one file entry of a materials request as plain strings; Lombok supplies accessors,
 * constructors and a builder, and nothing checks the fields here.
 */
package com.dravivan.odr.document.dto.third.tdh.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MaterialsMoreDetailDto {

	/**
	 *证据序号
	 */
	private String wjxh;
	/**
	 *证据编号
	 */
	private String wjdx;
	/**
	 *证据id
	 */
	private String wjid;
	private String wjgs;
	/**
	 * 文件的地址
	 */
	private String httplj;
	/**
	 *     存证的路径
	 * httplj 和ccpath 两个参数 填写任意一个即可
	 */
	private String ccpath;

}
