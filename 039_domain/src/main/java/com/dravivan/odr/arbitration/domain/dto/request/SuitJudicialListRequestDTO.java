/*
 * Request body for a paged list of judicial-confirmation suits, carrying the caller's role, an
 * optional list of confirmation statuses and a search keyword. convertSuitListReqDTO turns it into
 * a SuitListReqDTO query, with the suit type fixed to JUDICIAL and the user id supplied by the
 * caller. Equality, hashing and the text form cover only the three fields declared here.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.enums.RoleTypeEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.beans.BeanUtils;

/**
 * 
 * <p>
 * 描述：获取诉请列表请求参数
 * </p>
 *
 */
public class SuitJudicialListRequestDTO extends PageQuery {

	private static final long serialVersionUID = -1634741721831148842L;

	/**
	 * This is checked only when the object passes through bean validation; the conversion copies a
	 * null role without complaint.
	 */
	@NotNull(message = "角色不能为空")
	@ApiModelProperty(value = "角色", required = true, example = "COMMON")
	private RoleTypeEnum roleType;

	@ApiModelProperty(value = "司法确认状态", required = true, example = "['WAIT_ACCEPT']")
	private List<String> judicialConfirmStatus;

	@ApiModelProperty("搜索条件（包括编号、名字、案号）")
	private String keyWord;

	/**
	 * Copies every property the target shares by name and compatible type, then sets the type and
	 * user id; since those sets run after the copy, no copied value can override them.
	 */
	public SuitListReqDTO convertSuitListReqDTO(Long userId) {
		SuitListReqDTO suitListReqDTO = new SuitListReqDTO();
		BeanUtils.copyProperties(this, suitListReqDTO);
		// A null list is skipped, so the target keeps whatever it already held.
		if (null != this.getJudicialConfirmStatus()) {
			suitListReqDTO.setJudicialConfirmStatus(this.getJudicialConfirmStatus());
		}
		suitListReqDTO.setType(SuitTypeEnums.JUDICIAL);
		suitListReqDTO.setUserId(userId);
		return suitListReqDTO;
	}

	public RoleTypeEnum getRoleType() {
		return roleType;
	}

	public List<String> getJudicialConfirmStatus() {
		return judicialConfirmStatus;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setRoleType(RoleTypeEnum roleType) {
		this.roleType = roleType;
	}

	public void setJudicialConfirmStatus(List<String> judicialConfirmStatus) {
		this.judicialConfirmStatus = judicialConfirmStatus;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	@Override
	public String toString() {
		return "SuitJudicialListRequestDTO(roleType=" + this.getRoleType() + ", judicialConfirmStatus=" + this.getJudicialConfirmStatus() + ", keyWord=" + this.getKeyWord() + ")";
	}

	/**
	 * Compares only roleType, judicialConfirmStatus and keyWord, with no super call, so requests
	 * differing only in inherited paging fields are equal; canEqual keeps the test symmetric with
	 * subclasses.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SuitJudicialListRequestDTO)) return false;
		final SuitJudicialListRequestDTO other = (SuitJudicialListRequestDTO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$roleType = this.getRoleType();
		final Object other$roleType = other.getRoleType();
		if (this$roleType == null ? other$roleType != null : !this$roleType.equals(other$roleType)) return false;
		final Object this$judicialConfirmStatus = this.getJudicialConfirmStatus();
		final Object other$judicialConfirmStatus = other.getJudicialConfirmStatus();
		if (this$judicialConfirmStatus == null ? other$judicialConfirmStatus != null : !this$judicialConfirmStatus.equals(other$judicialConfirmStatus)) return false;
		final Object this$keyWord = this.getKeyWord();
		final Object other$keyWord = other.getKeyWord();
		if (this$keyWord == null ? other$keyWord != null : !this$keyWord.equals(other$keyWord)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof SuitJudicialListRequestDTO;
	}

	@Override
	public int hashCode() {
		// Starts at 1, then for each field multiplies by 59 and adds its hash, or 43 for null;
		// with all three null that runs 102, 6061, 357642.
		final int PRIME = 59;
		int result = 1;
		final Object $roleType = this.getRoleType();
		result = result * PRIME + ($roleType == null ? 43 : $roleType.hashCode());
		final Object $judicialConfirmStatus = this.getJudicialConfirmStatus();
		result = result * PRIME + ($judicialConfirmStatus == null ? 43 : $judicialConfirmStatus.hashCode());
		final Object $keyWord = this.getKeyWord();
		result = result * PRIME + ($keyWord == null ? 43 : $keyWord.hashCode());
		return result;
	}
}
