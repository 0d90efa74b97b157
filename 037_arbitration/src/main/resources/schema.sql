-- arbitration service schema (MariaDB): tables of its mappers' entities. Load as root: mysql -uroot < schema.sql
CREATE DATABASE IF NOT EXISTS odr_arbitration DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'odr_arbitration'@'localhost' IDENTIFIED BY 'odr_arbitration';
CREATE USER IF NOT EXISTS 'odr_arbitration'@'127.0.0.1' IDENTIFIED BY 'odr_arbitration';
GRANT ALL PRIVILEGES ON odr_arbitration.* TO 'odr_arbitration'@'localhost';
GRANT ALL PRIVILEGES ON odr_arbitration.* TO 'odr_arbitration'@'127.0.0.1';
USE odr_arbitration;

-- 诉讼 (entity Suit); enums are stored by name
CREATE TABLE IF NOT EXISTS suit (
  id                      BIGINT       NOT NULL AUTO_INCREMENT,
  type                    VARCHAR(32)  DEFAULT NULL COMMENT 'SuitTypeEnums',
  user_id                 VARCHAR(64)  DEFAULT NULL,
  user_name               VARCHAR(64)  DEFAULT NULL,
  id_card                 VARCHAR(64)  DEFAULT NULL,
  mobile_phone            VARCHAR(32)  DEFAULT NULL,
  court_code              VARCHAR(64)  DEFAULT NULL,
  court_name              VARCHAR(128) DEFAULT NULL,
  case_type               VARCHAR(64)  DEFAULT NULL,
  case_type_name          VARCHAR(128) DEFAULT NULL,
  cause_code              VARCHAR(64)  DEFAULT NULL,
  cause_name              VARCHAR(128) DEFAULT NULL,
  appeal                  TEXT,
  dispute_type            VARCHAR(128) DEFAULT NULL,
  dispute_type_code       VARCHAR(64)  DEFAULT NULL,
  target_amount           FLOAT        DEFAULT NULL,
  suit_fee                FLOAT        DEFAULT NULL,
  law_case_id             BIGINT       DEFAULT NULL,
  law_case_no             VARCHAR(64)  DEFAULT NULL,
  case_no                 VARCHAR(64)  DEFAULT NULL,
  suit_no                 VARCHAR(64)  DEFAULT NULL,
  notice_title            VARCHAR(255) DEFAULT NULL,
  suit_status             VARCHAR(32)  DEFAULT NULL COMMENT 'SuitStatusEnum',
  third_suit_id           VARCHAR(64)  DEFAULT NULL,
  third_suit_status       VARCHAR(64)  DEFAULT NULL,
  third_audit_status      VARCHAR(64)  DEFAULT NULL,
  third_audit_result      VARCHAR(255) DEFAULT NULL,
  judicial_confirm_status VARCHAR(32)  DEFAULT NULL COMMENT 'JudicialConfirmStatusEnums',
  confirm_time            DATETIME     DEFAULT NULL,
  sync_success            TINYINT(1)   DEFAULT NULL,
  sync_time               DATETIME     DEFAULT NULL,
  status                  VARCHAR(16)  DEFAULT '0' COMMENT 'StatusEnum (0 USED)',
  create_user             VARCHAR(64)  DEFAULT NULL,
  create_time             DATETIME     DEFAULT NULL,
  update_user             VARCHAR(64)  DEFAULT NULL,
  update_time             DATETIME     DEFAULT NULL,
  remark                  VARCHAR(500) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_suit_user_id (user_id),
  KEY idx_suit_law_case_id (law_case_id),
  KEY idx_suit_status (suit_status)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='诉讼';

-- 诉讼参与人 (entity SuitUser)
CREATE TABLE IF NOT EXISTS suit_user (
  id                       BIGINT       NOT NULL AUTO_INCREMENT,
  suit_id                  BIGINT       DEFAULT NULL,
  third_user_id            VARCHAR(64)  DEFAULT NULL,
  user_type                VARCHAR(32)  DEFAULT NULL COMMENT 'UserTypeEnums',
  suit_user_type           VARCHAR(32)  DEFAULT NULL COMMENT 'SuitUserTypeEnums',
  certificate_type         VARCHAR(32)  DEFAULT NULL COMMENT 'CertificateTypeEnums',
  certificate_no           VARCHAR(255) DEFAULT NULL,
  sex                      VARCHAR(16)  DEFAULT NULL COMMENT 'SexEnums',
  contact_phone            VARCHAR(255) DEFAULT NULL,
  postcode                 VARCHAR(16)  DEFAULT NULL,
  permanent_address        VARCHAR(500) DEFAULT NULL,
  mobile_phone             VARCHAR(255) DEFAULT NULL,
  name                     VARCHAR(128) DEFAULT NULL,
  org_type                 VARCHAR(64)  DEFAULT NULL,
  org_code                 VARCHAR(255) DEFAULT NULL,
  org_register_no          VARCHAR(255) DEFAULT NULL,
  org_legal_representative VARCHAR(64)  DEFAULT NULL,
  agent_parent_user_id     BIGINT       DEFAULT NULL,
  agent_type               VARCHAR(32)  DEFAULT NULL,
  agent_identity           VARCHAR(64)  DEFAULT NULL,
  lawoffice                VARCHAR(128) DEFAULT NULL,
  lawyer_license_no        VARCHAR(64)  DEFAULT NULL,
  doc_address              VARCHAR(500) DEFAULT NULL,
  user_sync_status         VARCHAR(16)  DEFAULT NULL COMMENT 'HuayuSyncStatusEnums',
  doc_address_sync_status  VARCHAR(16)  DEFAULT NULL COMMENT 'HuayuSyncStatusEnums',
  third_doc_address_id     VARCHAR(64)  DEFAULT NULL,
  case_user_id             BIGINT       DEFAULT NULL,
  area_code                VARCHAR(32)  DEFAULT NULL,
  address_name             VARCHAR(500) DEFAULT NULL,
  doc_address_name         VARCHAR(500) DEFAULT NULL,
  affiliation_unit         VARCHAR(128) DEFAULT NULL,
  zip_code                 VARCHAR(16)  DEFAULT NULL,
  status                   VARCHAR(16)  DEFAULT '0' COMMENT 'StatusEnum (0 USED)',
  create_user              VARCHAR(64)  DEFAULT NULL,
  create_time              DATETIME     DEFAULT NULL,
  update_user              VARCHAR(64)  DEFAULT NULL,
  update_time              DATETIME     DEFAULT NULL,
  remark                   VARCHAR(500) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_suit_user_suit_id (suit_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='诉讼参与人';

-- 诉讼材料 (entity SuitAttachment)
CREATE TABLE IF NOT EXISTS suit_attachment (
  id                       BIGINT       NOT NULL AUTO_INCREMENT,
  suit_id                  BIGINT       DEFAULT NULL,
  material_type_code       VARCHAR(64)  DEFAULT NULL,
  material_type_name       VARCHAR(128) DEFAULT NULL,
  third_create_material_id VARCHAR(64)  DEFAULT NULL,
  third_save_material_id   VARCHAR(64)  DEFAULT NULL,
  file_name                VARCHAR(255) DEFAULT NULL,
  file_id                  VARCHAR(128) DEFAULT NULL,
  sign                     VARCHAR(64)  DEFAULT NULL,
  attachment_sync_status   VARCHAR(16)  DEFAULT NULL COMMENT 'HuayuAttachmentSyncStatusEnums',
  creator_id               BIGINT       DEFAULT NULL,
  version                  INT          DEFAULT NULL,
  status                   VARCHAR(16)  DEFAULT '0' COMMENT 'StatusEnum (0 USED)',
  create_user              VARCHAR(64)  DEFAULT NULL,
  create_time              DATETIME     DEFAULT NULL,
  update_user              VARCHAR(64)  DEFAULT NULL,
  update_time              DATETIME     DEFAULT NULL,
  remark                   VARCHAR(500) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_suit_attachment_suit_id (suit_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='诉讼材料';

-- 法院 (entity Court)
CREATE TABLE IF NOT EXISTS court (
  id          BIGINT       NOT NULL AUTO_INCREMENT,
  court_code  VARCHAR(64)  DEFAULT NULL,
  court_name  VARCHAR(128) DEFAULT NULL,
  area_code   VARCHAR(32)  DEFAULT NULL,
  area_name   VARCHAR(128) DEFAULT NULL,
  status      VARCHAR(16)  DEFAULT NULL,
  create_user VARCHAR(64)  DEFAULT NULL,
  create_time DATETIME     DEFAULT NULL,
  update_user VARCHAR(64)  DEFAULT NULL,
  update_time DATETIME     DEFAULT NULL,
  remark      VARCHAR(500) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='法院';

-- 诉讼字典 (entity LawSuitDictionary)
CREATE TABLE IF NOT EXISTS law_suit_dictionary (
  id          BIGINT       NOT NULL AUTO_INCREMENT,
  code        VARCHAR(64)  DEFAULT NULL,
  name        VARCHAR(255) DEFAULT NULL,
  parent_code VARCHAR(64)  DEFAULT NULL,
  status      VARCHAR(16)  DEFAULT NULL,
  create_user VARCHAR(64)  DEFAULT NULL,
  create_time DATETIME     DEFAULT NULL,
  update_user VARCHAR(64)  DEFAULT NULL,
  update_time DATETIME     DEFAULT NULL,
  remark      VARCHAR(500) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_law_suit_dictionary_parent_code (parent_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='诉讼字典';

-- 仲裁运维数据 (entity OperationalData): one row a day
CREATE TABLE IF NOT EXISTS operational_data (
  id                   BIGINT       NOT NULL AUTO_INCREMENT,
  date                 DATE         NOT NULL,
  judicial_num         BIGINT       DEFAULT NULL,
  judicial_num_all     BIGINT       DEFAULT NULL,
  mediate_fail_num     BIGINT       DEFAULT NULL,
  mediate_fail_num_all BIGINT       DEFAULT NULL,
  version              INT          DEFAULT NULL,
  status               VARCHAR(16)  DEFAULT NULL,
  create_user          VARCHAR(64)  DEFAULT NULL,
  create_time          DATETIME     DEFAULT NULL,
  update_user          VARCHAR(64)  DEFAULT NULL,
  update_time          DATETIME     DEFAULT NULL,
  remark               VARCHAR(500) DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_operational_data_date (date)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='仲裁运维数据';

-- 网上立案：推送法院立案系统的诉讼信息 (entity TdhSuit)
CREATE TABLE IF NOT EXISTS tdh_suit (
  id                    BIGINT       NOT NULL AUTO_INCREMENT,
  data_source           INT          DEFAULT NULL,
  apply_type            VARCHAR(32)  DEFAULT NULL,
  insurance_association INT          DEFAULT NULL,
  mediate_seq           BIGINT       DEFAULT NULL,
  case_type             INT          DEFAULT NULL,
  court_code            VARCHAR(64)  DEFAULT NULL,
  deliver_way           VARCHAR(64)  DEFAULT NULL,
  filing_identity       VARCHAR(64)  DEFAULT NULL,
  applicable_procedure  VARCHAR(64)  DEFAULT NULL,
  case_source           VARCHAR(64)  DEFAULT NULL,
  application_code      VARCHAR(64)  DEFAULT NULL,
  applicant_name        VARCHAR(128) DEFAULT NULL,
  applicant_id_card     VARCHAR(64)  DEFAULT NULL,
  applicant_mobile      VARCHAR(32)  DEFAULT NULL,
  query_password        VARCHAR(64)  DEFAULT NULL,
  suit_amount           VARCHAR(64)  DEFAULT NULL,
  claims                TEXT,
  execution_basis       VARCHAR(64)  DEFAULT NULL,
  execution_basis_num   VARCHAR(64)  DEFAULT NULL,
  execution_basis_unit  VARCHAR(128) DEFAULT NULL,
  suit_source           VARCHAR(64)  DEFAULT NULL,
  examiner              VARCHAR(64)  DEFAULT NULL,
  review_time           DATETIME     DEFAULT NULL,
  review_opinion        VARCHAR(255) DEFAULT NULL,
  review_opinion_reason VARCHAR(500) DEFAULT NULL,
  case_status           VARCHAR(32)  DEFAULT NULL,
  online_seq            VARCHAR(64)  DEFAULT NULL,
  filing_seq            VARCHAR(64)  DEFAULT NULL,
  filing_case_no        VARCHAR(64)  DEFAULT NULL,
  status                VARCHAR(16)  DEFAULT NULL,
  create_user           VARCHAR(64)  DEFAULT NULL,
  create_time           DATETIME     DEFAULT NULL,
  update_user           VARCHAR(64)  DEFAULT NULL,
  update_time           DATETIME     DEFAULT NULL,
  remark                VARCHAR(500) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_tdh_suit_mediate_seq (mediate_seq),
  KEY idx_tdh_suit_filing_seq (filing_seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='网上立案';
