/*
 * Holds the input for creating a case as plain nullable fields: case codes, dispute text, places,
 * the mediation organisation, the mediator, parties, evidence, an SMS switch and the creator.
 * Swagger annotations describe the fields in the generated API docs, and javax.validation
 * annotations list the fields a validator must find non-null. Nothing in the class enforces those
 * rules, so a bean filled through setters can hold nulls until a validator runs. The equals,
 * hashCode and toString methods all walk the same twenty fields in the same order, so a new field
 * has to be added to all three to keep them consistent.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * The description only feeds the generated API documentation and has no runtime effect;
 * Serializable lets instances go through standard Java serialization.
 */
@ApiModel(description ="新增引调案件请求参数")
public class MediationYtCaseRequestDTO implements Serializable {

    /**
     * A fixed version id keeps the serialized form readable across rebuilds; changing it makes
     * data serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1113100082710385763L;
    /**
	 * 纠纷id
	 */
	@ApiModelProperty(notes = "纠纷id",example = "666")
	private Long disputeId;

	/**
     * 案号代码
     */
    @ApiModelProperty(notes = "案号代码",required = true,example = "")
    @NotNull(message = "案号代码不能为空")
    private String ahdm;

    /**
     * 案号
     */
    @ApiModelProperty(notes = "案号",example = "")
    private String ah;
    
    /**
     * 调解类型
     */
    @ApiModelProperty(notes = "调解类型", example="PEOPLE_MEDIATION")
    private MediationTypeEnum mediationType;

    /**
     * 纠纷类型code
     */
    @ApiModelProperty(notes = "纠纷类型code", example="ADJACENCY_RELATION")
    private DisputeTypeEnum disputeTypeCode;

    /**
     * 案由
     */
    @ApiModelProperty(notes = "案由", example="")
    private String ay;

    /**
     * 纠纷描述
     */
    @ApiModelProperty(notes = "纠纷描述",required = true,example = "看看看")
    @NotNull(message = "纠纷描述不能为空")
    private String ajssyly;

    /**
     * 申请诉求
     */
    @ApiModelProperty(notes = "申请诉求", required = true,example = "看看看")
    @NotNull(message = "申请诉求不能为空")
    private String sqrsq;

    /**
     * 纠纷发生地
     */
    @ApiModelProperty(notes = "纠纷发生地",example = "老山街道东里南社区")
    private String jffsd;

    /**
     * 详细地址
     */
    @ApiModelProperty(notes = "详细地址",example = "老山街道东里南社区")
    private String dz;

    /**
	 * 调解机构id
	 */
    @ApiModelProperty(notes = "调解机构id",required = true,example = "10045")
    @NotNull(message = "调解机构id不能为空")
	private Long tjjgid;
	/**
	 * 调解机构名称
	 */
    @ApiModelProperty(notes = "调解机构名称",required = true,example = "老山街道东里南社区调解委员会")
    @NotNull(message = "调解机构名称不能为空")
	private String tjjgmc;

    /**
     * No validation constraint applies, so this may be null or empty, yet it still counts in
     * equals, hashCode and toString.
     */
    @ApiModelProperty(notes = "调解机构地区code",example = "110107002015")
    private String orgAreaCode;

    /**
     * Optional as well; being a boxed Long, an absent value is null and stays distinct from 0.
     */
    @ApiModelProperty(notes = "调解员id", example="200535")
    private Long mediatorId;

    /**
     * 当事人信息
     */
    @ApiModelProperty(notes = "当事人信息", required = true, example = "当事人信息")
    @NotNull(message = "当事人信息不能为空")
    @Valid
    private List<Party> dsrlist;


    /**
     * 选择性短信发送功能 0为发送， 1为不发送
     */
    @ApiModelProperty(notes = "选择性短信发送功能 0为发送， 1为不发送", example = "true")
    private Boolean smsOff;

    /**
     * 案件状态
     */
    @ApiModelProperty(notes = "案件状态", required=false, example = "")
    @NotNull(message = "案件状态不能为空")
    @Valid
    private String ajzt;

