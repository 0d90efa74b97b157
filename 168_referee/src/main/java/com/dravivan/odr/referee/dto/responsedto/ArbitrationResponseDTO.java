/*
 * Holds one arbitration case as a flat, mutable bean of 33 fields, 32 of them Strings and one a
 * list of DsrInfoDTO entries, described to Swagger through the ApiModel and ApiModelProperty
 * annotations. Callers fill it through the setters in any order, because no setter checks its
 * input or reads another field, and read it back through the getters. equals, canEqual and
 * hashCode walk every field in declaration order through the getters. Two instances therefore
 * match only when all 33 values match, with null matching null. toString prints the same fields in
 * the same order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.DsrInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description : 仲裁案件返回参数
 */
@ApiModel("仲裁案件返回参数")
public class ArbitrationResponseDTO implements Serializable {
	
    /**
     * Held as a String and compared by exact text in equals. Like every field here, it starts as
     * null and stays null until a setter or, for ah, a direct write assigns it.
     */
    @ApiModelProperty("案件id")
    private String ahdm;

    /**
     * 案号
     */
    @ApiModelProperty("案号")
    public String ah;

    /**
     * The time fields are plain Strings, not date types, so nothing here parses, validates or
     * orders them. equals treats two different text renderings of the same moment as different
     * values.
     */
    @ApiModelProperty("立案时间")
    private String startTime;

    @ApiModelProperty("结案时间")
    private String endTime;

    @ApiModelProperty("收案时间")
    private String sarq;

    @ApiModelProperty("案件来源")
    private String ajly;

    @ApiModelProperty("收案编号")
    private String sabh;

    @ApiModelProperty("案件类型代码")
    private String ajlxdm;

    @ApiModelProperty("案件类型名称")
    private String ajlxmc;

    @ApiModelProperty("案件名称")
    private String ajmc;

    @ApiModelProperty("立案案由代码")
    private String laaydm;

    @ApiModelProperty("立案案由名称")
    private String laaymc;

    @ApiModelProperty("适用程序代码")
    private String sycxdm;

    @ApiModelProperty("适用程序名称")
    private String sycxmc;
    
    /**
     * These four String fields sit between sycxmc and fydm, and equals, hashCode and toString
     * visit them in that same position. Moving a field means changing all three methods to keep
     * their order aligned with the declarations.
     */
    @ApiModelProperty("赔偿方式")
    private String compensationMethod;
    
    @ApiModelProperty("赔偿事项")
    private String compensationMatters;
    
    @ApiModelProperty("标的行为")
    private String subjectBehavior;
    
    @ApiModelProperty("判决结果")
    private String judgmentResult;
    

    @ApiModelProperty("法院代码")
    private String fydm;

    @ApiModelProperty("法院名称")
    private String fymc;

    @ApiModelProperty("案件状态代码")
    private String ajztdm;

    @ApiModelProperty("案件状态名称")
    private String ajztmc;
    
    @ApiModelProperty("书记员")
    private String sjymc;
    
    @ApiModelProperty("法官")
    private String cbrmc;
    
    @ApiModelProperty("法综账号")
    private String cbrdm;


    /**
     * This is the only field that is not a String. equals compares it with List.equals, which
     * needs equal DsrInfoDTO elements in the same order, so the same parties listed in a different
     * order make two objects unequal. A null list and an empty list also differ.
     */
    @ApiModelProperty("当事人")
    private List<DsrInfoDTO> dsrList;
    
    /**
     * lang and dsrString carry no ApiModelProperty, so the Swagger model lists them without a
     * description. They still take part in equals, hashCode and toString like every other field.
     */
    private String lang;
    
    /**
     * Kept beside dsrList, but nothing in this class derives either value from the other. A caller
     * that changes one and wants them to agree must set both.
     */
    private String dsrString;

    @ApiModelProperty("仲裁请求")
    private String appeal;

    @ApiModelProperty("收案人代码")
    private String sardm;

    @ApiModelProperty("收案人名称")
    private String sarmc;

