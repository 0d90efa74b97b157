/*
 * Tracks the total and current page numbers of a paged response and advances the current page
 * while iterating.
 */
package com.dravivan.odr.trial.domain.dto.responsedto;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 
 *  请求返回页面信息
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TdhRespPageInfo {
	
	private int totalPageNum;
	
	private int currentPageNum;
	
	public TdhRespPageInfo(Map<String, Integer> pageInfoMap) {
		// Unboxing throws NullPointerException if either key is missing from the map.
		this.totalPageNum = pageInfoMap.get("TotalPageNum");
		this.currentPageNum = pageInfoMap.get("CurPageNum");
	}
	
	public int getNextPageNum() {
		// Changes the stored current page and clamps it at the total, so with 3 total pages, page
		// 3 stays 3.
		this.currentPageNum += 1;
		if (this.currentPageNum > this.totalPageNum) {
			this.currentPageNum = this.totalPageNum;
		}
		return this.currentPageNum;
	}
	
	public boolean hasNext() {
		if (this.currentPageNum < this.totalPageNum) {
			return true;
		}
		return false;
	}
	
}
