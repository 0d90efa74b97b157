/*
 * Carries a contact-name filter plus page number and page size for a chat-room contact lookup,
 * with no validation constraints. The paging fields are primitives with defaults, so they are
 * never null, and equals and hashCode use them directly.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "平台聊天室联系人查询入参")
public class PlatformContactRequestDTO implements Serializable {
    private static final long serialVersionUID = 6830942771809380506L;

    /**
     * position = 0 lists this property first in the generated API docs.
     */
    @ApiModelProperty(value = "联系人姓名", position = 0)
    private String contactName;

    /**
     * Stays 1 until setPageIndex is called. Any int, including 0 or negatives, is stored as given.
     */
    private int pageIndex = 1;

    /**
     * Defaults to 5 entries per page. The setter stores any int without bounds.
     */
    private int pageSize = 5;

    public String getContactName() {
        return contactName;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PlatformContactRequestDTO)) return false;
        final PlatformContactRequestDTO other = (PlatformContactRequestDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        if (this.getPageIndex() != other.getPageIndex()) return false;
        if (this.getPageSize() != other.getPageSize()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PlatformContactRequestDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        // The ints are added as they are. For the defaults with a null name the result is
        // 1*59+43=102, then 102*59+1=6019, then 6019*59+5=355126.
        result = result * PRIME + this.getPageIndex();
        result = result * PRIME + this.getPageSize();
        return result;
    }

    @Override
    public String toString() {
        return "PlatformContactRequestDTO(contactName=" + this.getContactName() + ", pageIndex=" + this.getPageIndex() + ", pageSize=" + this.getPageSize() + ")";
    }
}
