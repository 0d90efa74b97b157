/*
 * Holds four string fields describing one file record in a response, filled either through the
 * no-argument constructor and setters or through the four-argument constructor. Equality, hashing
 * and toString are all value-based over the same four fields, read through their getters in
 * declaration order.
 */
package com.dravivan.odr.appeal.api.third.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 数字信访查询文件类型
 **/

@ApiModel(description = "数字信访查询文件类型")
public class SzxfFileResDTO implements Serializable {

    @ApiModelProperty(notes = "文件名称")
    private String wjm;

    @ApiModelProperty(notes = "null")
    private String fjmc;

    @ApiModelProperty(notes = "null")
    private String fjlxmc;

    @ApiModelProperty(notes = "文件所在路径")
    private String bdfjlj;

    public String getWjm() {
        return wjm;
    }

    public String getFjmc() {
        return fjmc;
    }

    public String getFjlxmc() {
        return fjlxmc;
    }

    public String getBdfjlj() {
        return bdfjlj;
    }

    public void setWjm(String wjm) {
        this.wjm = wjm;
    }

    public void setFjmc(String fjmc) {
        this.fjmc = fjmc;
    }

    public void setFjlxmc(String fjlxmc) {
        this.fjlxmc = fjlxmc;
    }

    public void setBdfjlj(String bdfjlj) {
        this.bdfjlj = bdfjlj;
    }

    @Override
    public boolean equals(Object o) {
        // After the same-reference shortcut, a non-instance or an object whose canEqual rejects
        // this type gives false, which keeps equals symmetric.
        if (o == this) return true;
        if (!(o instanceof SzxfFileResDTO)) return false;
        final SzxfFileResDTO other = (SzxfFileResDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$wjm = this.getWjm();
        final Object other$wjm = other.getWjm();
        // Each field pair is compared null-safely: two nulls match, but a null against a value
        // does not, and the first mismatch returns false.
        if (this$wjm == null ? other$wjm != null : !this$wjm.equals(other$wjm)) return false;
        final Object this$fjmc = this.getFjmc();
        final Object other$fjmc = other.getFjmc();
        if (this$fjmc == null ? other$fjmc != null : !this$fjmc.equals(other$fjmc)) return false;
        final Object this$fjlxmc = this.getFjlxmc();
        final Object other$fjlxmc = other.getFjlxmc();
        if (this$fjlxmc == null ? other$fjlxmc != null : !this$fjlxmc.equals(other$fjlxmc)) return false;
        final Object this$bdfjlj = this.getBdfjlj();
        final Object other$bdfjlj = other.getBdfjlj();
        if (this$bdfjlj == null ? other$bdfjlj != null : !this$bdfjlj.equals(other$bdfjlj)) return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to reject plain instances, so equality stays
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SzxfFileResDTO;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for
        // null; with all four null the result is 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $wjm = this.getWjm();
        result = result * PRIME + ($wjm == null ? 43 : $wjm.hashCode());
        final Object $fjmc = this.getFjmc();
        result = result * PRIME + ($fjmc == null ? 43 : $fjmc.hashCode());
        final Object $fjlxmc = this.getFjlxmc();
        result = result * PRIME + ($fjlxmc == null ? 43 : $fjlxmc.hashCode());
        final Object $bdfjlj = this.getBdfjlj();
        result = result * PRIME + ($bdfjlj == null ? 43 : $bdfjlj.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null.
        return "SzxfFileResDTO(wjm=" + this.getWjm() + ", fjmc=" + this.getFjmc() + ", fjlxmc=" + this.getFjlxmc() + ", bdfjlj=" + this.getBdfjlj() + ")";
    }

    public SzxfFileResDTO() {
    }

    /**
     * Arguments are assigned in order, and since all four are String, a swapped argument still
     * compiles.
     */
    public SzxfFileResDTO(String wjm, String fjmc, String fjlxmc, String bdfjlj) {
        this.wjm = wjm;
        this.fjmc = fjmc;
        this.fjlxmc = fjlxmc;
        this.bdfjlj = bdfjlj;
    }
}
