create table compose(produce text, device text, metrial text);
create table game_data(type text, name text, name_py text, icon integer, info text);
create table item(name text, english text, item_id text, quilty text, type1 text, type2 text, get text, icon integer, info text, compose text, drop_item text, buy_npc text, buy_price text);
create table item_attr(item text, attr text, value text);
create table topic_index(subject text, type text, name text, url text);
create table local_topic(type integer, category text, title text, content text);
create table saved_topic(title text, url text, activity text);
