/*
 * Carries two string values, djsj and xfjbh, as a serializable object with value-based equality.
 * Both equals and hashCode read the fields through their getters and treat null as an ordinary
 * value, so two objects with the same pair of strings, nulls included, are equal and hash alike.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

public class ZhxfImportDTO implements Serializable {

    private String djsj;

    private String xfjbh;

    public String getDjsj() {
        return djsj;
    }

    public String getXfjbh() {
        return xfjbh;
    }

    public void setDjsj(String djsj) {
        this.djsj = djsj;
    }

    public void setXfjbh(String xfjbh) {
        this.xfjbh = xfjbh;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ZhxfImportDTO)) return false;
        ZhxfImportDTO other = (ZhxfImportDTO) o;
        // The reverse check keeps equals symmetric: a subclass that overrides canEqual to accept
        // only its own type will not equal a plain instance from either side.
        if (!other.canEqual(this)) return false;
        Object this$djsj = this.getDjsj();
        Object other$djsj = other.getDjsj();
        // Two nulls count as equal, while null against any string is unequal, so unset fields
        // never throw here.
        if (this$djsj == null ? other$djsj != null : !this$djsj.equals(other$djsj)) return false;
        Object this$xfjbh = this.getXfjbh();
        Object other$xfjbh = other.getXfjbh();
        if (this$xfjbh == null ? other$xfjbh != null : !this$xfjbh.equals(other$xfjbh)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ZhxfImportDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $djsj = this.getDjsj();
        // Null fields add 43. With both null the result is (1*59+43)*59+43 = 102*59+43 = 6061.
        result = result * PRIME + ($djsj == null ? 43 : $djsj.hashCode());
        Object $xfjbh = this.getXfjbh();
        result = result * PRIME + ($xfjbh == null ? 43 : $xfjbh.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "ZhxfImportDTO(djsj=" + this.getDjsj() + ", xfjbh=" + this.getXfjbh() + ")";
    }
}
