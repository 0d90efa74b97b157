/*
 * Describes one evidence file in a request, as five strings whose Swagger notes describe an
 * evidence id, a name, a proof target, a file URL and a source. Incoming JSON may carry extra
 * properties, which are skipped during binding. Validation requires only the id, name and URL to
 * be non-null. equals, hashCode and toString use all five fields, in declaration order.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown makes the org.codehaus.jackson mapper drop extra JSON properties instead of
 * failing deserialization. A mapper from the com.fasterxml packages does not read this annotation.
 */
@ApiModel(description = "引调证据文件请求参数")
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvidenceRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "证据id", required = true, example = "")
    @NotNull(message = "{mastiff.zjidNotBlank}")
    private String zjid;
    @ApiModelProperty(notes = "证据名称", required = true, example = "")
    @NotNull(message = "{mastiff.zjmcNotBlank}")
    private String zjmc;
    /**
     * zmdx and zjly carry no constraint and may be null or blank.
     */
    @ApiModelProperty(notes = "证明对象", example = "")
    private String zmdx;
    @ApiModelProperty(notes = "证据文件url地址", required = true, example = "")
    @NotNull(message = "{mastiff.zjwjUrlNotBlank}")
    private String zjwjUrl;
    @ApiModelProperty(notes = "证据来源", example = "")
    private String zjly;

	public String getZjid(){return zjid;}
	public String getZjmc(){return zjmc;}
	public String getZmdx(){return zmdx;}
	public String getZjwjUrl(){return zjwjUrl;}
	public String getZjly(){return zjly;}

	public void setZjid(String zjid) { this.zjid = zjid; }
	public void setZjmc(String zjmc) { this.zjmc = zjmc; }
	public void setZmdx(String zmdx) { this.zmdx = zmdx; }
	public void setZjwjUrl(String zjwjUrl) { this.zjwjUrl = zjwjUrl; }
	public void setZjly(String zjly) { this.zjly = zjly; }

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EvidenceRequestDTO)) return false;
		final EvidenceRequestDTO other = (EvidenceRequestDTO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$zjid = this.getZjid();
		final Object other$zjid = other.getZjid();
		if (this$zjid == null ? other$zjid != null : !this$zjid.equals(other$zjid)) return false;
		final Object this$zjmc = this.getZjmc();
		final Object other$zjmc = other.getZjmc();
		if (this$zjmc == null ? other$zjmc != null : !this$zjmc.equals(other$zjmc)) return false;
		final Object this$zmdx = this.getZmdx();
		final Object other$zmdx = other.getZmdx();
		if (this$zmdx == null ? other$zmdx != null : !this$zmdx.equals(other$zmdx)) return false;
		final Object this$zjwjUrl = this.getZjwjUrl();
		final Object other$zjwjUrl = other.getZjwjUrl();
		if (this$zjwjUrl == null ? other$zjwjUrl != null : !this$zjwjUrl.equals(other$zjwjUrl)) return false;
		final Object this$zjly = this.getZjly();
		final Object other$zjly = other.getZjly();
		if (this$zjly == null ? other$zjly != null : !this$zjly.equals(other$zjly)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) { return other instanceof EvidenceRequestDTO; }

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $zjid = this.getZjid();
		result = result * PRIME + ($zjid == null ? 43 : $zjid.hashCode());
		final Object $zjmc = this.getZjmc();
		result = result * PRIME + ($zjmc == null ? 43 : $zjmc.hashCode());
		final Object $zmdx = this.getZmdx();
		result = result * PRIME + ($zmdx == null ? 43 : $zmdx.hashCode());
		final Object $zjwjUrl = this.getZjwjUrl();
		result = result * PRIME + ($zjwjUrl == null ? 43 : $zjwjUrl.hashCode());
		final Object $zjly = this.getZjly();
		result = result * PRIME + ($zjly == null ? 43 : $zjly.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints all five fields, including the file URL, and shows null as "null".
		return "EvidenceRequestDTO(zjid=" + this.getZjid() + ", zjmc=" + this.getZjmc() + ", zmdx=" + this.getZmdx() + ", zjwjUrl=" + this.getZjwjUrl() + ", zjly=" + this.getZjly() + ")";
	}
}
