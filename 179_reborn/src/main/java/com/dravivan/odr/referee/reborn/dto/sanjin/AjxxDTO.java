/*
 * Serializable Lombok bean for one case record, nesting its AjclDTO entries in ajcl.
 */
package com.dravivan.odr.referee.reborn.dto.sanjin;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 案件信息表
 *
 **/
@AllArgsConstructor
@Builder
@Getter
@Setter
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class AjxxDTO implements Serializable {
    /**
     * Fixed so a recompile cannot change the stream version that deserialization checks.
     */
    private static final long serialVersionUID = -2303619870063427271L;

    private String aybh;

    private String ajlx;

    private String jflx;

    private String ajgs;

    private String laah;

    private String kssj;

    private String jasj;

    private int ajzt;

    private String tjajbh;

    /**
     * Generated equals and hashCode compare this list element by element using AjclDTO's own
     * generated equality.
     */
    private List<AjclDTO> ajcl;
}
