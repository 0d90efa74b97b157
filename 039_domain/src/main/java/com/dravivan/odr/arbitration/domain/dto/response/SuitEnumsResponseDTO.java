/*
 * Serializable response holding seven lists of code/name pairs for suit and judicial-confirmation
 * forms, such as the sex and certificate-type options. Each list is filled through its setter and
 * read back through its getter. Nothing here builds or checks the lists, so any of them may be
 * null. Equality, hashing and the text form all walk the seven lists in the same declared order.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import com.dravivan.odr.arbitration.dto.EnumCodeNameDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 描述：申请诉讼/司法确认相关的枚举类型对应数据
 * </p>
 *
 */
@ApiModel(description = "申请诉讼/司法确认相关的枚举类型对应数据")
public class SuitEnumsResponseDTO implements Serializable {

	/**
	 * Fixed serialization id; if it changes, instances serialized under the old value no longer
	 * deserialize.
	 */
	private static final long serialVersionUID = -4724613591060894603L;

	/**
	 * The example text appears only in the generated API docs; the field stays null until
	 * setSexList is called.
	 */
	@ApiModelProperty(notes = "性别类型", example = "[\n" +
			"      {\n" +
			"        \"code\": \"MALE\",\n" +
			"        \"name\": \"男\"\n" +
			"      },\n" +
			"      {\n" +
			"        \"code\": \"FEMALE\",\n" +
			"        \"name\": \"女\"\n" +
			"      }\n" +
			"    ]")
	private List<EnumCodeNameDTO> sexList;

	/**
	 * As with sexList, the three example entries show the expected shape of EnumCodeNameDTO items
	 * in the docs and do not fill the list.
	 */
	@ApiModelProperty(notes = "证件类型", example = "[\n" +
			"      {\n" +
			"        \"code\": \"ID_CARD\",\n" +
			"        \"name\": \"身份证\"\n" +
			"      },\n" +
			"      {\n" +
			"        \"code\": \"OFFICER_CARD\",\n" +
			"        \"name\": \"军官证\"\n" +
			"      },\n" +
			"      {\n" +
			"        \"code\": \"PASSPORT\",\n" +
			"        \"name\": \"护照\"\n" +
			"      }\n" +
			"    ]")
	private List<EnumCodeNameDTO> certificateTypeList;

	/**
	 * The fields from agentTypeList through oldMaterialTypeList carry only a description, with no
	 * documented example.
	 */
	@ApiModelProperty(notes = "代理人类型")
	private List<EnumCodeNameDTO> agentTypeList;

	@ApiModelProperty(notes = "当事人(身份)类型")
	private List<EnumCodeNameDTO> userTypeList;

	@ApiModelProperty(notes = "单位性质")
	private List<EnumCodeNameDTO> enterprisesNatureList;

	@ApiModelProperty(notes = "司法确认材料分类")
	private List<EnumCodeNameDTO> judicialMaterialTypeList;

	@ApiModelProperty(notes = "材料分类")
	private List<EnumCodeNameDTO> oldMaterialTypeList;

	public List<EnumCodeNameDTO> getSexList() {
		return sexList;
	}

	public List<EnumCodeNameDTO> getCertificateTypeList() {
		return certificateTypeList;
	}

	public List<EnumCodeNameDTO> getAgentTypeList() {
		return agentTypeList;
	}

	public List<EnumCodeNameDTO> getUserTypeList() {
		return userTypeList;
	}

	public List<EnumCodeNameDTO> getEnterprisesNatureList() {
		return enterprisesNatureList;
	}

	public List<EnumCodeNameDTO> getJudicialMaterialTypeList() {
		return judicialMaterialTypeList;
	}

	public List<EnumCodeNameDTO> getOldMaterialTypeList() {
		return oldMaterialTypeList;
	}

	/**
	 * Each setter stores the caller's list reference as given, so later changes to that list show
	 * through the getter and through equals and hashCode.
	 */
	public void setSexList(List<EnumCodeNameDTO> sexList) {
		this.sexList = sexList;
	}

	public void setCertificateTypeList(List<EnumCodeNameDTO> certificateTypeList) {
		this.certificateTypeList = certificateTypeList;
	}

	public void setAgentTypeList(List<EnumCodeNameDTO> agentTypeList) {
		this.agentTypeList = agentTypeList;
	}

	public void setUserTypeList(List<EnumCodeNameDTO> userTypeList) {
		this.userTypeList = userTypeList;
	}

	public void setEnterprisesNatureList(List<EnumCodeNameDTO> enterprisesNatureList) {
		this.enterprisesNatureList = enterprisesNatureList;
	}

	public void setJudicialMaterialTypeList(List<EnumCodeNameDTO> judicialMaterialTypeList) {
		this.judicialMaterialTypeList = judicialMaterialTypeList;
	}

