/*
 * Holds a serializable response value that maps each card type to its count, with equality,
 * hashing and the string form all based only on that map.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Map;

/**
 * 上诉件卡片每种的数量计数类
 */
public class AppealCardCountResDTO implements Serializable {

    private static final long serialVersionUID = 7647164958519800546L;

    /**
     * 以每种类型的code为key，每种卡片的数量为value
     */
    private Map everyCount;

    public Map getEveryCount() {
        return everyCount;
    }

    public void setEveryCount(Map everyCount) {
        this.everyCount = everyCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppealCardCountResDTO)) {
            return false;
        }
        final AppealCardCountResDTO other = (AppealCardCountResDTO) o;
        // Also asks the other object's canEqual, so a subclass that narrows canEqual is never
        // reported equal to a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$everyCount = this.getEveryCount();
        final Object other$everyCount = other.getEveryCount();
        // Two null maps count as equal, while a null map and a non-null map do not.
        if (this$everyCount == null ? other$everyCount != null : !this$everyCount.equals(other$everyCount)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AppealCardCountResDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $everyCount = this.getEveryCount();
        // A null map uses 43 in place of a hash, giving 1*59+43 = 102; otherwise the result is 59
        // plus the map's hash, wrapping on int overflow.
        result = result * PRIME + ($everyCount == null ? 43 : $everyCount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null map prints as "everyCount=null".
        return "AppealCardCountResDTO(everyCount=" + this.getEveryCount() + ")";
    }
}
