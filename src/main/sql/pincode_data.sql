-- The bundled database (assets/databases/pincode_data.db), made from this file by sqlite3 during
-- the build. A small set of real post offices; state names are stored in upper case.
CREATE TABLE data (
    officename TEXT,
    pincode TEXT,
    deliverystatus TEXT,
    divisionname TEXT,
    regionname TEXT,
    circlename TEXT,
    taluk TEXT,
    districtname TEXT,
    statename TEXT,
    related_suboffice TEXT,
    related_headoffice TEXT
);
INSERT INTO data VALUES
('Sansad Marg H.O', '110001', 'Delivery', 'New Delhi Central', 'Delhi', 'Delhi', 'New Delhi', 'New Delhi', 'DELHI', 'NA', 'NA'),
('Connaught Place S.O', '110001', 'Delivery', 'New Delhi Central', 'Delhi', 'Delhi', 'New Delhi', 'New Delhi', 'DELHI', 'NA', 'Sansad Marg H.O'),
('Parliament House S.O', '110001', 'Non-Delivery', 'New Delhi Central', 'Delhi', 'Delhi', 'New Delhi', 'New Delhi', 'DELHI', 'NA', 'Sansad Marg H.O'),
('Krishi Bhawan S.O', '110001', 'Non-Delivery', 'New Delhi Central', 'Delhi', 'Delhi', 'New Delhi', 'New Delhi', 'DELHI', 'NA', 'Sansad Marg H.O'),
('Kalkaji S.O', '110019', 'Delivery', 'New Delhi South', 'Delhi', 'Delhi', 'Kalkaji', 'South Delhi', 'DELHI', 'NA', 'Lodi Road H.O'),
('Civil Lines S.O', '110054', 'Delivery', 'Delhi North', 'Delhi', 'Delhi', 'Civil Lines', 'North Delhi', 'DELHI', 'NA', 'Delhi G.P.O.'),
('Mumbai G.P.O.', '400001', 'Delivery', 'Mumbai GPO', 'Mumbai HQ', 'Maharashtra', 'Mumbai', 'Mumbai', 'MAHARASHTRA', 'NA', 'NA'),
('Town Hall S.O', '400001', 'Non-Delivery', 'Mumbai GPO', 'Mumbai HQ', 'Maharashtra', 'Mumbai', 'Mumbai', 'MAHARASHTRA', 'NA', 'Mumbai G.P.O.'),
('Nagpur G.P.O.', '440001', 'Delivery', 'Nagpur City', 'Nagpur', 'Maharashtra', 'Nagpur', 'Nagpur', 'MAHARASHTRA', 'NA', 'NA'),
('Civil Lines S.O', '440001', 'Delivery', 'Nagpur City', 'Nagpur', 'Maharashtra', 'Nagpur', 'Nagpur', 'MAHARASHTRA', 'NA', 'Nagpur G.P.O.'),
('Sitabuldi S.O', '440012', 'Delivery', 'Nagpur City', 'Nagpur', 'Maharashtra', 'Nagpur', 'Nagpur', 'MAHARASHTRA', 'NA', 'Nagpur G.P.O.'),
('Panaji H.O', '403001', 'Delivery', 'Goa', 'Goa', 'Maharashtra', 'Tiswadi', 'North Goa', 'GOA', 'NA', 'NA'),
('Ribandar S.O', '403006', 'Delivery', 'Goa', 'Goa', 'Maharashtra', 'Tiswadi', 'North Goa', 'GOA', 'NA', 'Panaji H.O'),
('Chorao B.O', '403102', 'Delivery', 'Goa', 'Goa', 'Maharashtra', 'Tiswadi', 'North Goa', 'GOA', 'Ribandar S.O', 'Panaji H.O'),
('Mapusa S.O', '403507', 'Delivery', 'Goa', 'Goa', 'Maharashtra', 'Bardez', 'North Goa', 'GOA', 'NA', 'Panaji H.O'),
('Margao H.O', '403601', 'Delivery', 'Goa', 'Goa', 'Maharashtra', 'Salcete', 'South Goa', 'GOA', 'NA', 'NA');
