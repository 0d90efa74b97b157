-- job service schema (MariaDB). Load as root: mysql -uroot < schema.sql
CREATE DATABASE IF NOT EXISTS odr_job DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'odr_job'@'localhost' IDENTIFIED BY 'odr_job';
CREATE USER IF NOT EXISTS 'odr_job'@'127.0.0.1' IDENTIFIED BY 'odr_job';
GRANT ALL PRIVILEGES ON odr_job.* TO 'odr_job'@'localhost';
GRANT ALL PRIVILEGES ON odr_job.* TO 'odr_job'@'127.0.0.1';
USE odr_job;

-- 定时任务表 (entity Task)
CREATE TABLE IF NOT EXISTS task (
  id                       BIGINT       NOT NULL AUTO_INCREMENT COMMENT '主键',
  target_object            VARCHAR(128) DEFAULT NULL COMMENT '目标类（bean名，"_"之后的部分不计）',
  target_method            VARCHAR(128) DEFAULT NULL COMMENT '目标方法',
  cron                     VARCHAR(64)  DEFAULT NULL COMMENT '定时任务表达式',
  task_type                VARCHAR(32)  DEFAULT NULL COMMENT '定时任务类型',
  origin                   VARCHAR(64)  DEFAULT NULL COMMENT '创建方式（作业参数）',
  sharding_total_count     INT          DEFAULT 1    COMMENT '分片数量',
  sharding_item_parameters VARCHAR(255) DEFAULT NULL COMMENT '分片标注',
  task_description         VARCHAR(255) DEFAULT NULL COMMENT '任务描述',
  status                   INT          DEFAULT 0    COMMENT '状态，0的任务启动时注册',
  remark                   VARCHAR(255) DEFAULT NULL COMMENT '备注',
  create_user              VARCHAR(64)  DEFAULT NULL COMMENT '创建人',
  create_time              DATETIME     DEFAULT NULL COMMENT '创建时间',
  update_user              VARCHAR(64)  DEFAULT NULL COMMENT '更新人',
  update_time              DATETIME     DEFAULT NULL COMMENT '更新时间',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='定时任务表';