	public void setOldMaterialTypeList(List<EnumCodeNameDTO> oldMaterialTypeList) {
		this.oldMaterialTypeList = oldMaterialTypeList;
	}

	/**
	 * Compares field by field using List.equals, so two lists match only when they hold equal
	 * elements in the same order, and a null field matches only a null field. Calling canEqual on
	 * the other object lets a subclass refuse equality, which keeps the test symmetric.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SuitEnumsResponseDTO)) return false;
		final SuitEnumsResponseDTO other = (SuitEnumsResponseDTO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$sexList = this.getSexList();
		final Object other$sexList = other.getSexList();
		if (this$sexList == null ? other$sexList != null : !this$sexList.equals(other$sexList)) return false;
		final Object this$certificateTypeList = this.getCertificateTypeList();
		final Object other$certificateTypeList = other.getCertificateTypeList();
		if (this$certificateTypeList == null ? other$certificateTypeList != null : !this$certificateTypeList.equals(other$certificateTypeList)) return false;
		final Object this$agentTypeList = this.getAgentTypeList();
		final Object other$agentTypeList = other.getAgentTypeList();
		if (this$agentTypeList == null ? other$agentTypeList != null : !this$agentTypeList.equals(other$agentTypeList)) return false;
		final Object this$userTypeList = this.getUserTypeList();
		final Object other$userTypeList = other.getUserTypeList();
		if (this$userTypeList == null ? other$userTypeList != null : !this$userTypeList.equals(other$userTypeList)) return false;
		final Object this$enterprisesNatureList = this.getEnterprisesNatureList();
		final Object other$enterprisesNatureList = other.getEnterprisesNatureList();
		if (this$enterprisesNatureList == null ? other$enterprisesNatureList != null : !this$enterprisesNatureList.equals(other$enterprisesNatureList)) return false;
		final Object this$judicialMaterialTypeList = this.getJudicialMaterialTypeList();
		final Object other$judicialMaterialTypeList = other.getJudicialMaterialTypeList();
		if (this$judicialMaterialTypeList == null ? other$judicialMaterialTypeList != null : !this$judicialMaterialTypeList.equals(other$judicialMaterialTypeList)) return false;
		final Object this$oldMaterialTypeList = this.getOldMaterialTypeList();
		final Object other$oldMaterialTypeList = other.getOldMaterialTypeList();
		if (this$oldMaterialTypeList == null ? other$oldMaterialTypeList != null : !this$oldMaterialTypeList.equals(other$oldMaterialTypeList)) return false;
		return true;
	}

	/**
	 * A subclass that overrides this to test for its own type makes equals return false against a
	 * plain SuitEnumsResponseDTO in both directions.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof SuitEnumsResponseDTO;
	}

	@Override
	public int hashCode() {
		// Uses the same 59/43 scheme in the same field order as equals. With all seven fields
		// null, int arithmetic runs 102, 6061, 357642, 21100921 and 1244954382, then overflows and
		// wraps to 437864549 and finally 64204658.
		final int PRIME = 59;
		int result = 1;
		final Object $sexList = this.getSexList();
		result = result * PRIME + ($sexList == null ? 43 : $sexList.hashCode());
		final Object $certificateTypeList = this.getCertificateTypeList();
		result = result * PRIME + ($certificateTypeList == null ? 43 : $certificateTypeList.hashCode());
		final Object $agentTypeList = this.getAgentTypeList();
		result = result * PRIME + ($agentTypeList == null ? 43 : $agentTypeList.hashCode());
		final Object $userTypeList = this.getUserTypeList();
		result = result * PRIME + ($userTypeList == null ? 43 : $userTypeList.hashCode());
		final Object $enterprisesNatureList = this.getEnterprisesNatureList();
		result = result * PRIME + ($enterprisesNatureList == null ? 43 : $enterprisesNatureList.hashCode());
		final Object $judicialMaterialTypeList = this.getJudicialMaterialTypeList();
		result = result * PRIME + ($judicialMaterialTypeList == null ? 43 : $judicialMaterialTypeList.hashCode());
		final Object $oldMaterialTypeList = this.getOldMaterialTypeList();
		result = result * PRIME + ($oldMaterialTypeList == null ? 43 : $oldMaterialTypeList.hashCode());
		return result;
	}

	/**
	 * Joins each list's own toString, so a null field prints as null, and how elements print
	 * depends on EnumCodeNameDTO.toString.
	 */
	@Override
	public String toString() {
		return "SuitEnumsResponseDTO(sexList=" + this.getSexList() + ", certificateTypeList=" + this.getCertificateTypeList() + ", agentTypeList=" + this.getAgentTypeList() + ", userTypeList=" + this.getUserTypeList() + ", enterprisesNatureList=" + this.getEnterprisesNatureList() + ", judicialMaterialTypeList=" + this.getJudicialMaterialTypeList() + ", oldMaterialTypeList=" + this.getOldMaterialTypeList() + ")";
	}
}
