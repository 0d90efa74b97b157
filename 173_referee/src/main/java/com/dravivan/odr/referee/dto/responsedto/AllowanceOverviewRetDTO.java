/*
 * Packages one page of allowance overview rows with its paging numbers (page index, page size,
 * total) for a response, and gives value-based equals, hashCode and toString over all four fields.
 * Instances are built either with the four-argument constructor or with the no-arg constructor
 * followed by setters. Equality compares the three ints directly and the list by its own equals.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "津贴概览")
public class AllowanceOverviewRetDTO implements Serializable {

	/**
	 * A fixed serial version keeps the serialized form stable across recompiles as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -6367392226433942069L;

	@ApiModelProperty(value = "页码", example = "1", position = 0)
	private int pageIndex;
	@ApiModelProperty(value = "单页记录数", example = "10", position = 1)
	private int pageSize;
	/**
	 * Nothing here checks total against pageIndex or pageSize; it holds whatever int the caller
	 * sets.
	 */
	@ApiModelProperty(value = "总页数", example = "5", position = 2)
	private int total;
	@ApiModelProperty(value = "津贴列表", position = 3)
	private List<AllowanceOverviewResDTO> allowanceOverviewList;

	public int getPageIndex() {
		return pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotal() {
		return total;
	}

	public List<AllowanceOverviewResDTO> getAllowanceOverviewList() {
		return allowanceOverviewList;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setAllowanceOverviewList(List<AllowanceOverviewResDTO> allowanceOverviewList) {
		this.allowanceOverviewList = allowanceOverviewList;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof AllowanceOverviewRetDTO)) {
			return false;
		}
		final AllowanceOverviewRetDTO other = (AllowanceOverviewRetDTO) o;
		// Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
		// with a plain instance, so equals stays symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		if (this.getPageIndex() != other.getPageIndex()) {
			return false;
		}
		if (this.getPageSize() != other.getPageSize()) {
			return false;
		}
		if (this.getTotal() != other.getTotal()) {
			return false;
		}
		final Object this$allowanceOverviewList = this.getAllowanceOverviewList();
		final Object other$allowanceOverviewList = other.getAllowanceOverviewList();
		// Two null lists count as equal, but a null list and an empty list do not.
		if (this$allowanceOverviewList == null ? other$allowanceOverviewList != null
				: !this$allowanceOverviewList.equals(other$allowanceOverviewList)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof AllowanceOverviewRetDTO;
	}

	@Override
	public int hashCode() {
		// Mixes the same four fields as equals, so equal objects hash alike; for pageIndex 1,
		// pageSize 10, total 5 and a null list: 60, 3550, 209455, then 12357888.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + this.getPageIndex();
		result = result * PRIME + this.getPageSize();
		result = result * PRIME + this.getTotal();
		final Object $allowanceOverviewList = this.getAllowanceOverviewList();
		// A null list contributes the constant 43 instead of throwing.
		result = result * PRIME + (($allowanceOverviewList == null) ? 43 : $allowanceOverviewList.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "AllowanceOverviewRetDTO(pageIndex=" + this.getPageIndex() + ", pageSize=" + this.getPageSize()
				+ ", total=" + this.getTotal() + ", allowanceOverviewList=" + this.getAllowanceOverviewList() + ")";
	}

	/**
	 * Leaves the ints at 0 and the list null until the setters run.
	 */
	public AllowanceOverviewRetDTO() {

	}

	public AllowanceOverviewRetDTO(int pageIndex, int pageSize, int total,
			List<AllowanceOverviewResDTO> allowanceOverviewList) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.total = total;
		// Stores the caller's list reference as given, so later changes to that list show through
		// this object.
		this.allowanceOverviewList = allowanceOverviewList;
	}

}
