-- bigdata service schema (MariaDB): the staging tables its mappers read. Load as root: mysql -uroot < schema.sql
CREATE DATABASE IF NOT EXISTS odr_bigdata DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'odr_bigdata'@'localhost' IDENTIFIED BY 'odr_bigdata';
CREATE USER IF NOT EXISTS 'odr_bigdata'@'127.0.0.1' IDENTIFIED BY 'odr_bigdata';
GRANT ALL PRIVILEGES ON odr_bigdata.* TO 'odr_bigdata'@'localhost';
GRANT ALL PRIVILEGES ON odr_bigdata.* TO 'odr_bigdata'@'127.0.0.1';
USE odr_bigdata;

-- 信访事项 (StgIotTLettervisitLettervisitMepbY)
CREATE TABLE IF NOT EXISTS stg_iot_t_lettervisit_lettervisit_mepb_y (
  nrfl   VARCHAR(255) DEFAULT NULL COMMENT '内容分类',
  djsj   VARCHAR(32)  DEFAULT NULL COMMENT '登记时间',
  djr    VARCHAR(64)  DEFAULT NULL COMMENT '登记人',
  bldw   VARCHAR(255) DEFAULT NULL COMMENT '办理单位',
  blr    VARCHAR(64)  DEFAULT NULL COMMENT '办理人',
  bjsj   VARCHAR(32)  DEFAULT NULL COMMENT '办结时间',
  xfrq   VARCHAR(32)  DEFAULT NULL COMMENT '信访日期',
  gk     TEXT                      COMMENT '概况',
  blfs   VARCHAR(255) DEFAULT NULL COMMENT '办理方式',
  wtsd   VARCHAR(255) DEFAULT NULL COMMENT '问题属地',
  xfrk   VARCHAR(255) DEFAULT NULL COMMENT '信访入口',
  xfsxbh VARCHAR(64)  DEFAULT NULL COMMENT '信访事项编号',
  dfyjnr TEXT                      COMMENT '答复意见内容',
  KEY idx_letter_xfrq (xfrq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='信访事项';

-- 国土行政处罚信息 (StgGtxzcfxxMnrpb)
CREATE TABLE IF NOT EXISTS stg_gtxzcfxx_mnrpb (
  nf       VARCHAR(8)   DEFAULT NULL COMMENT '年份',
  tyshxydm VARCHAR(64)  DEFAULT NULL COMMENT '统一社会信用代码',
  jdswh    VARCHAR(255) DEFAULT NULL COMMENT '决定书文号',
  wfxwlx   VARCHAR(255) DEFAULT NULL COMMENT '违法行为类型',
  xzcfnr   TEXT                      COMMENT '行政处罚内容',
  jdjgmc   VARCHAR(255) DEFAULT NULL COMMENT '决定机关名称',
  cfjdrq   VARCHAR(32)  DEFAULT NULL COMMENT '处罚决定日期',
  xq       TEXT                      COMMENT '详情',
  cflx     VARCHAR(64)  DEFAULT NULL COMMENT '处罚类型(国土行政处罚、环境行政处罚)',
  KEY idx_gtxzcfxx_cfjdrq (cfjdrq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='国土行政处罚信息';

-- 宏观指标（季度）：淘汰企业数
CREATE TABLE IF NOT EXISTS stg_macroindex_js_eaib_q (
  zbnf VARCHAR(8)     DEFAULT NULL COMMENT '指标年份',
  zbjd VARCHAR(8)     DEFAULT NULL COMMENT '指标季度',
  dqmc VARCHAR(64)    DEFAULT NULL COMMENT '地区名称',
  zbz  DECIMAL(18, 2) DEFAULT NULL COMMENT '指标值'
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='宏观指标（季度）';

-- 乡村旅游收入增幅 (StgXclysrzfMcrttb)
CREATE TABLE IF NOT EXISTS stg_xclysrzf_mcrttb (
  zbjd             VARCHAR(8)   DEFAULT NULL COMMENT '指标季度',
  zbnf             VARCHAR(8)   DEFAULT NULL COMMENT '指标年份',
  dqbm             VARCHAR(32)  DEFAULT NULL COMMENT '地区编码',
  dqmc             VARCHAR(64)  DEFAULT NULL COMMENT '地区名称',
  zbmc             VARCHAR(255) DEFAULT NULL COMMENT '指标名称',
  jldw             VARCHAR(32)  DEFAULT NULL COMMENT '计量单位',
  xjzf             VARCHAR(32)  DEFAULT NULL COMMENT '1-x季增幅',
  drcp_uuid        VARCHAR(64)  DEFAULT NULL COMMENT 'uuid',
  drcp_batchnumber VARCHAR(64)  DEFAULT NULL COMMENT '批次号',
  drcp_inserttime  VARCHAR(32)  DEFAULT NULL COMMENT '入库时间',
  bz1              VARCHAR(255) DEFAULT NULL COMMENT '备注1',
  bz2              VARCHAR(255) DEFAULT NULL COMMENT '备注2',
  bzxx             VARCHAR(255) DEFAULT NULL COMMENT '备注信息'
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='乡村旅游收入增幅';
