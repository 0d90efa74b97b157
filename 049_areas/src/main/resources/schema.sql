-- areas service schema (MariaDB). Load as root: mysql -uroot < schema.sql
CREATE DATABASE IF NOT EXISTS odr_areas DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'odr_areas'@'localhost' IDENTIFIED BY 'odr_areas';
CREATE USER IF NOT EXISTS 'odr_areas'@'127.0.0.1' IDENTIFIED BY 'odr_areas';
GRANT ALL PRIVILEGES ON odr_areas.* TO 'odr_areas'@'localhost';
GRANT ALL PRIVILEGES ON odr_areas.* TO 'odr_areas'@'127.0.0.1';
USE odr_areas;

-- 区域 (entity Areas)
CREATE TABLE IF NOT EXISTS areas (
  code        VARCHAR(32)  NOT NULL COMMENT '区域编码',
  name        VARCHAR(64)  DEFAULT NULL COMMENT '区域名称',
  full_name   VARCHAR(255) DEFAULT NULL COMMENT '区域全称',
  level       INT          DEFAULT NULL COMMENT '区域级别',
  parent_code VARCHAR(32)  DEFAULT NULL COMMENT '上级区域编码',
  remark      VARCHAR(255) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (code),
  KEY idx_areas_parent_code (parent_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='区域';