    /**
     * Held as a String even though it is filled through setFdsxts with free text. Any arithmetic
     * on it needs parsing by the caller, and a non-numeric value is stored without complaint.
     */
    @ApiModelProperty("法定审限天数")
    private String fdsxts;

    /**
     * Kept as text, so equals compares it character by character: "100" and "100.00" count as
     * different values. A caller that needs a number must parse it.
     */
    @ApiModelProperty("标的金额")
    private String targetAmount;

    /**
     * Each getter returns the field exactly as stored, with no default, so a field that was never
     * set reads as null. equals, hashCode and toString read fields through these getters rather
     * than directly, so a subclass that overrides a getter changes what those three methods see.
     */
    public String getAhdm() {
        return this.ahdm;
    }

    /**
     * ah is also public, so other code can read or write it without this getter or setAh. equals,
     * hashCode and toString still pick up such direct writes because they read the field through
     * getAh.
     */
    public String getAh() {
        return this.ah;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getSarq() {
        return this.sarq;
    }

    public String getAjly() {
        return this.ajly;
    }

    public String getSabh() {
        return this.sabh;
    }

    public String getAjlxdm() {
        return this.ajlxdm;
    }

    public String getAjlxmc() {
        return this.ajlxmc;
    }

    public String getAjmc() {
        return this.ajmc;
    }

    public String getLaaydm() {
        return this.laaydm;
    }

    public String getLaaymc() {
        return this.laaymc;
    }

    public String getSycxdm() {
        return this.sycxdm;
    }

    public String getSycxmc() {
        return this.sycxmc;
    }

    public String getCompensationMethod() {
		return compensationMethod;
	}

	public String getCompensationMatters() {
		return compensationMatters;
	}

	public String getSubjectBehavior() {
		return subjectBehavior;
	}

	public String getJudgmentResult() {
		return judgmentResult;
	}

	public String getFydm() {
        return this.fydm;
    }

    public String getFymc() {
        return this.fymc;
    }

    public String getAjztdm() {
        return this.ajztdm;
    }

    public String getAjztmc() {
        return this.ajztmc;
    }

    public String getSjymc() {
		return sjymc;
	}

	public String getCbrmc() {
		return cbrmc;
	}

	public String getCbrdm() {
		return cbrdm;
	}

	public List<DsrInfoDTO> getDsrList() {
		return dsrList;
	}

	public String getLang() {
		return lang;
	}

	public String getDsrString() {
		return dsrString;
	}

	public String getAppeal() {
        return this.appeal;
    }

    public String getSardm() {
        return this.sardm;
    }

    public String getSarmc() {
        return this.sarmc;
    }

    public String getFdsxts() {
        return this.fdsxts;
    }

    public String getTargetAmount() {
        return this.targetAmount;
    }

    /**
     * Setters assign the argument unchanged, whether it is null, blank or oddly formatted. None
     * depends on another field, so the order of calls does not matter, and a later call simply
     * overwrites an earlier one.
     */
    public void setAhdm(String ahdm) {
        this.ahdm = ahdm;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSarq(String sarq) {
        this.sarq = sarq;
    }

    public void setAjly(String ajly) {
        this.ajly = ajly;
    }

    public void setSabh(String sabh) {
        this.sabh = sabh;
    }

    public void setAjlxdm(String ajlxdm) {
        this.ajlxdm = ajlxdm;
    }

    public void setAjlxmc(String ajlxmc) {
        this.ajlxmc = ajlxmc;
    }

    public void setAjmc(String ajmc) {
        this.ajmc = ajmc;
    }

    public void setLaaydm(String laaydm) {
        this.laaydm = laaydm;
    }

    public void setLaaymc(String laaymc) {
        this.laaymc = laaymc;
    }

    public void setSycxdm(String sycxdm) {
        this.sycxdm = sycxdm;
    }

    public void setSycxmc(String sycxmc) {
        this.sycxmc = sycxmc;
    }

    public void setCompensationMethod(String compensationMethod) {
		this.compensationMethod = compensationMethod;
	}

	public void setCompensationMatters(String compensationMatters) {
		this.compensationMatters = compensationMatters;
	}

	public void setSubjectBehavior(String subjectBehavior) {
		this.subjectBehavior = subjectBehavior;
	}

	public void setJudgmentResult(String judgmentResult) {
		this.judgmentResult = judgmentResult;
	}

	public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public void setFymc(String fymc) {
        this.fymc = fymc;
    }

    public void setAjztdm(String ajztdm) {
        this.ajztdm = ajztdm;
    }

    public void setAjztmc(String ajztmc) {
        this.ajztmc = ajztmc;
    }

    public void setSjymc(String sjymc) {
		this.sjymc = sjymc;
	}

	public void setCbrmc(String cbrmc) {
		this.cbrmc = cbrmc;
	}

	public void setCbrdm(String cbrdm) {
		this.cbrdm = cbrdm;
	}

	/**
	 * Keeps the caller's list by reference rather than copying it. Adding to or removing from that
	 * list afterwards changes what getDsrList returns and what equals and hashCode compute for
	 * this object.
	 */
	public void setDsrList(List<DsrInfoDTO> dsrList) {
		this.dsrList = dsrList;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setDsrString(String dsrString) {
		this.dsrString = dsrString;
	}

	public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public void setSardm(String sardm) {
        this.sardm = sardm;
    }

    public void setSarmc(String sarmc) {
        this.sarmc = sarmc;
    }

    public void setFdsxts(String fdsxts) {
        this.fdsxts = fdsxts;
    }

    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }

    /**
     * Checks the fields one by one in declaration order and returns false at the first mismatch,
     * so the work done depends on where two objects first differ. Each comparison is null-safe:
     * two nulls count as equal, while a null against a value does not.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without calling any getter.
        // It also rejects unrelated types before the cast on the next line.
        if (!(o instanceof ArbitrationResponseDTO)) return false;
        ArbitrationResponseDTO other = (ArbitrationResponseDTO)o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // admit only its own type, a.equals(b) and b.equals(a) then give the same answer instead
        // of one direction passing.
        if (!other.canEqual(this)) return false;
        Object this$ahdm = getAhdm();
        Object other$ahdm = other.getAhdm();
        if (this$ahdm == null ? other$ahdm != null : !this$ahdm.equals(other$ahdm)) return false;
        Object this$ah = getAh();
        Object other$ah = other.getAh();
        if (this$ah == null ? other$ah != null : !this$ah.equals(other$ah)) return false;
        Object this$startTime = getStartTime();
        Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        Object this$endTime = getEndTime();
        Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        Object this$sarq = getSarq();
        Object other$sarq = other.getSarq();
        if (this$sarq == null ? other$sarq != null : !this$sarq.equals(other$sarq)) return false;
        Object this$ajly = getAjly();
        Object other$ajly = other.getAjly();
        if (this$ajly == null ? other$ajly != null : !this$ajly.equals(other$ajly)) return false;
        Object this$sabh = getSabh();
        Object other$sabh = other.getSabh();
        if (this$sabh == null ? other$sabh != null : !this$sabh.equals(other$sabh)) return false;
        Object this$ajlxdm = getAjlxdm();
        Object other$ajlxdm = other.getAjlxdm();
        if (this$ajlxdm == null ? other$ajlxdm != null : !this$ajlxdm.equals(other$ajlxdm)) return false;
        Object this$ajlxmc = getAjlxmc();
        Object other$ajlxmc = other.getAjlxmc();
        if (this$ajlxmc == null ? other$ajlxmc != null : !this$ajlxmc.equals(other$ajlxmc)) return false;
        Object this$ajmc = getAjmc();
        Object other$ajmc = other.getAjmc();
        if (this$ajmc == null ? other$ajmc != null : !this$ajmc.equals(other$ajmc)) return false;
        Object this$laaydm = getLaaydm();
        Object other$laaydm = other.getLaaydm();
        if (this$laaydm == null ? other$laaydm != null : !this$laaydm.equals(other$laaydm)) return false;
        Object this$laaymc = getLaaymc();
        Object other$laaymc = other.getLaaymc();
        if (this$laaymc == null ? other$laaymc != null : !this$laaymc.equals(other$laaymc)) return false;
        Object this$sycxdm = getSycxdm();
        Object other$sycxdm = other.getSycxdm();
        if (this$sycxdm == null ? other$sycxdm != null : !this$sycxdm.equals(other$sycxdm)) return false;
        Object this$sycxmc = getSycxmc();
        Object other$sycxmc = other.getSycxmc();
        if (this$sycxmc == null ? other$sycxmc != null : !this$sycxmc.equals(other$sycxmc)) return false;
        Object this$compensationMethod = getCompensationMethod();
        Object other$compensationMethod = other.getCompensationMethod();
        if (this$compensationMethod == null ? other$compensationMethod != null : !this$compensationMethod.equals(other$compensationMethod)) return false;
        Object this$compensationMatters = getCompensationMatters();
        Object other$compensationMatters = other.getCompensationMatters();
        if (this$compensationMatters == null ? other$compensationMatters != null : !this$compensationMatters.equals(other$compensationMatters)) return false;
        Object this$subjectBehavior = getSubjectBehavior();
        Object other$subjectBehavior = other.getSubjectBehavior();
        if (this$subjectBehavior == null ? other$subjectBehavior != null : !this$subjectBehavior.equals(other$subjectBehavior)) return false;
        Object this$judgmentResult = getJudgmentResult();
        Object other$judgmentResult = other.getJudgmentResult();
        if (this$judgmentResult == null ? other$judgmentResult != null : !this$judgmentResult.equals(other$judgmentResult)) return false;
        Object this$fydm = getFydm();
        Object other$fydm = other.getFydm();
        if (this$fydm == null ? other$fydm != null : !this$fydm.equals(other$fydm)) return false;
        Object this$fymc = getFymc();
        Object other$fymc = other.getFymc();
        if (this$fymc == null ? other$fymc != null : !this$fymc.equals(other$fymc)) return false;
        Object this$ajztdm = getAjztdm();
        Object other$ajztdm = other.getAjztdm();
        if (this$ajztdm == null ? other$ajztdm != null : !this$ajztdm.equals(other$ajztdm)) return false;
        Object this$ajztmc = getAjztmc();
        Object other$ajztmc = other.getAjztmc();
        if (this$ajztmc == null ? other$ajztmc != null : !this$ajztmc.equals(other$ajztmc)) return false;
        Object this$sjymc = getSjymc();
        Object other$sjymc = other.getSjymc();
        if (this$sjymc == null ? other$sjymc != null : !this$sjymc.equals(other$sjymc)) return false;
        Object this$cbrmc = getCbrmc();
        Object other$cbrmc = other.getCbrmc();
        if (this$cbrmc == null ? other$cbrmc != null : !this$cbrmc.equals(other$cbrmc)) return false;
        Object this$cbrdm = getCbrdm();
        Object other$cbrdm = other.getCbrdm();
        if (this$cbrdm == null ? other$cbrdm != null : !this$cbrdm.equals(other$cbrdm)) return false;
        Object this$dsrList = getDsrList();
        Object other$dsrList = other.getDsrList();
        // Delegates to List.equals, so both lists must have the same size. Each pair of elements
        // at the same index is compared with DsrInfoDTO's own equals.
        if (this$dsrList == null ? other$dsrList != null : !this$dsrList.equals(other$dsrList)) return false;
        Object this$lang = getLang();
        Object other$lang = other.getLang();
        if (this$lang == null ? other$lang != null : !this$lang.equals(other$lang)) return false;
        Object this$dsrString = getDsrString();
        Object other$dsrString = other.getDsrString();
        if (this$dsrString == null ? other$dsrString != null : !this$dsrString.equals(other$dsrString)) return false;
        Object this$appeal = getAppeal();
        Object other$appeal = other.getAppeal();
        if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) return false;
        Object this$sardm = getSardm();
        Object other$sardm = other.getSardm();
        if (this$sardm == null ? other$sardm != null : !this$sardm.equals(other$sardm)) return false;
        Object this$sarmc = getSarmc();
        Object other$sarmc = other.getSarmc();
        if (this$sarmc == null ? other$sarmc != null : !this$sarmc.equals(other$sarmc)) return false;
        Object this$fdsxts = getFdsxts();
        Object other$fdsxts = other.getFdsxts();
        if (this$fdsxts == null ? other$fdsxts != null : !this$fdsxts.equals(other$fdsxts)) return false;
        Object this$targetAmount = getTargetAmount();
        Object other$targetAmount = other.getTargetAmount();
        // The last field's comparison is returned directly rather than followed by return true.
        // The result is true only when targetAmount matches, because every earlier field has
        // already passed.
        return !(this$targetAmount == null ? other$targetAmount != null : !this$targetAmount.equals(other$targetAmount));
    }

    /**
     * Hook called from equals on the other object. Here it accepts any ArbitrationResponseDTO,
     * including subclass instances that do not override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ArbitrationResponseDTO;
    }

    /**
     * Folds the same 33 fields as equals, in the same order: the running value is multiplied by 59
     * and then each field's hash, or 43 for null, is added. Equal objects therefore always get
     * equal codes. For example, if the first two fields are null, the result goes from 1 to
     * 1*59+43 = 102, then to 102*59+43 = 6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // Every field is mutable, so changing any of them after the object is put in a HashSet, or
        // used as a HashMap key, changes this value and leaves the entry unreachable under its new
        // hash.
        Object $ahdm = getAhdm();
        result = result * 59 + (($ahdm == null) ? 43 : $ahdm.hashCode());
        Object $ah = getAh();
        result = result * 59 + (($ah == null) ? 43 : $ah.hashCode());
        Object $startTime = getStartTime();
        result = result * 59 + (($startTime == null) ? 43 : $startTime.hashCode());
        Object $endTime = getEndTime();
        result = result * 59 + (($endTime == null) ? 43 : $endTime.hashCode());
        Object $sarq = getSarq();
        result = result * 59 + (($sarq == null) ? 43 : $sarq.hashCode());
        Object $ajly = getAjly();
        result = result * 59 + (($ajly == null) ? 43 : $ajly.hashCode());
        Object $sabh = getSabh();
        result = result * 59 + (($sabh == null) ? 43 : $sabh.hashCode());
        Object $ajlxdm = getAjlxdm();
        result = result * 59 + (($ajlxdm == null) ? 43 : $ajlxdm.hashCode());
        Object $ajlxmc = getAjlxmc();
        result = result * 59 + (($ajlxmc == null) ? 43 : $ajlxmc.hashCode());
        Object $ajmc = getAjmc();
        result = result * 59 + (($ajmc == null) ? 43 : $ajmc.hashCode());
        Object $laaydm = getLaaydm();
        result = result * 59 + (($laaydm == null) ? 43 : $laaydm.hashCode());
        Object $laaymc = getLaaymc();
        result = result * 59 + (($laaymc == null) ? 43 : $laaymc.hashCode());
        Object $sycxdm = getSycxdm();
        result = result * 59 + (($sycxdm == null) ? 43 : $sycxdm.hashCode());
        Object $sycxmc = getSycxmc();
        result = result * 59 + (($sycxmc == null) ? 43 : $sycxmc.hashCode());
        Object $compensationMethod = getCompensationMethod();
        result = result * 59 + (($compensationMethod == null) ? 43 : $compensationMethod.hashCode());
        Object $compensationMatters = getCompensationMatters();
        result = result * 59 + (($compensationMatters == null) ? 43 : $compensationMatters.hashCode());
        Object $subjectBehavior = getSubjectBehavior();
        result = result * 59 + (($subjectBehavior == null) ? 43 : $subjectBehavior.hashCode());
        Object $judgmentResult = getJudgmentResult();
        result = result * 59 + (($judgmentResult == null) ? 43 : $judgmentResult.hashCode());
        Object $fydm = getFydm();
        result = result * 59 + (($fydm == null) ? 43 : $fydm.hashCode());
        Object $fymc = getFymc();
        result = result * 59 + (($fymc == null) ? 43 : $fymc.hashCode());
        Object $ajztdm = getAjztdm();
        result = result * 59 + (($ajztdm == null) ? 43 : $ajztdm.hashCode());
        Object $ajztmc = getAjztmc();
        result = result * 59 + (($ajztmc == null) ? 43 : $ajztmc.hashCode());
        Object $sjymc = getSjymc();
        result = result * 59 + (($sjymc == null) ? 43 : $sjymc.hashCode());
        Object $cbrmc = getCbrmc();
        result = result * 59 + (($cbrmc == null) ? 43 : $cbrmc.hashCode());
        Object $cbrdm = getCbrdm();
        result = result * 59 + (($cbrdm == null) ? 43 : $cbrdm.hashCode());
        Object $dsrList = getDsrList();
        // List.hashCode depends on element order and on each element's hashCode. Reordering the
        // parties changes the result, just as it changes equals.
        result = result * 59 + (($dsrList == null) ? 43 : $dsrList.hashCode());
        Object $lang = getLang();
        result = result * 59 + (($lang == null) ? 43 : $lang.hashCode());
        Object $dsrString = getDsrString();
        result = result * 59 + (($dsrString == null) ? 43 : $dsrString.hashCode());
        Object $appeal = getAppeal();
        result = result * 59 + (($appeal == null) ? 43 : $appeal.hashCode());
        Object $sardm = getSardm();
        result = result * 59 + (($sardm == null) ? 43 : $sardm.hashCode());
        Object $sarmc = getSarmc();
        result = result * 59 + (($sarmc == null) ? 43 : $sarmc.hashCode());
        Object $fdsxts = getFdsxts();
        result = result * 59 + (($fdsxts == null) ? 43 : $fdsxts.hashCode());
        Object $targetAmount = getTargetAmount();
        // Int arithmetic wraps silently after many multiplications by 59, so the final code can be
        // any int, including a negative one.
        result = result * 59 + (($targetAmount == null) ? 43 : $targetAmount.hashCode());
        return result;
    }

    /**
     * Joins every field in declaration order as name=value inside ArbitrationResponseDTO(...). A
     * null field prints as the text null, and dsrList prints through List.toString, which calls
     * each DsrInfoDTO's toString, so the string grows with the number of entries.
     */
    public String toString() {
        return "ArbitrationResponseDTO(ahdm=" + getAhdm() + ", ah=" + getAh() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", sarq=" + getSarq() + ", ajly=" + getAjly() + ", sabh=" + getSabh() + ", ajlxdm=" + getAjlxdm() + ", ajlxmc=" + getAjlxmc() + ", ajmc=" + getAjmc() + ", laaydm=" + getLaaydm() + ", laaymc=" + getLaaymc() + ", sycxdm=" + getSycxdm() + ", sycxmc=" + getSycxmc() + ", compensationMethod=" + getCompensationMethod() + ", compensationMatters=" + getCompensationMatters() + ", subjectBehavior=" + getSubjectBehavior() + ", judgmentResult=" + getJudgmentResult() + ", fydm=" + getFydm() + ", fymc=" + getFymc() + ", ajztdm=" + getAjztdm() + ", ajztmc=" + getAjztmc() + ", sjymc=" + getSjymc() + ", cbrmc=" + getCbrmc() + ", cbrdm=" + getCbrdm() + ", dsrList=" + getDsrList() + ", lang=" + getLang() + ", dsrString=" + getDsrString() + ", appeal=" + getAppeal() + ", sardm=" + getSardm() + ", sarmc=" + getSarmc() + ", fdsxts=" + getFdsxts() + ", targetAmount=" + getTargetAmount() + ")";
    }
}
