/*
 * Serializable menu record whose Lombok annotations generate getters, setters, toString, equals
 * and hashCode over every field; its two constructors fill different subsets, one for multilingual
 * names and one for type and remark.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class UserMenuInfoDTO implements Serializable {
	private Long id;
	private Long parentId;
	private String menuName;
	private String menuNameEN;
	private String menuNameFT;
	private String menuNamePo;
	private String menuNameFr;
	private String menuUrl;
	private Integer menuOrderNo;

	/**
	 * Takes menuNameFT last, not next to menuNameEN, so callers must follow this parameter order;
	 * menuType, remark and userId stay null.
	 */
	public UserMenuInfoDTO(Long id, Long parentId, String menuName, String menuNameEN, String menuNamePo,
			String menuNameFr, String menuUrl, Integer menuOrderNo, String menuNameFT) {
		this.id = id;
		this.parentId = parentId;
		this.menuName = menuName;
		this.menuNameEN = menuNameEN;
		this.menuNameFT = menuNameFT;
		this.menuUrl = menuUrl;
		this.menuOrderNo = menuOrderNo;
		this.menuNamePo = menuNamePo;
		this.menuNameFr = menuNameFr;
	}

	private String menuType;

	private String remark;

	/**
	 * Neither constructor assigns this, so it is set only through the generated setter.
	 */
	private Long userId;

	/**
	 * Leaves every translated name and userId null.
	 */
	public UserMenuInfoDTO(Long id, Long parentId, String menuName, String menuUrl, String menuType,
			Integer menuOrderNo, String remark) {
		this.id = id;
		this.parentId = parentId;
		this.menuName = menuName;
		this.menuUrl = menuUrl;
		this.menuType = menuType;
		this.menuOrderNo = menuOrderNo;
		this.remark = remark;
	}
}