    /**
     * 引调案件名称
     */
    @ApiModelProperty(notes = "引调案件名称", example = "")
    private String citeCaseName;
    
    /**
     * 证据信息列表
     */
    @ApiModelProperty(notes = "证据信息列表", required = true, example = "")
    @NotNull(message = "证据信息列表不能为空")
    private List<EvidenceRequestDTO> zjxxlist;

    /**
     * 创建人id
     */
    @ApiModelProperty(notes = "创建人id", example = "")
    private String creatorId;

	/**
	 * No constraint applies to disputeId, so callers must handle null when the client leaves it
	 * out.
	 */
	public Long getDisputeId() {
		return disputeId;
	}

	public String getAhdm() {
		return ahdm;
	}

	public String getAh() {
		return ah;
	}

	public MediationTypeEnum getMediationType() {
		return mediationType;
	}

	public DisputeTypeEnum getDisputeTypeCode() {
		return disputeTypeCode;
	}

	public String getAy() {
		return ay;
	}

	/**
	 * ajssyly carries the same null-only check as ahdm, so empty text passes validation.
	 */
	public String getAjssyly() {
		return ajssyly;
	}

	/**
	 * sqrsq is likewise checked only for null.
	 */
	public String getSqrsq() {
		return sqrsq;
	}

	public String getJffsd() {
		return jffsd;
	}

	public String getDz() {
		return dz;
	}

	/**
	 * tjjgid and tjjgmc are each checked for null independently; nothing here checks that the name
	 * belongs to the id.
	 */
	public Long getTjjgid() {
		return tjjgid;
	}

	public String getTjjgmc() {
		return tjjgmc;
	}

	public String getOrgAreaCode() {
		return orgAreaCode;
	}

	public Long getMediatorId() {
		return mediatorId;
	}

	public List<Party> getDsrlist() {
		return dsrlist;
	}

	/**
	 * Three states are possible: null when the client omits it, true or false otherwise; unboxing
	 * a null into a boolean throws NullPointerException.
	 */
	public Boolean getSmsOff() {
		return smsOff;
	}

	/**
	 * Validation rejects a null ajzt, while the generated API docs show the field as not required,
	 * so clients reading only the docs may leave it out.
	 */
	public String getAjzt() {
		return ajzt;
	}

	public String getCiteCaseName() {
		return citeCaseName;
	}

	public List<EvidenceRequestDTO> getZjxxlist() {
		return zjxxlist;
	}

	public String getCreatorId() {
		return creatorId;
	}

	public void setDisputeId(Long disputeId) {
		this.disputeId = disputeId;
	}

	public void setAhdm(String ahdm) {
		this.ahdm = ahdm;
	}

	public void setAh(String ah) {
		this.ah = ah;
	}

	public void setMediationType(MediationTypeEnum mediationType) {
		this.mediationType = mediationType;
	}

	public void setDisputeTypeCode(DisputeTypeEnum disputeTypeCode) {
		this.disputeTypeCode = disputeTypeCode;
	}

	public void setAy(String ay) {
		this.ay = ay;
	}

	public void setAjssyly(String ajssyly) {
		this.ajssyly = ajssyly;
	}

	public void setSqrsq(String sqrsq) {
		this.sqrsq = sqrsq;
	}

	public void setJffsd(String jffsd) {
		this.jffsd = jffsd;
	}

	public void setDz(String dz) {
		this.dz = dz;
	}

	public void setTjjgid(Long tjjgid) {
		this.tjjgid = tjjgid;
	}

	public void setTjjgmc(String tjjgmc) {
		this.tjjgmc = tjjgmc;
	}

	public void setOrgAreaCode(String orgAreaCode) {
		this.orgAreaCode = orgAreaCode;
	}

	public void setMediatorId(Long mediatorId) {
		this.mediatorId = mediatorId;
	}

	/**
	 * Stores the caller's list reference as given, null included; later changes to that list show
	 * up in this object.
	 */
	public void setDsrlist(List<Party> dsrlist) {
		this.dsrlist = dsrlist;
	}

