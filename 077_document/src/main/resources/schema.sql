-- document service schema (MariaDB). Load as root: mysql -uroot < schema.sql
CREATE DATABASE IF NOT EXISTS odr_document DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'odr_document'@'localhost' IDENTIFIED BY 'odr_document';
CREATE USER IF NOT EXISTS 'odr_document'@'127.0.0.1' IDENTIFIED BY 'odr_document';
GRANT ALL PRIVILEGES ON odr_document.* TO 'odr_document'@'localhost';
GRANT ALL PRIVILEGES ON odr_document.* TO 'odr_document'@'127.0.0.1';
USE odr_document;

-- table of AttachmentEvidence
CREATE TABLE IF NOT EXISTS attachment_evidence (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  realness_type            VARCHAR(64) DEFAULT NULL,
  realness_name            VARCHAR(255) DEFAULT NULL,
  legality_type            VARCHAR(64) DEFAULT NULL,
  legality_name            VARCHAR(255) DEFAULT NULL,
  relevance_type           VARCHAR(64) DEFAULT NULL,
  relevance_name           VARCHAR(255) DEFAULT NULL,
  case_id                  BIGINT DEFAULT NULL,
  meeting_id               BIGINT DEFAULT NULL,
  attachment_id            BIGINT DEFAULT NULL,
  user_id                  BIGINT DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of DocAttachment
CREATE TABLE IF NOT EXISTS doc_attachment (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  file_id                  VARCHAR(64) DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  file_name                VARCHAR(255) DEFAULT NULL,
  personnel_id             BIGINT DEFAULT NULL,
  object_type              VARCHAR(64) DEFAULT NULL,
  sign                     VARCHAR(64) DEFAULT NULL,
  meeting_id               BIGINT DEFAULT NULL,
  category_big             VARCHAR(255) DEFAULT NULL,
  category_middle          VARCHAR(255) DEFAULT NULL,
  preview_url              TEXT,
  category_small           VARCHAR(255) DEFAULT NULL,
  share_meeting_id         VARCHAR(64) DEFAULT NULL,
  room_id                  VARCHAR(64) DEFAULT NULL,
  case_user_id             BIGINT DEFAULT NULL,
  examine_flag             VARCHAR(64) DEFAULT NULL COMMENT 'DocAttachmentMapper.updateExamineFlagById',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of DocPersonnel
CREATE TABLE IF NOT EXISTS doc_personnel (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  user_order               INT DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  object_type              VARCHAR(64) DEFAULT NULL,
  doc_id                   BIGINT DEFAULT NULL,
  doc_type                 VARCHAR(64) DEFAULT NULL,
  agent_parent_id          BIGINT DEFAULT NULL,
  user_type                VARCHAR(64) DEFAULT NULL,
  case_user_type           VARCHAR(64) DEFAULT NULL,
  user_name                VARCHAR(255) DEFAULT NULL,
  user_id                  BIGINT DEFAULT NULL,
  agent_type               VARCHAR(64) DEFAULT NULL,
  sex                      VARCHAR(255) DEFAULT NULL,
  phone                    VARCHAR(255) DEFAULT NULL,
  telephone                VARCHAR(255) DEFAULT NULL,
  id_card                  VARCHAR(255) DEFAULT NULL,
  credit_code              VARCHAR(64) DEFAULT NULL,
  corporation              VARCHAR(255) DEFAULT NULL,
  nation                   VARCHAR(255) DEFAULT NULL,
  birthday                 DATETIME DEFAULT NULL,
  company                  VARCHAR(255) DEFAULT NULL,
  prov_code                VARCHAR(64) DEFAULT NULL,
  prov_name                VARCHAR(255) DEFAULT NULL,
  city_code                VARCHAR(64) DEFAULT NULL,
  city_name                VARCHAR(255) DEFAULT NULL,
  area_code                VARCHAR(64) DEFAULT NULL,
  area_name                VARCHAR(255) DEFAULT NULL,
  street_code              VARCHAR(64) DEFAULT NULL,
  street_name              VARCHAR(255) DEFAULT NULL,
  address                  TEXT,
  doc_address              TEXT,
  delivery_status          VARCHAR(64) DEFAULT NULL COMMENT 'DocPersonnelMapper.updateDeliveryStatus',
  delivery_time            DATETIME DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of DocTemplateDetail
CREATE TABLE IF NOT EXISTS doc_template_detail (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  org_name                 VARCHAR(255) DEFAULT NULL,
  org_id                   BIGINT DEFAULT NULL,
  doc_temp_id              BIGINT DEFAULT NULL,
  online_status            INT DEFAULT NULL,
  online_time              DATETIME DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of DocTemplate
CREATE TABLE IF NOT EXISTS doc_template (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  doc_id                   BIGINT DEFAULT NULL,
  doc_type                 VARCHAR(64) DEFAULT NULL,
  doc_name                 VARCHAR(255) DEFAULT NULL,
  doc_content              TEXT,
  online_status            INT DEFAULT NULL,
  biz_id                   BIGINT DEFAULT NULL,
  biz_name                 VARCHAR(255) DEFAULT NULL,
  biz_code                 VARCHAR(64) DEFAULT NULL,
  doc_user_type            VARCHAR(64) DEFAULT NULL,
  application_module_name  VARCHAR(255) DEFAULT NULL,
  application_module_code  VARCHAR(64) DEFAULT NULL,
  creater_id               BIGINT DEFAULT NULL,
  parent_id                BIGINT DEFAULT NULL,
  online_time              DATETIME DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of DocTemplateSign
CREATE TABLE IF NOT EXISTS doc_template_sign (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  doc_temp_id              BIGINT DEFAULT NULL,
  sign_mark                VARCHAR(255) DEFAULT NULL,
  user_type                VARCHAR(64) DEFAULT NULL,
  sign_order               INT DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of DocWholeConfirm
CREATE TABLE IF NOT EXISTS doc_whole_confirm (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  confirm_user_id          BIGINT DEFAULT NULL,
  confirm_user_name        VARCHAR(255) DEFAULT NULL,
  confirm_user_type        VARCHAR(64) DEFAULT NULL,
  confirm_time             DATETIME DEFAULT NULL,
  confirm                  VARCHAR(255) DEFAULT NULL,
  object_type              VARCHAR(64) DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  doc_type                 VARCHAR(64) DEFAULT NULL,
  doc_id                   BIGINT DEFAULT NULL,
  signature_url            TEXT,
  doc_url                  TEXT,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of DockingDocLog
CREATE TABLE IF NOT EXISTS docking_doc_log (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  sign                     VARCHAR(64) DEFAULT NULL,
  method                   VARCHAR(255) DEFAULT NULL,
  url                      TEXT,
  third_name               VARCHAR(255) DEFAULT NULL,
  app_name                 VARCHAR(255) DEFAULT NULL,
  biz_key                  VARCHAR(255) DEFAULT NULL,
  confirm                  VARCHAR(64) DEFAULT NULL COMMENT 'DockingSysMapper.updateByMqKey',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of Document
CREATE TABLE IF NOT EXISTS document (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  applicant_confirm        VARCHAR(255) DEFAULT NULL,
  respondent_confirm       VARCHAR(255) DEFAULT NULL,
  assistant_confirm        VARCHAR(255) DEFAULT NULL,
  confirm                  VARCHAR(255) DEFAULT NULL,
  object_type              VARCHAR(64) DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  doc_type                 VARCHAR(64) DEFAULT NULL,
  doc_name                 VARCHAR(255) DEFAULT NULL,
  file_id                  VARCHAR(64) DEFAULT NULL,
  send_status              VARCHAR(64) DEFAULT NULL,
  dispute_type             VARCHAR(64) DEFAULT NULL,
  org_name                 VARCHAR(255) DEFAULT NULL,
  case_no                  VARCHAR(255) DEFAULT NULL,
  extend_type              VARCHAR(64) DEFAULT NULL,
  meeting_id               BIGINT DEFAULT NULL,
  content                  TEXT,
  extend_json              TEXT,
  org_id                   BIGINT DEFAULT NULL,
  doc_temp_id              BIGINT DEFAULT NULL,
  user_info                TEXT,
  select_persons           TEXT,
  share_meeting_id         VARCHAR(64) DEFAULT NULL,
  room_id                  VARCHAR(64) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of PdfAttachment
CREATE TABLE IF NOT EXISTS pdf_attachment (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  doc_id                   VARCHAR(64) DEFAULT NULL,
  doc_attachment_id        BIGINT DEFAULT NULL,
  doc_name                 VARCHAR(255) DEFAULT NULL,
  pdf_id                   VARCHAR(64) DEFAULT NULL,
  pdf_name                 VARCHAR(255) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of PushMaterialsLog
CREATE TABLE IF NOT EXISTS push_materials_log (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  sign                     VARCHAR(64) DEFAULT NULL,
  materials                TEXT,
  org_id                   VARCHAR(64) DEFAULT NULL,
  org_name                 VARCHAR(255) DEFAULT NULL,
  result                   TEXT,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of PushRecordLog
CREATE TABLE IF NOT EXISTS push_record_log (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  confirm                  VARCHAR(255) DEFAULT NULL,
  doc_id                   BIGINT DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  push_type                VARCHAR(64) DEFAULT NULL,
  push_content             TEXT,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of SuspectReport
CREATE TABLE IF NOT EXISTS suspect_report (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  doc_id                   BIGINT DEFAULT NULL,
  doc_type                 VARCHAR(64) DEFAULT NULL,
  doc_name                 VARCHAR(255) DEFAULT NULL,
  object_type              VARCHAR(64) DEFAULT NULL,
  file_id                  VARCHAR(64) DEFAULT NULL,
  file_name                VARCHAR(255) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of AttachElectronicReport
CREATE TABLE IF NOT EXISTS attach_electronic_report (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  remark                   TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_user              VARCHAR(255) DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  doc_id                   BIGINT DEFAULT NULL,
  doc_type                 VARCHAR(64) DEFAULT NULL,
  doc_name                 VARCHAR(255) DEFAULT NULL,
  object_type              VARCHAR(64) DEFAULT NULL,
  file_id                  VARCHAR(64) DEFAULT NULL,
  file_name                VARCHAR(255) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of DossierAttachment (dto)
CREATE TABLE IF NOT EXISTS dossier_attachment (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  object_id                BIGINT DEFAULT NULL,
  file_id                  VARCHAR(64) DEFAULT NULL,
  file_name                VARCHAR(255) DEFAULT NULL,
  category_middle          VARCHAR(255) DEFAULT NULL,
  doc_sort                 INT DEFAULT NULL,
  status                   INT DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of ElectronicDeliveryResDTO (dto)
CREATE TABLE IF NOT EXISTS electronic_delivery (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  doc_id                   BIGINT DEFAULT NULL,
  meeting_id               BIGINT DEFAULT NULL,
  user_id                  BIGINT DEFAULT NULL,
  user_name                VARCHAR(255) DEFAULT NULL,
  phone                    VARCHAR(255) DEFAULT NULL,
  email                    VARCHAR(255) DEFAULT NULL,
  province_code            VARCHAR(64) DEFAULT NULL,
  province_name            VARCHAR(255) DEFAULT NULL,
  city_code                VARCHAR(64) DEFAULT NULL,
  city_name                VARCHAR(255) DEFAULT NULL,
  area_code                VARCHAR(64) DEFAULT NULL,
  area_name                VARCHAR(255) DEFAULT NULL,
  street_code              VARCHAR(64) DEFAULT NULL,
  street_name              VARCHAR(255) DEFAULT NULL,
  detailed_address         TEXT,
  confirm_user_type        VARCHAR(64) DEFAULT NULL,
  confirm                  VARCHAR(255) DEFAULT NULL,
  signature_url            TEXT,
  launch_sign              VARCHAR(64) DEFAULT NULL,
  current_user_id          VARCHAR(64) DEFAULT NULL,
  status                   INT DEFAULT NULL,
  version                  INT DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  update_time              DATETIME DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- table of SaveDocSendLogReqDTO / DocSendLogResDTO (dto)
CREATE TABLE IF NOT EXISTS doc_send_log (
  id                       BIGINT NOT NULL AUTO_INCREMENT,
  doc_id                   BIGINT DEFAULT NULL,
  object_id                BIGINT DEFAULT NULL,
  content                  TEXT,
  create_user              VARCHAR(255) DEFAULT NULL,
  create_time              DATETIME DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- databases of other apps (tenants): DbConfigServiceImpl; a thread's data source is <app name lower case>DataSource
CREATE TABLE IF NOT EXISTS db_config (
  id                BIGINT       NOT NULL AUTO_INCREMENT,
  app_name          VARCHAR(64)  NOT NULL,
  driver_class_name VARCHAR(128) DEFAULT NULL,
  url               VARCHAR(512) DEFAULT NULL,
  username          VARCHAR(64)  DEFAULT NULL,
  password          VARCHAR(128) DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_db_config_app_name (app_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- confirmations, attachments and documents are saved without a status by some of their writers and read as live
-- with status 0 (StatusEnum.USED)
ALTER TABLE doc_whole_confirm ALTER COLUMN status SET DEFAULT 0;
ALTER TABLE doc_attachment ALTER COLUMN status SET DEFAULT 0;
ALTER TABLE document ALTER COLUMN status SET DEFAULT 0;
-- the sczc providers save a sent file's attachment without a create time, by which attachments are listed and sent
ALTER TABLE doc_attachment ALTER COLUMN create_time SET DEFAULT CURRENT_TIMESTAMP;

-- HTML templates (FreeMarker, rendered to PDF by ClerkPdfServiceImpl) of the document types that
-- signatureModel PDF makes files of: each prints its title and each value of the data map its builder fills;
-- the commitment book and the dissent have one per party kind (doc_user_type PERSONAL or COMPANY)
SET @tpl_head = '<#ftl output_format="XHTML"><!DOCTYPE html><html xmlns="http://www.w3.org/1999/xhtml"><head><meta charset="UTF-8"/><style>body { font-family: SimSun, WenQuanYi Zen Hei, Noto Sans CJK SC; }</style></head><body>';
SET @tpl_parties = '<#list userListC as u><p>${u.title!}：${u.actualName!} ${u.sex!} ${u.idCard!} ${u.phone!} ${u.address!} ${u.corporation!} ${u.creditCode!} ${u.agentName!} ${u.agentPhone!}</p></#list><#list mediatorList as m><p>调解员：${m.actualName!}</p></#list>';
SET @tpl_content = '<#list content as line><p>${line}</p></#list>';
SET @tpl_sign = '<p>${orgName!}</p><p>${date!}</p></body></html>';
SET @tpl_record = CONCAT(@tpl_head, '<h1>${docName!}</h1><p>案号：${caseNo!}</p><p>时间：${time!}</p><p>地点：${location!}</p><p>调解员：${mediatorName!}</p>', @tpl_parties, @tpl_content, '</body></html>');
SET @tpl_promise = CONCAT(@tpl_head, '<h1>无异议调解方案承诺书</h1><p>对方当事人：${clientName!}</p><p>纠纷类型：${disputeType!}</p>', @tpl_sign);
SET @tpl_dissent = CONCAT(@tpl_head, '<h1>异议书</h1><#list userLstC as u><p>${u.actualName!} ${u.sex!} ${u.idCard!} ${u.phone!} ${u.address!} ${u.corporation!} ${u.creditCode!} ${u.agentName!} ${u.agentPhone!}</p></#list>', @tpl_content, '<p>${createDate!}</p>', @tpl_sign);
INSERT INTO doc_template (status, version, create_time, doc_type, doc_name, doc_content, online_status, doc_user_type)
SELECT 0, 0, NOW(), v.t, v.n, v.c, 1, v.u FROM (SELECT '' AS t, '' AS n, '' AS c, NULL AS u UNION ALL VALUES
  ('MEDIATION_RECORD', '调解笔录', @tpl_record, NULL),
  ('INQUIRE_RECORD', '调查笔录', @tpl_record, NULL),
  ('MEDIATION_BOOK', '调解协议书', CONCAT(@tpl_head, '<h1>调解协议书</h1><p>案号：${caseNo!}</p>', @tpl_parties, '<#list quest as line><p>${line}</p></#list>', @tpl_content, @tpl_sign), NULL),
  ('UNDISPUTED_FACT', '无争议事实确认协议', CONCAT(@tpl_head, '<h1>无争议事实确认协议</h1><p>案号：${caseNo!}</p>', @tpl_parties, '<p>${noDisputeFact!}</p>', @tpl_content, @tpl_sign), NULL),
  ('NO_DISSENT_MEDIATION_SCHEME', '无异议调解方案', CONCAT(@tpl_head, '<h1>无异议调解方案</h1>', @tpl_parties, @tpl_content, @tpl_sign), NULL),
  ('COMMITMENT_BOOK', '无异议调解方案承诺书', @tpl_promise, 'PERSONAL'),
  ('COMMITMENT_BOOK', '无异议调解方案承诺书', @tpl_promise, 'COMPANY'),
  ('DISSENT_RECORD', '异议书', @tpl_dissent, 'PERSONAL'),
  ('DISSENT_RECORD', '异议书', @tpl_dissent, 'COMPANY')) v
WHERE v.t != '' AND NOT EXISTS (SELECT 1 FROM doc_template d WHERE d.doc_type = v.t AND d.doc_user_type <=> v.u);
