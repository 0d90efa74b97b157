/*
 * Pairs a health code with its name as a serializable value whose equality and hash depend on both
 * strings.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import java.io.Serializable;

/**
 * The only constructor takes both values, so there is no way to create an instance without them.
 * The setters can still change either field afterwards.
 */
public class HealthCommissioneResponseDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String healthCode;

	private String healthName;

	public String getHealthCode() {
		return this.healthCode;
	}

	public String getHealthName() {
		return this.healthName;
	}

	public void setHealthCode(String healthCode) {
		this.healthCode = healthCode;
	}

	public void setHealthName(String healthName) {
		this.healthName = healthName;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof HealthCommissioneResponseDTO)) {
			return false;
		}
		HealthCommissioneResponseDTO other = (HealthCommissioneResponseDTO) o;
		// Asking the other object's canEqual lets a subclass that overrides it refuse equality, so
		// the result is the same in both directions.
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$healthCode = this.getHealthCode();
		Object other$healthCode = other.getHealthCode();
		// Codes are compared with String.equals, and null equals only null. The name is checked
		// only when the codes already match.
		if (this$healthCode == null ? other$healthCode != null : !this$healthCode.equals(other$healthCode)) {
			return false;
		}
		Object this$healthName = this.getHealthName();
		Object other$healthName = other.getHealthName();
		if (this$healthName == null ? other$healthName != null : !this$healthName.equals(other$healthName)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof HealthCommissioneResponseDTO;
	}

	@Override
	public int hashCode() {
		// With both fields null the result is 1*59+43 = 102, then 102*59+43 = 6061; real strings
		// contribute their String.hashCode instead of 43.
		int PRIME = 59;
		int result = 1;
		Object $healthCode = this.getHealthCode();
		result = result * PRIME + ($healthCode == null ? 43 : $healthCode.hashCode());
		Object $healthName = this.getHealthName();
		result = result * PRIME + ($healthName == null ? 43 : $healthName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "HealthCommissioneResponseDTO(healthCode=" + this.getHealthCode() + ", healthName=" + this.getHealthName() + ")";
	}

	public HealthCommissioneResponseDTO(String healthCode, String healthName) {
		this.healthCode = healthCode;
		this.healthName = healthName;
	}
}
