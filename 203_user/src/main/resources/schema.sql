-- Schema of the user service (MariaDB). Tables and columns follow the entity classes of 204_domain
-- (tk.mybatis style: class and field names in camel case become lower-case underscore names); every
-- table carries the BaseObject columns: id, status ('0' in use, '1' deleted), create/update user and
-- time, remark; an insert that leaves status or the times null gets '0' and now (trigger).
-- Load: sudo mysql < schema.sql (creates database odr_user and its user odr_user).
CREATE DATABASE IF NOT EXISTS odr_user DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'odr_user'@'localhost' IDENTIFIED BY 'odr_user';
CREATE USER IF NOT EXISTS 'odr_user'@'127.0.0.1' IDENTIFIED BY 'odr_user';
GRANT ALL PRIVILEGES ON odr_user.* TO 'odr_user'@'localhost';
GRANT ALL PRIVILEGES ON odr_user.* TO 'odr_user'@'127.0.0.1';
USE odr_user;

CREATE TABLE IF NOT EXISTS auth_acl (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  acl_parent_id BIGINT, acl_name VARCHAR(255), acl_desc VARCHAR(255), acl_router VARCHAR(255),
  acl_type VARCHAR(255), acl_url VARCHAR(255), acl_visible INT, acl_order_no INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS auth_acl_bi BEFORE INSERT ON auth_acl FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS auth_log (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  type VARCHAR(255), user_id VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS auth_log_bi BEFORE INSERT ON auth_log FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS court_payment_info (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  court_code VARCHAR(255), court_name VARCHAR(255), deadline DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS court_payment_info_bi BEFORE INSERT ON court_payment_info FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS auth_role (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  role_name VARCHAR(255), role_code VARCHAR(255), role_type VARCHAR(255), role_parent_id BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS auth_role_bi BEFORE INSERT ON auth_role FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS auth_role_acl (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  role_id BIGINT, acl_id BIGINT, object_scope VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS auth_role_acl_bi BEFORE INSERT ON auth_role_acl FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS auth_role_relation (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  menu_id BIGINT, role_code VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS auth_role_relation_bi BEFORE INSERT ON auth_role_relation FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS auth_user_role (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  role_id BIGINT, organization_id BIGINT, user_id BIGINT, area_code VARCHAR(255),
  area_full_name VARCHAR(255), organization_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS auth_user_role_bi BEFORE INSERT ON auth_user_role FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS capacity_assessment_info (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  temp_id INT, user_id VARCHAR(255), user_name VARCHAR(255), org_id VARCHAR(255), org_name VARCHAR(255),
  applicable_object VARCHAR(64), evaluate_cycle_start VARCHAR(255), evaluate_cycle_end VARCHAR(255),
  score INT, level INT, accepted_num INT, accepting_num INT, accepted_succ_num INT, completion_score INT,
  satisfaction_score INT, comment_num INT, success_score INT, doc_address_num INT, sys VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS capacity_assessment_info_bi BEFORE INSERT ON capacity_assessment_info FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS capacity_assessment_template_info (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  temp_name VARCHAR(255), applicable_object VARCHAR(64), evaluation_cycle VARCHAR(64),
  completion_percent INT, satisfaction_percent INT, success_percent INT, first_level_start INT,
  first_level_end INT, second_level_start INT, second_level_end INT, third_level_start INT,
  third_level_end INT, fourth_level_start INT, fourth_level_end INT, fifth_level_start INT,
  fifth_level_end INT, sys VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS capacity_assessment_template_info_bi BEFORE INSERT ON capacity_assessment_template_info FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS common_menu_config (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  parent_id BIGINT, menu_name VARCHAR(255), menu_url VARCHAR(255), menu_type VARCHAR(255),
  menu_order_no INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS common_menu_config_bi BEFORE INSERT ON common_menu_config FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS dictionary (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  parent_code VARCHAR(255), name VARCHAR(255), code VARCHAR(255), value VARCHAR(255),
  img_url VARCHAR(255), order_number VARCHAR(255), content TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS dictionary_bi BEFORE INSERT ON dictionary FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS dispute_type_early_warning_monitor (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  area_name VARCHAR(255), area_code VARCHAR(255), organization_id VARCHAR(255),
  organization_name VARCHAR(255), dispute_type_code VARCHAR(255), dispute_type_name VARCHAR(255),
  case_status_code VARCHAR(255), case_status_name VARCHAR(255), case_number INT,
  time_frame_code VARCHAR(255), time_frame_name VARCHAR(255),
  send_organization_administrator_flag TINYINT(1), send_mobilie_phone VARCHAR(255),
  suspend_flag TINYINT(1), day_number INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS dispute_type_early_warning_monitor_bi BEFORE INSERT ON dispute_type_early_warning_monitor FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS menu_info (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  parent_id BIGINT, menu_name VARCHAR(255), menu_url VARCHAR(255), menu_type VARCHAR(255),
  menu_order_no INT, menu_flag VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS menu_info_bi BEFORE INSERT ON menu_info FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS news_information (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  title VARCHAR(255), img_url VARCHAR(255), author VARCHAR(255), source_channel VARCHAR(255),
  content TEXT, news_type_code VARCHAR(255), news_type_name VARCHAR(255), short_content TEXT,
  publish_date DATETIME, publish_status VARCHAR(255), browse_number INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS news_information_bi BEFORE INSERT ON news_information FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS news_information_attachment (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  object_id BIGINT, type VARCHAR(255), file_name VARCHAR(255), file_url VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS news_information_attachment_bi BEFORE INSERT ON news_information_attachment FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS order_case_number (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  subject_id BIGINT, subject_type VARCHAR(255), case_number BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS order_case_number_bi BEFORE INSERT ON order_case_number FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS organization (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  is_judicial_bureau_org TINYINT(1), department_code VARCHAR(255), code VARCHAR(255), name VARCHAR(255),
  parent_id BIGINT, parent_name VARCHAR(255), type_code VARCHAR(255), type_name VARCHAR(255),
  mediate_code VARCHAR(255), mediate_name VARCHAR(255), img_url VARCHAR(255), province_code VARCHAR(255),
  province_name VARCHAR(255), city_code VARCHAR(255), city_name VARCHAR(255), area_code VARCHAR(255),
  area_name VARCHAR(255), street_code VARCHAR(255), street_name VARCHAR(255),
  community_code VARCHAR(255), community_name VARCHAR(255), seat_phone VARCHAR(255),
  logo_img_url VARCHAR(255), contact_name VARCHAR(255), contact_position VARCHAR(255),
  contact_phone VARCHAR(255), contact_email VARCHAR(255), contact_img_ur VARCHAR(255), grade INT,
  grade_level INT, introduction TEXT, detailed_address VARCHAR(255), dispute_type_code VARCHAR(1024),
  dispute_type_name VARCHAR(1024), version INT, department_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE OR REPLACE TRIGGER organization_bi BEFORE INSERT ON organization FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.is_judicial_bureau_org = IFNULL(NEW.is_judicial_bureau_org, 0),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE OR REPLACE TRIGGER organization_bu BEFORE UPDATE ON organization FOR EACH ROW
  SET NEW.is_judicial_bureau_org = COALESCE(NEW.is_judicial_bureau_org, OLD.is_judicial_bureau_org, 0);

CREATE TABLE IF NOT EXISTS role (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  role_code VARCHAR(255), role_type VARCHAR(255), role_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS role_bi BEFORE INSERT ON role FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS role_organization_relation (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  role_code VARCHAR(255), organization_id BIGINT, organization_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS role_organization_relation_bi BEFORE INSERT ON role_organization_relation FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS training_attachment (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  thumbnail VARCHAR(255), material_name VARCHAR(255), material_type VARCHAR(255),
  sequential_position VARCHAR(255), user_id BIGINT, training_catalogues_id BIGINT,
  upload_document_url VARCHAR(255), file_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS training_attachment_bi BEFORE INSERT ON training_attachment FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS training_catalogues (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  icon VARCHAR(255), list_name VARCHAR(255), sequential_position VARCHAR(255), user_id BIGINT,
  training_role_type VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS training_catalogues_bi BEFORE INSERT ON training_catalogues FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_address_relation (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  address_type VARCHAR(255), user_id BIGINT, detailed_address VARCHAR(255), version INT,
  province_code VARCHAR(255), province_name VARCHAR(255), city_code VARCHAR(255), city_name VARCHAR(255),
  area_code VARCHAR(255), area_name VARCHAR(255), street_code VARCHAR(255), street_name VARCHAR(255),
  community_code VARCHAR(255), community_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_address_relation_bi BEFORE INSERT ON user_address_relation FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_auth_relation (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  menu_id BIGINT, user_id BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_auth_relation_bi BEFORE INSERT ON user_auth_relation FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_basics (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  login_name VARCHAR(255), mobile_phone VARCHAR(255), id_card VARCHAR(255), user_name VARCHAR(255),
  head_portrait_url VARCHAR(255), password VARCHAR(255), is_real_name TINYINT(1),
  is_facial_verify TINYINT(1), last_login_time DATETIME, person_type VARCHAR(255),
  business_people_type VARCHAR(255), open_id VARCHAR(255), register_origin VARCHAR(255),
  registration_source VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_basics_bi BEFORE INSERT ON user_basics FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_certificates (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  type VARCHAR(255), version INT, user_id BIGINT, front_url VARCHAR(255), back_url VARCHAR(255),
  credentials_name VARCHAR(255), credentials_number VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_certificates_bi BEFORE INSERT ON user_certificates FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_company_detail (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_id BIGINT, company_name VARCHAR(255), company_type VARCHAR(255), social_credit_code VARCHAR(255),
  legal_representative VARCHAR(255), legal_representative_sex VARCHAR(255),
  social_credit_url VARCHAR(255), company_address VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_company_detail_bi BEFORE INSERT ON user_company_detail FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_company_institution (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_id BIGINT, contact_phone VARCHAR(255), contact_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_company_institution_bi BEFORE INSERT ON user_company_institution FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_detail (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  email VARCHAR(255), sex VARCHAR(255), user_id BIGINT, work_organization VARCHAR(255),
  nation VARCHAR(255), mechanism_type VARCHAR(255), ability VARCHAR(255), birthday VARCHAR(255),
  district VARCHAR(255), education VARCHAR(255), experience VARCHAR(255), job VARCHAR(255),
  employment_time DATETIME, political_outlook VARCHAR(255), occupation VARCHAR(255),
  graduate_school VARCHAR(255), service_area_code VARCHAR(255), service_area_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_detail_bi BEFORE INSERT ON user_detail FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_evaluate (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_id BIGINT, user_name VARCHAR(255), role_type VARCHAR(255), grade INT, evaluate_content TEXT,
  evaluate_user_id BIGINT, evaluate_user_name VARCHAR(255), evaluate_case_id BIGINT,
  evaluate_case_no VARCHAR(255), evaluate_org_id BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_evaluate_bi BEFORE INSERT ON user_evaluate FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_ext_info (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_id BIGINT, signature_file_url VARCHAR(255), signature_file_name VARCHAR(255),
  signature_file_suffix VARCHAR(255), signature_file_size INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_ext_info_bi BEFORE INSERT ON user_ext_info FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_login_log (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_id VARCHAR(255), client_type VARCHAR(255), logout_time DATETIME, online_duration BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_login_log_bi BEFORE INSERT ON user_login_log FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_role_relation (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_id BIGINT, organization_id BIGINT, role_code VARCHAR(255), organization_name VARCHAR(255),
  area_code VARCHAR(255), area_full_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_role_relation_bi BEFORE INSERT ON user_role_relation FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- assessments of a cycle are prepared here before they are copied into capacity_assessment_info
CREATE TABLE IF NOT EXISTS capacity_assessment_info_middle LIKE capacity_assessment_info;

-- the base roles (RoleTypeEnum): a user's role relation names one by role_code
INSERT INTO role (role_code, role_type, role_name)
SELECT v.c, v.t, v.n FROM (SELECT '' AS c, '' AS t, '' AS n UNION ALL VALUES
  ('COMMON', 'COMMON', '普通用户'),
  ('CONSELOR', 'CONSELOR', '咨询师'),
  ('MEDIATOR', 'MEDIATOR', '调解员'),
  ('JUDGE', 'JUDGE', '办案法官'),
  ('CUSTOMER_SERVICE', 'CUSTOMER_SERVICE', '客服'),
  ('ORG_MANAGE', 'ORG_MANAGE', '机构管理员'),
  ('AREA_MANAGE', 'AREA_MANAGE', '行政区域管理员'),
  ('DISPUTE_REGISTRAR', 'DISPUTE_REGISTRAR', '纠纷登记员'),
  ('SUPER_ADMIN', 'SUPER_ADMIN', '超级管理员'),
  ('PUBLIC_LAWYER', 'PUBLIC_LAWYER', '公益律师'),
  ('GRID_OPERATOR', 'GRID_OPERATOR', '网格员'),
  ('MEDIATOR_HELP', 'MEDIATOR_HELP', '协助调解员'),
  ('TENANT_MANAGE', 'TENANT_MANAGE', '租户管理员'),
  ('APPRAISAL_ORG_MANAGE', 'APPRAISAL_ORG_MANAGE', '鉴定机构管理员'),
  ('PLAT_FORM_ROLE', 'PLAT_FORM_ROLE', '平台角色'),
  ('BIZ_ROLE', 'BIZ_ROLE', '业务角色'),
  ('INSTITUTION', 'INSTITUTION', '行政机关'),
  ('LEADER', 'LEADER', '领导小组'),
  ('APPEAL_REGISTRAR', 'APPEAL_REGISTRAR', '诉求登记员'),
  ('APPEAL_HANDLER', 'APPEAL_HANDLER', '诉求处置员'),
  ('APPEAL_ORG_ACCEPT', 'APPEAL_ORG_ACCEPT', '受理员'),
  ('APPEAL_ORG_AUDITOR', 'APPEAL_ORG_AUDITOR', '机构审核员'),
  ('ARBITRATOR', 'ARBITRATOR', '仲裁员'),
  ('AUDITOR', 'AUDITOR', '审核员'),
  ('DEDICATED_PERSON', 'DEDICATED_PERSON', '专人'),
  ('FEI_SU', 'FEI_SU', '非诉'),
  ('FOLLOWER', 'FOLLOWER', '跟案人员'),
  ('GUIDE_JUDGE', 'GUIDE_JUDGE', '指导法官'),
  ('MEDIATOR_GUIDE_JUDGE', 'MEDIATOR_GUIDE_JUDGE', '调解员指导法官'),
  ('MEDIATOR_MEDIATOR_HELP', 'MEDIATOR_MEDIATOR_HELP', '调解员和协助调解员'),
  ('NEWS_OPERATOR', 'NEWS_OPERATOR', '新闻资讯运营者'),
  ('NOTICE_OPERATOR', 'NOTICE_OPERATOR', '公告信息运营者'),
  ('OPERATOR', 'OPERATOR', '运维'),
  ('SJZX', 'SJZX', '数据中心')) v
WHERE v.c != '' AND NOT EXISTS (SELECT 1 FROM role r WHERE r.role_code = v.c);

CREATE TABLE IF NOT EXISTS user_action_log (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_id BIGINT, loginname VARCHAR(255), username VARCHAR(255), client_ip VARCHAR(255), client_type VARCHAR(255),
  service_ip VARCHAR(255), action_code VARCHAR(255), action_name VARCHAR(255), action_content TEXT,
  action_result VARCHAR(255), or_id BIGINT, court_code INT, org_id BIGINT, org_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_action_log_bi BEFORE INSERT ON user_action_log FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS sys_log (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  action VARCHAR(255), action_desc TEXT, user_id BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS sys_log_bi BEFORE INSERT ON sys_log FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- personal schedules (ScheduleServiceApi): status '1' done, del_flag 1 deleted
CREATE TABLE IF NOT EXISTS schedule (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  case_id BIGINT, case_no VARCHAR(255), name VARCHAR(255), start_time DATETIME, del_flag INT DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS schedule_bi BEFORE INSERT ON schedule FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- duty rosters (LeaderScheduleServiceApi): one row per person and duty date
CREATE TABLE IF NOT EXISTS leader_schedule (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  batch_id BIGINT, org_id BIGINT, org_name VARCHAR(255), org_area_code VARCHAR(255), duty_date DATE,
  user_name VARCHAR(255), post VARCHAR(255), schedule_type VARCHAR(32), user_id VARCHAR(64), day_type VARCHAR(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS leader_schedule_bi BEFORE INSERT ON leader_schedule FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS organization_apply (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  organization_id BIGINT, organization_name VARCHAR(255), apply_time DATETIME, apply_method VARCHAR(255),
  audit_status VARCHAR(255), audit_result VARCHAR(500), audit_time DATETIME, audit_user_id BIGINT,
  online_status VARCHAR(255), online_time DATETIME, data_share_mode VARCHAR(255),
  data_update_frequency VARCHAR(255), org_manager_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS organization_apply_bi BEFORE INSERT ON organization_apply FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS work_register (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  type VARCHAR(255), name VARCHAR(255), undertake_department VARCHAR(255), site VARCHAR(255),
  register_time VARCHAR(255), case_no VARCHAR(255), party_num VARCHAR(255), audience_num VARCHAR(255),
  participation_num VARCHAR(255), content TEXT, start_time VARCHAR(255), end_time VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS work_register_bi BEFORE INSERT ON work_register FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- classic cases (ClassicCaseServiceApi): status '0' unpublished, '1' published, '2' offline, '3' deleted
CREATE TABLE IF NOT EXISTS classic_case (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  title VARCHAR(255), publish_user VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS classic_case_bi BEFORE INSERT ON classic_case FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS consult_question (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  question_desc TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS consult_question_bi BEFORE INSERT ON consult_question FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- message reminders (MessageRemindServiceApi): status '1' offline; a message_remind_user row = read by that user
CREATE TABLE IF NOT EXISTS message_remind (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  message_title VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS message_remind_bi BEFORE INSERT ON message_remind FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE TABLE IF NOT EXISTS message_remind_user (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  message_id BIGINT, user_id VARCHAR(64), reply_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS message_remind_user_bi BEFORE INSERT ON message_remind_user FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS recommend_apps (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  app_name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS recommend_apps_bi BEFORE INSERT ON recommend_apps FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS cooperation_application (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  org_name VARCHAR(255), name VARCHAR(255), phone VARCHAR(64), email VARCHAR(255), address VARCHAR(500),
  introduce TEXT, examine_status VARCHAR(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS cooperation_application_bi BEFORE INSERT ON cooperation_application FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- notices and news (NoticeAndNewsManageServiceApi): data holds the JSON content (title, content, isPublish, isShow, ...)
CREATE TABLE IF NOT EXISTS notice_and_news (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  information_type VARCHAR(255), version INT DEFAULT 0, view_number INT DEFAULT 0, data TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS notice_and_news_bi BEFORE INSERT ON notice_and_news FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- their publication reviews: status '0' pending, '1' passed, '2' rejected
CREATE TABLE IF NOT EXISTS notice_and_news_examine (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  notice_id BIGINT, information_type VARCHAR(255), organization VARCHAR(255), version INT DEFAULT 0,
  view_number INT DEFAULT 0, data TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS notice_and_news_examine_bi BEFORE INSERT ON notice_and_news_examine FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- user notices (UserNoticeServiceApi): type is the NoticTypeEnum audience, draft 1 a draft
CREATE TABLE IF NOT EXISTS user_notice (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  title VARCHAR(255), content TEXT, draft INT, type VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_notice_bi BEFORE INSERT ON user_notice FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- file templates' files (FileServiceApi)
CREATE TABLE IF NOT EXISTS user_file_info (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  file_id VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_file_info_bi BEFORE INSERT ON user_file_info FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- third-party platform accounts bound to a user (UserAccountMapServiceApi), one per user and platform
CREATE TABLE IF NOT EXISTS user_account_map (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_id BIGINT, account VARCHAR(255), password VARCHAR(255), third_platform VARCHAR(255), third_platform_type VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_account_map_bi BEFORE INSERT ON user_account_map FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- stations (StationInfoServiceApi): a row of organization and its station type (a StationTypeEnum description)
CREATE TABLE IF NOT EXISTS station_info (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  org_id BIGINT, org_name VARCHAR(255), org_type VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS station_info_bi BEFORE INSERT ON station_info FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- popup prompts a user closed (PopupServiceApi.closingPrompt)
CREATE TABLE IF NOT EXISTS popup_close (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_id BIGINT, child_id BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS popup_close_bi BEFORE INSERT ON popup_close FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- user authentications (AccountServiceApi): audit_status as AuditTypeEnums codes; address and files hold JSON
CREATE TABLE IF NOT EXISTS user_authentication (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_id BIGINT, user_authentication_type VARCHAR(64), organization_name VARCHAR(255),
  organization_contact_phone VARCHAR(64), organization_id_card_code VARCHAR(64), organization_id_card_name VARCHAR(255),
  organization_id_card VARCHAR(255), corporate_name VARCHAR(255), corporate_mobile_phone VARCHAR(64),
  corporate_id_card_code VARCHAR(64), corporate_id_card_name VARCHAR(255), corporate_id_card VARCHAR(255),
  address TEXT, files TEXT, audit_status VARCHAR(32), audit_user VARCHAR(64), audit_opinion VARCHAR(500)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_authentication_bi BEFORE INSERT ON user_authentication FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- invited mediators and mediation organizations (TeyaoMediateUserApi, TeyaoMediateOrganizationServiceApi):
-- store_status '0' in store, '1' out; out-store and study records keep business_id and type 'user' or 'org'
CREATE TABLE IF NOT EXISTS teyao_mediate_user (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  user_name VARCHAR(64), sex VARCHAR(8), id_card VARCHAR(32), mobile_phone VARCHAR(32), wechat_no VARCHAR(64),
  front_url VARCHAR(500), back_url VARCHAR(500), political_outlook VARCHAR(64), education VARCHAR(64),
  work_organization VARCHAR(255), ability VARCHAR(255), job VARCHAR(255), current_address TEXT, address VARCHAR(500),
  mediate_auth_status VARCHAR(32), auth_desc VARCHAR(500), store_status VARCHAR(32) DEFAULT '0'
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS teyao_mediate_user_bi BEFORE INSERT ON teyao_mediate_user FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE TABLE IF NOT EXISTS teyao_mediate_organization (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  code VARCHAR(64), name VARCHAR(255), type_code VARCHAR(64), type_name VARCHAR(255),
  mediate_code VARCHAR(64), mediate_name VARCHAR(255), province_code VARCHAR(32), province_name VARCHAR(64),
  city_code VARCHAR(32), city_name VARCHAR(64), area_code VARCHAR(32), area_name VARCHAR(64), street_code VARCHAR(32),
  street_name VARCHAR(64), community_code VARCHAR(32), community_name VARCHAR(64), detailed_address VARCHAR(500),
  head_name VARCHAR(64), head_contact_phone VARCHAR(32), contact_name VARCHAR(64), contact_phone VARCHAR(32),
  dispute_type_code VARCHAR(64), dispute_type_name VARCHAR(255), mediate_auth_status VARCHAR(32), auth_desc VARCHAR(500),
  store_status VARCHAR(32) DEFAULT '0'
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS teyao_mediate_organization_bi BEFORE INSERT ON teyao_mediate_organization FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE TABLE IF NOT EXISTS teyao_mediate_out_store (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  business_id BIGINT, out_type VARCHAR(32), out_time DATETIME, out_desc VARCHAR(500)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS teyao_mediate_out_store_bi BEFORE INSERT ON teyao_mediate_out_store FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE TABLE IF NOT EXISTS teyao_mediate_study (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  business_id BIGINT, study_type VARCHAR(32), study_time DATETIME, study_theme VARCHAR(255), study_content TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS teyao_mediate_study_bi BEFORE INSERT ON teyao_mediate_study FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- mediator and mediation organization examines (UserOrganizationExamineServiceApi): examine_status 0 pending, 1 passed, 2 rejected
CREATE TABLE IF NOT EXISTS user_org_examine (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  type VARCHAR(255), relation_id BIGINT, name VARCHAR(255), org_type VARCHAR(255), org_no VARCHAR(255), examine_status INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_org_examine_bi BEFORE INSERT ON user_org_examine FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE TABLE IF NOT EXISTS user_org_examine_history (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  examine_id BIGINT, type VARCHAR(255), relation_id BIGINT, name VARCHAR(255), org_type VARCHAR(255), org_no VARCHAR(255),
  examine_status INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_org_examine_history_bi BEFORE INSERT ON user_org_examine_history FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS function_usage_statistics (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  parent_function_id BIGINT, parent_function_name VARCHAR(255), function_id BIGINT, function_name VARCHAR(255), user_id BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS function_usage_statistics_bi BEFORE INSERT ON function_usage_statistics FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS user_operational_data (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  date VARCHAR(10), common_register_num BIGINT, common_register_num_all BIGINT, mediator_register_num BIGINT,
  mediator_register_num_all BIGINT, access_num BIGINT, access_num_all BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_operational_data_bi BEFORE INSERT ON user_operational_data FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS data_api_config (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  module_name VARCHAR(255), api_name VARCHAR(255), api_url VARCHAR(255), api_type VARCHAR(255), storage_time VARCHAR(255),
  in_param_interceptor VARCHAR(255), out_param_interceptor VARCHAR(255), api_sql TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS data_api_config_bi BEFORE INSERT ON data_api_config FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS data_api_call_config (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  module_name VARCHAR(255), api_name VARCHAR(255), api_url VARCHAR(255), grant_user VARCHAR(255), call_num_type VARCHAR(255),
  total_call_num INT, call_num INT, first_call_time DATETIME, storage_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS data_api_call_config_bi BEFORE INSERT ON data_api_call_config FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

CREATE TABLE IF NOT EXISTS data_api_call_record (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  module_name VARCHAR(255), api_type VARCHAR(255), is_success TINYINT(1)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS data_api_call_record_bi BEFORE INSERT ON data_api_call_record FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- dispute types (DisputeTypeApi): id is the type's code; role_code, when set, limits it to that role
CREATE TABLE IF NOT EXISTS dispute_type (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  name VARCHAR(255), parent_id BIGINT, old_code VARCHAR(255), zalta_nex_case_type INT, role_code VARCHAR(255), sort INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS dispute_type_bi BEFORE INSERT ON dispute_type FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- e-law pavilions the digital Guangdong platform lists by area (DigitalGuangDongApi); pavilion_type a PavilionTypeEnum name
CREATE TABLE IF NOT EXISTS pavilion_info (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  area_name VARCHAR(255), pavilion_type VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS pavilion_info_bi BEFORE INSERT ON pavilion_info FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- users' enterprises (CommerceEnterpriseServiceApi), found by their creator
CREATE TABLE IF NOT EXISTS commerce_enterprise (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS commerce_enterprise_bi BEFORE INSERT ON commerce_enterprise FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- dictionary codes the programs read by a fixed code and use at once (a missing one makes the job
-- throw): COURT_PAYMENT_INFO (peace personal/getCourtPayment: img_url the popup count, remark the days
-- before the deadline that warn, value the warning with #date#, content the text past the deadline),
-- PREVIEW_MEDIATOR_CODE and PREVIEW_LITIGANT_CODE (peace preview and demonstration meetings: the
-- mediator as JSON, the litigants' user ids), PEACE_SMALL_PROGRAM_URL_<APP NAME> (peace: the link its
-- texts and QR code carry) and the WeChat mini program's <app name>.appId and .appSecret (peace's WeChat
-- login; the placeholders of its wechat settings), for each app name the programs switch on, the trial
-- jobs' court web services (admin: code <city>_webServiceUrl, <city>_automaticCreationOrder or
-- <city>_automaticHuBeiCreationOrder under TDH_WEBSERVICE_URL, HX_WEBSERVICE_URL or TDH_HUBEI_WEBSERVICE_URL
-- for the city of the job's parameter; remark the token, img_url the court codes, content the address,
-- value the court code of the reload job), INTELLIGENT_ROBOT_URL under INTELLIGENT_ROBOT (consultancy:
-- the robot service's address, its name the platform), odrUrl (the link of the texts), recordLocation (where a
-- mediation record says it took place), otterUrl (mastiff's Foshan service), and PEACE_API_URL and
-- odrApiUrl, put before the signature links whose qrCodeUrlPrefix and accessSignUrlPrefix settings
-- already carry this machine's address, so they are empty.
INSERT INTO dictionary (parent_code, code, name, value, remark, img_url, content)
SELECT v.p, v.c, v.n, v.v, v.r, v.i, v.t FROM (SELECT NULL AS p, '' AS c, '' AS n, '' AS v, NULL AS r, NULL AS i, NULL AS t UNION ALL VALUES
  (NULL, 'COURT_PAYMENT_INFO', '法院缴费提醒', '您的案件缴费期限为#date#，请及时缴费', '3', '3', '已超过缴费期限，不能创建会议，请先缴费'),
  (NULL, 'PREVIEW_MEDIATOR_CODE', '演示调解员', '{"userId":1,"userName":"演示调解员","mobilePhone":"13800000001","authStatus":1}', NULL, NULL, NULL),
  (NULL, 'PREVIEW_LITIGANT_CODE', '演示当事人', '2,3', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_ODR', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_PEACE', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_SJSODR', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_WEITINGSHEN', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_WEITINGSHENHUBEI', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_WEITINGSHENHUBEIZZ', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_WEITINGSHENHAINAN', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_WEITINGSHENSX', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_WEITINGSHENYC', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_WEITINGSHENFJ', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_WEITINGSHENAH', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_WEITINGSHENCQ', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'PEACE_SMALL_PROGRAM_URL_DONGHUFANGKEYUYUE', '小程序地址', 'http://127.0.0.1:8080/peace', NULL, NULL, NULL),
  (NULL, 'odr.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'odr.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'peace.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'peace.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'sjsodr.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'sjsodr.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'weitingshen.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'weitingshen.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'weitingshenhubei.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'weitingshenhubei.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'weitingshenhubeizz.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'weitingshenhubeizz.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'weitingshenhainan.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'weitingshenhainan.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'weitingshensx.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'weitingshensx.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'weitingshenyc.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'weitingshenyc.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'weitingshenfj.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'weitingshenfj.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'weitingshenah.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'weitingshenah.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'weitingshencq.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'weitingshencq.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  (NULL, 'donghufangkeyuyue.appId', '小程序appId', 'WECHAT_APP_ID', NULL, NULL, NULL), (NULL, 'donghufangkeyuyue.appSecret', '小程序密钥', 'WECHAT_APP_SECRET', NULL, NULL, NULL),
  ('TDH_WEBSERVICE_URL', '南京_webServiceUrl', '南京庭审系统', '000000', 'TDH_TOKEN', '000000', 'http://127.0.0.1:9000/tdh-webservice'),
  ('TDH_WEBSERVICE_URL', '南京_automaticCreationOrder', '南京自动排期', NULL, 'TDH_TOKEN', '000000', 'http://127.0.0.1:9000/tdh-webservice'),
  ('TDH_WEBSERVICE_URL', '武汉_webServiceUrl', '武汉庭审系统', '000000', 'TDH_TOKEN', '000000', 'http://127.0.0.1:9000/tdh-webservice'),
  ('TDH_HUBEI_WEBSERVICE_URL', '武汉_automaticHuBeiCreationOrder', '武汉自动排期', NULL, 'TDH_TOKEN', '000000', NULL),
  ('HX_WEBSERVICE_URL', '合肥_automaticCreationOrder', '合肥自动排期', NULL, 'HX_TOKEN', '000000', 'http://127.0.0.1:9000/hx-webservice'),
  ('INTELLIGENT_ROBOT', 'INTELLIGENT_ROBOT_URL', 'odr', 'http://127.0.0.1:9000/robot', NULL, NULL, NULL),
  (NULL, 'odrUrl', '平台地址', 'http://127.0.0.1:8080', NULL, NULL, NULL),
  (NULL, 'recordLocation', '笔录地点', '互联网在线调解', NULL, NULL, NULL),
  (NULL, 'otterUrl', '佛山接口地址', 'http://127.0.0.1:9000/otter', NULL, NULL, NULL),
  (NULL, 'PEACE_API_URL', '接口地址', '', NULL, NULL, NULL),
  (NULL, 'odrApiUrl', '接口地址', '', NULL, NULL, NULL)) v
WHERE v.c != '' AND NOT EXISTS (SELECT 1 FROM dictionary d WHERE d.code = v.c);
-- the WeChat mini program's app id and secret that usergateway's miniProgram sign-in sends to wechat.url
-- (the placeholders of its wechat settings)
INSERT INTO dictionary (code, name, value) SELECT v.c, v.n, v.v FROM (SELECT 'wechat.appId' AS c, '小程序appId' AS n,
  'WECHAT_APP_ID' AS v UNION ALL VALUES ('wechat.appSecret', '小程序密钥', 'WECHAT_APP_SECRET')) v
WHERE NOT EXISTS (SELECT 1 FROM dictionary d WHERE d.code = v.c);

-- staff users pushed from the police intranet keep their police-station user id; court authorizations
-- (BackstageUserServiceApi.insertOrUpdateCourtAuth): auth_type '1' mediator, '2' organization;
ALTER TABLE user_basics ADD COLUMN IF NOT EXISTS police_station_user_id VARCHAR(255);
CREATE TABLE IF NOT EXISTS court_auth (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  auth_id BIGINT, auth_type VARCHAR(32), court_id BIGINT, name VARCHAR(255), court_code VARCHAR(255),
  auth_status VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS court_auth_bi BEFORE INSERT ON court_auth FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
-- rows of a staff or organization import that failed (BackstageUserServiceApi.insertErrorLog), error_list a JSON array
CREATE TABLE IF NOT EXISTS user_import_error_log (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark TEXT,
  flag TINYINT(1), person_type VARCHAR(64), user_name VARCHAR(255), user_name_en VARCHAR(255), sex VARCHAR(32),
  `show` VARCHAR(32), user_type VARCHAR(64), mobile_phone VARCHAR(64), org_name VARCHAR(255), ability VARCHAR(500),
  introduction_en TEXT, introduction TEXT, role_type VARCHAR(255), role_org VARCHAR(255), role_area VARCHAR(255),
  country VARCHAR(255), error_list TEXT, code VARCHAR(255), name VARCHAR(255), name_en VARCHAR(255),
  parent_name VARCHAR(255), mediate_name VARCHAR(255), seat_phone VARCHAR(255), detailed_address VARCHAR(500),
  detailed_address_en VARCHAR(500), is_public_org VARCHAR(32), org_new_type_name VARCHAR(255),
  province_name VARCHAR(255), city_name VARCHAR(255), area_name VARCHAR(255), street_name VARCHAR(255),
  community_name VARCHAR(255), origin_id VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS user_import_error_log_bi BEFORE INSERT ON user_import_error_log FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
-- an organization's id on a third-party platform that pushes organizations (mastiff's intranet push)
ALTER TABLE organization ADD COLUMN IF NOT EXISTS third_id VARCHAR(255), ADD COLUMN IF NOT EXISTS third_platform VARCHAR(64);
-- SM4 ciphertexts of stored user data with their iv and MAC (peace's exDataEncrypt: UserServiceApi.updEncryptForUb, updEncryptForUrr)
ALTER TABLE user_basics ADD COLUMN IF NOT EXISTS user_name_encrypt VARCHAR(512), ADD COLUMN IF NOT EXISTS id_card_encrypt VARCHAR(512),
  ADD COLUMN IF NOT EXISTS mobile_phone_encrypt VARCHAR(512), ADD COLUMN IF NOT EXISTS iv VARCHAR(255), ADD COLUMN IF NOT EXISTS mac VARCHAR(255);
ALTER TABLE user_role_relation ADD COLUMN IF NOT EXISTS user_id_encrypt VARCHAR(512), ADD COLUMN IF NOT EXISTS role_code_encrypt VARCHAR(512),
  ADD COLUMN IF NOT EXISTS iv VARCHAR(255), ADD COLUMN IF NOT EXISTS mac VARCHAR(255);
-- document templates of the user gateway (DocumentTemplateServiceApi): status '0' online, '1' offline
CREATE TABLE IF NOT EXISTS document_template (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  template_name VARCHAR(255), template_type VARCHAR(64), file_name VARCHAR(255), file_url VARCHAR(500)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS document_template_bi BEFORE INSERT ON document_template FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
-- assisted enforcements sent by one user to another (AssistEnforcementServiceApi): status '0' kept, '1' deleted;
-- handle_status '0' waiting, '1' handled
CREATE TABLE IF NOT EXISTS assist_enforcement (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  create_user_name VARCHAR(255), case_no VARCHAR(255), content TEXT, receive_user VARCHAR(64), receive_user_name VARCHAR(255),
  handle_status VARCHAR(32), feedback TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS assist_enforcement_bi BEFORE INSERT ON assist_enforcement FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
-- information collection (UserInfoCollectApi): the live organizations (test ones excepted), mediators and
-- per-organization daily login counts collected by the admin job (source 'COLLECT'), and those another
-- platform reports through mastiff (source 'SYNC'); the grassroots courts, establishments and personnel
-- of mastiff's Excel import, one row a name
CREATE TABLE IF NOT EXISTS org_info_collect (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  source VARCHAR(32), org_id BIGINT, code VARCHAR(255), name VARCHAR(255), type_code VARCHAR(255), type_name VARCHAR(255),
  parent_id BIGINT, parent_name VARCHAR(255), area_code VARCHAR(255), area_name VARCHAR(255), detailed_address VARCHAR(255),
  contact_phone VARCHAR(255), org_create_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS org_info_collect_bi BEFORE INSERT ON org_info_collect FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE TABLE IF NOT EXISTS mediator_info_collect (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  source VARCHAR(32), user_id BIGINT, user_name VARCHAR(255), mobile_phone VARCHAR(255), sex VARCHAR(255),
  education VARCHAR(255), organization_id BIGINT, organization_name VARCHAR(255), user_create_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS mediator_info_collect_bi BEFORE INSERT ON mediator_info_collect FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE TABLE IF NOT EXISTS login_count_collect (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  source VARCHAR(32), court_code BIGINT, login_count INT, login_date VARCHAR(10)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS login_count_collect_bi BEFORE INSERT ON login_count_collect FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE TABLE IF NOT EXISTS grassroots_court (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  name VARCHAR(255), address VARCHAR(255), owned_court VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS grassroots_court_bi BEFORE INSERT ON grassroots_court FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE TABLE IF NOT EXISTS grassroots_establishment (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  name VARCHAR(255), level INT, superior_unit VARCHAR(255), higher_court VARCHAR(255), address VARCHAR(255),
  owned_court VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS grassroots_establishment_bi BEFORE INSERT ON grassroots_establishment FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
CREATE TABLE IF NOT EXISTS grassroots_personnel (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  name VARCHAR(255), sex VARCHAR(32), owned_unit VARCHAR(255), is_contact_person INT, phone VARCHAR(64),
  birthday VARCHAR(32), education VARCHAR(255), identity VARCHAR(255), job VARCHAR(255), ability VARCHAR(500)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS grassroots_personnel_bi BEFORE INSERT ON grassroots_personnel FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());

-- users imported by SQL into a temporary table (TmpUserServiceApi): person_type COMMON or STAFF (a staff
-- member gets role_code in organization_id); user_id is set once the row became (or found) a user
CREATE TABLE IF NOT EXISTS tmp_user (id BIGINT AUTO_INCREMENT PRIMARY KEY, status VARCHAR(32) DEFAULT '0',
  create_user VARCHAR(64), create_time DATETIME DEFAULT CURRENT_TIMESTAMP, update_user VARCHAR(64),
  update_time DATETIME DEFAULT CURRENT_TIMESTAMP, remark VARCHAR(500),
  person_type VARCHAR(32), user_name VARCHAR(255), mobile_phone VARCHAR(64), id_card VARCHAR(64),
  login_name VARCHAR(255), organization_id BIGINT, role_code VARCHAR(64), user_id BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TRIGGER IF NOT EXISTS tmp_user_bi BEFORE INSERT ON tmp_user FOR EACH ROW SET NEW.status = IFNULL(NEW.status, '0'),
  NEW.create_time = IFNULL(NEW.create_time, NOW()), NEW.update_time = IFNULL(NEW.update_time, NOW());