	public void setSmsOff(Boolean smsOff) {
		this.smsOff = smsOff;
	}

	public void setAjzt(String ajzt) {
		this.ajzt = ajzt;
	}

	public void setCiteCaseName(String citeCaseName) {
		this.citeCaseName = citeCaseName;
	}

	/**
	 * Same sharing as setDsrlist: the evidence list is kept by reference.
	 */
	public void setZjxxlist(List<EvidenceRequestDTO> zjxxlist) {
		this.zjxxlist = zjxxlist;
	}

	public void setCreatorId(String creatorId) {
		this.creatorId = creatorId;
	}

	/**
	 * Compares field by field with null-safe checks and returns false at the first mismatch, after
	 * an identity shortcut and a type check.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof MediationYtCaseRequestDTO)) {
			return false;
		}
		final MediationYtCaseRequestDTO other = (MediationYtCaseRequestDTO) o;
		// canEqual lets a subclass that overrides it refuse equality with plain instances, keeping
		// a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		// Two nulls count as equal; a non-null value delegates to its own equals.
		final Object this$disputeId = this.getDisputeId();
		final Object other$disputeId = other.getDisputeId();
		if (this$disputeId == null) {
			if (other$disputeId != null) {
				return false;
			}
		} else if (!this$disputeId.equals(other$disputeId)) {
			return false;
		}
		final Object this$ahdm = this.getAhdm();
		final Object other$ahdm = other.getAhdm();
		if (this$ahdm == null) {
			if (other$ahdm != null) {
				return false;
			}
		} else if (!this$ahdm.equals(other$ahdm)) {
			return false;
		}
		final Object this$ah = this.getAh();
		final Object other$ah = other.getAh();
		if (this$ah == null) {
			if (other$ah != null) {
				return false;
			}
		} else if (!this$ah.equals(other$ah)) {
			return false;
		}
		final Object this$mediationType = this.getMediationType();
		final Object other$mediationType = other.getMediationType();
		if (this$mediationType == null) {
			if (other$mediationType != null) {
				return false;
			}
		} else if (!this$mediationType.equals(other$mediationType)) {
			return false;
		}
		final Object this$disputeTypeCode = this.getDisputeTypeCode();
		final Object other$disputeTypeCode = other.getDisputeTypeCode();
		if (this$disputeTypeCode == null) {
			if (other$disputeTypeCode != null) {
				return false;
			}
		} else if (!this$disputeTypeCode.equals(other$disputeTypeCode)) {
			return false;
		}
		final Object this$ay = this.getAy();
		final Object other$ay = other.getAy();
		if (this$ay == null) {
			if (other$ay != null) {
				return false;
			}
		} else if (!this$ay.equals(other$ay)) {
			return false;
		}
		final Object this$ajssyly = this.getAjssyly();
		final Object other$ajssyly = other.getAjssyly();
		if (this$ajssyly == null) {
			if (other$ajssyly != null) {
				return false;
			}
		} else if (!this$ajssyly.equals(other$ajssyly)) {
			return false;
		}
		final Object this$sqrsq = this.getSqrsq();
		final Object other$sqrsq = other.getSqrsq();
		if (this$sqrsq == null) {
			if (other$sqrsq != null) {
				return false;
			}
		} else if (!this$sqrsq.equals(other$sqrsq)) {
			return false;
		}
		final Object this$jffsd = this.getJffsd();
		final Object other$jffsd = other.getJffsd();
		if (this$jffsd == null) {
			if (other$jffsd != null) {
				return false;
			}
		} else if (!this$jffsd.equals(other$jffsd)) {
			return false;
		}
		final Object this$dz = this.getDz();
		final Object other$dz = other.getDz();
		if (this$dz == null) {
			if (other$dz != null) {
				return false;
			}
		} else if (!this$dz.equals(other$dz)) {
			return false;
		}
		final Object this$tjjgid = this.getTjjgid();
		final Object other$tjjgid = other.getTjjgid();
		if (this$tjjgid == null) {
			if (other$tjjgid != null) {
				return false;
			}
		} else if (!this$tjjgid.equals(other$tjjgid)) {
			return false;
		}
		final Object this$tjjgmc = this.getTjjgmc();
		final Object other$tjjgmc = other.getTjjgmc();
		if (this$tjjgmc == null) {
			if (other$tjjgmc != null) {
				return false;
			}
		} else if (!this$tjjgmc.equals(other$tjjgmc)) {
			return false;
		}
		final Object this$orgAreaCode = this.getOrgAreaCode();
		final Object other$orgAreaCode = other.getOrgAreaCode();
		if (this$orgAreaCode == null) {
			if (other$orgAreaCode != null) {
				return false;
			}
		} else if (!this$orgAreaCode.equals(other$orgAreaCode)) {
			return false;
		}
		final Object this$mediatorId = this.getMediatorId();
		final Object other$mediatorId = other.getMediatorId();
		if (this$mediatorId == null) {
			if (other$mediatorId != null) {
				return false;
			}
		} else if (!this$mediatorId.equals(other$mediatorId)) {
			return false;
		}
		// List equality compares size and then elements in order, so the same parties in a
		// different order make the objects unequal; the result also depends on how Party defines
		// equals.
		final Object this$dsrlist = this.getDsrlist();
		final Object other$dsrlist = other.getDsrlist();
		if (this$dsrlist == null) {
			if (other$dsrlist != null) {
				return false;
			}
		} else if (!this$dsrlist.equals(other$dsrlist)) {
			return false;
		}
		// Boolean equality treats null and false as different, so an omitted switch does not equal
		// an explicit false.
		final Object this$smsOff = this.getSmsOff();
		final Object other$smsOff = other.getSmsOff();
		if (this$smsOff == null) {
			if (other$smsOff != null) {
				return false;
			}
		} else if (!this$smsOff.equals(other$smsOff)) {
			return false;
		}
		final Object this$ajzt = this.getAjzt();
		final Object other$ajzt = other.getAjzt();
		if (this$ajzt == null) {
			if (other$ajzt != null) {
				return false;
			}
		} else if (!this$ajzt.equals(other$ajzt)) {
			return false;
		}
		final Object this$citeCaseName = this.getCiteCaseName();
		final Object other$citeCaseName = other.getCiteCaseName();
		if (this$citeCaseName == null) {
			if (other$citeCaseName != null) {
				return false;
			}
		} else if (!this$citeCaseName.equals(other$citeCaseName)) {
			return false;
		}
		final Object this$zjxxlist = this.getZjxxlist();
		final Object other$zjxxlist = other.getZjxxlist();
		if (this$zjxxlist == null) {
			if (other$zjxxlist != null) {
				return false;
			}
		} else if (!this$zjxxlist.equals(other$zjxxlist)) {
			return false;
		}
		final Object this$creatorId = this.getCreatorId();
		final Object other$creatorId = other.getCreatorId();
		if (this$creatorId == null) {
			if (other$creatorId != null) {
				return false;
			}
		} else if (!this$creatorId.equals(other$creatorId)) {
			return false;
		}
		// Reached only when all twenty fields matched.
		return true;
	}

	/**
	 * Any instance of this class or a subclass is accepted here; equals calls it on the other
	 * object to keep the comparison symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof MediationYtCaseRequestDTO;
	}

	/**
	 * Folds each field in with result = result * 59 + fieldHash, using 43 for null. With every
	 * field null: 1*59+43 = 102, then 102*59+43 = 6061, and so on for twenty steps. It uses the
	 * same fields as equals, so equal objects get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $disputeId = this.getDisputeId();
		// int arithmetic wraps silently on overflow, which only scrambles the bits and does not
		// affect correctness for hashing.
		result = result * 59 + (($disputeId == null) ? 43 : $disputeId.hashCode());
		final Object $ahdm = this.getAhdm();
		result = result * 59 + (($ahdm == null) ? 43 : $ahdm.hashCode());
		final Object $ah = this.getAh();
		result = result * 59 + (($ah == null) ? 43 : $ah.hashCode());
		final Object $mediationType = this.getMediationType();
		result = result * 59 + (($mediationType == null) ? 43 : $mediationType.hashCode());
		final Object $disputeTypeCode = this.getDisputeTypeCode();
		result = result * 59 + (($disputeTypeCode == null) ? 43 : $disputeTypeCode.hashCode());
		final Object $ay = this.getAy();
		result = result * 59 + (($ay == null) ? 43 : $ay.hashCode());
		final Object $ajssyly = this.getAjssyly();
		result = result * 59 + (($ajssyly == null) ? 43 : $ajssyly.hashCode());
		final Object $sqrsq = this.getSqrsq();
		result = result * 59 + (($sqrsq == null) ? 43 : $sqrsq.hashCode());
		final Object $jffsd = this.getJffsd();
		result = result * 59 + (($jffsd == null) ? 43 : $jffsd.hashCode());
		final Object $dz = this.getDz();
		result = result * 59 + (($dz == null) ? 43 : $dz.hashCode());
		final Object $tjjgid = this.getTjjgid();
		result = result * 59 + (($tjjgid == null) ? 43 : $tjjgid.hashCode());
		final Object $tjjgmc = this.getTjjgmc();
		result = result * 59 + (($tjjgmc == null) ? 43 : $tjjgmc.hashCode());
		final Object $orgAreaCode = this.getOrgAreaCode();
		result = result * 59 + (($orgAreaCode == null) ? 43 : $orgAreaCode.hashCode());
		final Object $mediatorId = this.getMediatorId();
		result = result * 59 + (($mediatorId == null) ? 43 : $mediatorId.hashCode());
		final Object $dsrlist = this.getDsrlist();
		// The list hash is built from its elements, so changing the party list after the object is
		// put in a HashSet or used as a HashMap key makes it unfindable there.
		result = result * 59 + (($dsrlist == null) ? 43 : $dsrlist.hashCode());
		final Object $smsOff = this.getSmsOff();
		result = result * 59 + (($smsOff == null) ? 43 : $smsOff.hashCode());
		final Object $ajzt = this.getAjzt();
		result = result * 59 + (($ajzt == null) ? 43 : $ajzt.hashCode());
		final Object $citeCaseName = this.getCiteCaseName();
		result = result * 59 + (($citeCaseName == null) ? 43 : $citeCaseName.hashCode());
		final Object $zjxxlist = this.getZjxxlist();
		result = result * 59 + (($zjxxlist == null) ? 43 : $zjxxlist.hashCode());
		final Object $creatorId = this.getCreatorId();
		result = result * 59 + (($creatorId == null) ? 43 : $creatorId.hashCode());
		return result;
	}

	/**
	 * Concatenates every field, showing nulls as "null" and lists through their own toString, so
	 * logging an instance writes out all party and evidence contents.
	 */
	@Override
	public String toString() {
		return "MediationYtCaseRequestDTO(disputeId=" + this.getDisputeId() + ", ahdm=" + this.getAhdm() + ", ah="
				+ this.getAh() + ", mediationType=" + this.getMediationType() + ", disputeTypeCode="
				+ this.getDisputeTypeCode() + ", ay=" + this.getAy() + ", ajssyly=" + this.getAjssyly() + ", sqrsq="
				+ this.getSqrsq() + ", jffsd=" + this.getJffsd() + ", dz=" + this.getDz() + ", tjjgid="
				+ this.getTjjgid() + ", tjjgmc=" + this.getTjjgmc() + ", orgAreaCode=" + this.getOrgAreaCode()
				+ ", mediatorId=" + this.getMediatorId() + ", dsrlist=" + this.getDsrlist() + ", smsOff="
				+ this.getSmsOff() + ", ajzt=" + this.getAjzt() + ", citeCaseName=" + this.getCiteCaseName()
				+ ", zjxxlist=" + this.getZjxxlist() + ", creatorId=" + this.getCreatorId() + ")";
	}
}
