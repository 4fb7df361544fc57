-- Source of the SQLite asset colors.jpg (the build runs: sqlite3 target/assets/colors.jpg < this file).
-- Placeholder content for the colour game. Column names and types follow what cpublic.java reads:
--   tblSetting is read by position (row 1 = language, row 2 = volume; type 0/1).
--   tblColors.Code is the signed 32-bit ARGB int of the pixel in rainbow1-3.png; it is compared as a
--   number (Select ID From tblColors where Code= <int>), and the rainbow game plays SoundPool id = ID,
--   so IDs run 1..N in row order.
--   tblObjects.obType: 1 objects, 2 balloons, 3 buckets, 4 balls (balls share their bucket's obColor).
BEGIN TRANSACTION;

CREATE TABLE tblSetting (id INTEGER PRIMARY KEY, type INTEGER NOT NULL DEFAULT 0);
INSERT INTO tblSetting VALUES (1, 0);
INSERT INTO tblSetting VALUES (2, 0);

CREATE TABLE tblColors (ID INTEGER PRIMARY KEY, Name TEXT NOT NULL, Code INTEGER NOT NULL,
    Image TEXT, Sound TEXT, SoundEnglish TEXT);
INSERT INTO tblColors VALUES (1, 'red', -65536, 'color_red.png', 'color_red.mp3', 'color_red_en.mp3'); -- 0xFFFF0000
INSERT INTO tblColors VALUES (2, 'orange', -32768, 'color_orange.png', 'color_orange.mp3', 'color_orange_en.mp3'); -- 0xFFFF8000
INSERT INTO tblColors VALUES (3, 'yellow', -256, 'color_yellow.png', 'color_yellow.mp3', 'color_yellow_en.mp3'); -- 0xFFFFFF00
INSERT INTO tblColors VALUES (4, 'green', -16728064, 'color_green.png', 'color_green.mp3', 'color_green_en.mp3'); -- 0xFF00C000
INSERT INTO tblColors VALUES (5, 'blue', -16776961, 'color_blue.png', 'color_blue.mp3', 'color_blue_en.mp3'); -- 0xFF0000FF
INSERT INTO tblColors VALUES (6, 'indigo', -11861886, 'color_indigo.png', 'color_indigo.mp3', 'color_indigo_en.mp3'); -- 0xFF4B0082
INSERT INTO tblColors VALUES (7, 'violet', -7077677, 'color_violet.png', 'color_violet.mp3', 'color_violet_en.mp3'); -- 0xFF9400D3

CREATE TABLE tblObjects (ID INTEGER PRIMARY KEY, obName TEXT, obColor TEXT, obImage TEXT,
    obSound TEXT, obType INTEGER NOT NULL, obAddedImage TEXT DEFAULT '', obAddedSound TEXT DEFAULT '',
    obSoundEnglish TEXT);
-- obType 1: objects
INSERT INTO tblObjects VALUES (1, 'apple', 'red', 'obj_apple.png', 'obj_apple.mp3', 1, '', '', 'obj_apple_en.mp3');
INSERT INTO tblObjects VALUES (2, 'carrot', 'orange', 'obj_carrot.png', 'obj_carrot.mp3', 1, '', '', 'obj_carrot_en.mp3');
INSERT INTO tblObjects VALUES (3, 'banana', 'yellow', 'obj_banana.png', 'obj_banana.mp3', 1, '', '', 'obj_banana_en.mp3');
INSERT INTO tblObjects VALUES (4, 'leaf', 'green', 'obj_leaf.png', 'obj_leaf.mp3', 1, '', '', 'obj_leaf_en.mp3');
INSERT INTO tblObjects VALUES (5, 'whale', 'blue', 'obj_whale.png', 'obj_whale.mp3', 1, '', '', 'obj_whale_en.mp3');
INSERT INTO tblObjects VALUES (6, 'eggplant', 'violet', 'obj_eggplant.png', 'obj_eggplant.mp3', 1, '', '', 'obj_eggplant_en.mp3');
-- obType 2: balloons, one per colour
INSERT INTO tblObjects VALUES (7, 'red balloon', 'red', 'balloon_red.png', 'color_red.mp3', 2, '', '', 'color_red_en.mp3');
INSERT INTO tblObjects VALUES (8, 'orange balloon', 'orange', 'balloon_orange.png', 'color_orange.mp3', 2, '', '', 'color_orange_en.mp3');
INSERT INTO tblObjects VALUES (9, 'yellow balloon', 'yellow', 'balloon_yellow.png', 'color_yellow.mp3', 2, '', '', 'color_yellow_en.mp3');
INSERT INTO tblObjects VALUES (10, 'green balloon', 'green', 'balloon_green.png', 'color_green.mp3', 2, '', '', 'color_green_en.mp3');
INSERT INTO tblObjects VALUES (11, 'blue balloon', 'blue', 'balloon_blue.png', 'color_blue.mp3', 2, '', '', 'color_blue_en.mp3');
INSERT INTO tblObjects VALUES (12, 'indigo balloon', 'indigo', 'balloon_indigo.png', 'color_indigo.mp3', 2, '', '', 'color_indigo_en.mp3');
INSERT INTO tblObjects VALUES (13, 'violet balloon', 'violet', 'balloon_violet.png', 'color_violet.mp3', 2, '', '', 'color_violet_en.mp3');
-- obType 3: buckets (none black: the bucket game rebuilds a round that has a black bucket)
INSERT INTO tblObjects VALUES (14, 'red bucket', 'red', 'bucket_red.png', 'color_red.mp3', 3, '', '', 'color_red_en.mp3');
INSERT INTO tblObjects VALUES (15, 'yellow bucket', 'yellow', 'bucket_yellow.png', 'color_yellow.mp3', 3, '', '', 'color_yellow_en.mp3');
INSERT INTO tblObjects VALUES (16, 'green bucket', 'green', 'bucket_green.png', 'color_green.mp3', 3, '', '', 'color_green_en.mp3');
INSERT INTO tblObjects VALUES (17, 'blue bucket', 'blue', 'bucket_blue.png', 'color_blue.mp3', 3, '', '', 'color_blue_en.mp3');
-- obType 4: three balls per bucket colour
INSERT INTO tblObjects VALUES (18, 'red ball 1', 'red', 'ball_red_1.png', 'color_red.mp3', 4, '', '', 'color_red_en.mp3');
INSERT INTO tblObjects VALUES (19, 'red ball 2', 'red', 'ball_red_2.png', 'color_red.mp3', 4, '', '', 'color_red_en.mp3');
INSERT INTO tblObjects VALUES (20, 'red ball 3', 'red', 'ball_red_3.png', 'color_red.mp3', 4, '', '', 'color_red_en.mp3');
INSERT INTO tblObjects VALUES (21, 'yellow ball 1', 'yellow', 'ball_yellow_1.png', 'color_yellow.mp3', 4, '', '', 'color_yellow_en.mp3');
INSERT INTO tblObjects VALUES (22, 'yellow ball 2', 'yellow', 'ball_yellow_2.png', 'color_yellow.mp3', 4, '', '', 'color_yellow_en.mp3');
INSERT INTO tblObjects VALUES (23, 'yellow ball 3', 'yellow', 'ball_yellow_3.png', 'color_yellow.mp3', 4, '', '', 'color_yellow_en.mp3');
INSERT INTO tblObjects VALUES (24, 'green ball 1', 'green', 'ball_green_1.png', 'color_green.mp3', 4, '', '', 'color_green_en.mp3');
INSERT INTO tblObjects VALUES (25, 'green ball 2', 'green', 'ball_green_2.png', 'color_green.mp3', 4, '', '', 'color_green_en.mp3');
INSERT INTO tblObjects VALUES (26, 'green ball 3', 'green', 'ball_green_3.png', 'color_green.mp3', 4, '', '', 'color_green_en.mp3');
INSERT INTO tblObjects VALUES (27, 'blue ball 1', 'blue', 'ball_blue_1.png', 'color_blue.mp3', 4, '', '', 'color_blue_en.mp3');
INSERT INTO tblObjects VALUES (28, 'blue ball 2', 'blue', 'ball_blue_2.png', 'color_blue.mp3', 4, '', '', 'color_blue_en.mp3');
INSERT INTO tblObjects VALUES (29, 'blue ball 3', 'blue', 'ball_blue_3.png', 'color_blue.mp3', 4, '', '', 'color_blue_en.mp3');

CREATE TABLE tblPaints (ID INTEGER PRIMARY KEY AUTOINCREMENT, Picture TEXT);

COMMIT;
