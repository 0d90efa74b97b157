/*
 * Returns an organization's id, name and area code, and also has a standalone main that prints
 * list operations to the console.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p/>描述:查询组织机构返回DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryOrganizationResDTO implements Serializable {

	private static final long serialVersionUID = -1650420066925458433L;

	/** 组织机构ID */
	private Long orgId;

	/** 组织机构名称 */
	private String orgName;

	/** 组织机构所在行政区域 */
	private String areaCode;

	/**
	 * Prints [1], 1 and false for list a, then shows that removeAll on the copy aa drops each
	 * element equal to one in bb, so aa prints [] with size 0 while a still prints [1].
	 */
	public static void main(String[] args) {
		List<String> a = new ArrayList<>();
		List<String> b = new ArrayList<>();
		a.add("1");
		b.add("1");
		System.out.println(a);
		System.out.println(a.size());
		System.out.println(CollectionUtils.isEmpty(a));
		System.out.println("-------");
		List<String> aa = new ArrayList<>(a);
		List<String> bb = new ArrayList<>(b);
		System.out.println(aa);
		aa.removeAll(bb);
		System.out.println(aa);
		System.out.println(aa.size());
		System.out.println(a);

	}

}
