package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok builds equals and hashCode from all fourteen fields, so changing any field through a
 * setter after the object is used as a HashMap key or HashSet element makes it unfindable there.
 * The generated toString also prints every field, including the office phone and email values.
 */
@ToString
@EqualsAndHashCode
public class ThirdOrgTionDTO implements Serializable{
	/**
	 * Keep this value fixed so instances serialized earlier still deserialize; changing it makes
	 * reading them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6040113948024453741L;
	/**
     * 调委会名称
     */
    private String twhmc;
    
    /**
     * 调委会编码
     */
    private String twhbm;
    
    /**
     * 邮政编码
     */
    private String yzbm;
    
    /**
     * 负责人
     */
    private String fzr;
    
    /**
     * 办公电话
     */
    private String bgdh;
    
    /**
     * 电子邮箱
     */
    private String dzyx;
    
    /**
     * 办公地址
     */
    private String bgdz;
    
    /**
     * 调委会种类
     */
    private String tjzzlx;
    
    /**
     * 受理单位
     */
    private String sldw;
    
    /**
     * 调解员证书
     */
    private String tjyzs;

    /**
     * 经纬度
     */
    private String jgdlzb;
    
    /**
     * 备注: 受理国家单位列表
     */
    private String bz;
    
    /**
     * 是否有效
     */
    private String sfyx;
    
    /**
     * 最后维护时间
     */
    private String zhwhsj;

	/**
	 * @return the twhmc
	 */
	public String getTwhmc() {
		return twhmc;
	}

	/**
	 * @return the twhbm
	 */
	public String getTwhbm() {
		return twhbm;
	}

	/**
	 * @return the yzbm
	 */
	public String getYzbm() {
		return yzbm;
	}

	/**
	 * @return the fzr
	 */
	public String getFzr() {
		return fzr;
	}

	/**
	 * @return the bgdh
	 */
	public String getBgdh() {
		return bgdh;
	}

	/**
	 * @return the dzyx
	 */
	public String getDzyx() {
		return dzyx;
	}

	/**
	 * @return the bgdz
	 */
	public String getBgdz() {
		return bgdz;
	}

	/**
	 * @return the tjzzlx
	 */
	public String getTjzzlx() {
		return tjzzlx;
	}

	/**
	 * @return the sldw
	 */
	public String getSldw() {
		return sldw;
	}

	/**
	 * @return the tjyzs
	 */
	public String getTjyzs() {
		return tjyzs;
	}

	/**
	 * @return the jgdlzb
	 */
	public String getJgdlzb() {
		return jgdlzb;
	}

	/**
	 * @return the bz
	 */
	public String getBz() {
		return bz;
	}

	/**
	 * @return the sfyx
	 */
	public String getSfyx() {
		return sfyx;
	}

	/**
	 * @return the zhwhsj
	 */
	public String getZhwhsj() {
		return zhwhsj;
	}

	/**
	 * @param twhmc the twhmc to set
	 */
	public void setTwhmc(String twhmc) {
		this.twhmc = twhmc;
	}

	/**
	 * @param twhbm the twhbm to set
	 */
	public void setTwhbm(String twhbm) {
		this.twhbm = twhbm;
	}

	/**
	 * @param yzbm the yzbm to set
	 */
	public void setYzbm(String yzbm) {
		this.yzbm = yzbm;
	}

	/**
	 * @param fzr the fzr to set
	 */
	public void setFzr(String fzr) {
		this.fzr = fzr;
	}

	/**
	 * @param bgdh the bgdh to set
	 */
	public void setBgdh(String bgdh) {
		this.bgdh = bgdh;
	}

	/**
	 * @param dzyx the dzyx to set
	 */
	public void setDzyx(String dzyx) {
		this.dzyx = dzyx;
	}

	/**
	 * @param bgdz the bgdz to set
	 */
	public void setBgdz(String bgdz) {
		this.bgdz = bgdz;
	}

	/**
	 * @param tjzzlx the tjzzlx to set
	 */
	public void setTjzzlx(String tjzzlx) {
		this.tjzzlx = tjzzlx;
	}

	/**
	 * @param sldw the sldw to set
	 */
	public void setSldw(String sldw) {
		this.sldw = sldw;
	}

	/**
	 * @param tjyzs the tjyzs to set
	 */
	public void setTjyzs(String tjyzs) {
		this.tjyzs = tjyzs;
	}

	/**
	 * @param jgdlzb the jgdlzb to set
	 */
	public void setJgdlzb(String jgdlzb) {
		this.jgdlzb = jgdlzb;
	}

	/**
	 * @param bz the bz to set
	 */
	public void setBz(String bz) {
		this.bz = bz;
	}

	/**
	 * @param sfyx the sfyx to set
	 */
	public void setSfyx(String sfyx) {
		this.sfyx = sfyx;
	}

	/**
	 * @param zhwhsj the zhwhsj to set
	 */
	public void setZhwhsj(String zhwhsj) {
		this.zhwhsj = zhwhsj;
	}

	/**
	 * @param twhmc
	 * @param twhbm
	 * @param yzbm
	 * @param fzr
	 * @param bgdh
	 * @param dzyx
	 * @param bgdz
	 * @param tjzzlx
	 * @param sldw
	 * @param tjyzs
	 * @param jgdlzb
	 * @param bz
	 * @param sfyx
	 * @param zhwhsj
	 */
	public ThirdOrgTionDTO(String twhmc, String twhbm, String yzbm, String fzr,
			String bgdh, String dzyx, String bgdz, String tjzzlx, String sldw,
			String tjyzs, String jgdlzb, String bz, String sfyx,
			String zhwhsj) {
		// All fourteen parameters are Strings in field declaration order, so swapping two
		// arguments still compiles and silently fills the wrong fields. Values are stored as
		// given, nulls included, with no checks.
		super();
		this.twhmc = twhmc;
		this.twhbm = twhbm;
		this.yzbm = yzbm;
		this.fzr = fzr;
		this.bgdh = bgdh;
		this.dzyx = dzyx;
		this.bgdz = bgdz;
		this.tjzzlx = tjzzlx;
		this.sldw = sldw;
		this.tjyzs = tjyzs;
		this.jgdlzb = jgdlzb;
		this.bz = bz;
		this.sfyx = sfyx;
		this.zhwhsj = zhwhsj;
	}

	/**
	 * Declaring the full constructor removes the implicit no-argument one; this restores it for
	 * code that creates an empty instance and fills it through the setters.
	 */
	public ThirdOrgTionDTO() {
		super();
	}

	


}
