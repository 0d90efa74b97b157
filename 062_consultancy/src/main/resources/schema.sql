-- consultancy service schema (MariaDB). Load as root: mysql -uroot < schema.sql
CREATE DATABASE IF NOT EXISTS odr_consultancy DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'odr_consultancy'@'localhost' IDENTIFIED BY 'odr_consultancy';
CREATE USER IF NOT EXISTS 'odr_consultancy'@'127.0.0.1' IDENTIFIED BY 'odr_consultancy';
GRANT ALL PRIVILEGES ON odr_consultancy.* TO 'odr_consultancy'@'localhost';
GRANT ALL PRIVILEGES ON odr_consultancy.* TO 'odr_consultancy'@'127.0.0.1';
USE odr_consultancy;

-- 咨询 (entity Disputes)
CREATE TABLE IF NOT EXISTS disputes (
  id                BIGINT       NOT NULL AUTO_INCREMENT,
  dispute_no        VARCHAR(64)  DEFAULT NULL COMMENT '纠纷编号',
  dispute_type_code VARCHAR(64)  DEFAULT NULL COMMENT '纠纷类型编码',
  dispute_type_name VARCHAR(128) DEFAULT NULL COMMENT '纠纷类型',
  dispute_status    VARCHAR(32)  DEFAULT NULL COMMENT '纠纷状态',
  dispute_content   TEXT         COMMENT '纠纷描述',
  appeal            TEXT         COMMENT '诉求',
  province_code     VARCHAR(32)  DEFAULT NULL,
  province_name     VARCHAR(64)  DEFAULT NULL,
  city_code         VARCHAR(32)  DEFAULT NULL,
  city_name         VARCHAR(64)  DEFAULT NULL,
  area_code         VARCHAR(32)  DEFAULT NULL,
  area_name         VARCHAR(64)  DEFAULT NULL,
  street_code       VARCHAR(32)  DEFAULT NULL,
  street_name       VARCHAR(64)  DEFAULT NULL,
  detailed_address  VARCHAR(255) DEFAULT NULL,
  customer_id       BIGINT       DEFAULT NULL COMMENT '客服id',
  customer_name     VARCHAR(64)  DEFAULT NULL,
  counselor_id      BIGINT       DEFAULT NULL COMMENT '咨询员id',
  counselor_name    VARCHAR(64)  DEFAULT NULL,
  to_counselor      VARCHAR(8)   DEFAULT NULL COMMENT '转交咨询师',
  file_json         TEXT         COMMENT '图片/视频json',
  room_id           VARCHAR(64)  DEFAULT NULL,
  law_case_id       BIGINT       DEFAULT NULL COMMENT '案件id',
  origin            VARCHAR(32)  DEFAULT NULL COMMENT '来源',
  create_user_name  VARCHAR(64)  DEFAULT NULL,
  status            INT          DEFAULT NULL,
  version           INT          DEFAULT NULL,
  remark            VARCHAR(500) DEFAULT NULL,
  create_user       VARCHAR(64)  DEFAULT NULL,
  create_time       DATETIME     DEFAULT NULL,
  update_user       VARCHAR(64)  DEFAULT NULL,
  update_time       DATETIME     DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_disputes_create_user (create_user),
  KEY idx_disputes_create_time (create_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='咨询';

-- 纠纷统计分析结果 (entity DisputesStatistics), one row per origin, day, dispute type and area
CREATE TABLE IF NOT EXISTS disputes_statistics (
  id                BIGINT       NOT NULL AUTO_INCREMENT,
  num               INT          DEFAULT NULL COMMENT '纠纷数',
  to_case_num       INT          DEFAULT NULL COMMENT '转入正式纠纷数',
  happen_date       VARCHAR(10)  DEFAULT NULL COMMENT '发生日期 yyyy-MM-dd',
  dispute_type_code VARCHAR(64)  DEFAULT NULL,
  dispute_type_name VARCHAR(128) DEFAULT NULL,
  area_code         VARCHAR(32)  DEFAULT NULL,
  origin            VARCHAR(32)  DEFAULT NULL COMMENT '数据来源 PANDA_API / INTELLIGENT',
  status            INT          DEFAULT NULL,
  version           INT          DEFAULT NULL,
  remark            VARCHAR(500) DEFAULT NULL,
  create_user       VARCHAR(64)  DEFAULT NULL,
  create_time       DATETIME     DEFAULT NULL,
  update_user       VARCHAR(64)  DEFAULT NULL,
  update_time       DATETIME     DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_disputes_statistics_origin_date (origin, happen_date)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='纠纷统计分析结果';

-- 典型案例 (entity TypicalCase)
CREATE TABLE IF NOT EXISTS typical_case (
  id          BIGINT       NOT NULL AUTO_INCREMENT,
  case_type   VARCHAR(16)  DEFAULT NULL COMMENT 'LAW / CASE',
  case_title  VARCHAR(255) DEFAULT NULL,
  case_detail MEDIUMTEXT,
  segment     TINYINT(1)   NOT NULL DEFAULT 0 COMMENT '是否已分词',
  status      INT          DEFAULT NULL,
  version     INT          DEFAULT NULL,
  remark      VARCHAR(500) DEFAULT NULL,
  create_user VARCHAR(64)  DEFAULT NULL,
  create_time DATETIME     DEFAULT NULL,
  update_user VARCHAR(64)  DEFAULT NULL,
  update_time DATETIME     DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='典型案例';

-- 纠纷类型的赔偿类型及法律依据 (entity CompensationTypeLaw), one row per detail item
CREATE TABLE IF NOT EXISTS compensation_type_law (
  id                BIGINT       NOT NULL AUTO_INCREMENT,
  dispute_type      VARCHAR(64)  DEFAULT NULL,
  compensation_type VARCHAR(128) DEFAULT NULL,
  detail_item       VARCHAR(255) DEFAULT NULL,
  legal_provisions  TEXT,
  amount_standard   VARCHAR(1000) DEFAULT NULL,
  status            INT          DEFAULT NULL,
  version           INT          DEFAULT NULL,
  remark            VARCHAR(500) DEFAULT NULL,
  create_user       VARCHAR(64)  DEFAULT NULL,
  create_time       DATETIME     DEFAULT NULL,
  update_user       VARCHAR(64)  DEFAULT NULL,
  update_time       DATETIME     DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_compensation_type_law_dispute_type (dispute_type)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='纠纷类型的赔偿类型及法律依据';
