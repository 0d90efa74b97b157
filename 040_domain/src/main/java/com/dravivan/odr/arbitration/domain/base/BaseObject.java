/*
 * Common columns for entities that extend it; fields are protected so subclasses reach them
 * directly, and @Data's equals here covers only these fields.
 */
package com.dravivan.odr.arbitration.domain.base;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

/**
 * 实体公共字段：主键、状态、创建与更新信息、备注
 */
@Data
public class BaseObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 主键，插入后回填
	 */
	@Id
	@GeneratedValue(generator = "JDBC")
	protected Long id;

	/**
	 * 状态
	 * @see com.dravivan.odr.arbitration.common.enums.StatusEnum
	 */
	protected String status;

	/**
	 * Nothing in this class fills the audit fields; whoever saves the entity sets them.
	 */
	protected String createUser;

	protected Date createTime;

	protected String updateUser;

	protected Date updateTime;

	protected String remark;
}
